package com.dratebex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import views.DinEditText;
import views.PhoneView;

/**
 * Binding for a phone-number form: a base_head include on top, the phone view, an input field and
 * an action text. Only the included head is read by the concrete binding; the views are passed
 * through the constructor in the order the concrete binding gives them.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {
  /** Child binding of the included base_head layout. */
  @NonNull
  public final BaseHeadBinding includedRow;

  protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, DinEditText inputEdit, BaseHeadBinding includedRow,
      PhoneView phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedRow = includedRow;
  }
}
