/*
 * Holds typed references to the views of the fragment_addresses layout and the AddressViewModel
 * set on it. Besides plain views it keeps a nested binding for an included toolbar layout, and
 * that layout's views are reached through this nested binding. Inflate and bind resolve the layout
 * through the default binding component. A subclass implements setAddressViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.address_dialog.AddressViewModel;

/** Binding of the address book screen (fragment_addresses). */
public abstract class FragmentAddressesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCurrentLocation;

  /**
   * Typed as the included layout's own binding class, so its members follow that layout, not this
   * one.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCurrentLocation;

  /**
   * Read by getAddressViewModel. It is bindable, so the setter can notify property observers.
   */
  @Bindable
  protected AddressViewModel mAddressViewModel;

  protected FragmentAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCurrentLocation, CustomToolbarWithUserAndBackBinding included,
      LinearLayout llAddAddress, LinearLayout llNoData, LottieAnimationView lodingView,
      RecyclerView rvAddress, TextView tvAddAddress, TextView tvCurrentLocation) {
    // The local field count passed here sizes the observable-field slots the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCurrentLocation = cvCurrentLocation;
    this.included = included;
    this.llAddAddress = llAddAddress;
    this.llNoData = llNoData;
    this.lodingView = lodingView;
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  /**
   * The implementation is expected to store the model in mAddressViewModel, which the getter
   * returns.
   */
  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  @Nullable
  public AddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentAddressesBinding>inflateInternal(inflater, R.layout.fragment_addresses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_addresses layout.
    return (FragmentAddressesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_addresses);
  }
}
