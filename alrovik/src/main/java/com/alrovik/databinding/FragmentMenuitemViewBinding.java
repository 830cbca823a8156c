/*
 * Declares the typed views of the menu item sheet and the MenuItemDetailViewModel slot, and offers
 * factory methods that inflate or bind fragment_menuitem_view. The views are final public fields
 * set once by the constructor. Each shortcut overload passes DataBindingUtil's default component
 * to a deprecated overload that takes the component explicitly. Those deprecated overloads are the
 * ones that call ViewDataBinding's inflateInternal or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.menu_detail_bottomsheet.MenuItemDetailViewModel;

/** Data-binding base for the menu item sheet (fragment_menuitem_view). */
public abstract class FragmentMenuitemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMenuImage;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llAddToBasket;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvAddons;

  @NonNull
  public final RecyclerView rvMenuVariants;

  @NonNull
  public final TextView tvAddOnTotal;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvMenuItemDescription;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Written only by the subclass's setMenuItemViewModel; getMenuItemViewModel returns it as is,
   * null until set.
   */
  @Bindable
  protected MenuItemDetailViewModel mMenuItemViewModel;

  /**
   * The views arrive already resolved, so this constructor only stores them and passes the local
   * field count on.
   */
  protected FragmentMenuitemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMenuImage, ImageView ivItem, ImageView ivMinus, ImageView ivPlus,
      LinearLayout llAddToBasket, LinearLayout llData, LinearLayout llLoading, RecyclerView rvAddons,
      RecyclerView rvMenuVariants, TextView tvAddOnTotal, TextView tvCartTotal,
      TextView tvMenuItemDescription, TextView tvMenuTitle, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenuImage = cvMenuImage;
    this.ivItem = ivItem;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llAddToBasket = llAddToBasket;
    this.llData = llData;
    this.llLoading = llLoading;
    this.rvAddons = rvAddons;
    this.rvMenuVariants = rvMenuVariants;
    this.tvAddOnTotal = tvAddOnTotal;
    this.tvCartTotal = tvCartTotal;
    this.tvMenuItemDescription = tvMenuItemDescription;
    this.tvMenuTitle = tvMenuTitle;
    this.tvQuantity = tvQuantity;
  }

  /**
   * The subclass decides whether a new model flags anything or triggers any rebinding.
   */
  public abstract void setMenuItemViewModel(@Nullable MenuItemDetailViewModel menuItemViewModel);

  @Nullable
  public MenuItemDetailViewModel getMenuItemViewModel() {
    return mMenuItemViewModel;
  }

  @NonNull
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed to inflateInternal as given.
    return ViewDataBinding.<FragmentMenuitemViewBinding>inflateInternal(inflater, R.layout.fragment_menuitem_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot false, so the returned root is not attached
    // and takes no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuitemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuitemViewBinding>inflateInternal(inflater, R.layout.fragment_menuitem_view, null, false, component);
  }

  @NonNull
  public static FragmentMenuitemViewBinding bind(@NonNull View view) {
    // Use on a view already inflated from fragment_menuitem_view; the cast in the two-argument
    // overload assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuitemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick this layout's binding for the given view.
    return (FragmentMenuitemViewBinding)bind(component, view, R.layout.fragment_menuitem_view);
  }
}
