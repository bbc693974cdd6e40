/*
 * Holds typed references to the title TextView and the MaxHeightRecyclerView of the recycler_list
 * layout. Static factories either inflate that layout or bind a view already inflated from it. The
 * one- and three-argument factories add DataBindingUtil's default component and call the
 * deprecated overloads, which do the inflation or binding through ViewDataBinding. The protected
 * constructor stores the views a subclass passes in.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.MaxHeightRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final MaxHeightRecyclerView recyclerList;

	/**
	 * _localFieldCount goes to ViewDataBinding unchanged; both views are stored as given.
	 */
	protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, MaxHeightRecyclerView recyclerList) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.recyclerList = recyclerList;
	}

	@androidx.annotation.NonNull
	public static RecyclerListBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Uses the default component, which is null unless one was set through DataBindingUtil.
		return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static RecyclerListBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflateLayoutWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static RecyclerListBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		// With attachToRoot true the inflated view is added to root; with false, a non-null root
		// only supplies layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list, root, attachToRoot, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static RecyclerListBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Passes no parent and false, so the new view stays detached and gets no layout params
		// from a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_list, null, false, component);
	}

	public static RecyclerListBinding bindLayout(@androidx.annotation.NonNull View root) {
		return bindLayout(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static RecyclerListBinding bindLayout(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
		// ViewDataBinding.bind chooses the binding from the recycler_list layout id, and the
		// result is cast to this type.
		return (RecyclerListBinding) ViewDataBinding.bind(component, root, R.layout.recycler_list);
	}
}
