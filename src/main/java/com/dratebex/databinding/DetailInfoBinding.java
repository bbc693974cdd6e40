/*
 * Wraps the detail_info layout, whose eight exposed views are all TextViews, in a typed binding
 * with static factories for inflating or binding that layout. The factories without a component
 * argument add DataBindingUtil.getDefaultComponent() and delegate to the versions that take one.
 * Those versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.detail_info and cast the result to this type.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public abstract class DetailInfoBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView valueText;

    @androidx.annotation.NonNull
    public final TextView priceText;

    @androidx.annotation.NonNull
    public final TextView dateText;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final TextView remarkText;

    @androidx.annotation.NonNull
    public final TextView codeText;

    @androidx.annotation.NonNull
    public final TextView totalText;

    /**
     * All eight view parameters share the type TextView. Swapping two arguments still compiles but
     * puts, for example, the price view in dateText, so the order here must match the caller's
     * argument order exactly.
     */
    protected DetailInfoBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                TextView nameTextIn,
                                TextView valueTextIn,
                                TextView priceTextIn,
                                TextView dateTextIn,
                                TextView statusTextIn,
                                TextView remarkTextIn,
                                TextView codeTextIn,
                                TextView totalTextIn) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameTextIn;
        this.valueText = valueTextIn;
        this.priceText = priceTextIn;
        this.dateText = dateTextIn;
        this.statusText = statusTextIn;
        this.remarkText = remarkTextIn;
        this.codeText = codeTextIn;
        this.totalText = totalTextIn;
    }

    @Deprecated
    public static DetailInfoBinding bindViewWithData(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The cast fails with ClassCastException if the binding the base class returns for
        // detail_info is of a different type.
        return ((DetailInfoBinding) (ViewDataBinding.bind(component, root, R.layout.detail_info)));
    }

    @androidx.annotation.NonNull
    public static DetailInfoBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of inflateWithData and the default
        // component. The returned root is not yet in any view hierarchy.
        return inflateWithData(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DetailInfoBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent and attachToParent through unchanged, adding only the default component.
        return inflateWithParentAndData(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DetailInfoBinding inflateWithParentAndData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // When attachToParent is true, the inflated root becomes a child of parent before the
        // binding is returned.
        return ((DetailInfoBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.detail_info, parent, attachToParent, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DetailInfoBinding inflateWithData(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The same inflation call as the parent-aware overload, fixed to a null parent and
        // attachToParent false.
        return ((DetailInfoBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.detail_info, null, false, component)));
    }

    public static DetailInfoBinding bindView(@androidx.annotation.NonNull View root) {
        // Binds views that already exist, so root must come from the detail_info layout rather
        // than be freshly created.
        return bindViewWithData(root, DataBindingUtil.getDefaultComponent());
    }
}
