/*
 * Binds skin_setting: a title bar, a RelativeLayout toolbar with back and more icons, a title text
 * and a right-hand text, a SkinSwitchButton, a content FrameLayout and a bottom LinearLayout. Each
 * view is held in a public final field that the constructor sets once. The static factories
 * inflate the layout or bind an existing view through ViewDataBinding and cast the result to this
 * type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.skinView.SkinSwitchButton;

public abstract class SkinSettingBinding extends ViewDataBinding {
    @NonNull
    public final BaseBar baseBar;

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final SkinSwitchButton skinSwitch;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final ImageView moreIcon;

    /**
     * The mapping is positional. Of the two ImageView arguments, the first becomes backIcon and
     * the second moreIcon. Of the two TextView arguments, the first becomes titleText and the
     * second rightText. Swapping either pair compiles but swaps the views.
     */
    protected SkinSettingBinding(Object obj, View view, int i, BaseBar baseBar, SkinSwitchButton skinSwitchButton, TextView textView, ImageView imageView, RelativeLayout relativeLayout, FrameLayout frameLayout, TextView textView2, ImageView imageView2, LinearLayout linearLayout) {
        super(obj, view, i);
        this.baseBar = baseBar;
        this.skinSwitch = skinSwitchButton;
        this.titleText = textView;
        this.backIcon = imageView;
        this.toolbarLayout = relativeLayout;
        this.contentFrame = frameLayout;
        this.rightText = textView2;
        this.moreIcon = imageView2;
        this.bottomLayout = linearLayout;
    }

    @Deprecated
    public static SkinSettingBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The view must come from skin_setting for the cast to hold.
        return (SkinSettingBinding) ViewDataBinding.bind(obj, view, R.layout.skin_setting);
    }

    @NonNull
    public static SkinSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SkinSettingBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // If z is true the root joins viewGroup immediately. Otherwise viewGroup only provides
        // layout parameters.
        return inflateAttachedWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SkinSettingBinding inflateAttachedWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SkinSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.skin_setting, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SkinSettingBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The root has no parent, so the caller must add it to a container.
        return (SkinSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.skin_setting, null, false, obj);
    }

    public static SkinSettingBinding bind(@NonNull View view) {
        // Wraps an already inflated skin_setting view, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
