package com.alrovik

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import com.alrovik.data.model.BusinessRestaurant
import com.alrovik.data.model.UserDetails
import com.alrovik.stubs.ApiServer
import com.alrovik.ui.base.Application
import com.alrovik.ui.main.MainActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Base of the app's tests: the stand-in server in-process, and the app started as its users start it. */
abstract class AppTest {
    lateinit var server: ApiServer
    var controller: ActivityController<MainActivity>? = null

    @Before
    fun startServer() {
        server = ApiServer()
        // Port 0 lets start pick a free port. The URL uses the port it returns.
        System.setProperty("alrovik.api.url", "http://127.0.0.1:${server.start(0)}/")
    }

    @After
    fun stopServer() {
        // The controller is null when a test never called launch.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    /** Starts MainActivity (the launcher) with the given extras. */
    fun launch(vararg extras: Pair<String, String>): MainActivity {
        val intent = Intent(Application.context, MainActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // setup runs the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller!!.get()
    }

    val nav: NavController get() = MainActivity.navController

    /** Runs the main looper until the condition holds (network answers arrive on it), at most about 20 s. */
    fun waitFor(condition: () -> Boolean) {
        // That is 1000 rounds of 20 ms sleeps, with up to 100 ms of looper time each.
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }

    /**
     * This advances the paused main looper by 100 ms and runs the tasks that fall due.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Stores the seed customer with this id as the signed-in user. */
    fun signIn(id: Int) {
        // Takes the first seed row whose id column matches.
        val row = server.first("customers", "id", id.toString())
        Application.myPreferences.saveLoggedInUserDetails(Gson().fromJson(row, UserDetails::class.java))
    }

    /** Stores the seed restaurant with this id as the current restaurant. */
    fun chooseRestaurant(id: Int) {
        val row = server.first("restaurants", "id", id.toString())
        Application.myPreferences.saveCurrentRestaurantDetail(Gson().fromJson(row, BusinessRestaurant::class.java))
    }
}
