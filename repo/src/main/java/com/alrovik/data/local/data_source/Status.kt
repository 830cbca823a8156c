package com.alrovik.data.local.data_source

/** State of a request as the screens observe it. */
enum class Status {
    /**
     * Resource.success, error and loading set these three states.
     */
    SUCCESS,
    ERROR,
    LOADING
}
