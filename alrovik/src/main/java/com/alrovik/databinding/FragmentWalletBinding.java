/*
 * Holds typed references to the nineteen id'd views of the fragment_wallet layout and a slot for
 * the wallet view model, with static inflate and bind factories. The data-binding runtime creates
 * FragmentWalletBindingImpl, which reads each view from its own slot of the mapBindings array. It
 * passes them into the protected constructor, so every field is set once and never changes
 * afterwards.
 */
package com.alrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.R;
import com.alrovik.ui.wallet.WalletViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Data-binding base for the wallet screen; every click is set by the screen in code.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * Filled from slot 15; this binding does not attach the indicator to vpHorizontalCards, which
   * comes from slot 14.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  /**
   * Slot 12; ivAddFirstCard is a different view, taken from slot 19.
   */
  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final ImageView ivAddFirstCard;

  /**
   * The three select images and the three ll rows come as a cod, paypal and card set. The Impl
   * reads cod from slots 2 to 4, paypal from 5 to 7 and card from 8 to 10, each in the order row,
   * image, text.
   */
  @NonNull
  public final ImageView ivSelectCard;

  @NonNull
  public final ImageView ivSelectCod;

  @NonNull
  public final ImageView ivSelectPaypal;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCod;

  @NonNull
  public final LinearLayout llPaypal;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RelativeLayout rlCardLayout;

  @NonNull
  public final RelativeLayout rlFirstCardLayout;

  /**
   * This is the RecyclerView from slot 17; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvCardDefault;

  @NonNull
  public final TextView tvCardsLabel;

  @NonNull
  public final TextView tvCashDefault;

  @NonNull
  public final TextView tvPaypalDefault;

  @NonNull
  public final TextView tvSwipeRemove;

  @NonNull
  public final ViewPager vpHorizontalCards;

  /**
   * Protected so the Impl's setWalletViewModel can write it; getWalletViewModel reads it back, and
   * it is null until set.
   */
  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order, so the Impl's
   * casts must follow this list.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator dotsIndicator, ImageView ivAddCard, ImageView ivAddFirstCard,
      ImageView ivSelectCard, ImageView ivSelectCod, ImageView ivSelectPaypal, LinearLayout llCard,
      LinearLayout llCod, LinearLayout llPaypal, LottieAnimationView lodingView,
      RelativeLayout rlCardLayout, RelativeLayout rlFirstCardLayout, RecyclerView rvCards,
      TextView tvCardDefault, TextView tvCardsLabel, TextView tvCashDefault,
      TextView tvPaypalDefault, TextView tvSwipeRemove, ViewPager vpHorizontalCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.ivAddCard = ivAddCard;
    this.ivAddFirstCard = ivAddFirstCard;
    this.ivSelectCard = ivSelectCard;
    this.ivSelectCod = ivSelectCod;
    this.ivSelectPaypal = ivSelectPaypal;
    this.llCard = llCard;
    this.llCod = llCod;
    this.llPaypal = llPaypal;
    this.lodingView = lodingView;
    this.rlCardLayout = rlCardLayout;
    this.rlFirstCardLayout = rlFirstCardLayout;
    this.rvCards = rvCards;
    this.tvCardDefault = tvCardDefault;
    this.tvCardsLabel = tvCardsLabel;
    this.tvCashDefault = tvCashDefault;
    this.tvPaypalDefault = tvPaypalDefault;
    this.tvSwipeRemove = tvSwipeRemove;
    this.vpHorizontalCards = vpHorizontalCards;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    return mWalletViewModel;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View view) {
    return (FragmentWalletBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallet);
  }
}
