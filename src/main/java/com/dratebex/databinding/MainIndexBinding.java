/*
 * Binds R.layout.main_index and exposes 24 references as public final fields. These mix platform
 * widgets, an AndroidX RecyclerView, a Material AppBarLayout, a flyco SlidingTabLayout, views from
 * the app's views package and the nested MessageItemBinding2. As in the sibling binding classes,
 * each factory ends in ViewDataBinding's inflateInternal or bind for this layout id, with the
 * no-component overloads adding the default component. The class only holds references and wires
 * nothing between them, so adapters, tab pairing and listeners come from the code that uses the
 * binding.
 */
package com.dratebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;

import views.MoreIndexView;
import views.NoScrollViewPager;
import views.StockMajorIndex;
import views.ViewsFlipper;

public abstract class MainIndexBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * A nested binding rather than a view. Its views are reached as fields of includedInfoBinding,
     * which has its own getRoot().
     */
    @NonNull
    public final MessageItemBinding2 includedInfoBinding;

    @NonNull
    public final ViewsFlipper flipper;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final StockMajorIndex majorIndexView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout thirdLinearLayout;

    /**
     * Stored as passed: no adapter or layout manager is set here, so the list shows nothing until
     * the caller sets them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Nothing in this class links tabLayout to viewPager. The pairing has to be done by whoever
     * holds the binding.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ImageView fifthImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final MoreIndexView moreIndexView;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final LinearLayout fourthLinearLayout;

    @NonNull
    public final ImageView sixthImageView;

    @NonNull
    public final LinearLayout fifthLinearLayout;

    @NonNull
    public final LinearLayout sixthLinearLayout;

    /**
     * Takes 24 references in declaration order, among them 6 LinearLayouts and 6 ImageViews.
     * Swapping two of the same type still compiles and misassigns the fields, so positional order
     * must match the field list.
     */
    protected MainIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBarLayout, LinearLayout linearLayout,
                               MessageItemBinding2 includedInfoBinding, ViewsFlipper flipper,
                               ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
                               ImageView fourthImageView, LinearLayout secondLinearLayout, StockMajorIndex majorIndexView,
                               FrameLayout frameLayout, LinearLayout thirdLinearLayout, RecyclerView recyclerView,
                               SlidingTabLayout tabLayout, ImageView fifthImageView, TextView firstTextView,
                               TextView secondTextView, TextView thirdTextView, MoreIndexView moreIndexView,
                               NoScrollViewPager viewPager, LinearLayout fourthLinearLayout, ImageView sixthImageView,
                               LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout) {
        // Hands the base class the root view and the local field count before the fields are
        // stored.
        super( _bindingComponent, _root, _localFieldCount );
        this.appBarLayout = appBarLayout;
        this.linearLayout = linearLayout;
        this.includedInfoBinding = includedInfoBinding;
        this.flipper = flipper;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.secondLinearLayout = secondLinearLayout;
        this.majorIndexView = majorIndexView;
        this.frameLayout = frameLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.fifthImageView = fifthImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.moreIndexView = moreIndexView;
        this.viewPager = viewPager;
        this.fourthLinearLayout = fourthLinearLayout;
        this.sixthImageView = sixthImageView;
        this.fifthLinearLayout = fifthLinearLayout;
        this.sixthLinearLayout = sixthLinearLayout;
    }

    @Deprecated
    public static MainIndexBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to an already inflated main_index view. The cast throws ClassCastException when
        // the returned binding belongs to another class.
        return (MainIndexBinding) bind( _bindingComponent, view, R.layout.main_index );
    }

    @NonNull
    public static MainIndexBinding inflateView(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the result has no parent and the caller must
        // add getRoot() somewhere.
        return inflateView( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MainIndexBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component, then the four-argument overload applies root and
        // attachToRoot.
        return inflateView( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static MainIndexBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Follows LayoutInflater's rules: attachToRoot true adds the view to root, while false
        // uses root only for layout parameters and leaves adding to the caller.
        return (MainIndexBinding) inflateInternal( inflater, R.layout.main_index, root, attachToRoot, _bindingComponent );
    }

    @Deprecated
    @NonNull
    public static MainIndexBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Null root and attachToRoot false: layout parameters declared on the top view wait until
        // the caller places it in a parent.
        return (MainIndexBinding) inflateInternal( inflater, R.layout.main_index, null, false, _bindingComponent );
    }

    public static MainIndexBinding bindView(@NonNull View view) {
        // Adds the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // was called, then binds.
        return bindView( view, DataBindingUtil.getDefaultComponent() );
    }
}
