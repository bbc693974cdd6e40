/*
 * Maps a LinearLayout-rooted layout with a bar, a SmartRefreshLayout, a RecyclerView and a
 * TextView onto the fields of RefreshListBinding20, with no data expressions. The views arrive
 * through a six-slot array from mapBindings, are cast in the superclass parameter order, and the
 * binding then marks itself dirty.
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

public class RefreshRecyclerBinding7 extends RefreshListBinding20 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.l0, 1);
    viewIdToIndex.put(R.id.vj, 2);
    viewIdToIndex.put(R.id.Gg, 3);
    viewIdToIndex.put(R.id.d5, 4);
    viewIdToIndex.put(R.id.jl, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public RefreshRecyclerBinding7(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and the five ids listed above at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdToIndex));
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

  private RefreshRecyclerBinding7(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (R.id.vj) is cast to SmartRefreshLayout and passed fourth; a layout change that puts
    // a different view type under that id fails here.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, a pass only resets the flags so hasPendingBindings turns false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
