/*
 * Wraps the single_text layout, whose only exposed view is the label TextView, with static
 * factories that inflate the layout or bind a view already inflated from it. The short factories
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which go
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class SingleTextBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final TextView label;

	/**
	 * The subclass passes the label view it found, and it is stored as given; _localFieldCount
	 * goes to ViewDataBinding unchanged.
	 */
	protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.label = label;
	}

	@androidx.annotation.NonNull
	public static SingleTextBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Uses the default component, which is null unless one was set through DataBindingUtil.
		return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static SingleTextBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflateLayoutWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SingleTextBinding inflateLayoutWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
		// With attachToRoot true the inflated view is added to root; with false, a non-null root
		// only supplies layout params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.single_text, root, attachToRoot, component);
	}

	@Deprecated
	@androidx.annotation.NonNull
	public static SingleTextBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
		// Inflates with no parent and false, so the returned root view is detached and has no
		// layout params from a container.
		return ViewDataBinding.inflateInternal(inflater, R.layout.single_text, null, false, component);
	}

	public static SingleTextBinding bindLayout(@androidx.annotation.NonNull View root) {
		return bindLayout(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SingleTextBinding bindLayout(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
		// ViewDataBinding.bind chooses the binding from the single_text layout id, and the result
		// is cast to this type.
		return (SingleTextBinding) ViewDataBinding.bind(component, root, R.layout.single_text);
	}
}
