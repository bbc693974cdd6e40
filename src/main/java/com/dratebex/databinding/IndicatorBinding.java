/*
 * Binds the indicator page layout. mapBindings collects the root LinearLayout and four identified
 * views into a 5-slot array, and the private constructor passes the typed views on to
 * IndicatorPageBinding. hasPendingBindings reports a single dirty-flag word, which invalidateAll
 * sets and executeBindings clears; no variables or observed fields feed it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.CoolIndicator;

public class IndicatorBinding extends IndicatorPageBinding {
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
		// Indices start at 1 because slot 0 holds the root; the highest index, 4, gives the array
		// size of 5.
		sViewsWithIds.put(R.id.base_bar, 1);
		sViewsWithIds.put(R.id.top_frame, 2);
		sViewsWithIds.put(R.id.content_frame, 3);
		sViewsWithIds.put(R.id.cool_indicator, 4);
	}

	public IndicatorBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are not passed in index order: the third view argument is bindings[4], the
		// cool_indicator view, and the last is bindings[3], the content_frame view.
		super(bindingComponent, root, 0, (BaseBar) bindings[1], (FrameLayout) bindings[2], (CoolIndicator) bindings[4], (FrameLayout) bindings[3]);
		this.mRootLayout = (LinearLayout) bindings[0];
		// Clears the root's tag, then setRootTag records this binding on root so it can be found
		// from that view.
		this.mRootLayout.setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and requests a rebind, so the first pass runs even though nothing is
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
		// Stores nothing and reports true for any variable id.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
