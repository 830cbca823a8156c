/*
 * Binds the item_chat_response_options layout, a LinearLayout root with a RecyclerView named
 * rvQuestions and a title TextView. Whichever inflate overload is used, control ends in bind,
 * which resolves both children before constructing the instance. The public fields then give
 * direct access to the list and title without further lookups.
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

public final class ItemChatResponseOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvTitle;

  private ItemChatResponseOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvQuestions = rvQuestions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatResponseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatResponseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false; attaching, if requested,
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.item_chat_response_options, parent, false);
    // A null parent combined with true for attachToParent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatResponseOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemChatResponseOptionsBinding((LinearLayout) rootView, rvQuestions, tvTitle);
    }
    // id holds whichever of the two lookups returned null. rvQuestions is checked first, so when
    // both are absent it is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
