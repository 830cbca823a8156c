package com.alrovik.utils

object Validators {
    /** True for null, empty or blank text. */
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value == null || value.trim().isEmpty()
}
