/*
 * Declares the typed views of the postcode layout (a confirm button, a page indicator, the
 * postcode field and a pager) plus the PostcodeViewModel slot, and builds bindings for that
 * layout. inflate and bind both use the default binding component and return an instance typed as
 * this class. The subclass's setViewModel is what stores the model.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alrovik.R;
import com.alrovik.ui.postcode.PostcodeViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/** Data-binding base for the postcode screen; the Impl subclass wires the clicks to the navigator. */
public abstract class FragmentEnterPostcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected PostcodeViewModel mViewModel;

  protected FragmentEnterPostcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ScrollingPagerIndicator dotsIndicator, EditText etPostcode,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dotsIndicator = dotsIndicator;
    this.etPostcode = etPostcode;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what a new model flags and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable PostcodeViewModel viewModel);

  @Nullable
  public PostcodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentEnterPostcodeBinding>inflateInternal(inflater, R.layout.fragment_enter_postcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterPostcodeBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_enter_postcode.
    return (FragmentEnterPostcodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_enter_postcode);
  }
}
