/*
 * Binds the refresh list layout through its RefreshListBinding7 parent. mapBindings gathers the
 * root LinearLayout and five identified views, among them a SmartRefreshLayout, into a 6-slot
 * array, and the private constructor passes them on with their types. With no variables or
 * observed fields, the only state is the dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears to 0.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.BaseBar;

public class RefreshListBinding8 extends RefreshListBinding7 {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray sViewsWithIds;
	@androidx.annotation.NonNull
	private final LinearLayout mRootLayout;
	private long mDirtyFlags = -1L;

	static {
		// view id -> index into the bindings array
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root, so these indices run from 1 to 5, and the highest gives the array
		// size of 6.
		sViewsWithIds.put(R.id.base_bar, 1);
		sViewsWithIds.put(R.id.refresh_layout, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
		sViewsWithIds.put(R.id.footer_layout, 4);
		sViewsWithIds.put(R.id.footer_text, 5);
	}

	public RefreshListBinding8(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private RefreshListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order follows the parent's parameters: footer_layout (slot 4) and footer_text (slot 5)
		// come before recycler_view (slot 3) and refresh_layout (slot 2).
		super(bindingComponent, root, 0, (BaseBar) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
		this.mRootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on the root view for later
		// lookup.
		this.mRootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and requests a rebind, so the first pass is scheduled at
		// construction.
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
		// Accepts any id and value without storing them, and reports true.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
