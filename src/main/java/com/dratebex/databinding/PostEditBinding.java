/*
 * Binds a 13-slot layout to MessageInputBinding and nests one included layout, base_head, as a
 * child binding. The private constructor passes slot 1 to the parent as a BaseHeadBinding and
 * registers it as contained. Changes in the child come back through onFieldChange and set bit 0 of
 * dirtyFlags. Invalidation, pending checks, the lifecycle owner and bind passes are each forwarded
 * to that child after this binding's own work.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

import views.FakeBoldTextView;
import views.imagewatcher.MessagePicturesLayout;

public class PostEditBinding extends MessageInputBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Declares that the view in slot 0 contains the include tagged base_head, whose binding
        // goes in slot 1 and is inflated from R.layout.u1; slots 2 to 12 come from viewIdMap.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.u1});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.k3, 2);
        viewIdMap.put(R.id.Y, 3);
        viewIdMap.put(R.id.h3, 4);
        viewIdMap.put(R.id.u5, 5);
        viewIdMap.put(R.id.E5, 6);
        viewIdMap.put(R.id.q, 7);
        viewIdMap.put(R.id.n, 8);
        viewIdMap.put(R.id.E8, 9);
        viewIdMap.put(R.id.Pc, 10);
        viewIdMap.put(R.id.xk, 11);
        viewIdMap.put(R.id.El, 12);
    }

    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public PostEditBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    /**
     * Only fieldId 0 from the child sets bit 0 and returns true to request a rebind; any other
     * fieldId is ignored and returns false.
     */
    private boolean onBaseHeadChanged(BaseHeadBinding baseHeadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Even with its own flags clear, this binding still counts as pending while the included
        // child has unbound changes.
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, separate from bit 0 set by child changes; the child
            // is invalidated as well before the rebind request.
            dirtyFlags = 2;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 given to the parent.
        if (localFieldId != 0) {
            return false;
        }
        return onBaseHeadChanged((BaseHeadBinding) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first, then the child's pending bindings run as part of this pass.
        ViewDataBinding.executeBindingsOn(baseHead);
    }

    private PostEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[3]
                , (FakeBoldTextView) bindings[4]
                , (TextView) bindings[2]
                , (EditText) bindings[5]
                , (TextView) bindings[6]
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[9]
                , (MessagePicturesLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // parent.
        setContainedBinding(baseHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
