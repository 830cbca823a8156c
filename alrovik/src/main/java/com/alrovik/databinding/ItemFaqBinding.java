/*
 * Binds the item_faq layout, a LinearLayout root with a RelativeLayout for the unread count plus
 * two TextViews for the title and the count. The inflate overloads build the tree and call bind,
 * which resolves the three children by id and constructs the binding only when all of them are
 * found.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlUnreadCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemFaqBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlUnreadCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.rlUnreadCount = rlUnreadCount;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root instead of parent depends on attachToRoot being false; parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rlUnreadCount;
      RelativeLayout rlUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rlUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemFaqBinding((LinearLayout) rootView, rlUnreadCount, tvTitle, tvUnreadCount);
    }
    // Lookups run in the order rlUnreadCount, tvTitle, tvUnreadCount, and id holds the first one
    // that returned null. For example, if only tvUnreadCount is absent, its name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
