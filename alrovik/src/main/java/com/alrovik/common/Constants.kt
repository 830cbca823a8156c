/*
 * Shared integer request codes and string keys; each string constant's value is its own name.
 */
package com.alrovik.common

object Constants {
    const val PERMISSION_CODE_LOCATION = 101
    const val CODE_NO_INTERNET = 102
    const val CODE_REFRESH = 103
    const val CODE_MESSAGE = 104
    const val CART_UPDATE = "CART_UPDATE"
    const val CHAT_COUNT_UPDATE = "CHAT_COUNT_UPDATE"
    const val TOAST_UPDATE = "TOAST_UPDATE"
}
