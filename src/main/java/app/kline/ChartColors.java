/*
 * Singleton supplying two integer-keyed lookup tables for chart drawing: color ints and string
 * resource ids. Each table is built only on first access through a Kotlin lazy delegate, then
 * reused for every later call.
 */
package app.kline;

import android.graphics.Color;

import com.dratebex.R;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ChartColors {
    @NotNull
    public static final ChartColors INSTANCE = new ChartColors();

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build the map only once.
     */
    @NotNull
    private static final Lazy colorMap$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return ChartColors.buildColorMap();
        }
    });

    @NotNull
    private static final Lazy labelMap$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return ChartColors.buildLabelMap();
        }
    });

    private ChartColors() {
    }

    /**
     * Keys 0 to 6 map to colors parsed from hex strings; a malformed string would make parseColor
     * throw on the first getColorMap call.
     */
    private static final Map buildColorMap() {
        return MapsKt.mapOf(TuplesKt.to(0, Integer.valueOf(Color.parseColor("#0A5EE3"))), TuplesKt.to(1, Integer.valueOf(Color.parseColor("#127CFD"))), TuplesKt.to(2, Integer.valueOf(Color.parseColor("#62A9F7"))), TuplesKt.to(3, Integer.valueOf(Color.parseColor("#FF9393"))), TuplesKt.to(4, Integer.valueOf(Color.parseColor("#FFA811"))), TuplesKt.to(5, Integer.valueOf(Color.parseColor("#FF4F4F"))), TuplesKt.to(6, Integer.valueOf(Color.parseColor("#35B203"))));
    }

    /**
     * Keys 1 to 8 map to string resource ids, so these keys do not line up with the color table's
     * 0 to 6.
     */
    private static final Map buildLabelMap() {
        return MapsKt.mapOf(TuplesKt.to(1, Integer.valueOf(R.string.chart_label_1)), TuplesKt.to(2, Integer.valueOf(R.string.chart_label_2)), TuplesKt.to(3, Integer.valueOf(R.string.chart_label_3)), TuplesKt.to(4, Integer.valueOf(R.string.chart_label_4)), TuplesKt.to(5, Integer.valueOf(R.string.chart_label_5)), TuplesKt.to(6, Integer.valueOf(R.string.chart_label_6)), TuplesKt.to(7, Integer.valueOf(R.string.chart_label_7)), TuplesKt.to(8, Integer.valueOf(R.string.chart_label_8)));
    }

    /**
     * A missing key gives null from get, so callers need a fallback for keys outside the ranges
     * above.
     */
    @NotNull
    public final Map<Integer, Integer> getColorMap() {
        return (Map) colorMap$delegate.getValue();
    }

    @NotNull
    public final Map<Integer, Integer> getLabelMap() {
        return (Map) labelMap$delegate.getValue();
    }
}
