/*
 * Holds the views of one message_item row as final fields: header, body, picture and footer
 * sections with their texts. It also holds actionBinding, typed as BaseHeadBinding rather than as
 * a View. The static inflate overloads create a row, and bind attaches to an existing root. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward, ending
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.message_item.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.imagewatcher.MessagePicturesLayout;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView dateText;

  /**
   * This is the only field not typed as a view. It is passed in like the others and kept for the
   * life of this binding.
   */
  @NonNull
  public final BaseHeadBinding actionBinding;

  @NonNull
  public final RelativeLayout pictureContainer;

  @NonNull
  public final MessagePicturesLayout pictureLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView moreText;

  /**
   * Nineteen views arrive in this fixed order from the caller. Thirteen are TextViews and four are
   * RelativeLayouts, so a misordered argument compiles and can bind dateText to the view meant for
   * timeText.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RelativeLayout headerLayout, TextView timeText,
      TextView nameText, TextView contentText, RelativeLayout bodyLayout, TextView dateText,
      BaseHeadBinding actionBinding, RelativeLayout pictureContainer,
      MessagePicturesLayout pictureLayout, TextView countText, RelativeLayout footerLayout,
      TextView likeText, TextView commentText, TextView shareText, TextView deleteText,
      TextView replyText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.timeText = timeText;
    this.nameText = nameText;
    this.contentText = contentText;
    this.bodyLayout = bodyLayout;
    this.dateText = dateText;
    this.actionBinding = actionBinding;
    this.pictureContainer = pictureContainer;
    this.pictureLayout = pictureLayout;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.likeText = likeText;
    this.commentText = commentText;
    this.shareText = shareText;
    this.deleteText = deleteText;
    this.replyText = replyText;
    this.moreText = moreText;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false and a parent given, the root gets layout params sized for that
   * parent but is not added to it. This is the form a RecyclerView adapter needs, because the list
   * attaches rows itself.
   */
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If view already has a binding, that binding is returned rather than a new one. A root from
    // another layout makes the lookup fail instead of producing a wrongly typed object.
    return (MessageItemBinding)ViewDataBinding.bind(component, view, R.layout.message_item);
  }
}
