/*
 * Abstract data-binding base for the dialog_address layout. It exposes public final fields for the
 * address-book views and the new-address form, plus a bindable AddressViewModel slot. The static
 * inflate and bind factories pass R.layout.dialog_address to ViewDataBinding, whose runtime
 * creates and fills a concrete subclass. DialogAddressBindingImpl below is that subclass: it
 * implements setAddressViewModel and wires the click handlers. The getter only returns the stored
 * model.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrovik.R;
import com.alrovik.ui.address_dialog.AddressViewModel;

public abstract class DialogAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView appBarLayout;

  @NonNull
  public final View bookView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etFlatNo;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llNewAddress;

  @NonNull
  public final View newView;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RadioGroup rgAddressTitle;

  @NonNull
  public final RelativeLayout rlAddressList;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvAddressBook;

  @NonNull
  public final TextView tvAddressCancel;

  @NonNull
  public final TextView tvAddressConfirm;

  @NonNull
  public final TextView tvCancelNewAddress;

  @NonNull
  public final TextView tvConfirmNewAddress;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddressViewModel mAddressViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0. Views are assigned in parameter order, so a subclass must supply them in exactly
   * this order or fields get the wrong views.
   */
  protected DialogAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appBarLayout, View bookView, Button btnSearch, EditText etCity, EditText etFlatNo,
      EditText etPostcode, EditText etStreet, LinearLayout llAction, LinearLayout llNewAddress,
      View newView, RadioButton rbHome, RadioButton rbOther, RadioButton rbWork,
      RadioGroup rgAddressTitle, RelativeLayout rlAddressList, RecyclerView rvAddress,
      TextView tvAddressBook, TextView tvAddressCancel, TextView tvAddressConfirm,
      TextView tvCancelNewAddress, TextView tvConfirmNewAddress, TextView tvNewAddress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bookView = bookView;
    this.btnSearch = btnSearch;
    this.etCity = etCity;
    this.etFlatNo = etFlatNo;
    this.etPostcode = etPostcode;
    this.etStreet = etStreet;
    this.llAction = llAction;
    this.llNewAddress = llNewAddress;
    this.newView = newView;
    this.rbHome = rbHome;
    this.rbOther = rbOther;
    this.rbWork = rbWork;
    this.rgAddressTitle = rgAddressTitle;
    this.rlAddressList = rlAddressList;
    this.rvAddress = rvAddress;
    this.tvAddressBook = tvAddressBook;
    this.tvAddressCancel = tvAddressCancel;
    this.tvAddressConfirm = tvAddressConfirm;
    this.tvCancelNewAddress = tvCancelNewAddress;
    this.tvConfirmNewAddress = tvConfirmNewAddress;
    this.tvNewAddress = tvNewAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * This is abstract so the implementation can both store the model and mark the binding dirty for
   * a rebind.
   */
  public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

  /**
   * Returns whatever was last set, or null if setAddressViewModel has not been called.
   */
  @Nullable
  public AddressViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component. The deprecated ones
    // accept an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings above, attaching to root is left to the data-binding runtime
    // rather than done with addView.
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddressBinding>inflateInternal(inflater, R.layout.dialog_address, null, false, component);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View view) {
    // Use this for a view already inflated from dialog_address; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class registered for R.layout.dialog_address. The cast
    // assumes that class is a DialogAddressBinding.
    return (DialogAddressBinding)bind(component, view, R.layout.dialog_address);
  }
}
