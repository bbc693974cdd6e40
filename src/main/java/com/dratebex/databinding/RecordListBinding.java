package com.dratebex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

/**
 * Binding for the record_list layout; all thirteen view fields are final and set once in the
 * constructor.
 */
public abstract class RecordListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Primary text.
     */
    @androidx.annotation.NonNull
    public final views.DinTextView primaryText;

    /**
     * Main icon image.
     */
    @androidx.annotation.NonNull
    public final ImageView iconImage;

    /**
     * Record list view.
     */
    @androidx.annotation.NonNull
    public final views.MaxHeightRecyclerView listView;

    /**
     * Empty placeholder container.
     */
    @androidx.annotation.NonNull
    public final FrameLayout emptyContainer;

    /**
     * Secondary text.
     */
    @androidx.annotation.NonNull
    public final views.DinTextView secondaryText;

    /**
     * First detail row.
     */
    @androidx.annotation.NonNull
    public final LinearLayout firstRow;

    /**
     * First detail label.
     */
    @androidx.annotation.NonNull
    public final TextView firstLabel;

    /**
     * Second detail row.
     */
    @androidx.annotation.NonNull
    public final LinearLayout secondRow;

    /**
     * Second detail label.
     */
    @androidx.annotation.NonNull
    public final TextView secondLabel;

    /**
     * Third detail row.
     */
    @androidx.annotation.NonNull
    public final LinearLayout thirdRow;

    /**
     * Tertiary text.
     */
    @androidx.annotation.NonNull
    public final views.DinTextView tertiaryText;

    /**
     * Tertiary icon image.
     */
    @androidx.annotation.NonNull
    public final ImageView tertiaryIcon;

    /**
     * Detail list view.
     */
    @androidx.annotation.NonNull
    public final views.MaxHeightRecyclerView detailList;

    /**
     * Creates a binding for the general record list layout.
     *
     * @param bindingComponent Data-binding component.
     * @param root             Root view receiving the binding.
     * @param localFieldCount  Number of local binding fields.
     * @param primaryText      Primary text.
     * @param iconImage        Main icon image.
     * @param listView         Record list view.
     * @param emptyContainer   Empty placeholder container.
     * @param secondaryText    Secondary text.
     * @param firstRow         First detail row.
     * @param firstLabel       First detail label.
     * @param secondRow        Second detail row.
     * @param secondLabel      Second detail label.
     * @param thirdRow         Third detail row.
     * @param tertiaryText     Tertiary text.
     * @param tertiaryIcon     Tertiary icon image.
     * @param detailList       Detail list view.
     */
    protected RecordListBinding(final Object bindingComponent, final View root, final int localFieldCount, final views.DinTextView primaryText, final ImageView iconImage, final views.MaxHeightRecyclerView listView, final FrameLayout emptyContainer, final views.DinTextView secondaryText, final LinearLayout firstRow, final TextView firstLabel, final LinearLayout secondRow, final TextView secondLabel, final LinearLayout thirdRow, final views.DinTextView tertiaryText, final ImageView tertiaryIcon, final views.MaxHeightRecyclerView detailList) {
        // The super call must come first; the view fields are assigned after the base class is set
        // up.
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.listView = listView;
        this.emptyContainer = emptyContainer;
        this.secondaryText = secondaryText;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.thirdRow = thirdRow;
        this.tertiaryText = tertiaryText;
        this.tertiaryIcon = tertiaryIcon;
        this.detailList = detailList;
    }

    //region Static area

    /**
     * Inflates the general record list layout.
     *
     * @param inflater LayoutInflater used to create the binding.
     * @return The inflated binding instance.
     */
    @androidx.annotation.NonNull
    public static RecordListBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so a component set there also applies
        // here.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the general record list layout.
     *
     * @param inflater  LayoutInflater used to create the binding.
     * @param root      Optional parent view.
     * @param attach    True to attach to the parent.
     * @return The inflated binding instance.
     */
    @androidx.annotation.NonNull
    public static RecordListBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater, @androidx.annotation.Nullable final android.view.ViewGroup root, final boolean attach) {
        // Routes to the component overload; the view is added to root only when attach is true.
        return inflate(inflater, root, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the general record list layout.
     *
     * @param inflater          LayoutInflater used to create the binding.
     * @param root              Optional parent view.
     * @param attach            True to attach to the parent.
     * @param bindingComponent  Data-binding component.
     * @return The inflated binding instance.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static RecordListBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater, @androidx.annotation.Nullable final android.view.ViewGroup root, final boolean attach, @androidx.annotation.Nullable final Object bindingComponent) {
        // Inflates R.layout.record_list; with attach false root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.record_list, root, attach, bindingComponent);
    }

    /**
     * Inflates the general record list layout.
     *
     * @param inflater          LayoutInflater used to create the binding.
     * @param bindingComponent  Data-binding component.
     * @return The inflated binding instance.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static RecordListBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater, @androidx.annotation.Nullable final Object bindingComponent) {
        // No parent is given, so the view has no parent layout params until it is placed in a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.record_list, null, false, bindingComponent);
    }

    /**
     * Binds the general record list layout to an existing view.
     *
     * @param root  View to bind.
     * @return The bound binding instance.
     */
    public static RecordListBinding bind(@androidx.annotation.NonNull final View root) {
        // Binds an already inflated view using the default component from DataBindingUtil.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the general record list layout to an existing view.
     *
     * @param root              View to bind.
     * @param bindingComponent  Data-binding component.
     * @return The bound binding instance.
     */
    @Deprecated
    public static RecordListBinding bind(@androidx.annotation.NonNull final View root, @androidx.annotation.Nullable final Object bindingComponent) {
        // The cast holds only if root came from R.layout.record_list; another layout gives a
        // binding of a different class.
        return (RecordListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.record_list);
    }

    //endregion Static area
}
