package com.alrovik.data.model

/** A group of add-ons of a size, chosen between mainaddons_mini_count and mainaddons_count times; equal by id. */
class MainAddOn(
    var id: Int = 0,
    val mainaddons_name: String? = null,
    val mainaddons_mini_count: Int = 0,
    val mainaddons_count: Int = 0,
    val sub_addons: ArrayList<SubAddOn>? = null,
    var selected: Boolean = false,
    var selectedSubAddons: Int = 0,
    var selectedSubAddonsPrice: Float = 0f
) {
    /**
     * Only id decides equality and hash. id is mutable, so changing it while the object is in a
     * hash set or map makes it unfindable.
     */
    override fun equals(other: Any?) = other is MainAddOn && other.id == id

    override fun hashCode() = id
}
