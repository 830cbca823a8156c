/*
 * Holds typed references to the six views of the dialog_select_tables layout and the
 * SelectTableViewModel set on it. The inflate and bind factories resolve the layout through the
 * default binding component. The concrete subclass supplies setViewModel and performs the
 * bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.select_tables.SelectTableViewModel;

/** Data-binding base for the table selection sheet; the Impl subclass wires its two buttons to the navigator. */
public abstract class DialogSelectTablesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final RecyclerView rvTables;

  @Bindable
  protected SelectTableViewModel mViewModel;

  protected DialogSelectTablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LinearLayout llLoading, LinearLayout llNoData,
      LottieAnimationView loadingAnim, RecyclerView rvTables) {
    // The local field count sizes the observable-field slots tracked by the base class. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llLoading = llLoading;
    this.llNoData = llNoData;
    this.loadingAnim = loadingAnim;
    this.rvTables = rvTables;
  }

  /**
   * The implementation stores the model in mViewModel, which getViewModel returns, then marks a
   * dirty flag and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SelectTableViewModel viewModel);

  @Nullable
  public SelectTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogSelectTablesBinding>inflateInternal(inflater, R.layout.dialog_select_tables, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectTablesBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_select_tables layout for the binding lookup to match.
    return (DialogSelectTablesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_tables);
  }
}
