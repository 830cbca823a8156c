package com.alrovik.data.model

/** A restaurant's gallery: images and videos, each list with its visibility flag. */
class GalleryResponse(
    val gallery_image_visible: Boolean = false,
    val images: List<GalleryImage>? = null,
    val gallery_video_visible: Boolean = false,
    val videos: List<GalleryVideo>? = null
)
