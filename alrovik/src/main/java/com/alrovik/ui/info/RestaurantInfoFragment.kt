/*
 * Plain fragment with no view model or binding: onCreateView inflates its layout without attaching
 * it, and onViewCreated copies name, address, phone and opening hours from one restaurant record
 * into four text views.
 */
package com.alrovik.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alrovik.R
import com.alrovik.ui.base.Application

/** The General tab: name, address, phone and opening hours of the opened, else the current, restaurant. */
class RestaurantInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_restaurant_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefers Application.openedRestaurantDetails, falls back to the restaurant in
        // preferences, and returns when both are null, leaving the layout's own text.
        val restaurant = Application.openedRestaurantDetails ?: Application.myPreferences.currentRestaurantDetail ?: return
        view.findViewById<TextView>(R.id.tvRestaurantName).text = restaurant.restaurant_name
        view.findViewById<TextView>(R.id.tvAddress).text = restaurant.address
        view.findViewById<TextView>(R.id.tvPhone).text = restaurant.phone
        view.findViewById<TextView>(R.id.tvOpeningHours).text = restaurant.opening_hours
    }
}
