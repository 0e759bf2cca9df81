/*
 * Creates a subclass's view binding in onCreate, makes its root the content view, subscribes to
 * app events for this activity's lifecycle and drops null events, then calls initView.
 */
package com.jaldatra.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jaldatra.base.event.EventBus
import com.jaldatra.base.event.EventMessage

/**
 * A BaseActivity whose content is a view binding; app events reach onEvent while it is started.
 */
abstract class BaseActivity2<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB
        private set

    abstract fun createBinding(): VB

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onEvent(event: EventMessage) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initView; reading the lateinit earlier throws.
        binding = createBinding()
        setContentView(binding.root)
        EventBus.observe(this) { event -> event?.let { onEvent(it) } }
        initView(savedInstanceState)
    }
}
