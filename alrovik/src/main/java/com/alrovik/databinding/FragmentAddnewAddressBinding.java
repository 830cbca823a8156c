/*
 * Holds typed references to the eleven views of the fragment_addnew_address layout and the bound
 * NewAddressViewModel. The views are the address text fields, the address-title radio group with
 * its three buttons, and the search, confirm and cancel texts. Inflate and bind go through the
 * default binding component. The subclass implements setNewAddressViewModel.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.address_dialog.NewAddressViewModel;

/** Binding of the new-address form (fragment_addnew_address). */
public abstract class FragmentAddnewAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etFlatNo;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RadioGroup rgAddressTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  /**
   * Read by getNewAddressViewModel. The subclass's setter notifies observers through
   * BR.newAddressViewModel.
   */
  @Bindable
  protected NewAddressViewModel mNewAddressViewModel;

  protected FragmentAddnewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCity, EditText etFlatNo, EditText etPostcode, EditText etStreet,
      RadioButton rbHome, RadioButton rbOther, RadioButton rbWork, RadioGroup rgAddressTitle,
      TextView tvCancel, TextView tvConfirm, TextView tvSearch) {
    // The local field count sizes the observable-field slots of the base class. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCity = etCity;
    this.etFlatNo = etFlatNo;
    this.etPostcode = etPostcode;
    this.etStreet = etStreet;
    this.rbHome = rbHome;
    this.rbOther = rbOther;
    this.rbWork = rbWork;
    this.rgAddressTitle = rgAddressTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  /**
   * The implementation stores the model, ORs flag 0x1 and requests a rebind.
   */
  public abstract void setNewAddressViewModel(@Nullable NewAddressViewModel newAddressViewModel);

  @Nullable
  public NewAddressViewModel getNewAddressViewModel() {
    return mNewAddressViewModel;
  }

  @NonNull
  public static FragmentAddnewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAddnewAddressBinding>inflateInternal(inflater, R.layout.fragment_addnew_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddnewAddressBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_addnew_address layout.
    return (FragmentAddnewAddressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_addnew_address);
  }
}
