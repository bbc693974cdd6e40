/*
 * Holds the views of layout R.layout.d7_2 and supplies static helpers that inflate that layout or
 * bind a view already built from it. Each convenience helper adds
 * DataBindingUtil.getDefaultComponent() and defers to its component variant, which calls
 * ViewDataBinding with the fixed layout id and casts the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.FakeBoldTextView;

/**
 * Binding for layout R.layout.d7_2 with a bold title, three text views and a list.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    /**
     * Listed first but passed last to the constructor.
     */
    @NonNull
    public final FakeBoldTextView boldTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView footer;
    @NonNull
    public final RecyclerView list;

    /**
     * Argument order is title, subtitle, footer, list, then boldTitle. The three TextViews share a
     * type, so swapping them compiles but assigns the wrong views.
     */
    protected RecyclerBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, FakeBoldTextView fakeBoldTextView) {
        super(obj, view, i);
        this.title = textView;
        this.subtitle = textView2;
        this.footer = textView3;
        this.list = recyclerView;
        this.boldTitle = fakeBoldTextView;
    }

    @Deprecated
    public static RecyclerBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds only when the view came from R.layout.d7_2.
        return (RecyclerBinding) ViewDataBinding.bind(obj, view, R.layout.d7_2);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflateWithComponent with the default component.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the root's layout_ attributes are ignored and the view is
        // returned unattached.
        return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d7_2, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static RecyclerBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The root is added to viewGroup only when z is true.
        return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.d7_2, viewGroup, z, obj);
    }

    @NonNull
    public static RecyclerBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passes the default component through to inflateWithParentAndComponent.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding bind(@NonNull View view) {
        // Delegates to bindWithComponent, so the same layout restriction on the view applies.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
