package com.alrovik.data.local.data_source

/** A value loaded from the API with its state and, on error, the message to show. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?, message: String? = null): Resource<T> = Resource(Status.SUCCESS, data, message)

        /**
         * The argument order differs from success(): message first, then data.
         */
        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        /**
         * A loading Resource never carries a message.
         */
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
