/*
 * Wraps the item_tab_with_icon layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate produces the view tree and delegates to bind, which requires both child IDs and throws
 * naming whichever is found missing first.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ItemTabWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabLogo;

  @NonNull
  public final TextView tvTabTitle;

  private ItemTabWithIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabLogo,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabLogo = ivTabLogo;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_with_icon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabWithIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvTabTitle, so if both are absent the message names ivTabLogo.
      id = R.id.ivTabLogo;
      ImageView ivTabLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLogo == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTabWithIconBinding((LinearLayout) rootView, ivTabLogo, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as com.alrovik:id/tvTabTitle, rather than the
    // raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
