/*
 * Holds typed references to the twelve views of the fragment_add_card layout (text labels, entry
 * fields, the scan image, the country row and the save text) and the AddCardViewModel bound to it
 * as vm. Inflate and bind resolve the layout through the default binding component. The subclass
 * implements setVm and performs the bindings.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.cards.AddCardViewModel;

/**
 * Data-binding base for the add-card sheet; the Impl wires scan, country and save to the navigator.
 */
public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSaveCard;

  @NonNull
  public final EditText etCardHolder;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpDate;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardHolder;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Backs getVm. The subclass notifies observers through BR.vm whenever it sets this field.
   */
  @Bindable
  protected AddCardViewModel mVm;

  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSaveCard, EditText etCardHolder, EditText etCardNumber, EditText etCvv,
      EditText etExpDate, EditText etPostcode, ImageView ivScan, LinearLayout llCountry,
      TextView tvCardExpiry, TextView tvCardHolder, TextView tvCardNumber, TextView tvCountryName) {
    // Every view field is final and assigned only here, so the references do not change for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCard = btnSaveCard;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpDate = etExpDate;
    this.etPostcode = etPostcode;
    this.ivScan = ivScan;
    this.llCountry = llCountry;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardHolder = tvCardHolder;
    this.tvCardNumber = tvCardNumber;
    this.tvCountryName = tvCountryName;
  }

  /**
   * The implementation stores the model, ORs flag 0x1 into the dirty flags and requests a rebind.
   */
  public abstract void setVm(@Nullable AddCardViewModel vm);

  @Nullable
  public AddCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_add_card layout.
    return (FragmentAddCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_card);
  }
}
