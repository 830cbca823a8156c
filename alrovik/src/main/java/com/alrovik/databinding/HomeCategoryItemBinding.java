/*
 * Gives typed access to the home_category_item layout: a ConstraintLayout root and the RadioButton
 * rbTitle inside it. The inflate overloads build the view tree and pass it to bind, which resolves
 * rbTitle once and stores both views in final fields, so later reads need no lookup.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class HomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbTitle;

  private HomeCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbTitle) {
    this.rootView = rootView;
    this.rbTitle = rbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets its layout params apply to the root, and attaching
    // separately keeps the returned view as the inflated root.
    View root = inflater.inflate(R.layout.home_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rbTitle;
      // A null result means no view with this id is under rootView.
      RadioButton rbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbTitle == null) {
        break missingId;
      }

      return new HomeCategoryItemBinding((ConstraintLayout) rootView, rbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the message shows the id by name, not
    // as a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
