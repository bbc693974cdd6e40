/*
 * Wires the views of a layout rooted in a LinearLayout into the fields declared by
 * EmailAccountBinding, with no bound expressions. The public constructor has mapBindings gather
 * the views into an array, and the private one casts each slot to the type the superclass expects,
 * registers the binding on the root and schedules a first pass. dirtyFlags is the only mutable
 * state: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class EmailAccountBinding2 extends EmailAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Slot 0 of the mapped array is the root, so the id slots start at 1.
    viewIdToIndex.put(R.id.l0, 1);
    viewIdToIndex.put(R.id.Sn, 2);
    viewIdToIndex.put(R.id.Kn, 3);
    viewIdToIndex.put(R.id.N2, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All bits are set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long dirtyFlags = -1;

  public EmailAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private EmailAccountBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (views.EmailView) bindings[3]
        , (views.AccountView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
