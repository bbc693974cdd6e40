/*
 * Exposes fourteen final views of one layout, namely two RelativeLayouts and text views of several
 * custom and platform types, plus static factories that inflate the layout or bind to an existing
 * view tree. ViewDataBinding builds the concrete subclass from the layout resource and passes the
 * views into the protected constructor, and no field changes after that. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent(), and every path casts the base
 * result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratebex.R;

import views.DinTextView;
import views.FakeBoldTextView;
import views.PingTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldText;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final RelativeLayout firstRow;

  @androidx.annotation.NonNull
  public final DinTextView firstDinText;

  @androidx.annotation.NonNull
  public final DinTextView fifthDinText;

  @androidx.annotation.NonNull
  public final DinTextView fourthDinText;

  @androidx.annotation.NonNull
  public final DinTextView secondDinText;

  @androidx.annotation.NonNull
  public final RelativeLayout secondRow;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final PingTextView pingText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final DinTextView sixthDinText;

  @androidx.annotation.NonNull
  public final DinTextView thirdDinText;

  /**
   * Parameters arrive in an order that differs from the field declarations, so each assignment
   * pairs by name rather than by position. Any subclass calling this must keep the same argument
   * order, because the DinTextView and TextView parameters of the same type would be swapped
   * without error if misordered.
   */
  protected DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, DinTextView firstDinText, DinTextView secondDinText,
      PingTextView pingText, TextView captionText, FakeBoldTextView boldText,
      DinTextView thirdDinText, TextView statusText, RelativeLayout firstRow,
      DinTextView fourthDinText, DinTextView fifthDinText, RelativeLayout secondRow,
      TextView footerText, DinTextView sixthDinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boldText = boldText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.firstRow = firstRow;
    this.firstDinText = firstDinText;
    this.fifthDinText = fifthDinText;
    this.fourthDinText = fourthDinText;
    this.secondDinText = secondDinText;
    this.secondRow = secondRow;
    this.statusText = statusText;
    this.pingText = pingText;
    this.titleText = titleText;
    this.sixthDinText = sixthDinText;
    this.thirdDinText = thirdDinText;
  }

  @androidx.annotation.NonNull
  public static DetailTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves the default component, then inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DetailTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true the inflated tree
    // is added to root, but the binding is still what gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // This method, the two-argument inflate below and bind each name the same layout resource. A
    // change to that resource id must therefore be made in all three places.
    return (DetailTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_p7, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument overload called with root null and attachToRoot false.
    return (DetailTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_id_low_p7, null, false, component);
  }

  public static DetailTextBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTextBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Attaches to a view already inflated from that layout rather than inflating a new one.
    return (DetailTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_id_low_p7);
  }
}
