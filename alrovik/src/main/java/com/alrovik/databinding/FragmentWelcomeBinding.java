/*
 * Ties the fragment_welcome layout to a WelcomeViewModel through the data-binding framework. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which returns a concrete
 * subclass, since this class is abstract. Callers then hand over the model through
 * setWelcomeViewModel, whose body that subclass supplies, and getWelcomeViewModel reads the same
 * field back, so it returns null until a model is stored.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrovik.R;
import com.alrovik.ui.welcome.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @Bindable
  protected WelcomeViewModel mWelcomeViewModel;

  /**
   * Set once in the constructor, so it refers to the same view for the whole life of the binding.
   */
  public final RelativeLayout rlnext;

  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlnext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlnext = rlnext;
  }

  public abstract void setWelcomeViewModel(@Nullable WelcomeViewModel welcomeViewModel);

  @Nullable
  public WelcomeViewModel getWelcomeViewModel() {
    return mWelcomeViewModel;
  }

  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the fragment_welcome layout id.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
