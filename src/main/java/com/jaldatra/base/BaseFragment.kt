/*
 * Creates a subclass's view binding in onCreateView, subscribes to app events for the view's
 * lifecycle in onViewCreated, then runs initLogic, and drops the binding in onDestroyView.
 */
package com.jaldatra.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jaldatra.base.event.EventBus
import com.jaldatra.base.event.EventMessage

/**
 * A fragment whose view is a view binding; binding is null while there is no view, and app events
 * reach onEvent while the view is started.
 */
abstract class BaseFragment<VB : ViewBinding>(val pageName: String) : Fragment() {
    var binding: VB? = null
        private set

    /**
     * Null when the host activity is not a BaseActivity or the fragment is detached.
     */
    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun initLogic()

    open fun onEvent(event: EventMessage) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = createBinding(inflater, container, savedInstanceState)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the subscription ends with the view, not the longer-lived
        // fragment; null events are dropped.
        EventBus.observe(viewLifecycleOwner) { event -> event?.let { onEvent(it) } }
        initLogic()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so no views are kept after they are gone.
        binding = null
    }
}
