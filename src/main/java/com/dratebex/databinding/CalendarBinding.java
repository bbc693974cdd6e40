/*
 * Gives typed access to the views of layout R.layout.layout_id_low_a8, either by inflating it or
 * by wrapping a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or bind, which build a concrete subclass whose constructor fills
 * the public view fields. All six factories therefore reach one of just two library calls.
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

import com.haibin.calendarview.CalendarView;
import com.dratebex.R;

import views.DinTextView;

/**
 * Abstract binding for R.layout.layout_id_low_a8. It holds a CalendarView, one DinTextView, four
 * TextViews and two ImageViews. All of them are final and set once in the constructor.
 */
public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final DinTextView dinText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * A concrete subclass calls this after it has located the views. The superclass constructor runs
   * first, so the view fields are still unassigned while it executes; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, DinTextView dinText, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dinText = dinText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Deprecated
  public static CalendarBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.layout_id_low_a8.
    return (CalendarBinding)bind(component, view, R.layout.layout_id_low_a8);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back detached and gets no layout params from a
    // container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached) {
    // With attached true the new root is added to viewGroup. If viewGroup is null, nothing is
    // attached and the root is returned on its own.
    return inflateAttachedWithComponent(inflater, viewGroup, attached, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached, @Nullable Object component) {
    return (CalendarBinding)inflateInternal(inflater, R.layout.layout_id_low_a8, viewGroup, attached, component);
  }

  @Deprecated
  @NonNull
  public static CalendarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attachment; the caller decides where the returned root
    // goes.
    return (CalendarBinding)inflateInternal(inflater, R.layout.layout_id_low_a8, null, false, component);
  }

  public static CalendarBinding bind(@NonNull View view) {
    // Follows the same default-component chain as inflate, but wraps an existing view, so nothing
    // new is inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
