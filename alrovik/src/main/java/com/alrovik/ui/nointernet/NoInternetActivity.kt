package com.alrovik.ui.nointernet

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.ui.main.MainActivity
import com.alrovik.utils.showToast

/** Tells the user there is no connection; retry goes back to the app once there is one. */
class NoInternetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)
        findViewById<Button>(R.id.btnRetry).setOnClickListener {
            // Connectivity is checked again on each tap; while still offline only a toast is shown
            // and the screen stays.
            if (!CommonFunctions.isConnected(this)) {
                showToast(getString(R.string.no_internet))
            } else {
                // Opened for a result, the caller takes over again; opened on a cleared task, the app starts again.
                if (callingActivity != null) setResult(RESULT_OK) else startActivity(Intent(this, MainActivity::class.java))
                // finish runs on both branches, so this screen never stays under the caller or the
                // new MainActivity.
                finish()
            }
        }
    }
}
