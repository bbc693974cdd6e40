/*
 * Exposes the views of the detail_panel layout as final fields set once by the constructor: a bar,
 * a dash view, an icon, a ping text and several plain, bold and DinTextView texts. The short
 * static inflate overloads supply DataBindingUtil's default component and chain to the deprecated
 * forms. Those forms call ViewDataBinding.inflateInternal with R.layout.detail_panel, and the bind
 * overloads do the same through ViewDataBinding.bind. The class is abstract, so the concrete
 * object comes back from those library calls and this constructor is reached only from a subclass.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class DetailPanelBinding3 extends ViewDataBinding {
  @NonNull
  public final BaseBar barView;

  @NonNull
  public final DinTextView dinTextOne;

  @NonNull
  public final DinTextView dinTextTwo;

  @NonNull
  public final DinTextView dinTextThree;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final DinTextView dinTextFour;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final DinTextView dinTextFive;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final DinTextView dinTextSix;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final DinTextView dinTextSeven;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final DinTextView dinTextEight;

  @NonNull
  public final DinTextView dinTextNine;

  @NonNull
  public final FakeBoldTextView boldTextTwo;

  /**
   * The parameters arrive in the same order as the fields are declared, and a subclass calling
   * this must keep that order. Several parameters share the DinTextView type, so a swapped pair
   * would still compile but point fields at the wrong views.
   */
  protected DetailPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BaseBar barView, DinTextView dinTextOne, DinTextView dinTextTwo, DinTextView dinTextThree,
      DashView dashView, DinTextView dinTextFour, TextView labelText, DinTextView dinTextFive,
      PingTextView pingText, TextView statusText, DinTextView dinTextSix, FakeBoldTextView boldText,
      ImageView iconImage, DinTextView dinTextSeven, TextView captionText, DinTextView dinTextEight,
      DinTextView dinTextNine, FakeBoldTextView boldTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.dinTextOne = dinTextOne;
    this.dinTextTwo = dinTextTwo;
    this.dinTextThree = dinTextThree;
    this.dashView = dashView;
    this.dinTextFour = dinTextFour;
    this.labelText = labelText;
    this.dinTextFive = dinTextFive;
    this.pingText = pingText;
    this.statusText = statusText;
    this.dinTextSix = dinTextSix;
    this.boldText = boldText;
    this.iconImage = iconImage;
    this.dinTextSeven = dinTextSeven;
    this.captionText = captionText;
    this.dinTextEight = dinTextEight;
    this.dinTextNine = dinTextNine;
    this.boldTextTwo = boldTextTwo;
  }

  @NonNull
  public static DetailPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component and keeps the caller's root
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailPanelBinding3>inflateInternal(inflater, R.layout.detail_panel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above but with no parent and no attachment, so callers must add getRoot()
    // to a view hierarchy themselves.
    return ViewDataBinding.<DetailPanelBinding3>inflateInternal(inflater, R.layout.detail_panel, null, false, component);
  }

  public static DetailPanelBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPanelBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a detail_panel layout for the cast to this type to
    // hold.
    return (DetailPanelBinding3)bind(component, view, R.layout.detail_panel);
  }
}
