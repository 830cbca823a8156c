/*
 * Holds typed references to the custom_toolbar_with_user_and_back views: back arrow, icon, back
 * container, title and user name. inflate builds the tree and calls bind, which looks up five
 * children in order. bind reuses the root as the toolbar container. Any lookup that returns null
 * breaks out to a single throw naming that ID; otherwise it builds the binding.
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

public final class CustomToolbarWithUserAndBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivTiffin;

  @NonNull
  public final LinearLayout llBackArrow;

  /**
   * This is the same object as rootView, because the toolbar container is the layout root.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvUserName;

  private CustomToolbarWithUserAndBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackArrow, @NonNull ImageView ivTiffin,
      @NonNull LinearLayout llBackArrow, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvScreenTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBackArrow = ivBackArrow;
    this.ivTiffin = ivTiffin;
    this.llBackArrow = llBackArrow;
    this.rlToolbar = rlToolbar;
    this.tvScreenTitle = tvScreenTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarWithUserAndBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarWithUserAndBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar_with_user_and_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarWithUserAndBackBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A break therefore reports the exact view that was
    // missing, and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = ViewBindings.findChildViewById(rootView, R.id.iv_back_arrow);
      if (ivBackArrow == null) {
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

      // This comes from casting the root, not from a lookup, so it can't trigger the missing-ID
      // path. A root that isn't a RelativeLayout throws ClassCastException here.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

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

      return new CustomToolbarWithUserAndBackBinding((RelativeLayout) rootView, ivBackArrow,
          ivTiffin, llBackArrow, rlToolbar, tvScreenTitle, tvUserName);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
