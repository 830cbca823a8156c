package com.alrovik.data.model

/** One saved gallery entry: an image or a video with its address. */
class RestaurantGallery(
    val isVideo: Boolean = false,
    val url: String = ""
)
