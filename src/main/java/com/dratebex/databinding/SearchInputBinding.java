/*
 * Attaches a LinearLayout-rooted layout holding a bar and an EditText to the two view fields of
 * InputBinding, with no data bound to them. Construction maps three slots, casts slots 1 and 2
 * into the superclass, tags the root and starts a first rebind that only clears dirtyFlags.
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

public class SearchInputBinding extends InputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.l0, 1);
    viewIdToIndex.put(R.id.G4, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public SearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, then R.id.l0 at 1 and R.id.G4 at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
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
    // One bit is enough because no expression tracks finer changes.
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

  private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The view at R.id.G4 must be an EditText, or this cast throws.
    super(bindingComponent, root, 0
        , (views.BaseBar) bindings[1]
        , (android.widget.EditText) bindings[2]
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
