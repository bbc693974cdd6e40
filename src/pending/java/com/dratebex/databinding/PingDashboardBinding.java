package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binding with no variables for a ping screen that maps nineteen ids onto the views expected by
 * PingDetailBinding.
 */
public class PingDashboardBinding extends PingDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Index 0 belongs to the root, so the nineteen ids use 1 through 19.
    viewIdToIndex.put(R.id.l0, 1);
    viewIdToIndex.put(R.id.ab, 2);
    viewIdToIndex.put(R.id.tc, 3);
    viewIdToIndex.put(R.id.Jj, 4);
    viewIdToIndex.put(R.id.Zq, 5);
    viewIdToIndex.put(R.id.bg, 6);
    viewIdToIndex.put(R.id.Wj, 7);
    viewIdToIndex.put(R.id.Yg, 8);
    viewIdToIndex.put(R.id.Zg, 9);
    viewIdToIndex.put(R.id.gg, 10);
    viewIdToIndex.put(R.id.kg, 11);
    viewIdToIndex.put(R.id.jg, 12);
    viewIdToIndex.put(R.id.cg, 13);
    viewIdToIndex.put(R.id.Dj, 14);
    viewIdToIndex.put(R.id.dh, 15);
    viewIdToIndex.put(R.id.ch, 16);
    viewIdToIndex.put(R.id.np, 17);
    viewIdToIndex.put(R.id.nj, 18);
    viewIdToIndex.put(R.id.Yo, 19);
    viewIdToIndex.put(R.id.tvTip, 20);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set so the first hasPendingBindings call returns true.
   */
  private long dirtyFlags = -1;

  public PingDashboardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 20 is the root plus nineteen ids; a mismatch breaks the index-based casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdToIndex));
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

  private PingDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not index order: for example, slot 13 is
    // passed fifth and slot 4 fifteenth. Each cast must match the view type at that index.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (views.PingTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (views.DinTextView) bindings[13]
        , (views.DinTextView) bindings[10]
        , (views.DinTextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[8]
        , (views.DinTextView) bindings[9]
        , (views.DinTextView) bindings[16]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (views.DinTextView) bindings[14]
        , (views.DinTextView) bindings[4]
        , (views.DinTextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (views.DinTextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root tag is cleared after mapping so that the binding can reattach its own tag.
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
