/*
 * Binds a screen whose LinearLayout root contains a SmartRefreshLayout around a NestedScrollView,
 * together with many text, input, image and frame views. The public constructor calls mapBindings
 * once, and viewIdIndexes sends each id to a fixed slot in a 49-element array. The private
 * constructor casts those slots into the argument order of PingListBinding, then stores the root
 * and requests a first binding pass. No variables or expressions exist, so later passes only clear
 * dirtyFlags.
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

public class RefreshScrollBinding extends PingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
      // Ids occupy slots 1 to 48 and slot 0 is the root, which is why mapBindings gets 49. A new
      // id needs a slot below that count and a matching superclass argument.
      viewIdIndexes.put(R.id.l0, 1);
      viewIdIndexes.put(R.id.vj, 2);
      viewIdIndexes.put(R.id.sh, 3);
      viewIdIndexes.put(R.id.ab, 4);
      viewIdIndexes.put(R.id.tc, 5);
      viewIdIndexes.put(R.id.Kr, 6);
      viewIdIndexes.put(R.id.pq, 7);
      viewIdIndexes.put(R.id.tq, 8);
      viewIdIndexes.put(R.id.He, 9);
      viewIdIndexes.put(R.id.Ie, 10);
      viewIdIndexes.put(R.id.Le, 11);
      viewIdIndexes.put(R.id.Je, 12);
      viewIdIndexes.put(R.id.Ke, 13);
      viewIdIndexes.put(R.id.Zb, 14);
      viewIdIndexes.put(R.id.viewIdWd, 15);
      viewIdIndexes.put(R.id.hc, 16);
      viewIdIndexes.put(R.id.ob, 17);
      viewIdIndexes.put(R.id.Um, 18);
      viewIdIndexes.put(R.id.Sm, 19);
      viewIdIndexes.put(R.id.Wm, 20);
      viewIdIndexes.put(R.id.Tm, 21);
      viewIdIndexes.put(R.id.gq, 22);
      viewIdIndexes.put(R.id.iq, 23);
      viewIdIndexes.put(R.id.fq, 24);
      viewIdIndexes.put(R.id.Ve, 25);
      viewIdIndexes.put(R.id.Te, 26);
      viewIdIndexes.put(R.id.T4, 27);
      viewIdIndexes.put(R.id.q3, 28);
      viewIdIndexes.put(R.id.r3, 29);
      viewIdIndexes.put(R.id.S4, 30);
      viewIdIndexes.put(R.id.t, 31);
      viewIdIndexes.put(R.id.u, 32);
      viewIdIndexes.put(R.id.dd, 33);
      viewIdIndexes.put(R.id.ed, 34);
      viewIdIndexes.put(R.id.o3, 35);
      viewIdIndexes.put(R.id.p3, 36);
      viewIdIndexes.put(R.id.Q4, 37);
      viewIdIndexes.put(R.id.r, 38);
      viewIdIndexes.put(R.id.s, 39);
      viewIdIndexes.put(R.id.s3, 40);
      viewIdIndexes.put(R.id.t3, 41);
      viewIdIndexes.put(R.id.viewIdX9, 42);
      viewIdIndexes.put(R.id.viewIdW9, 43);
      viewIdIndexes.put(R.id.Q3, 44);
      viewIdIndexes.put(R.id.d7, 45);
      viewIdIndexes.put(R.id.Mq, 46);
      viewIdIndexes.put(R.id.Lq, 47);
      viewIdIndexes.put(R.id.gc, 48);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public RefreshScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 49, includedLayouts, viewIdIndexes));
  }
  private RefreshScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each of slots 1 to 48 is passed exactly once, in the superclass parameter order. For
      // example, R.id.vj maps to 2 and bindings[2] becomes the SmartRefreshLayout, while R.id.sh
      // maps to 3 and bindings[3] becomes the NestedScrollView. A view of another type under an id
      // throws ClassCastException at its cast. The 0 means no observable fields.
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (views.BaseBar) bindings[1]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (views.DinTextView) bindings[44]
            , (views.DinEditText) bindings[37]
            , (views.DinEditText) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (views.DinTextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.FrameLayout) bindings[42]
            , (views.PingTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (views.DinTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (views.DinTextView) bindings[12]
            , (views.DinTextView) bindings[13]
            , (views.DinTextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (views.DinTextView) bindings[7]
            , (views.DinTextView) bindings[8]
            , (views.DinTextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (views.DinTextView) bindings[6]
            );
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Clears the root's plain tag once mapping no longer needs it. The next call then records
      // this binding on the root so a lookup of the same view returns this instance.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Runs after all fields are assigned, so the scheduled pass sees a fully built binding.
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      // The flag is read under the binding's own lock, so a value written by invalidateAll or
      // executeBindings on another thread is seen here.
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
          // Raising the flag before requestRebind keeps hasPendingBindings true from now until the
          // scheduled executeBindings resets it to 0.
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The constructor passed 0 local fields, so no observable is ever registered and there is
      // never a change to act on.
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Keeps no value and returns true for any id.
      boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected void executeBindings() {
      // Zeroing the flag is the whole pass, since no expression writes to a view. The field starts
      // at all ones, and the constructor's invalidateAll lowers it to 1 until this runs.
      synchronized(this) {
          this.dirtyFlags = 0;
      }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
