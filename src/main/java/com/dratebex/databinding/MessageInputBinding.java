/*
 * Declares the view references for the message_input layout, along with static helpers that
 * inflate it or attach to an already inflated copy. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.message_input, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor,
 * which subclasses call after mapping the views; baseHead holds the binding of a nested layout
 * rather than a plain view.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;
import views.imagewatcher.MessagePicturesLayout;

public abstract class MessageInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BaseHeadBinding baseHead;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final MessagePicturesLayout picturesLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView actionText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields; the twelve view references are stored as given, with no null check.
   */
  protected MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout headerLayout, TextView labelText, FakeBoldTextView titleText,
      TextView subtitleText, EditText inputEdit, TextView countText, BaseHeadBinding baseHead,
      ImageView pictureImage, MessagePicturesLayout picturesLayout, TextView tipText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputEdit = inputEdit;
    this.countText = countText;
    this.baseHead = baseHead;
    this.pictureImage = pictureImage;
    this.picturesLayout = picturesLayout;
    this.tipText = tipText;
    this.actionText = actionText;
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_input, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated message_input layout; the result is cast
   * because ViewDataBinding.bind returns the base type.
   */
  public static MessageInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageInputBinding)ViewDataBinding.bind(component, view, R.layout.message_input);
  }
}
