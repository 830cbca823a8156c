/*
 * Declares the recent orders views (a search field, a loading animation, an orders list and a
 * heading) plus the RecentOrdersViewModel slot. Bindings for fragment_recent_orders are inflated
 * or bound with the default binding component. Views are assigned once in the constructor, and the
 * model changes only through the subclass setter.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.recent_orders.RecentOrdersViewModel;

/** Data-binding base for the recent orders sheet. */
public abstract class FragmentRecentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvRecentOrders;

  @NonNull
  public final TextView tvRecentOrders;

  /**
   * Read back by getRecentOrdersViewModel exactly as last set, null until then.
   */
  @Bindable
  protected RecentOrdersViewModel mRecentOrdersViewModel;

  protected FragmentRecentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LottieAnimationView lodingView, RecyclerView rvRecentOrders,
      TextView tvRecentOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.lodingView = lodingView;
    this.rvRecentOrders = rvRecentOrders;
    this.tvRecentOrders = tvRecentOrders;
  }

  /**
   * The subclass's setter flags the change and requests a rebind.
   */
  public abstract void setRecentOrdersViewModel(@Nullable RecentOrdersViewModel recentOrdersViewModel);

  @Nullable
  public RecentOrdersViewModel getRecentOrdersViewModel() {
    return mRecentOrdersViewModel;
  }

  @NonNull
  public static FragmentRecentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentRecentOrdersBinding>inflateInternal(inflater, R.layout.fragment_recent_orders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentOrdersBinding bind(@NonNull View view) {
    // The view must come from fragment_recent_orders for the cast to this type to hold.
    return (FragmentRecentOrdersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recent_orders);
  }
}
