package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Abstract binding for the layout R.layout.layout_id_low_r4, with four TextView fields. Every static
 * factory below resolves to that one layout, so any of them returns an instance of a concrete
 * subclass.
 */
public abstract class FourTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * The four views arrive already resolved and are stored once, so every field stays final for the
   * binding's lifetime.
   */
  protected FourTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Deprecated
  public static FourTextBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.layout_id_low_r4. A view from
    // any other layout does not yield a FourTextBinding3.
    return (FourTextBinding3)bind(component, view, R.layout.layout_id_low_r4);
  }

  @NonNull
  public static FourTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so it matches inflateWithComponent(inflater,
    // getDefaultComponent()).
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FourTextBinding3 inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached) {
    return inflateAttachedWithComponent(inflater, viewGroup, attached, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FourTextBinding3 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attached, @Nullable Object component) {
    // When attached is true, the inflated root is added to viewGroup. When it is false, viewGroup
    // is passed but the root is not added to it.
    return (FourTextBinding3)inflateInternal(inflater, R.layout.layout_id_low_r4, viewGroup, attached, component);
  }

  @Deprecated
  @NonNull
  public static FourTextBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached here. The caller must add it
    // to a container.
    return (FourTextBinding3)inflateInternal(inflater, R.layout.layout_id_low_r4, null, false, component);
  }

  public static FourTextBinding3 bind(@NonNull View view) {
    // Goes through the deprecated bindWithComponent with the default component, so both paths
    // share one cast and one layout check.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
