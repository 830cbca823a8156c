package com.alrovik.data.model

/** One onboarding page of the postcode screen. */
class PostcodeViewPager(
    var image: Int = 0,
    var title: String? = null,
    var subtitle: String? = null
)
