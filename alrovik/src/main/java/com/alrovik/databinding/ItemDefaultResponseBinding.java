/*
 * Binds the item_default_response layout to typed fields: a LinearLayout root, a card, a circular
 * sender image and a message TextView. Both inflate overloads lead to bind, which checks each
 * child in order and builds the instance only once all of them are present. llRestaurantMessage is
 * not a child lookup; it is the root itself, so it and getRoot() refer to the same view.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDefaultResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CircleImageView ivSenderImage;

  @NonNull
  public final LinearLayout llRestaurantMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that instances exist only after bind has confirmed all three looked-up children.
   */
  private ItemDefaultResponseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMessage, @NonNull CircleImageView ivSenderImage,
      @NonNull LinearLayout llRestaurantMessage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.ivSenderImage = ivSenderImage;
    this.llRestaurantMessage = llRestaurantMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, not parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_default_response, parent, false);
    // With attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultResponseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cvMessage;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.ivSenderImage;
      CircleImageView ivSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderImage == null) {
        break missingId;
      }

      // This is taken from the root because findChildViewById never matches rootView itself. The
      // cast throws ClassCastException if the root is not a LinearLayout, and it runs before
      // tvMessage is checked.
      LinearLayout llRestaurantMessage = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast again here, so this argument and llRestaurantMessage are the same object.
      return new ItemDefaultResponseBinding((LinearLayout) rootView, cvMessage, ivSenderImage,
          llRestaurantMessage, tvMessage);
    }
    // id identifies the step that broke out. For example, if cvMessage is missing, its name is
    // reported and the later lookups are not attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
