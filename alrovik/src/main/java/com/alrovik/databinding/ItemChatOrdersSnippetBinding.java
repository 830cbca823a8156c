/*
 * Binds the item_chat_orders_snippet layout, a LinearLayout root holding a RecyclerView and a
 * title TextView. Both inflate paths pass through bind, which finds the two children by id before
 * the private constructor stores them. Callers then reach the list and title through the public
 * fields.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ItemChatOrdersSnippetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvTitle;

  private ItemChatOrdersSnippetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrders, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOrdersSnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOrdersSnippetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the snippet's root rather than parent, and parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.item_chat_orders_snippet, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOrdersSnippetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemChatOrdersSnippetBinding((LinearLayout) rootView, rvOrders, tvTitle);
    }
    // The failing step set id last, so the message names rvOrders or tvTitle according to which
    // lookup returned null. If rvOrders is missing, tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
