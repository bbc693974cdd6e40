/*
 * Binds a LinearLayout-rooted layout with a bar, a SlidingTabLayout and a ViewPager to the fields
 * of TabPagerBinding10, with no bound expressions. A four-slot array from mapBindings feeds the
 * private constructor, which casts the slots in index order, registers itself on the root view and
 * invalidates itself; later passes only clear dirtyFlags.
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

public class TabPagerSimpleBinding extends TabPagerBinding10 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.l0, 1);
    viewIdToIndex.put(R.id.Nj, 2);
    viewIdToIndex.put(R.id.fo, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public TabPagerSimpleBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and R.id.l0, R.id.Nj and R.id.fo at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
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
    // Called from the constructor too, so a pass is already pending before any caller touches the
    // binding.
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

  private TabPagerSimpleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that marked the root for mapBindings.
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
