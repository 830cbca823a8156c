package com.alrovik.data.model

/** One gallery video. */
class GalleryVideo(
    val link: String? = null
)
