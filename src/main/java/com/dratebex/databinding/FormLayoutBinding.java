/*
 * Binds a form layout whose root is a LinearLayout. The public constructor walks the view tree
 * once with mapBindings, placing each view listed in viewIdIndexes at a fixed array slot. The
 * private constructor then casts the slots into the order that DinFormBinding3 expects. No
 * variables or expressions are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only raise and clear dirtyFlags.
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

public class FormLayoutBinding extends DinFormBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
      // Slot 0 holds the root, and ids take slots 1 to 19, which matches the array size of 20
      // given to mapBindings. Each of these slots feeds exactly one superclass argument.
      viewIdIndexes.put(R.id.l0, 1);
      viewIdIndexes.put(R.id.Kp, 2);
      viewIdIndexes.put(R.id.h3, 3);
      viewIdIndexes.put(R.id.viewIdWh, 4);
      viewIdIndexes.put(R.id.Qe, 5);
      viewIdIndexes.put(R.id.af, 6);
      viewIdIndexes.put(R.id.r3, 7);
      viewIdIndexes.put(R.id.Pe, 8);
      viewIdIndexes.put(R.id.Ze, 9);
      viewIdIndexes.put(R.id.u, 10);
      viewIdIndexes.put(R.id.Ne, 11);
      viewIdIndexes.put(R.id.gd, 12);
      viewIdIndexes.put(R.id.fd, 13);
      viewIdIndexes.put(R.id.cd, 14);
      viewIdIndexes.put(R.id.G6, 15);
      viewIdIndexes.put(R.id.F6, 16);
      viewIdIndexes.put(R.id.Wg, 17);
      viewIdIndexes.put(R.id.Vg, 18);
      viewIdIndexes.put(R.id.s2, 19);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FormLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdIndexes));
  }
  private FormLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order. For example, the first is
      // bindings[10], the view with id R.id.u, cast to FrameLayout; a view of another type under
      // that id throws ClassCastException here. The 0 means no observable fields are tracked.
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (views.BaseBar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (views.DinEditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (views.DinEditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (views.DinEditText) bindings[4]
            , (views.DinTextView) bindings[2]
            );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Clears the root's plain tag after mapping; setRootTag then stores this binding on the root
      // so a later lookup of that view finds this instance.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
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
      synchronized(this) {
          dirtyFlags = 0x1L;
      }
      // Setting the flag to 1 before requestRebind makes hasPendingBindings report true until the
      // scheduled executeBindings clears it.
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no change can require a rebind.
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Only resets the flag, because there are no expressions to push into views. The field
          // starts at all ones, and the constructor's invalidateAll lowers it to 1.
          this.dirtyFlags = 0;
      }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
