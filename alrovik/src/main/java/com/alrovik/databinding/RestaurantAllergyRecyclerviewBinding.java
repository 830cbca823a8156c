/*
 * Binds restaurant_allergy_recyclerview, a LinearLayout holding a single RecyclerView, to a typed
 * field. inflate builds the tree and calls bind. bind throws a NullPointerException naming
 * rv_allergies if that child is absent and otherwise casts the root to LinearLayout.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class RestaurantAllergyRecyclerviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvAllergies;

    private RestaurantAllergyRecyclerviewBinding(LinearLayout rootView, RecyclerView rvAllergies) {
        this.rootView = rootView;
        this.rvAllergies = rvAllergies;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RestaurantAllergyRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RestaurantAllergyRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.restaurant_allergy_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RestaurantAllergyRecyclerviewBinding bind(View rootView) {
        // With just one required child, no running id variable is kept, and the message uses
        // R.id.rv_allergies directly. The lookup skips the root itself, so the RecyclerView cannot
        // be the layout's root.
        RecyclerView rvAllergies = ViewBindings.findChildViewById(rootView, R.id.rv_allergies);
        if (rvAllergies == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_allergies);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RestaurantAllergyRecyclerviewBinding((LinearLayout) rootView, rvAllergies);
    }
}
