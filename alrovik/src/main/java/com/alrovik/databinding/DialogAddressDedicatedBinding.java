/*
 * Abstract data-binding base for the dialog_address_dedicated layout. It holds the app bar, tab
 * strip, title and ViewPager as final fields, plus a bindable AddressViewModel slot. The static
 * inflate and bind factories pass the layout ID to ViewDataBinding, whose runtime builds the
 * concrete subclass. That subclass must implement setAddressViewModel, and the getter returns the
 * stored value.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alrovik.R;
import com.alrovik.ui.address_dialog.AddressViewModel;

public abstract class DialogAddressDedicatedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected AddressViewModel mAddressViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * arrive in parameter order to land in the right fields.
   */
  protected DialogAddressDedicatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TabLayout tabLayout, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass so that storing the model can also trigger a rebind.
   */
  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  @Nullable
  public AddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.dialog_address_dedicated and handles attaching to root itself.
    return ViewDataBinding.<DialogAddressDedicatedBinding>inflateInternal(inflater, R.layout.dialog_address_dedicated, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressDedicatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<DialogAddressDedicatedBinding>inflateInternal(inflater, R.layout.dialog_address_dedicated, null, false, component);
  }

  @NonNull
  public static DialogAddressDedicatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressDedicatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the class registered for this layout ID. The cast assumes that class
    // extends this type.
    return (DialogAddressDedicatedBinding)bind(component, view, R.layout.dialog_address_dedicated);
  }
}
