/*
 * Binds the item_chat_image_message_owner layout to typed fields: a LinearLayout root holding a
 * card, a message ImageView, a CircleImageView for the sender and a time TextView. Both inflate
 * overloads end in bind, so every instance comes from the same lookup. bind resolves each child by
 * id and only then calls the private constructor, which means a returned binding never has a null
 * field. Callers keep the instance and set content through its public fields.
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

public final class ItemChatImageMessageOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRestaurantMessage;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final CircleImageView ivSenderImage;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Private, so bind is the only way in, and it passes a value for every field only after all
   * lookups have succeeded.
   */
  private ItemChatImageMessageOwnerBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and does not attach, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ItemChatImageMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent; a given
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_image_message_owner, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMessageOwnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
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

      // The root is cast to LinearLayout, so a root view of another type throws ClassCastException
      // here, after every child was already found.
      return new ItemChatImageMessageOwnerBinding((LinearLayout) rootView, cvRestaurantMessage,
          ivMessage, ivSenderImage, tvMessageTime);
    }
    // id still holds the failed lookup because each step assigns it before searching. For example,
    // if only tvMessageTime is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
