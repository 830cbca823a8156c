/*
 * Binds the layout for one restaurant review entry, holding a reviewer name, review text, date, a
 * star rating bar, and a reply block with its own text view, so an adapter can fill each part
 * through fields. Each inflate overload inflates the entry and calls bind. bind looks up the six
 * child ids in order and returns the binding only when all six are present. Otherwise it throws,
 * naming the first absent id.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.R;

public final class RestaurantReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container for the reply section, held separately from tvRestaurantReply so
   * callers can act on the whole reply block as one view. The layout must use a LinearLayout or a
   * subclass under this id.
   */
  @NonNull
  public final LinearLayout llRestaurantReply;

  @NonNull
  public final TextView tvRatingUserName;

  @NonNull
  public final TextView tvRestaurantReply;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewDate;

  /**
   * Typed as SimpleRatingBar from the iarcuschin library, so the view with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar userRating;

  private RestaurantReviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRestaurantReply, @NonNull TextView tvRatingUserName,
      @NonNull TextView tvRestaurantReply, @NonNull TextView tvReview,
      @NonNull TextView tvReviewDate, @NonNull SimpleRatingBar userRating) {
    this.rootView = rootView;
    this.llRestaurantReply = llRestaurantReply;
    this.tvRatingUserName = tvRatingUserName;
    this.tvRestaurantReply = tvRestaurantReply;
    this.tvReview = tvReview;
    this.tvReviewDate = tvReviewDate;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added through parent.addView after inflation, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.restaurant_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantReviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the fixed order llRestaurantReply, tvRatingUserName, tvRestaurantReply,
      // tvReview, tvReviewDate, userRating. If tvReview and userRating are both missing, the error
      // names tvReview, because the block exits at the first null and id still holds that id.
      id = R.id.llRestaurantReply;
      LinearLayout llRestaurantReply = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurantReply == null) {
        break missingId;
      }

      id = R.id.tvRatingUserName;
      TextView tvRatingUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingUserName == null) {
        break missingId;
      }

      id = R.id.tvRestaurantReply;
      TextView tvRestaurantReply = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantReply == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewDate;
      TextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.userRating;
      SimpleRatingBar userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is of another type
      // throws ClassCastException here even after every child was found.
      return new RestaurantReviewItemBinding((LinearLayout) rootView, llRestaurantReply,
          tvRatingUserName, tvRestaurantReply, tvReview, tvReviewDate, userRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
