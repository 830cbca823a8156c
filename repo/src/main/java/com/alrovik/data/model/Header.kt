package com.alrovik.data.model

/** The heading row above the add-ons of an opened group; equal by addonId. */
class Header(var addonId: Int = 0, var title: String? = null) {
    /**
     * The title is ignored, so headers with the same addonId are equal. hashCode agrees with this.
     */
    override fun equals(other: Any?) = other is Header && other.addonId == addonId

    override fun hashCode() = addonId
}
