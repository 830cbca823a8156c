/*
 * Binds the time slot row layout, whose RelativeLayout root contains a selection indicator image
 * and a time text, and exposes the root a second time as rlTime. The inflate overloads inflate the
 * row and call bind. bind looks up the two child ids in order, takes rlTime from the root itself,
 * and throws, naming the first absent id, if a lookup fails.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

public final class ShowTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectedTime;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvTime;

  private ShowTimeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectedTime,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSelectedTime = ivSelectedTime;
    this.rlTime = rlTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, never rootView itself, so a
      // lookup for the row id would not find the root. That is why rlTime comes from the cast that
      // follows instead of from a search.
      id = R.id.ivSelectedTime;
      ImageView ivSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTime == null) {
        break missingId;
      }

      // The root layout itself is the time row.
      RelativeLayout rlTime = (RelativeLayout) rootView;

      // If ivSelectedTime was found but tvTime is missing, id now holds the tvTime id, and that is
      // the name reported by the exception.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlTime are the same object. The root must be a RelativeLayout, or the earlier
      // cast throws ClassCastException before tvTime is even searched.
      return new ShowTimeItemBinding((RelativeLayout) rootView, ivSelectedTime, rlTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
