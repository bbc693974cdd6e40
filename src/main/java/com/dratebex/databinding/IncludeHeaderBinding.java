/*
 * Concrete binding for a layout rooted in a LinearLayout that embeds one included header binding
 * (BaseHeadBinding) plus twenty-one other views. The static tables tell
 * ViewDataBinding.mapBindings which slot of a 23-entry array each view fills. The private
 * constructor hands those slots to the FormPageBinding constructor, wires the header as a
 * contained binding and schedules the first bind. Pending work is tracked in dirtyFlags under this
 * object's lock. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the header binding as well.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class IncludeHeaderBinding extends FormPageBinding  {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Slot 0 (the root) declares one include: the view tagged base_head fills slot 1 and is bound
    // with the given layout resource. The 23 here matches the slot count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(23);
    includedLayouts.setIncludes(
        0, 
        new String[] {"base_head"}, 
        new int[] {1}, 
        new int[] {R.layout.layout_id_low_u1});
    // Maps each remaining view id to its slot, 2 through 22. Slot numbers must stay unique and
    // below 23 to fit the array sized above.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.viewIdD6, 2);
    viewIdMap.put(R.id.viewIdC6, 3);
    viewIdMap.put(R.id.viewIdY6, 4);
    viewIdMap.put(R.id.viewIdKk, 5);
    viewIdMap.put(R.id.viewIdJk, 6);
    viewIdMap.put(R.id.viewIdFk, 7);
    viewIdMap.put(R.id.viewIdE9, 8);
    viewIdMap.put(R.id.viewIdA8, 9);
    viewIdMap.put(R.id.viewIdH3, 10);
    viewIdMap.put(R.id.viewIdS4, 11);
    viewIdMap.put(R.id.viewIdLf, 12);
    viewIdMap.put(R.id.viewIdG5, 13);
    viewIdMap.put(R.id.viewIdMf, 14);
    viewIdMap.put(R.id.viewIdRp, 15);
    viewIdMap.put(R.id.viewIdSp, 16);
    viewIdMap.put(R.id.viewIdF5, 17);
    viewIdMap.put(R.id.viewIdGg, 18);
    viewIdMap.put(R.id.viewIdG4, 19);
    viewIdMap.put(R.id.viewIdF4, 20);
    viewIdMap.put(R.id.viewIdE4, 21);
    viewIdMap.put(R.id.viewIdTf, 22);
  }
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public IncludeHeaderBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
  }
  private IncludeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, which reserves field 0 for observing the header include. The
    // casts pick slots by the viewIdMap numbers in the parent's parameter order; for example,
    // viewIdH3, mapped to 10, becomes the first view argument.
    super(bindingComponent, root, 1
      , (TextView) bindings[10]
      , (TextView) bindings[21]
      , (TextView) bindings[20]
      , (TextView) bindings[19]
      , (EditText) bindings[11]
      , (TextView) bindings[17]
      , (TextView) bindings[13]
      , (TextView) bindings[4]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[2]
      , (BaseHeadBinding) bindings[1]
      , (ImageView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[12]
      , (TextView) bindings[14]
      , (TextView) bindings[22]
      , (RecyclerView) bindings[18]
      , (TextView) bindings[7]
      , (ImageView) bindings[6]
      , (LinearLayout) bindings[5]
      , (TextView) bindings[15]
      , (TextView) bindings[16]
      );
    // Registers this binding as the header's container, so a rebind the header requests is routed
    // through this binding.
    this.setContainedBinding(this.headerInclude);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag was only needed by mapBindings, so it is cleared before setRootTag
    // records this binding on root.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 for a full invalidation, separate from bit 0x1, which onBaseHeadChanged
        // sets. Assigning instead of OR-ing drops a pending 0x1, and that changes nothing because
        // executeBindings clears every bit either way.
        dirtyFlags = 0x2L;
    }
    // The header is invalidated too, so its views are rebound in the same pass.
    headerInclude.invalidateAll();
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
    // This check runs after this binding's lock is released, so this monitor is not held while the
    // header takes its own.
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header uses the same lifecycle owner as this binding; without this, the
    // header's owner would stay unchanged.
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0, the header include, is the only observed field. Any other localFieldId returns
        // false, which means no rebind.
        return onBaseHeadChanged((BaseHeadBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onBaseHeadChanged(BaseHeadBinding Variable, int fieldId) {
    // Only fieldId 0 marks this binding dirty. Any other property id reported by the header is
    // ignored.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the header executes, so a change raised during that execution
      // sets a fresh bit and is not lost.
      this.dirtyFlags = 0;
    }
    // Executing the header's pending bindings is the whole body, because this binding has nothing
    // else to bind.
    ViewDataBinding.executeBindingsOn(headerInclude);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variable is stored, and every variableId yields true.
    boolean variableSet = true;
    return variableSet;
  }

  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
