/*
 * Binds a LinearLayout-rooted layout containing a SmartRefreshLayout and a RecyclerView to the
 * fields of MainPageBinding, carrying no bound data. mapBindings fills an eight-slot array, the
 * private constructor casts seven of the slots into the superclass, and the binding keeps only
 * dirtyFlags, set by invalidateAll and cleared by executeBindings.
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

public class RefreshListBinding21 extends MainPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.l0, 1);
    viewIdToIndex.put(R.id.Aq, 2);
    viewIdToIndex.put(R.id.uq, 3);
    viewIdToIndex.put(R.id.vj, 4);
    viewIdToIndex.put(R.id.Gg, 5);
    viewIdToIndex.put(R.id.d5, 6);
    viewIdToIndex.put(R.id.jl, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public RefreshListBinding21(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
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
    // Runs outside the lock, so the scheduled pass can take the lock itself in executeBindings.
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

  private RefreshListBinding21(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observables are registered; the views follow superclass parameter
    // order, so slot 6 (R.id.d5) comes before slot 5 (R.id.Gg).
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Last step of construction, run after every field is set, so the first pass never meets an
    // unset view.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
