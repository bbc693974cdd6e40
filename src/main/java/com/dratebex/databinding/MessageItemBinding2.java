/*
 * Holds two views of message_item_layout, a LinearLayout and a TextView, in final fields, and
 * builds an instance by inflating that layout or by binding to a view already made from it. Each
 * factory ends in inflateInternal or the base-class bind with R.layout.message_item_layout. The
 * overloads without a component take DataBindingUtil.getDefaultComponent() first.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class MessageItemBinding2 extends ViewDataBinding {
  /**
   * emptyView and messageText have distinct types, so swapping their constructor arguments fails
   * to compile.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView messageText;

  /**
   * emptyView and messageText are assigned once. Code that reaches them through
   * RefreshListBinding25.content sees the same instances.
   */
  protected MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.messageText = messageText;
  }

  @Deprecated
  public static MessageItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result. The layout id tells the library which binding
    // to build for the view passed in.
    return (MessageItemBinding2)bind(component, view, R.layout.message_item_layout);
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflate(inflater, root, attachToRoot) ends here with the default component, so edits here
    // change that path too.
    return (MessageItemBinding2)inflateInternal(inflater, R.layout.message_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MessageItemBinding2)inflateInternal(inflater, R.layout.message_item_layout, null, false, component);
  }

  public static MessageItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
