/*
 * Declares the settings screen views (an included toolbar binding, four action rows and the
 * version text) plus the SettingsViewModel slot. Bindings for fragment_setting are created with
 * the default binding component. The subclass fills these fields once in its constructor and owns
 * setViewModel.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.settings.SettingsViewModel;

/** Data-binding base for the settings screen; the Impl subclass wires the rows to the navigator. */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar; the subclass passes null when the include's slot is
   * empty.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Holds the model whose navigator the subclass's click callback reads when a row is tapped.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarWithUserAndBackBinding included, LinearLayout llDeleteAccount,
      LinearLayout llFeedback, LinearLayout llHelp, LinearLayout llLogout, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.llDeleteAccount = llDeleteAccount;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llLogout = llLogout;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * The subclass flags the change and requests a rebind; the callbacks read the new model on the
   * next tap.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the inflated fragment_setting root; attachToRoot controls whether
    // that root is added to root.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    // Use only on a view inflated from fragment_setting.
    return (FragmentSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting);
  }
}
