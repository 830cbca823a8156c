/*
 * Maps order_history_item_cart_item, a single cart line, to its count, name, price and sub-addon
 * text views under a LinearLayout root. inflate creates the views and hands the root to bind. bind
 * checks the four children in that order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class OrderHistoryItemCartItemBinding implements ViewBinding {
    public final TextView tvCount;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvSubAddon;
    private final LinearLayout rootView;

    private OrderHistoryItemCartItemBinding(LinearLayout rootView, TextView tvCount, TextView tvName, TextView tvPrice, TextView tvSubAddon) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSubAddon = tvSubAddon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderHistoryItemCartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent to the inflater without attaching lets it supply layout params for the
     * root. A null parent combined with attachToParent true fails at addView.
     */
    public static OrderHistoryItemCartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_history_item_cart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderHistoryItemCartItemBinding bind(View rootView) {
        // Each id assignment comes before its lookup. For example, if tv_count and tv_name resolve
        // but tv_price does not, id stays R.id.tv_price and tv_sub_addon is never searched.
        int id = R.id.tv_count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
        if (tvCount != null) {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName != null) {
                id = R.id.tv_price;
                TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
                if (tvPrice != null) {
                    id = R.id.tv_sub_addon;
                    TextView tvSubAddon = ViewBindings.findChildViewById(rootView, R.id.tv_sub_addon);
                    if (tvSubAddon != null) {
                        return new OrderHistoryItemCartItemBinding((LinearLayout) rootView, tvCount, tvName, tvPrice, tvSubAddon);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
