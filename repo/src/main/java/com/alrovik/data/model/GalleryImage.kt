package com.alrovik.data.model

/** One gallery image. */
class GalleryImage(
    val image_url: String? = null
)
