/*
 * Exposes the one FakeBoldTextView of R.layout.fake_bold_text_layout through a data binding
 * object. Each static factory ends in one of two ViewDataBinding calls: bind for a tree that
 * already exists, or inflateInternal for a new one. Both pass this layout id so the binding mapper
 * builds the matching concrete subclass. Overloads without a component first fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;

public abstract class FakeBoldTextLayoutBinding extends ViewDataBinding {

   
    @NonNull
    public final FakeBoldTextView fakeBoldTextView;
    /**
     * The count goes to the base class unchanged. The view is stored once in a final field that
     * other code reads directly.
     */
    protected FakeBoldTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FakeBoldTextView fakeBoldTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeBoldTextView = fakeBoldTextView;
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    public static FakeBoldTextLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return ((FakeBoldTextLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fake_bold_text_layout));
    }

    @NonNull
    public static FakeBoldTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Chains through the two-argument overload, so the new tree has no parent and the layout_
        // attributes of its root are not applied until a container adds it.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FakeBoldTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static FakeBoldTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FakeBoldTextLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fake_bold_text_layout, root, attachToRoot, component));
    }

    /**
     * This method is deprecated.
     */
    @Deprecated
    @NonNull
    public static FakeBoldTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ((FakeBoldTextLayoutBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fake_bold_text_layout, null, false, component));
    }

    public static FakeBoldTextLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
