/*
 * Binds the reservation_item layout to seventeen typed child views under a LinearLayout root: two
 * buttons, a banner image, a rating bar and thirteen text views covering reservation details,
 * restaurant, amount and card. inflate builds the tree and passes its root to bind. bind resolves
 * the children one by one in a fixed order, each lookup nested inside the previous success. Any
 * missing child aborts with a NullPointerException naming it. Only after every child is found is
 * the root cast to LinearLayout and the binding constructed.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ReservationItemBinding implements ViewBinding {
    public final Button btnCancel;
    public final Button btnRebook;
    public final ImageView ivRestaurantBanner;
    /**
     * Typed as AppCompatRatingBar, so the view under R.id.rating must be that class or a subclass.
     * Any other type fails with ClassCastException when the lookup result is assigned.
     */
    public final AppCompatRatingBar rating;
    private final LinearLayout rootView;
    public final TextView tvReservationCancelReason;
    public final TextView tvReservationDate;
    public final TextView tvReservationDateTime;
    public final TextView tvReservationEmail;
    public final TextView tvReservationGuest;
    public final TextView tvReservationId;
    public final TextView tvReservationInstructions;
    public final TextView tvReservationName;
    public final TextView tvReservationPhone;
    public final TextView tvReservationStatus;
    public final TextView tvRestaurant;
    /**
     * Its layout id is R.id.txtAmount, written in camel case unlike the other ids. A search for
     * snake_case ids in the layout will not find it. txtCard is the same.
     */
    public final TextView txtAmount;
    public final TextView txtCard;

    /**
     * Parameters follow the order in which bind passes them. Most are TextView, so swapping two of
     * them here or at the call site still compiles but puts views in the wrong fields.
     */
    private ReservationItemBinding(LinearLayout rootView, Button btnCancel, Button btnRebook, ImageView ivRestaurantBanner, AppCompatRatingBar rating, TextView tvReservationCancelReason, TextView tvReservationDate, TextView tvReservationDateTime, TextView tvReservationEmail, TextView tvReservationGuest, TextView tvReservationId, TextView tvReservationInstructions, TextView tvReservationName, TextView tvReservationPhone, TextView tvReservationStatus, TextView tvRestaurant, TextView txtAmount, TextView txtCard) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRebook = btnRebook;
        this.ivRestaurantBanner = ivRestaurantBanner;
        this.rating = rating;
        this.tvReservationCancelReason = tvReservationCancelReason;
        this.tvReservationDate = tvReservationDate;
        this.tvReservationDateTime = tvReservationDateTime;
        this.tvReservationEmail = tvReservationEmail;
        this.tvReservationGuest = tvReservationGuest;
        this.tvReservationId = tvReservationId;
        this.tvReservationInstructions = tvReservationInstructions;
        this.tvReservationName = tvReservationName;
        this.tvReservationPhone = tvReservationPhone;
        this.tvReservationStatus = tvReservationStatus;
        this.tvRestaurant = tvRestaurant;
        this.txtAmount = txtAmount;
        this.txtCard = txtCard;
    }

    /**
     * Returns the root typed as LinearLayout, which is the same object bind received, already
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are ignored by
     * LayoutInflater. Use the three-argument form when they matter.
     */
    public static ReservationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attachToRoot false so it only shapes layout params.
     * Attaching is left to addView, so attachToParent true requires a non-null parent.
     */
    public static ReservationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reservation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On failure, only the lookups up to and including the missing view are performed, and later
     * ids are never searched.
     */
    public static ReservationItemBinding bind(View rootView) {
        // id always holds the resource currently being searched. For example, if the first
        // fourteen children resolve but tv_restaurant is absent, id is left at R.id.tv_restaurant.
        // The message then ends with a name of the form package:id/tv_restaurant.
        int id = R.id.btn_cancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_rebook;
            Button btnRebook = ViewBindings.findChildViewById(rootView, R.id.btn_rebook);
            if (btnRebook != null) {
                id = R.id.iv_restaurant_banner;
                ImageView ivRestaurantBanner = ViewBindings.findChildViewById(rootView, R.id.iv_restaurant_banner);
                if (ivRestaurantBanner != null) {
                    id = R.id.rating;
                    AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, R.id.rating);
                    if (rating != null) {
                        id = R.id.tv_reservation_cancel_reason;
                        TextView tvReservationCancelReason = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_cancel_reason);
                        if (tvReservationCancelReason != null) {
                            id = R.id.tv_reservation_date;
                            TextView tvReservationDate = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_date);
                            if (tvReservationDate != null) {
                                id = R.id.tv_reservation_date_time;
                                TextView tvReservationDateTime = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_date_time);
                                if (tvReservationDateTime != null) {
                                    id = R.id.tv_reservation_email;
                                    TextView tvReservationEmail = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_email);
                                    if (tvReservationEmail != null) {
                                        id = R.id.tv_reservation_guest;
                                        TextView tvReservationGuest = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_guest);
                                        if (tvReservationGuest != null) {
                                            id = R.id.tv_reservation_id;
                                            TextView tvReservationId = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_id);
                                            if (tvReservationId != null) {
                                                id = R.id.tv_reservation_instructions;
                                                TextView tvReservationInstructions = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_instructions);
                                                if (tvReservationInstructions != null) {
                                                    id = R.id.tv_reservation_name;
                                                    TextView tvReservationName = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_name);
                                                    if (tvReservationName != null) {
                                                        id = R.id.tv_reservation_phone;
                                                        TextView tvReservationPhone = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_phone);
                                                        if (tvReservationPhone != null) {
                                                            id = R.id.tv_reservation_status;
                                                            TextView tvReservationStatus = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_status);
                                                            if (tvReservationStatus != null) {
                                                                id = R.id.tv_restaurant;
                                                                TextView tvRestaurant = ViewBindings.findChildViewById(rootView, R.id.tv_restaurant);
                                                                if (tvRestaurant != null) {
                                                                    id = R.id.txtAmount;
                                                                    TextView txtAmount = ViewBindings.findChildViewById(rootView, R.id.txtAmount);
                                                                    if (txtAmount != null) {
                                                                        id = R.id.txtCard;
                                                                        TextView txtCard = ViewBindings.findChildViewById(rootView, R.id.txtCard);
                                                                        if (txtCard != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // The cast comes last, so a wrong root type surfaces
                                                                            // only after every child check passes.
                                                                            return new ReservationItemBinding((LinearLayout) rootView, btnCancel, btnRebook, ivRestaurantBanner, rating, tvReservationCancelReason, tvReservationDate, tvReservationDateTime, tvReservationEmail, tvReservationGuest, tvReservationId, tvReservationInstructions, tvReservationName, tvReservationPhone, tvReservationStatus, tvRestaurant, txtAmount, txtCard);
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
                        }
                    }
                }
            }
        }
        // getResourceName converts the last assigned id into its package:type/entry name. This
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
