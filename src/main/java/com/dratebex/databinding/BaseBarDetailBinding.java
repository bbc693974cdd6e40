/*
 * Holds typed references to the views of the base_bar_detail layout, and creates them either by
 * inflating that layout or by binding a view tree that already exists. Every inflate and bind
 * overload ends in one of two library calls, ViewDataBinding.inflateInternal or the inherited
 * bind, and each passes this layout's id. The shorter overloads fill in DataBindingUtil's default
 * component. The constructor receives each view already resolved and stores it in a final field,
 * so the references stay fixed for the binding's life.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.DashView;
import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

public abstract class BaseBarDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseBar baseBar;

  @NonNull
  public final DinTextView dinTextA;

  @NonNull
  public final DinTextView dinTextB;

  @NonNull
  public final DinTextView dinTextC;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final DinTextView dinTextD;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final DinTextView dinTextE;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final DinTextView dinTextF;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DinTextView dinTextG;

  @NonNull
  public final DinTextView dinTextH;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final DinTextView dinTextI;

  @NonNull
  public final DinTextView dinTextJ;

  @NonNull
  public final DinTextView dinTextK;

  /**
   * The constructor is protected, so it is reached only through a subclass, and _localFieldCount
   * goes to ViewDataBinding to size its tracking of observable fields. View arguments are matched
   * by position, so swapping two of the many DinTextView arguments still compiles but puts views
   * in the wrong fields.
   */
  protected BaseBarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar baseBar, DinTextView dinTextA, DinTextView dinTextB, DinTextView dinTextC,
      DashView dashView, DinTextView dinTextD, TextView titleText,
      RelativeLayout relativeContainer, DinTextView dinTextE, PingTextView pingText,
      TextView textViewSecond, DinTextView dinTextF, TextView textViewThird,
      FakeBoldTextView boldText, ImageView iconImage, DinTextView dinTextG,
      DinTextView dinTextH, TextView textViewFourth, DinTextView dinTextI,
      DinTextView dinTextJ, DinTextView dinTextK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBar = baseBar;
    this.dinTextA = dinTextA;
    this.dinTextB = dinTextB;
    this.dinTextC = dinTextC;
    this.dashView = dashView;
    this.dinTextD = dinTextD;
    this.titleText = titleText;
    this.relativeContainer = relativeContainer;
    this.dinTextE = dinTextE;
    this.pingText = pingText;
    this.textViewSecond = textViewSecond;
    this.dinTextF = dinTextF;
    this.textViewThird = textViewThird;
    this.boldText = boldText;
    this.iconImage = iconImage;
    this.dinTextG = dinTextG;
    this.dinTextH = dinTextH;
    this.textViewFourth = textViewFourth;
    this.dinTextI = dinTextI;
    this.dinTextJ = dinTextJ;
    this.dinTextK = dinTextK;
  }

  @NonNull
  public static BaseBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the two-argument overload, so inflate(inflater) becomes
    // inflateInternal(inflater, base_bar_detail, null, false, default component); the result has
    // no parent, and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds only the default component. Root may be null; attachToRoot decides whether the
    // inflated tree is added under root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBarDetailBinding>inflateInternal(inflater, R.layout.base_bar_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseBarDetailBinding>inflateInternal(inflater, R.layout.base_bar_detail, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the given component.
   *
   * @param view the root view of the hierarchy.
   * @param component the binding component, or null.
   * @return A binding for the view hierarchy rooted at the view.
   */
  @Deprecated
  public static BaseBarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, so the cast narrows it; component
    // may be null, as its annotation allows.
    return (BaseBarDetailBinding)bind(component, view, R.layout.base_bar_detail);
  }

  /**
   * Binds an existing view hierarchy of this layout, using the default component.
   *
   * @param view the root view of the hierarchy.
   * @return A binding for the view hierarchy rooted at the view.
   */
  public static BaseBarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
