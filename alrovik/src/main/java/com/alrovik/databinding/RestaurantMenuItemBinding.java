/*
 * Binds the layout for a single menu item row and exposes 22 child views, one container, 16 image
 * views and 5 text views, as final fields on one object. The inflate overloads create the row and
 * forward its root to bind. bind resolves every id in declaration order and builds the binding
 * through the private constructor. If any id is absent, bind stops at that id and throws a
 * NullPointerException carrying the resource name of that id. A holder built this way lets adapter
 * code set each view without repeating any lookups.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alrovik.R;

public final class RestaurantMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or
   * a subclass, or bind fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final RelativeLayout cvMenuItem;

  @NonNull
  public final ImageView ivAddToCart;

  @NonNull
  public final ImageView ivCrab;

  @NonNull
  public final ImageView ivDairy;

  @NonNull
  public final ImageView ivEggs;

  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final ImageView ivGluten;

  @NonNull
  public final ImageView ivHalal;

  @NonNull
  public final ImageView ivKoshar;

  /**
   * Typed as the makeramen RoundedImageView, so the layout must place that class, or a subclass of
   * it, under this id. A plain ImageView there makes bind throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivMenuItem;

  @NonNull
  public final ImageView ivMustard;

  @NonNull
  public final ImageView ivNuts;

  @NonNull
  public final ImageView ivShell;

  @NonNull
  public final ImageView ivSo2;

  @NonNull
  public final ImageView ivSulphites;

  @NonNull
  public final ImageView ivVegan;

  @NonNull
  public final ImageView ivVegetarian;

  @NonNull
  public final TextView tvMenuItemCartCount;

  @NonNull
  public final TextView tvMenuItemDescription;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvStrikedPrice;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after all 22
   * lookups have returned non-null views.
   */
  private RestaurantMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cvMenuItem, @NonNull ImageView ivAddToCart, @NonNull ImageView ivCrab,
      @NonNull ImageView ivDairy, @NonNull ImageView ivEggs, @NonNull ImageView ivFish,
      @NonNull ImageView ivGluten, @NonNull ImageView ivHalal, @NonNull ImageView ivKoshar,
      @NonNull RoundedImageView ivMenuItem, @NonNull ImageView ivMustard, @NonNull ImageView ivNuts,
      @NonNull ImageView ivShell, @NonNull ImageView ivSo2, @NonNull ImageView ivSulphites,
      @NonNull ImageView ivVegan, @NonNull ImageView ivVegetarian,
      @NonNull TextView tvMenuItemCartCount, @NonNull TextView tvMenuItemDescription,
      @NonNull TextView tvMenuPrice, @NonNull TextView tvMenuTitle,
      @NonNull TextView tvStrikedPrice) {
    this.rootView = rootView;
    this.cvMenuItem = cvMenuItem;
    this.ivAddToCart = ivAddToCart;
    this.ivCrab = ivCrab;
    this.ivDairy = ivDairy;
    this.ivEggs = ivEggs;
    this.ivFish = ivFish;
    this.ivGluten = ivGluten;
    this.ivHalal = ivHalal;
    this.ivKoshar = ivKoshar;
    this.ivMenuItem = ivMenuItem;
    this.ivMustard = ivMustard;
    this.ivNuts = ivNuts;
    this.ivShell = ivShell;
    this.ivSo2 = ivSo2;
    this.ivSulphites = ivSulphites;
    this.ivVegan = ivVegan;
    this.ivVegetarian = ivVegetarian;
    this.tvMenuItemCartCount = tvMenuItemCartCount;
    this.tvMenuItemDescription = tvMenuItemDescription;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuTitle = tvMenuTitle;
    this.tvStrikedPrice = tvStrikedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params against. The root then gets
   * its layout params from whichever container it is later added to.
   */
  @NonNull
  public static RestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout_* attributes of the root valid
    // for that parent type. The manual addView below then attaches the root only when asked, and
    // it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.restaurant_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if ivNuts is missing, the block exits after ivMustard succeeded, and the
    // exception reports ivNuts even when later views are also absent.
    missingId: {
      id = R.id.cvMenuItem;
      RelativeLayout cvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (cvMenuItem == null) {
        break missingId;
      }

      id = R.id.ivAddToCart;
      ImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.ivCrab;
      ImageView ivCrab = ViewBindings.findChildViewById(rootView, id);
      if (ivCrab == null) {
        break missingId;
      }

      id = R.id.ivDairy;
      ImageView ivDairy = ViewBindings.findChildViewById(rootView, id);
      if (ivDairy == null) {
        break missingId;
      }

      id = R.id.ivEggs;
      ImageView ivEggs = ViewBindings.findChildViewById(rootView, id);
      if (ivEggs == null) {
        break missingId;
      }

      id = R.id.ivFish;
      ImageView ivFish = ViewBindings.findChildViewById(rootView, id);
      if (ivFish == null) {
        break missingId;
      }

      id = R.id.ivGluten;
      ImageView ivGluten = ViewBindings.findChildViewById(rootView, id);
      if (ivGluten == null) {
        break missingId;
      }

      id = R.id.ivHalal;
      ImageView ivHalal = ViewBindings.findChildViewById(rootView, id);
      if (ivHalal == null) {
        break missingId;
      }

      id = R.id.ivKoshar;
      ImageView ivKoshar = ViewBindings.findChildViewById(rootView, id);
      if (ivKoshar == null) {
        break missingId;
      }

      id = R.id.ivMenuItem;
      // findChildViewById is generic, so the cast to RoundedImageView happens at this assignment.
      // A wrong view type surfaces here as ClassCastException instead of as a null result.
      RoundedImageView ivMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuItem == null) {
        break missingId;
      }

      id = R.id.ivMustard;
      ImageView ivMustard = ViewBindings.findChildViewById(rootView, id);
      if (ivMustard == null) {
        break missingId;
      }

      id = R.id.ivNuts;
      ImageView ivNuts = ViewBindings.findChildViewById(rootView, id);
      if (ivNuts == null) {
        break missingId;
      }

      id = R.id.ivShell;
      ImageView ivShell = ViewBindings.findChildViewById(rootView, id);
      if (ivShell == null) {
        break missingId;
      }

      id = R.id.ivSo2;
      ImageView ivSo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSo2 == null) {
        break missingId;
      }

      id = R.id.ivSulphites;
      ImageView ivSulphites = ViewBindings.findChildViewById(rootView, id);
      if (ivSulphites == null) {
        break missingId;
      }

      id = R.id.ivVegan;
      ImageView ivVegan = ViewBindings.findChildViewById(rootView, id);
      if (ivVegan == null) {
        break missingId;
      }

      id = R.id.ivVegetarian;
      ImageView ivVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (ivVegetarian == null) {
        break missingId;
      }

      id = R.id.tvMenuItemCartCount;
      TextView tvMenuItemCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemCartCount == null) {
        break missingId;
      }

      id = R.id.tvMenuItemDescription;
      TextView tvMenuItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemDescription == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextView tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.tvStrikedPrice;
      TextView tvStrikedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikedPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Sixteen of them are
      // ImageView-typed, so swapping two of them still compiles but binds each of those fields to
      // the other view.
      return new RestaurantMenuItemBinding((LinearLayout) rootView, cvMenuItem, ivAddToCart, ivCrab,
          ivDairy, ivEggs, ivFish, ivGluten, ivHalal, ivKoshar, ivMenuItem, ivMustard, ivNuts,
          ivShell, ivSo2, ivSulphites, ivVegan, ivVegetarian, tvMenuItemCartCount,
          tvMenuItemDescription, tvMenuPrice, tvMenuTitle, tvStrikedPrice);
    }
    // getResourceName returns a string of the form package:id/entry, for example ending in
    // id/tvMenuPrice. That string is appended to the fixed message, so the thrown text identifies
    // the missing id by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
