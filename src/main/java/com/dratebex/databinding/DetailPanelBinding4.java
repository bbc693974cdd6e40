/*
 * Declares the public view fields of the detail_panel layout and the static entry points that
 * create or attach a binding for it. Each inflate variant ends in ViewDataBinding.inflateInternal,
 * and each bind variant ends in ViewDataBinding.bind, with R.layout.detail_panel as the layout id.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * returned is chosen by the data binding library for that layout id, and the result is cast to
 * this abstract type. The fields are final and set once in the constructor, so a binding always
 * refers to the same views for its whole life.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import skin.support.widget.SkinCompatProgressBar;

import views.DinTextView;

public abstract class DetailPanelBinding4 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final DinTextView dinValueText;

  @androidx.annotation.NonNull
  public final FrameLayout firstFrame;

  @androidx.annotation.NonNull
  public final FrameLayout secondFrame;

  @androidx.annotation.NonNull
  public final FrameLayout thirdFrame;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  @androidx.annotation.NonNull
  public final TextView sixthText;

  @androidx.annotation.NonNull
  public final FrameLayout seventhFrame;

  @androidx.annotation.NonNull
  public final View firstDivider;

  @androidx.annotation.NonNull
  public final View secondDivider;

  @androidx.annotation.NonNull
  public final View thirdDivider;

  @androidx.annotation.NonNull
  public final View fourthDivider;

  @androidx.annotation.NonNull
  public final View fifthDivider;

  @androidx.annotation.NonNull
  public final SkinCompatProgressBar firstProgress;

  @androidx.annotation.NonNull
  public final SkinCompatProgressBar secondProgress;

  @androidx.annotation.NonNull
  public final SkinCompatProgressBar thirdProgress;

  @androidx.annotation.NonNull
  public final SkinCompatProgressBar fourthProgress;

  @androidx.annotation.NonNull
  public final LinearLayout progressLayout;

  @androidx.annotation.NonNull
  public final DinTextView valueText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final DinTextView value2Text;

  @androidx.annotation.NonNull
  public final DinTextView value3Text;

  @androidx.annotation.NonNull
  public final DinTextView value4Text;

  @androidx.annotation.NonNull
  public final DinTextView value5Text;

  @androidx.annotation.NonNull
  public final DinTextView value6Text;

  @androidx.annotation.NonNull
  public final DinTextView value7Text;

  /**
   * Subclasses pass the views they located by id; the constructor stores each one without checks,
   * so a wrong cast in the subclass fails there, not here.
   */
  protected DetailPanelBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, DinTextView dinValueText, FrameLayout firstFrame,
      FrameLayout secondFrame, FrameLayout thirdFrame, TextView fourthText,
      LinearLayout infoLayout, TextView fifthText, TextView sixthText, FrameLayout seventhFrame,
      View firstDivider, View secondDivider, View thirdDivider, View fourthDivider,
      View fifthDivider, SkinCompatProgressBar firstProgress,
      SkinCompatProgressBar secondProgress, SkinCompatProgressBar thirdProgress,
      SkinCompatProgressBar fourthProgress, LinearLayout progressLayout, DinTextView valueText,
      TextView labelText, DinTextView value2Text, DinTextView value3Text, DinTextView value4Text,
      DinTextView value5Text, DinTextView value6Text, DinTextView value7Text) {
    // Hands the component, root view and number of observable local fields to ViewDataBinding
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dinValueText = dinValueText;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthText = fourthText;
    this.infoLayout = infoLayout;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhFrame = seventhFrame;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.fourthProgress = fourthProgress;
    this.progressLayout = progressLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.value2Text = value2Text;
    this.value3Text = value3Text;
    this.value4Text = value4Text;
    this.value5Text = value5Text;
    this.value6Text = value6Text;
    this.value7Text = value7Text;
  }

  /**
   * Inflates a detached detail_panel using the default component, following the path
   * inflateWithComponent takes.
   */
  @androidx.annotation.NonNull
  public static DetailPanelBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate, but lets the caller give a parent and choose whether the new root is attached
   * to it.
   */
  @androidx.annotation.NonNull
  public static DetailPanelBinding4 inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailPanelBinding4 inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // Casts whatever binding the library creates for detail_panel; a different binding type
    // registered for that id would throw ClassCastException here.
    return (DetailPanelBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.detail_panel, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailPanelBinding4 inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToParent false means LayoutInflater returns the new root
    // unattached, and the root's layout_ attributes are not turned into layout params from a
    // parent.
    return (DetailPanelBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.detail_panel, null, false, component);
  }

  /**
   * Binds an existing, already inflated detail_panel view rather than inflating a new one, using
   * the default component.
   */
  public static DetailPanelBinding4 bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPanelBinding4 bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast then
    // narrows the result to this type.
    return (DetailPanelBinding4) ViewDataBinding.bind(component, view, R.layout.detail_panel);
  }
}
