/*
 * Links a LinearLayout-rooted layout with a bar, a SlidingTabLayout, a FrameLayout and a ViewPager
 * to the fields of TabFrameBinding, without binding any data. The public constructor sizes the
 * mapBindings array at five and defers to the private one, which casts the slots, registers the
 * binding on the root and invalidates it.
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

public class TabPagerBinding11 extends TabFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.l0, 1);
    viewIdToIndex.put(R.id.Sj, 2);
    viewIdToIndex.put(R.id.Nj, 3);
    viewIdToIndex.put(R.id.mo, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Reset to 0 by each executeBindings and back to 1 by each invalidateAll.
   */
  private long dirtyFlags = -1;

  public TabPagerBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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

  private TabPagerBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order puts the tab layout (slot 3, R.id.Nj) before the frame (slot 2, R.id.Sj);
    // swapping the two casts would throw at construction.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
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
