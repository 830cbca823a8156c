/*
 * Holds typed references to the views of the item_saved_card layout. Both inflate overloads
 * inflate that layout and pass its root to bind, which looks up eight required child views by ID,
 * stops at the first one missing, and otherwise hands them with the root to the private
 * constructor. Because bind throws rather than returning a partial object, every public field is
 * non-null once an instance exists.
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

import com.airbnb.lottie.LottieAnimationView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.alrovik.R;

public final class ItemSavedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTitle;

  private ItemSavedCardBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivMethod,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llCard, @NonNull LinearLayout llDelete,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvDefault,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivMethod = ivMethod;
    this.ivSelect = ivSelect;
    this.llCard = llCard;
    this.llDelete = llDelete;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvDefault = tvDefault;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; parent only supplies layout params, and adding to it is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_saved_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the first missing view in this
      // order, even if later ones are missing too.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivMethod;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      // The typed local forces a cast, so a view with this ID that is of another class throws
      // ClassCastException here rather than returning null.
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new ItemSavedCardBinding((LinearLayout) rootView, animationView, ivMethod, ivSelect,
          llCard, llDelete, swipeRevealLayout, tvDefault, tvTitle);
    }
    // Produces a name such as com.alrovik:id/tvTitle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
