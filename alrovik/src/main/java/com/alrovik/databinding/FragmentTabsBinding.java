/*
 * Declares the typed view references and the view-model slot for the fragment_tabs layout, plus
 * two static ways to get a binding for it. inflate builds the views from the layout, and bind
 * wraps a view tree that already holds it; both use the default binding component. The
 * data-binding runtime supplies the concrete FragmentTabsBindingImpl, which fills these fields
 * once through the protected constructor.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.info.InfoViewModel;
import com.google.android.material.tabs.TabLayout;

/** Data-binding base for the restaurant information tabs. */
public abstract class FragmentTabsBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included toolbar layout, not a View; the Impl builds it from the
   * include's root view.
   */
  @NonNull
  public final CustomToolbarWithUserAndBackBinding included;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected InfoViewModel mViewModel;

  protected FragmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarWithUserAndBackBinding included, LottieAnimationView lodingView,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.lodingView = lodingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTabsBinding>inflateInternal(inflater, R.layout.fragment_tabs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View view) {
    return (FragmentTabsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tabs);
  }
}
