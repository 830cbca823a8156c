/*
 * Binds the order_history_item layout to typed references for its order text fields, the nested
 * RecyclerView of cart lines, the estimated-time row and a SimpleRatingBar, all under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind resolves the
 * twelve children in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The root is cast to LinearLayout without a type check, so a
 * layout with any other root type fails in bind.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class OrderHistoryItemBinding implements ViewBinding {
    public final LinearLayout llEstTime;
    /**
     * Holds the order's cart lines. This binding sets no adapter or layout manager, so the caller
     * must attach both before the list can show rows.
     */
    public final RecyclerView rvCartItems;
    private final LinearLayout rootView;
    public final TextView tvAddReview;
    public final TextView tvEstTime;
    public final TextView tvOrderDate;
    public final TextView tvOrderId;
    public final TextView tvOrderStatus;
    public final TextView tvReOrder;
    public final TextView tvTotal;
    public final TextView tvTrackOrder;
    public final TextView tvViewReceipt;
    /**
     * Typed as SimpleRatingBar, so the view under R.id.user_rating must be that class or a
     * subclass. Any other class makes the assignment of the generic lookup result fail with
     * ClassCastException.
     */
    public final SimpleRatingBar userRating;

    /**
     * Private, so instances come only from bind, which passes the constructor a non-null value for
     * every argument.
     */
    private OrderHistoryItemBinding(LinearLayout rootView, LinearLayout llEstTime, RecyclerView rvCartItems, TextView tvAddReview, TextView tvEstTime, TextView tvOrderDate, TextView tvOrderId, TextView tvOrderStatus, TextView tvReOrder, TextView tvTotal, TextView tvTrackOrder, TextView tvViewReceipt, SimpleRatingBar userRating) {
        this.rootView = rootView;
        this.llEstTime = llEstTime;
        this.rvCartItems = rvCartItems;
        this.tvAddReview = tvAddReview;
        this.tvEstTime = tvEstTime;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatus = tvOrderStatus;
        this.tvReOrder = tvReOrder;
        this.tvTotal = tvTotal;
        this.tvTrackOrder = tvTrackOrder;
        this.tvViewReceipt = tvViewReceipt;
        this.userRating = userRating;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. LayoutInflater then ignores the root element's layout_
     * attributes, so a caller that needs the XML width and height should use the three-argument
     * form instead.
     */
    public static OrderHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving the parent to the inflater while not attaching lets it build proper layout params for
     * the root. A null parent with attachToParent true fails at parent.addView.
     */
    public static OrderHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderHistoryItemBinding bind(View rootView) {
        // Each id assignment comes before its lookup, so id always names the view being searched.
        // If the first eleven children resolve but user_rating does not, id is left at
        // R.id.user_rating. The message then reads "Missing required view with ID: " followed by a
        // name ending in id/user_rating.
        int id = R.id.ll_est_time;
        LinearLayout llEstTime = ViewBindings.findChildViewById(rootView, R.id.ll_est_time);
        if (llEstTime != null) {
            id = R.id.rv_cart_items;
            RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, R.id.rv_cart_items);
            if (rvCartItems != null) {
                id = R.id.tv_add_review;
                TextView tvAddReview = ViewBindings.findChildViewById(rootView, R.id.tv_add_review);
                if (tvAddReview != null) {
                    id = R.id.tv_est_time;
                    TextView tvEstTime = ViewBindings.findChildViewById(rootView, R.id.tv_est_time);
                    if (tvEstTime != null) {
                        id = R.id.tv_order_date;
                        TextView tvOrderDate = ViewBindings.findChildViewById(rootView, R.id.tv_order_date);
                        if (tvOrderDate != null) {
                            id = R.id.tv_order_id;
                            TextView tvOrderId = ViewBindings.findChildViewById(rootView, R.id.tv_order_id);
                            if (tvOrderId != null) {
                                id = R.id.tv_order_status;
                                TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_order_status);
                                if (tvOrderStatus != null) {
                                    id = R.id.tv_re_order;
                                    TextView tvReOrder = ViewBindings.findChildViewById(rootView, R.id.tv_re_order);
                                    if (tvReOrder != null) {
                                        id = R.id.tv_total;
                                        TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tv_total);
                                        if (tvTotal != null) {
                                            id = R.id.tv_track_order;
                                            TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, R.id.tv_track_order);
                                            if (tvTrackOrder != null) {
                                                id = R.id.tv_view_receipt;
                                                TextView tvViewReceipt = ViewBindings.findChildViewById(rootView, R.id.tv_view_receipt);
                                                if (tvViewReceipt != null) {
                                                    id = R.id.user_rating;
                                                    SimpleRatingBar userRating = ViewBindings.findChildViewById(rootView, R.id.user_rating);
                                                    if (userRating != null) {
                                                        return new OrderHistoryItemBinding((LinearLayout) rootView, llEstTime, rvCartItems, tvAddReview, tvEstTime, tvOrderDate, tvOrderId, tvOrderStatus, tvReOrder, tvTotal, tvTrackOrder, tvViewReceipt, userRating);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on the failure path. getResourceName turns the numeric id into its
        // package:type/entry form so the exception names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
