/*
 * Binds the message detail layout, which includes a base_head layout with its own binding, and
 * keeps that nested binding in step with this one. mapBindings fills a 20-slot array whose slot 1
 * holds the included header binding. The private constructor passes the typed views to
 * MessageItemBinding and then links the header binding as contained. Lifecycle and invalidation
 * calls are forwarded to the header, hasPendingBindings checks both bindings, and the header is
 * the single observed field, index 0.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratebex.R;

import views.imagewatcher.MessagePicturesLayout;

public class MessageDetailBinding extends MessageItemBinding {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	@androidx.annotation.NonNull
	private final LinearLayout mRootLayout;
	/**
	 * Bit values used below: 1 marks a header change and 2 is set by invalidateAll; the starting
	 * value -1 has every bit set.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(20);
		// Declares that the root, slot 0, includes base_head, and that its binding object is
		// stored in slot 1 instead of a plain view.
		sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
		// view id -> index into the bindings array
		sViewsWithIds = new SparseIntArray();
		// Identified views start at slot 2 because slots 0 and 1 hold the root and the included
		// header; the highest slot, 19, makes the array 20 long.
		sViewsWithIds.put(R.id.message_text_1, 2);
		sViewsWithIds.put(R.id.message_text_2, 3);
		sViewsWithIds.put(R.id.message_text_3, 4);
		sViewsWithIds.put(R.id.message_text_4, 5);
		sViewsWithIds.put(R.id.message_text_5, 6);
		sViewsWithIds.put(R.id.message_text_6, 7);
		sViewsWithIds.put(R.id.message_text_7, 8);
		sViewsWithIds.put(R.id.message_row_1, 9);
		sViewsWithIds.put(R.id.message_text_8, 10);
		sViewsWithIds.put(R.id.message_text_9, 11);
		sViewsWithIds.put(R.id.message_text_10, 12);
		sViewsWithIds.put(R.id.message_row_2, 13);
		sViewsWithIds.put(R.id.message_text_11, 14);
		sViewsWithIds.put(R.id.message_text_12, 15);
		sViewsWithIds.put(R.id.message_row_3, 16);
		sViewsWithIds.put(R.id.message_pictures, 17);
		sViewsWithIds.put(R.id.message_row_4, 18);
		sViewsWithIds.put(R.id.message_text_13, 19);
	}

	public MessageDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private MessageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 1, for the header binding. Arguments follow the parent's parameter
		// order, so the first one is bindings[8], the message_text_7 view.
		super(bindingComponent, root, 1, (TextView) bindings[8], (TextView) bindings[7], (RelativeLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[15], (RelativeLayout) bindings[13], (TextView) bindings[14], (BaseHeadBinding) bindings[1], (RelativeLayout) bindings[16], (MessagePicturesLayout) bindings[17], (TextView) bindings[19], (RelativeLayout) bindings[18], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
		// Makes this binding the container of actionBinding, so rebind requests from the header go
		// through this binding.
		setContainedBinding(this.actionBinding);
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		// This binding may have no pending flags while the header still has changes it has not
		// executed, so the header is checked too.
		if (this.actionBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included header observes the same lifecycle as this binding.
		this.actionBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any earlier bits with 2; the header binding is invalidated separately on
			// the next line.
			this.mDirtyFlags = 2L;
		}
		this.actionBinding.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		// Only local field 0, the header binding, is observed; any other id is reported as not
		// handled.
		return onChangeHeader((BaseHeadBinding) object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
		return true;
	}

	private boolean onChangeHeader(BaseHeadBinding Header, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// Example: after invalidateAll the flags are 2, and a header change makes them 2 |
				// 1 = 3; executeBindings later resets them to 0.
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
		// Runs outside the lock and after the flags are cleared, so changes that arrive during the
		// header's pass set new bits instead of being erased.
		ViewDataBinding.executeBindingsOn(this.actionBinding);
	}
}
