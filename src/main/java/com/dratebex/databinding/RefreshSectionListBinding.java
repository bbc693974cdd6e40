/*
 * Keeps typed references to the views of layout R.layout.r3: a header layout and title text, six
 * numbered section layouts, six numbered icons, a footer layout and footer text, a RecyclerView
 * and a SmartRefreshLayout. The constructor stores each view passed by the generated subclass in a
 * final field. The static inflate and bind overloads route to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.r3. When no component is given, they take the default one
 * from DataBindingUtil.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshSectionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionSix;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass must pass views in this order. The six LinearLayout sections and the six
   * ImageView icons each form a run of one type, so an off-by-one slip compiles and silently
   * shifts which view each field names.
   */
  protected RefreshSectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, LinearLayout sectionOne,
      LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
      LinearLayout sectionFive, LinearLayout sectionSix, TextView footerText,
      LinearLayout footerLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix) {
    // _root becomes the view returned by getRoot(), and _localFieldCount goes to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
  }

  @Deprecated
  public static RefreshSectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the mapper entry for R.layout.r3; the view must come from that layout for the cast
    // to hold.
    return (RefreshSectionListBinding)ViewDataBinding.bind(component, view, R.layout.r3);
  }

  @NonNull
  public static RefreshSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated view is added to parent immediately; with false,
    // parent only supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RefreshSectionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.r3, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RefreshSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here; the one-argument inflate reaches this
    // overload.
    return (RefreshSectionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.r3, null, false, component);
  }

  public static RefreshSectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
