/*
 * Holds typed references to the custom_toolbar_restaurant_details views: four icons, the
 * back-arrow container and two text views. Both inflate overloads funnel into bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when all seven are found. A
 * labelled block lets any failed lookup jump to one throw that names the ID being sought at that
 * moment.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class CustomToolbarRestaurantDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTiffin;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvUserName;

  private CustomToolbarRestaurantDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull ImageView ivTiffin, @NonNull LinearLayout llBackArrow,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivTiffin = ivTiffin;
    this.llBackArrow = llBackArrow;
    this.tvScreenTitle = tvScreenTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so attachToParent true needs a
    // non-null parent; with the one-argument overload the view stays detached.
    View root = inflater.inflate(R.layout.custom_toolbar_restaurant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarRestaurantDetailsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that came back null.
    // For example, if iv_search is absent, id stays R.id.iv_search and the later views are never
    // searched.
    int id;
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, R.id.iv_back_arrow);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_tiffin;
      ImageView ivTiffin = ViewBindings.findChildViewById(rootView, R.id.iv_tiffin);
      if (ivTiffin == null) {
        break missingId;
      }

      id = R.id.ll_back_arrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, R.id.ll_back_arrow);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.tv_screen_title;
      TextView tvScreenTitle = ViewBindings.findChildViewById(rootView, R.id.tv_screen_title);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout's top element is
      // a RelativeLayout, else ClassCastException.
      return new CustomToolbarRestaurantDetailsBinding((RelativeLayout) rootView, ivBackArrow,
          ivSearch, ivShare, ivTiffin, llBackArrow, tvScreenTitle, tvUserName);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
