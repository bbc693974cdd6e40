/*
 * Declares the typed view references for the activity_panel layout and the static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind variant ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed id
 * R.layout.activity_panel. The shorter forms fill in DataBindingUtil.getDefaultComponent(), and
 * the single-argument inflate also uses a null parent and no attaching. Because the class is
 * abstract, those calls return a concrete subclass, and that subclass supplies every view through
 * the protected constructor, which stores each one once in a final field.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public abstract class ActivityPanelBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageButton backButton;

  /**
   * rowLayout1 to rowLayout28 are plain LinearLayout references numbered without gaps. Their
   * declaration order, interleaved with the other view kinds, is the same as the constructor's
   * parameter order.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rowLayout1;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout2;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout3;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout4;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout5;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout6;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout7;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout8;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout9;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout10;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout11;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout12;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout13;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout14;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout15;

  /**
   * titleText, statusText and labelText1 to labelText3 are the TextView references. This class
   * never writes text to any of them, so callers set their content.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout16;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout17;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout18;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout19;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout20;

  /**
   * This is the only RecyclerView reference. No adapter or layout manager is set on it here, so
   * the caller has to supply both before it can show items.
   */
  @androidx.annotation.NonNull
  public final RecyclerView itemList;

  /**
   * This is a second ImageButton besides backButton. This class attaches no click listener to
   * either button.
   */
  @androidx.annotation.NonNull
  public final ImageButton closeButton;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout21;

  /**
   * imageView1 to imageView21 are numbered without gaps across three runs, 1 to 15, 16 to 18 and
   * 19 to 21, and the other views are declared between the runs.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final ImageView imageView4;

  @androidx.annotation.NonNull
  public final ImageView imageView5;

  @androidx.annotation.NonNull
  public final ImageView imageView6;

  @androidx.annotation.NonNull
  public final ImageView imageView7;

  @androidx.annotation.NonNull
  public final ImageView imageView8;

  @androidx.annotation.NonNull
  public final ImageView imageView9;

  @androidx.annotation.NonNull
  public final ImageView imageView10;

  @androidx.annotation.NonNull
  public final ImageView imageView11;

  @androidx.annotation.NonNull
  public final ImageView imageView12;

  @androidx.annotation.NonNull
  public final ImageView imageView13;

  @androidx.annotation.NonNull
  public final ImageView imageView14;

  @androidx.annotation.NonNull
  public final ImageView imageView15;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout22;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final ImageView imageView16;

  @androidx.annotation.NonNull
  public final ImageView imageView17;

  @androidx.annotation.NonNull
  public final ImageView imageView18;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout23;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout24;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout25;

  @androidx.annotation.NonNull
  public final TextView labelText1;

  @androidx.annotation.NonNull
  public final TextView labelText2;

  @androidx.annotation.NonNull
  public final TextView labelText3;

  @androidx.annotation.NonNull
  public final ImageView imageView19;

  @androidx.annotation.NonNull
  public final ImageView imageView20;

  @androidx.annotation.NonNull
  public final ImageView imageView21;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout26;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout27;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout28;

  /**
   * Only subclasses can call this constructor, and they must pass the arguments in exactly this
   * positional order. Long runs of neighbouring parameters share a type, such as the LinearLayout
   * and ImageView runs, so two swapped arguments still compile but bind the wrong view to a field.
   */
  protected ActivityPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout rowLayout1, LinearLayout rowLayout2,
      LinearLayout rowLayout3, LinearLayout rowLayout4, LinearLayout rowLayout5,
      LinearLayout rowLayout6, LinearLayout rowLayout7, LinearLayout rowLayout8,
      LinearLayout rowLayout9, LinearLayout rowLayout10, LinearLayout rowLayout11,
      LinearLayout rowLayout12, LinearLayout rowLayout13, LinearLayout rowLayout14,
      LinearLayout rowLayout15, TextView titleText, LinearLayout rowLayout16,
      LinearLayout rowLayout17, LinearLayout rowLayout18, LinearLayout rowLayout19,
      LinearLayout rowLayout20, RecyclerView itemList, ImageButton closeButton,
      LinearLayout rowLayout21, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      LinearLayout rowLayout22, TextView statusText, ImageView imageView16, ImageView imageView17,
      ImageView imageView18, LinearLayout rowLayout23, LinearLayout rowLayout24,
      LinearLayout rowLayout25, TextView labelText1, TextView labelText2, TextView labelText3,
      ImageView imageView19, ImageView imageView20, ImageView imageView21,
      LinearLayout rowLayout26, LinearLayout rowLayout27, LinearLayout rowLayout28) {
    // Java requires the ViewDataBinding constructor to run before any field here is assigned.
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.titleText = titleText;
    this.rowLayout16 = rowLayout16;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.itemList = itemList;
    this.closeButton = closeButton;
    this.rowLayout21 = rowLayout21;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.rowLayout22 = rowLayout22;
    this.statusText = statusText;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.rowLayout26 = rowLayout26;
    this.rowLayout27 = rowLayout27;
    this.rowLayout28 = rowLayout28;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, using the component returned by
   * DataBindingUtil.getDefaultComponent().
   */
  @androidx.annotation.NonNull
  public static ActivityPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached. The caller adds binding.getRoot() to a hierarchy itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // view. When it is true, the inflated view is added to root.
    return (ActivityPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_panel, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with the component supplied by DataBindingUtil.getDefaultComponent().
   */
  @androidx.annotation.NonNull
  public static ActivityPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated form of the three-argument path. If root is null, attachToRoot
    // has nothing to attach to and has no effect.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // This gives the same result as the four-argument form called with root null and attachToRoot
    // false. The single-argument overload reaches this path.
    return (ActivityPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_panel, null, false, component);
  }

  public static ActivityPanelBinding bind(@androidx.annotation.NonNull View view) {
    // The view must come from the activity_panel layout, because the layout id handed down is
    // fixed.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPanelBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The component, the view and R.layout.activity_panel go to the base class's bind, and the
    // result is cast to this abstract type.
    return (ActivityPanelBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_panel);
  }
}
