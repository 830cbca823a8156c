package com.alrovik.data.model

/** Envelope of every answer of the app's API: status, message and the payload. */
class ApiResponse<T>(
    val status: Boolean = false,
    val message: String? = null,
    val data: T? = null
)
