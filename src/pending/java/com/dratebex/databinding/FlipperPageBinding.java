package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.DynamicExpandableTextView;
import views.FakeBoldTextView;
import views.IPOProgressView;
import views.PingTextView;
import views.ViewsFlipper;

/**
 * Abstract binding for layout R.layout.z2_2; the concrete subclass fills in the binding logic, and
 * this class only holds view references. Every field is final and marked non-null, so each view
 * must be present in the layout.
 */
public abstract class FlipperPageBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView bottomLabelA;

  @NonNull
  public final TextView bottomLabelB;

  @NonNull
  public final DinTextView bottomValue;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FakeBoldTextView boldText;

  @NonNull
  public final DinTextView changeText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final DinTextView digitalText;

  @NonNull
  public final DinTextView digitalValue;

  @NonNull
  public final DinTextView digitalSubValue;

  @NonNull
  public final DynamicExpandableTextView expandableText;

  @NonNull
  public final ViewsFlipper flipper;

  @NonNull
  public final IPOProgressView ipoProgress;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final DinTextView profitText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PingTextView pingText;

  @NonNull
  public final TextView rowLabelA;

  @NonNull
  public final TextView rowLabelB;

  @NonNull
  public final DinTextView rowValueA;

  @NonNull
  public final DinTextView rowValueB;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final DinTextView totalText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor parameters are in a different order from the field declarations. Callers must
   * pass views positionally in exactly this order, or views of the same type (TextView,
   * DinTextView, ImageView) end up swapped without any compile error.
   */
  protected FlipperPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FakeBoldTextView boldText, LinearLayout containerLayout,
      ViewsFlipper flipper, DinTextView digitalText, TextView label,
      DynamicExpandableTextView expandableText, IPOProgressView ipoProgress, ImageView iconLeft,
      ImageView iconRight, ImageView iconCenter, DinTextView digitalValue, PingTextView pingText,
      DinTextView digitalSubValue, TextView statusText, TextView hintText, LinearLayout footerLayout,
      DinTextView amountText, DinTextView profitText, FrameLayout chartFrame, TextView dateText,
      DinTextView changeText, FrameLayout contentFrame, NestedScrollView scrollView,
      DinTextView totalText, TextView nameText, TextView codeText, TextView typeText,
      TextView remarkText, LinearLayout rowLayout, DinTextView rowValueA, DinTextView rowValueB,
      TextView rowLabelA, TextView rowLabelB, LinearLayout bottomLayout, DinTextView bottomValue,
      TextView bottomLabelA, TextView bottomLabelB) {
    // The base class must be set up with the root and the local field count before any view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.boldText = boldText;
    this.containerLayout = containerLayout;
    this.flipper = flipper;
    this.digitalText = digitalText;
    this.label = label;
    this.expandableText = expandableText;
    this.ipoProgress = ipoProgress;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconCenter = iconCenter;
    this.digitalValue = digitalValue;
    this.pingText = pingText;
    this.digitalSubValue = digitalSubValue;
    this.statusText = statusText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.amountText = amountText;
    this.profitText = profitText;
    this.chartFrame = chartFrame;
    this.dateText = dateText;
    this.changeText = changeText;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.typeText = typeText;
    this.remarkText = remarkText;
    this.rowLayout = rowLayout;
    this.rowValueA = rowValueA;
    this.rowValueB = rowValueB;
    this.rowLabelA = rowLabelA;
    this.rowLabelB = rowLabelB;
    this.bottomLayout = bottomLayout;
    this.bottomValue = bottomValue;
    this.bottomLabelA = bottomLabelA;
    this.bottomLabelB = bottomLabelB;
  }

  /**
   * Binds an already inflated view to R.layout.z2_2. The cast fails if the view was not inflated
   * from that layout.
   */
  @Deprecated
  public static FlipperPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlipperPageBinding)ViewDataBinding.bind(component, view, R.layout.z2_2);
  }

  /**
   * Inflates with no parent and the default component, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent even when attachToParent is false, so the root's layout params resolve against
   * that container.
   */
  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout id only here keeps them all
    // consistent.
    return (FlipperPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.z2_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FlipperPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root; the caller must add it to a view
    // tree.
    return (FlipperPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.z2_2, null, false, component);
  }

  /**
   * Preferred bind entry point; it delegates using the default binding component.
   */
  public static FlipperPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
