/*
 * Binds the item_chat_audio_message_owner layout, with the same seven views and the same lookup
 * order as ItemChatAudioMessageNonownerBinding: card, play, sender image, stop, loading bar, seek
 * bar and time text. bind walks those ids in order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding holds only non-null views. The inflate overloads
 * build the tree and delegate to bind; nothing here sets visibility or progress on the play, stop
 * or loading views.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatAudioMessageOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRestaurantMessage;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Round sender avatar from the de.hdodenhof CircleImageView library.
   */
  @NonNull
  public final CircleImageView ivSenderImage;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Typed as AppCompatSeekBar, which the layout element must match for the lookup to succeed.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Private; only bind calls it, after every view has been resolved.
   */
  private ItemChatAudioMessageOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvRestaurantMessage, @NonNull ImageView ivPlay,
      @NonNull CircleImageView ivSenderImage, @NonNull ImageView ivStop,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cvRestaurantMessage = cvRestaurantMessage;
    this.ivPlay = ivPlay;
    this.ivSenderImage = ivSenderImage;
    this.ivStop = ivStop;
    this.pbLoading = pbLoading;
    this.seekbar = seekbar;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAudioMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAudioMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root its layout params without adding it to parent.
    View root = inflater.inflate(R.layout.item_chat_audio_message_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAudioMessageOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The first id checked; if the card is absent no other view is searched.
      id = R.id.cvRestaurantMessage;
      CardView cvRestaurantMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvRestaurantMessage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSenderImage;
      CircleImageView ivSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.ivStop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // Reached only once the card, both images and the sender view exist.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvMessageTime;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemChatAudioMessageOwnerBinding((LinearLayout) rootView, cvRestaurantMessage,
          ivPlay, ivSenderImage, ivStop, pbLoading, seekbar, tvMessageTime);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
