/*
 * Binds the item_chat_image_message_nonowner layout: a LinearLayout with a card, the message
 * ImageView, a circular sender image and a time TextView. bind searches the four ids in that order
 * and stops at the first one it cannot find, throwing with that id's resource name. Both inflate
 * overloads end in bind, so every binding this class returns holds four non-null views in final
 * fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatImageMessageNonownerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRestaurantMessage;

  /**
   * Shows the message picture; the binding loads no image into it.
   */
  @NonNull
  public final ImageView ivMessage;

  /**
   * CircleImageView from the de.hdodenhof library, drawing the avatar as a circle.
   */
  @NonNull
  public final CircleImageView ivSenderImage;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Private; views reach it only after bind has checked each one.
   */
  private ItemChatImageMessageNonownerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRestaurantMessage, @NonNull ImageView ivMessage,
      @NonNull CircleImageView ivSenderImage, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cvRestaurantMessage = cvRestaurantMessage;
    this.ivMessage = ivMessage;
    this.ivSenderImage = ivSenderImage;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageMessageNonownerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageNonownerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_chat_image_message_nonowner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMessageNonownerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cvRestaurantMessage;
      CardView cvRestaurantMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvRestaurantMessage == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // Checked third; if both ivMessage and this view are missing, the message names ivMessage.
      id = R.id.ivSenderImage;
      CircleImageView ivSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemChatImageMessageNonownerBinding((LinearLayout) rootView, cvRestaurantMessage,
          ivMessage, ivSenderImage, tvMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
