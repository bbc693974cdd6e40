/*
 * Holds final references to the views of one layout: a SmartRefreshLayout, a RecyclerView, a
 * FrameLayout, thirteen LinearLayouts (eleven numbered plus header and bottom), two TextViews and
 * eleven ImageViews. It also provides the static factories that build or attach a binding for that
 * layout. ViewDataBinding constructs the concrete subclass from the layout resource and passes the
 * views into the protected constructor, and no field changes afterwards. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent(), and each path casts the result to
 * this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollLayoutBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinearLayout eighthLayout;

  @androidx.annotation.NonNull
  public final ImageView eighthIcon;

  @androidx.annotation.NonNull
  public final LinearLayout eleventhLayout;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final LinearLayout fifthLayout;

  @androidx.annotation.NonNull
  public final ImageView fifthIcon;

  @androidx.annotation.NonNull
  public final LinearLayout firstLayout;

  @androidx.annotation.NonNull
  public final ImageView firstIcon;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final LinearLayout fourthLayout;

  @androidx.annotation.NonNull
  public final ImageView fourthIcon;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final ImageView headerIcon;

  @androidx.annotation.NonNull
  public final LinearLayout ninthLayout;

  @androidx.annotation.NonNull
  public final ImageView ninthIcon;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the only view type here from outside the platform and AndroidX; its class comes from
   * the SmartRefresh library imported above.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final LinearLayout secondLayout;

  @androidx.annotation.NonNull
  public final ImageView secondIcon;

  @androidx.annotation.NonNull
  public final LinearLayout seventhLayout;

  @androidx.annotation.NonNull
  public final ImageView seventhIcon;

  @androidx.annotation.NonNull
  public final LinearLayout sixthLayout;

  @androidx.annotation.NonNull
  public final ImageView sixthIcon;

  @androidx.annotation.NonNull
  public final LinearLayout tenthLayout;

  @androidx.annotation.NonNull
  public final ImageView tenthIcon;

  @androidx.annotation.NonNull
  public final LinearLayout thirdLayout;

  @androidx.annotation.NonNull
  public final ImageView thirdIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Takes 29 views in an order unlike the field order: the layouts first, then the frame, header,
   * list and refresh views, then the icons. Each assignment therefore pairs by name. The eleventh
   * layout has no matching icon parameter, while the header has one. A subclass must pass views in
   * exactly this order, because a misordered call would swap same-typed neighbours, such as the
   * LinearLayouts or ImageViews, without any error.
   */
  protected ScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, TextView titleText, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
      LinearLayout sixthLayout, LinearLayout seventhLayout, LinearLayout eighthLayout,
      LinearLayout ninthLayout, LinearLayout tenthLayout, LinearLayout eleventhLayout,
      FrameLayout frameLayout, LinearLayout headerLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ImageView headerIcon, LinearLayout bottomLayout,
      TextView footerText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon,
      ImageView eighthIcon, ImageView ninthIcon, ImageView tenthIcon) {
    // The base class receives the local field count before any view is stored, so it can size its
    // listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.eighthLayout = eighthLayout;
    this.eighthIcon = eighthIcon;
    this.eleventhLayout = eleventhLayout;
    this.footerText = footerText;
    this.fifthLayout = fifthLayout;
    this.fifthIcon = fifthIcon;
    this.firstLayout = firstLayout;
    this.firstIcon = firstIcon;
    this.frameLayout = frameLayout;
    this.fourthLayout = fourthLayout;
    this.fourthIcon = fourthIcon;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.ninthLayout = ninthLayout;
    this.ninthIcon = ninthIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondLayout = secondLayout;
    this.secondIcon = secondIcon;
    this.seventhLayout = seventhLayout;
    this.seventhIcon = seventhIcon;
    this.sixthLayout = sixthLayout;
    this.sixthIcon = sixthIcon;
    this.tenthLayout = tenthLayout;
    this.tenthIcon = tenthIcon;
    this.thirdLayout = thirdLayout;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static ScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, going through the two-argument overload even
    // though that overload is marked @Deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. With attachToRoot true the inflated tree joins
    // root, yet the return value is still the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the resource named here and returns its binding as a
    // ViewDataBinding. The cast throws ClassCastException if that resource is bound by another
    // type.
    return (ScrollLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_p8, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScrollLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument overload called with root null and attachToRoot false.
    return (ScrollLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_p8, null, false, component);
  }

  public static ScrollLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating it. The view passed should be the
    // root of the same layout resource that the inflate overloads use.
    return (ScrollLayoutBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_p8);
  }
}
