/*
 * Binds the payment_method_item layout to two image views, one for the method and one for
 * selection, and three text views for select label, subtitle and title, under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind looks up the five children in order and
 * throws a NullPointerException that names the first one missing.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class PaymentMethodItemBinding implements ViewBinding {
    public final ImageView ivMethod;
    public final ImageView ivSelect;
    private final LinearLayout rootView;
    public final TextView tvSelect;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private PaymentMethodItemBinding(LinearLayout rootView, ImageView ivMethod, ImageView ivSelect, TextView tvSelect, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivMethod = ivMethod;
        this.ivSelect = ivSelect;
        this.tvSelect = tvSelect;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes from the XML are dropped by the inflater.
     */
    public static PaymentMethodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_method_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentMethodItemBinding bind(View rootView) {
        // id follows the lookup in progress. If iv_method and iv_select are found but tv_select is
        // not, the loop stops there with id equal to R.id.tv_select, and tv_subtitle and tv_title
        // are not searched.
        int id = R.id.iv_method;
        ImageView ivMethod = ViewBindings.findChildViewById(rootView, R.id.iv_method);
        if (ivMethod != null) {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
            if (ivSelect != null) {
                id = R.id.tv_select;
                TextView tvSelect = ViewBindings.findChildViewById(rootView, R.id.tv_select);
                if (tvSelect != null) {
                    id = R.id.tv_subtitle;
                    TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                    if (tvSubtitle != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (tvTitle != null) {
                            // The root is cast only after all five children are found. A missing
                            // child is therefore reported before a wrong root type could raise
                            // ClassCastException.
                            return new PaymentMethodItemBinding((LinearLayout) rootView, ivMethod, ivSelect, tvSelect, tvSubtitle, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
