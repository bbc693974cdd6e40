/*
 * Concrete binding for a LinearLayout root that holds one other view, which is mapped to slot 1
 * and passed to DividerItemBinding as a plain View. The layout has no includes, no observed fields
 * and no stored variables. The dirty-flag bookkeeping therefore only tracks whether
 * executeBindings has run since the last invalidateAll.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class SingleRowBinding extends DividerItemBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // With no includes, mapBindings gets null and consults only viewIdMap, filling 2 slots: the
    // root and the one mapped view.
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.viewIdRn, 1);
  }
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public SingleRowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }
  private SingleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (View) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Replaces the all-ones initial value of dirtyFlags with bit 0x1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // while holding the lock
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole body, since there is nothing to bind. Afterwards
      // hasPendingBindings reports false until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variable is stored, and every variableId yields true.
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
