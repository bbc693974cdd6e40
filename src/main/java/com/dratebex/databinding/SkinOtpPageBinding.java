/*
 * Concrete binding for a layout rooted in a LinearLayout with eight mapped views: a BaseBar, a
 * SkinOtpView, a FakeBoldTextView and five TextViews, all handed to the OtpPageBinding
 * constructor. mapBindings fills a 9-entry array using viewIdMap. The constructor then tags the
 * root with this binding and schedules one rebind. With no observed fields or stored variables,
 * executeBindings only clears dirtyFlags.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.FakeBoldTextView;
import views.skinView.SkinOtpView;

public class SkinOtpPageBinding extends OtpPageBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slots 1 to 8 must stay below the 9 passed to mapBindings, because slot 0 is the root.
    viewIdMap.put(R.id.viewIdL0, 1);
    viewIdMap.put(R.id.viewIdNk, 2);
    viewIdMap.put(R.id.viewIdCi, 3);
    viewIdMap.put(R.id.viewIdVf, 4);
    viewIdMap.put(R.id.viewIdCe, 5);
    viewIdMap.put(R.id.viewIdFe, 6);
    viewIdMap.put(R.id.viewIdHk, 7);
    viewIdMap.put(R.id.viewIdPh, 8);
  }
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public SkinOtpPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private SkinOtpPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts order views by the parent's parameter list, not by slot number. For example, slot
    // 1 (viewIdL0) comes first and slot 2 (viewIdNk) comes last.
    super(bindingComponent, root, 0
      , (BaseBar) bindings[1]
      , (TextView) bindings[5]
      , (SkinOtpView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[7]
      , (FakeBoldTextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Runs after the field initializer, so bit 0x1 replaces the all-ones starting value before the
    // rebind is requested.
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
    // No fields are observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole body, so hasPendingBindings returns false until
      // invalidateAll is called again.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
