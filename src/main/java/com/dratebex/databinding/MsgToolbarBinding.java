/*
 * Holds typed references to the msg_toolbar layout's back and menu buttons, its title, badge and
 * bold texts, and a MsgView from the flyco tab layout library. The inflate overloads create the
 * toolbar from R.layout.msg_toolbar, and the bind overloads wrap one that is already inflated. The
 * forms without a component fill in DataBindingUtil's default component before delegating.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;
import com.flyco.tablayout.widget.MsgView;

public abstract class MsgToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final MsgView msgView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final FakeBoldTextView boldText;

  /**
   * Each reference is stored as given, in the same order as the field declarations. Two TextView
   * parameters sit side by side, so swapping titleText and badgeText would compile but bind the
   * wrong views.
   */
  protected MsgToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, MsgView msgView, ImageButton menuButton, TextView titleText,
      TextView badgeText, FakeBoldTextView boldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.msgView = msgView;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.boldText = boldText;
  }

  @NonNull
  public static MsgToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgToolbarBinding>inflateInternal(inflater, R.layout.msg_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the toolbar comes back detached and LayoutInflater drops the root layout
    // parameters from the XML.
    return ViewDataBinding.<MsgToolbarBinding>inflateInternal(inflater, R.layout.msg_toolbar, null, false, component);
  }

  public static MsgToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgToolbarBinding)bind(component, view, R.layout.msg_toolbar);
  }
}
