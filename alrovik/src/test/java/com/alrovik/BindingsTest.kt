/*
 * Robolectric tests on the AppTest base. The first launches MainActivity, reflectively inflates
 * every non-data binding class in the generated source folder plus three named data bindings, and
 * checks that each View field is set. It then binds an AddressViewModel with a recording navigator
 * and clicks three views. The second scrolls a 50-row list with both home snap scrollers and
 * checks that row 30 ends at the top.
 */
package com.alrovik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.databinding.DialogAddressBinding
import com.alrovik.ui.address_dialog.AddressNavigator
import com.alrovik.ui.address_dialog.AddressViewModel
import com.alrovik.ui.home.HomeSnapToStartScroller
import com.alrovik.ui.home.HomeSnapToStartScroller2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest : AppTest() {
    @Test
    fun everyBindingInflatesItsLayoutAndAddressClicksReachTheNavigator() {
        // The launched activity's inflater is used for every layout below, so they inflate with
        // the activity's theme.
        val activity = launch()
        // the checked-in ones: the view bindings and three data bindings (the screens' own bindings are tested with them)
        val names = File("src/main/java/com/alrovik/databinding").list()!!.map { it.removeSuffix(".java") }.filter {
            !ViewDataBinding::class.java.isAssignableFrom(Class.forName("com.alrovik.databinding.$it"))
        } + listOf("DialogAddressBinding", "DialogAddressDedicatedBinding", "FragmentWelcomeBinding")
        // A fixed count: adding or removing a binding class changes it and fails the test until
        // this number is updated.
        assertEquals(56, names.size)
        for (name in names) {
            val type = Class.forName("com.alrovik.databinding.$name")
            // Each binding class has a static inflate(LayoutInflater), found by reflection and
            // invoked with a null receiver.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater)
            // A null View field is reported by its binding and field name.
            type.fields.filter { View::class.java.isAssignableFrom(it.type) }.forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }

        val calls = mutableListOf<String>()
        val viewModel = ViewModelProvider(activity)[AddressViewModel::class.java]
        // Records each navigator call by name, so the order of clicks can be compared.
        viewModel.navigator = object : AddressNavigator {
            override fun cancelClick() { calls += "cancelClick" }
            override fun confirmClick() { calls += "confirmClick" }
            override fun btnsearchPostcode() { calls += "btnsearchPostcode" }
            override fun addAddress() { calls += "addAddress" }
        }
        val binding = DataBindingUtil.inflate<DialogAddressBinding>(activity.layoutInflater, R.layout.dialog_address, null, false)
        // Bindings run at once, so the click listeners exist before performClick.
        binding.setVariable(BR.addressViewModel, viewModel)
        binding.executePendingBindings()
        listOf(binding.tvAddressCancel, binding.btnSearch, binding.tvCancelNewAddress).forEach { it.performClick() }
        // Both cancel views lead to cancelClick and btnSearch to btnsearchPostcode; confirmClick
        // and addAddress are never clicked.
        assertEquals(listOf("cancelClick", "btnsearchPostcode", "cancelClick"), calls)
    }

    @Test
    fun snapScrollersEndWithTheRowAtTheTop() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 50
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(activity).apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "Row $position"
            }
        }
        // 400 px tall with 100 px rows, so about four rows are laid out and row 30 starts off
        // screen.
        activity.setContentView(list, ViewGroup.LayoutParams(MATCH_PARENT, 400))
        for (scroller in listOf<LinearSmoothScroller>(HomeSnapToStartScroller(activity), HomeSnapToStartScroller2(activity))) {
            // Reset to the top, so both scrollers start from the same place.
            list.scrollToPosition(0)
            idle()
            scroller.targetPosition = 30
            list.layoutManager!!.startSmoothScroll(scroller)
            // waitFor drives the main looper, which runs the smooth scroll's frames, until the
            // scroller stops.
            waitFor { !scroller.isRunning }
            // A top of 0 means the row's top edge lines up with the list's top, not merely that
            // the row is visible.
            assertEquals(0, list.layoutManager!!.findViewByPosition(30)!!.top)
        }
    }
}
