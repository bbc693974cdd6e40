/*
 * Typed holder for the pattern_lock_layout views: a BaseBar title bar, a SkinPatternLockerView and
 * two text views. The static inflate and bind helpers fill in DataBindingUtil's default component
 * when none is given. They rely on ViewDataBinding to build the concrete binding for the layout,
 * then cast it to this abstract type.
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

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinPatternLockerView;

public abstract class PatternLockBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final SkinPatternLockerView patternLocker;

    @NonNull
    public final BaseBar titleBar;

    /**
     * The fourth argument arrives as textView and is stored as errorText. It and hintText are both
     * TextView, so a subclass passing them in the wrong order would compile but swap the two
     * labels.
     */
    protected PatternLockBinding2(Object obj, View view, int localFieldCount
            , BaseBar titleBar
            , SkinPatternLockerView patternLocker
            , TextView hintText
            , TextView textView
    ) {
        super(obj, view, localFieldCount);
        this.titleBar = titleBar;
        this.patternLocker = patternLocker;
        this.hintText = hintText;
        this.errorText = textView;
    }

    public static PatternLockBinding2 bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatternLockBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatternLockBinding2 inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatternLockBinding2 inflateDetached(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching: the root is returned standalone and gets layout parameters
        // only when a caller adds it to a container.
        return (PatternLockBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pattern_lock_layout, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static PatternLockBinding2 inflateWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PatternLockBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pattern_lock_layout, viewGroup, z, obj);
    }

    @Deprecated
    public static PatternLockBinding2 bindWith(@NonNull View view, @Nullable Object obj) {
        return (PatternLockBinding2) ViewDataBinding.bind(obj, view, R.layout.pattern_lock_layout);
    }
}
