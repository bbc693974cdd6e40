/*
 * Holds the views of layout R.layout.f0 as final fields and offers static ways to obtain a
 * concrete binding. The inflate overloads inflate R.layout.f0 through inflateInternal, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one, so each path ends in
 * inflateInternal or ViewDataBinding.bind.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratebex.R;

import views.BaseBar;
import views.DinTextView;
import views.QueueView;

public abstract class QueueBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final BaseBar header;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final DinTextView amountText;

    @androidx.annotation.NonNull
    public final QueueView queueView;

    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;


    protected QueueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseBar header
        , TextView statusText
        , DinTextView amountText
        , QueueView queueView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // The views are only stored here, never looked up; a concrete subclass locates them and
        // passes them in.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.statusText = statusText;
        this.amountText = amountText;
        this.queueView = queueView;
        this.refreshLayout = refreshLayout;
    }

    @Deprecated
    public static QueueBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (QueueBinding)bind(component, view, R.layout.f0);
    }

    @androidx.annotation.NonNull
    public static QueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with an Object component, which inflates detached
        // from any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static QueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static QueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The result is cast to QueueBinding, so a layout id mapped to another binding class would
        // fail the cast.
        return (QueueBinding)inflateInternal(inflater, R.layout.f0, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static QueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (QueueBinding)inflateInternal(inflater, R.layout.f0, null, false, component);
    }
    public static QueueBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
