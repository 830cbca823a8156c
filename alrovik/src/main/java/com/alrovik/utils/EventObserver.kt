package com.alrovik.utils

import androidx.lifecycle.Observer

/** Observes [Event]s and passes on each content once. */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        // Null events and events already handled are skipped without calling the callback.
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
