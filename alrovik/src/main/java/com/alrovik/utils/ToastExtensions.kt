package com.alrovik.utils

import android.app.Activity

/** Shows this text as the app's toast, on the UI thread (callers run on worker threads too). */
fun String?.showToast(activity: Activity?) {
    // This calls the two-argument top-level function, not this extension. A null activity shows
    // nothing.
    activity?.runOnUiThread { showToast(this, activity) }
}
