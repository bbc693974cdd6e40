/*
 * Robolectric tests that inflate data-binding layouts through DataBindingUtil and the generated
 * DataBinderMapperImpl, then check the binding objects that come back. Most tests inflate one
 * known layout and assert on its binding's class, fields or view ids. One test reads the mapper's
 * private static BINDINGS table by reflection and checks every layout in it. It collects failures
 * in a list so a single run reports them all. The last test calls the mapper directly with a
 * mismatched layout id and expects it to throw.
 */
package com.dratebex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.dratebex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** NewsFragment's layout: DataBindingUtil finds its binding through the mapper, included empty view too. */
    @Test
    public void inflatesLayoutWithIncludedBinding() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        UnitRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.unit_recycler, null, false);

        // The variable is typed UnitRecyclerBinding, but the object the mapper builds for
        // unit_recycler must be an EmptyListBinding for this to pass.
        assertTrue(binding instanceof EmptyListBinding);
        assertNotNull(binding.recyclerView);
        assertNotNull(binding.includedBinding);
        assertNotNull(binding.includedBinding.emptyView);
        assertNotNull(binding.includedBinding.messageText);
        // getBinding on the root returns this same object only if inflate tagged the root with its
        // binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** MarketListFragment sorts on clicks of R.id.layout_gain / layout_latest_price: the ids of the fields it reads. */
    @Test
    public void marketListClickIdsAreTheFieldsViews() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        ListContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_list, null, false);

        // The fields are matched by id, so swapping the two ids in the layout would fail here even
        // though both fields stay non-null.
        assertEquals(R.id.layout_gain, binding.footerLayout.getId());
        assertEquals(R.id.layout_latest_price, binding.contentLayout.getId());
        assertNotNull(binding.recyclerView);
        assertNotNull(binding.headerLayout);
        assertNotNull(binding.iconImage);
        assertNotNull(binding.arrowImage);
    }

    /** Every layout that the mapper names inflates to its binding, with every view field of the binding set. */
    @Test
    public void everyMappedLayoutBindsAllItsFields() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.AppTheme)); // the manifest's theme, as screens have it
        // BINDINGS is a private static SparseArray keyed by layout resource id, so the loop below
        // covers each layout the mapper knows without a hand-kept list.
        java.lang.reflect.Field table = androidx.databinding.DataBinderMapperImpl.class.getDeclaredField("BINDINGS");
        table.setAccessible(true);
        android.util.SparseArray<?> bindings = (android.util.SparseArray<?>) table.get(null);
        java.util.List<String> failures = new java.util.ArrayList<>();
        for (int i = 0; i < bindings.size(); i++) {
            String name = inflater.getContext().getResources().getResourceEntryName(bindings.keyAt(i));
            try {
                androidx.databinding.ViewDataBinding binding = DataBindingUtil.inflate(inflater, bindings.keyAt(i), null, false);
                // A null binding is recorded and its field check skipped, since there are no
                // fields to read.
                if (binding == null) { failures.add(name + ": no binding"); continue; }
                // getFields returns public fields, inherited ones included; static ones are
                // skipped, so each remaining field must be non-null once inflated.
                for (java.lang.reflect.Field field : binding.getClass().getFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) failures.add(name + ": " + field.getName());
                }
            } catch (RuntimeException e) {
                // Catching RuntimeException keeps one broken layout from hiding the rest; the
                // exception's text goes into the report.
                failures.add(name + ": " + e);
            }
        }
        // The message reads like "2 of 40: [...]": the failure count, the layout count, then every
        // entry.
        assertTrue(failures.size() + " of " + bindings.size() + ": " + failures, failures.isEmpty());
    }

    /** A view from another layout carries another root tag, so the mapper refuses to bind it. */
    @Test(expected = IllegalArgumentException.class)
    public void rejectsViewOfAnotherLayout() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        // No DataBindingComponent is given (null), so only the layout id mismatch can cause the
        // expected exception.
        new androidx.databinding.DataBinderMapperImpl().getDataBinder(null,
                inflater.inflate(R.layout.three_text, null, false), R.layout.unit_recycler);
    }
}
