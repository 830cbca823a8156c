/*
 * Maps the menu_variant_item layout, rooted at a ConstraintLayout, to typed fields for a check
 * box, a selection image and a title. inflate builds the views and passes the root to bind. bind
 * can also be called on a tree inflated elsewhere, and it throws a NullPointerException naming the
 * first of the three children it cannot find.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class MenuVariantItemBinding implements ViewBinding {
    public final CheckBox cbSelect;
    public final ImageView ivSelect;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    private MenuVariantItemBinding(ConstraintLayout rootView, CheckBox cbSelect, ImageView ivSelect, TextView tvTitle) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.ivSelect = ivSelect;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MenuVariantItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
     * Attaching happens afterward through addView, which means attachToParent true requires a
     * non-null parent.
     */
    public static MenuVariantItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_variant_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuVariantItemBinding bind(View rootView) {
        // id is updated before each lookup so that a failure names the right view. For example,
        // with cb_select and iv_select present but tv_title absent, id ends at R.id.tv_title and
        // the message names tv_title.
        int id = R.id.cb_select;
        CheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cb_select);
        if (cbSelect != null) {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
            if (ivSelect != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    return new MenuVariantItemBinding((ConstraintLayout) rootView, cbSelect, ivSelect, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
