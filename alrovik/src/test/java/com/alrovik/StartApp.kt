package com.alrovik

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): the API stand-in, then MainActivity with the launch extras of the system property
 * `extras` ("key=value,key=value"); prints the destination and the texts the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {
    @Test
    fun start() {
        // Entries without "=" are dropped. A value keeps everything after the first "=". An unset
        // property gives no extras.
        val extras = System.getProperty("extras").orEmpty().split(",").filter { "=" in it }
            .map { it.substringBefore("=") to it.substringAfter("=") }
        val activity = launch(*extras.toTypedArray())
        // Several idle rounds let chained loads settle before printing.
        repeat(20) { idle() }
        println("Destination: ${nav.currentDestination!!.label} (${activity.resources.getResourceEntryName(nav.currentDestination!!.id)})")
        fun texts(view: View): List<String> = when {
            // Hidden views and everything inside them are skipped, and blank texts are dropped.
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
