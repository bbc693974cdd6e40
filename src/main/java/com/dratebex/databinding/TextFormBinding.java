/*
 * Holds six views of layout R.layout.h7, an EditText, a ProgressBar and four TextViews, and offers
 * static helpers to inflate that layout or bind an existing view of it. Each convenience helper
 * adds DataBindingUtil.getDefaultComponent() and calls its component variant, which goes to
 * ViewDataBinding with the fixed layout id and casts the result.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class TextFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView status;

    /**
     * Order is label, value, hint, input, progress, status. The four TextViews share a type, so
     * misordered arguments still compile but fill the wrong fields.
     */
    protected TextFormBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, EditText editText, ProgressBar progressBar, TextView textView4) {
        super(obj, view, i);
        this.label = textView;
        this.value = textView2;
        this.hint = textView3;
        this.input = editText;
        this.progress = progressBar;
        this.status = textView4;
    }

    @Deprecated
    public static TextFormBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view inflated from R.layout.h7.
        return (TextFormBinding) ViewDataBinding.bind(obj, view, R.layout.h7);
    }

    @NonNull
    public static TextFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextFormBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with false means the root's layout_ attributes are dropped and nothing is
        // attached.
        return (TextFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.h7, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static TextFormBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Adds the root to viewGroup only when z is true.
        return (TextFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.h7, viewGroup, z, obj);
    }

    @NonNull
    public static TextFormBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Supplies the default component to inflateWithParentAndComponent.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static TextFormBinding bind(@NonNull View view) {
        // Delegates to bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
