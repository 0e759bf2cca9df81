/*
 * Delivers one-shot events: post hands active observers an EventMessage, then resets the value to
 * null so nothing replays.
 */
package com.jaldatra.base.event

import androidx.lifecycle.LiveData

object EventLiveData : LiveData<EventMessage?>() {

    fun post(type: String, vararg any: Any?) {
        val listAny = arrayListOf<Any?>()
        listAny.addAll(any)
        value = EventMessage(type, listAny)
        clear()
    }

    fun clear() {
        value = null
    }
}
