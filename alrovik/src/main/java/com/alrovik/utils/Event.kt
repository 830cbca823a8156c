package com.alrovik.utils

/** A value that is handled once, for LiveData that must not replay it to a new observer. */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            // This is set before the content is returned, so any later call gets null.
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content even when it has been handled, and leaves the flag as it is.
     */
    fun peekContent(): T = content
}
