/*
 * Holds an event type and its argument list; firstAny returns the first argument, or null when the
 * list is null or empty.
 */
package com.jaldatra.base.event

class EventMessage(
        val type: String,
        val listAny: ArrayList<Any?>?
) {
    fun firstAny(): Any? {
        return if (listAny?.isNotEmpty() == true) {
            listAny[0]
        } else null
    }

    override fun toString(): String {
        return "EventMessage(type=$type, listAny=$listAny)"
    }
}
