/*
 * Binds the list page layout, whose root is a LinearLayout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 12-slot array, and the private
 * constructor passes the typed views on to ListPageBinding. One dirty-flag word records whether a
 * rebind is pending. With no variables or observed fields, executeBindings only clears the flag
 * that invalidateAll sets.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.BaseBar;

public class BaseBarListBinding extends ListPageBinding {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	@androidx.annotation.NonNull
	private final LinearLayout mRootLayout;
	/**
	 * Starts with every bit set, so the binding reads as pending until its first executeBindings.
	 * It is read and written only while holding the lock on this.
	 */
	private long mDirtyFlags = -1L;

	static {
		// view id -> index into the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is kept for the root view, so identified views start at index 1; the highest
		// index, 11, is why mapBindings is asked for 12 slots.
		sViewsWithIds.put(R.id.base_bar, 1);
		sViewsWithIds.put(R.id.list_row_1, 2);
		sViewsWithIds.put(R.id.list_text_1, 3);
		sViewsWithIds.put(R.id.list_image_1, 4);
		sViewsWithIds.put(R.id.list_image_2, 5);
		sViewsWithIds.put(R.id.list_text_2, 6);
		sViewsWithIds.put(R.id.list_row_2, 7);
		sViewsWithIds.put(R.id.list_text_3, 8);
		sViewsWithIds.put(R.id.list_image_3, 9);
		sViewsWithIds.put(R.id.recycler_view, 10);
		sViewsWithIds.put(R.id.footer_layout, 11);
	}

	public BaseBarListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private BaseBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: the third one is
		// bindings[6], the list_text_2 view, cast to TextView.
		super(bindingComponent, root, 0, (BaseBar) bindings[1], (LinearLayout) bindings[11], (TextView) bindings[6], (ImageView) bindings[5], (RecyclerView) bindings[10], (TextView) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[2], (ImageView) bindings[9], (RelativeLayout) bindings[7], (TextView) bindings[8]);
		this.mRootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on the root view, where
		// later lookups for that view find it.
		this.mRootLayout.setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and asks for a rebind, so a first pass runs even though nothing is
		// bound.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
		// Accepts any variable id and value without storing either, and reports true.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
