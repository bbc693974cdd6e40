/*
 * Holds typed references to the three label TextViews of the three_text layout, and provides
 * static factories that inflate that layout or bind a view already inflated from it. The
 * non-deprecated factories only add DataBindingUtil's default component and call the deprecated
 * overloads, which do the work through ViewDataBinding. A subclass supplies the three views
 * through the protected constructor.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class ThreeTextBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final TextView labelText1;
	@androidx.annotation.NonNull
	public final TextView labelText2;
	@androidx.annotation.NonNull
	public final TextView labelText3;

	/**
	 * Views must arrive in field order, labelText1 to labelText3; since all three are TextViews, a
	 * swapped pair still compiles. _localFieldCount goes to ViewDataBinding unchanged.
	 */
	protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText1, TextView labelText2, TextView labelText3) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelText1 = labelText1;
		this.labelText2 = labelText2;
		this.labelText3 = labelText3;
	}

	@androidx.annotation.NonNull
	public static ThreeTextBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Uses the default component, which is null unless one was set through DataBindingUtil.
		return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static ThreeTextBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflateLayoutWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ThreeTextBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		// With attachToRoot true the inflated view is added to root; with false, a non-null root
		// only lends layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.three_text, root, attachToRoot, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static ThreeTextBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Passes no parent and false, so the inflated view is attached nowhere and gets no layout
		// params from a parent.
		return ViewDataBinding.inflateInternal(inflater, R.layout.three_text, null, false, component);
	}

	public static ThreeTextBinding bindLayout(@androidx.annotation.NonNull View root) {
		return bindLayout(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ThreeTextBinding bindLayout(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
		// ViewDataBinding.bind chooses the binding from the three_text layout id on root, and the
		// result is cast to this type.
		return (ThreeTextBinding) ViewDataBinding.bind(component, root, R.layout.three_text);
	}
}
