/*
 * Delivers each posted event to active LiveData observers via setValue, then resets the value to
 * null so observers registered later never receive it.
 */
package com.jaldatra.base.event

import androidx.lifecycle.LiveData

object EventBus : LiveData<EventMessage?>() {
    fun clear() {
        this.value = null
    }

    fun post(type: String, vararg any: Any?) {
        val list = arrayListOf<Any?>()
        list.addAll(any)

        val event = EventMessage(type, list)
        setValue(event)

        clear()
    }
}
