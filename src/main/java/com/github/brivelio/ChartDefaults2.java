/*
 * Holds chart-wide default values as static members. Primitive literals are public constants.
 * Colors parsed from hex strings, an axis label configuration and a padding object are private
 * statics returned by getters. Everything is set once while the class initializes, in declaration
 * order. The getters hand back the same shared objects on every call.
 */
package com.github.brivelio;

import android.graphics.Color;

import com.github.brivelio.childchart.base.ChartInsets;
import com.github.brivelio.childchart.kchart.KChartAxis;
import com.github.brivelio.util.NumberFormatter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes only static members. Primitive finals set from literals are compile-time constants, so
 * callers compile their values in and must be rebuilt to see a change.
 */
public final class ChartDefaults2 {

    public static final int ANIMATION_DURATION = 500;
    public static final int SCROLL_DURATION = 300;
    public static final int DISPLAY_OFFSET = 0;

    public static final boolean SHOW_GRID = true;
    public static final boolean SHOW_VOLUME = false;
    public static final boolean SHOW_CROSSHAIR = true;
    public static final boolean SHOW_LABELS = true;
    public static final boolean ENABLE_ZOOM = false;
    public static final boolean SHOW_MARKERS = true;
    public static final boolean SHOW_TIME_AXIS = true;

    public static final float VOLUME_RATIO = 0.3f;

    public static final float BORDER_WIDTH = 2.0f;
    /**
     * Colors here are packed ARGB ints, as Android's Color uses. They are written as signed
     * decimals because a high alpha byte sets the sign bit.
     */
    public static final int BORDER_COLOR = -1;
    public static final float GRID_LINE_WIDTH = 2.0f;
    public static final int GRID_LINE_COLOR = -1;

    public static final int MODE_NONE = 0;

    /**
     * Style codes run 0 to 6 with no gaps or repeats. STYLE_NONE shares the value 0 with MODE_NONE
     * and FILL_MODE, so those codes cannot be told apart by value alone.
     */
    public static final int STYLE_NONE = 0;
    public static final int STYLE_LINE = 1;
    public static final int STYLE_BAR = 2;
    public static final int STYLE_CANDLE = 3;
    public static final int STYLE_AREA = 4;
    public static final int STYLE_SCATTER = 5;
    public static final int STYLE_CUSTOM = 6;

    public static final int FILL_MODE = 0;

    public static final float HALF_RATIO = 0.5f;
    public static final float STROKE_WIDTH = 3.0f;
    public static final float DOT_RADIUS = 3.0f;
    public static final float BASELINE = 0f;

    /**
     * The zoom bounds span a factor of ten, from 0.5 to 5.0.
     */
    public static final float MIN_ZOOM = 0.5f;
    public static final float MAX_ZOOM = 5.0f;
    
    public static final int DOT_INDEX = 0;
    
    /**
     * At -1 this sits below INDEX_START of 0, so it never equals a valid list index; NO_SELECTION
     * uses the same value.
     */
    public static final int INVALID_INDEX = -1;
    public static final float DASH_GAP = 2.0f;
    public static final float DASH_LENGTH = 0.5f;

    public static final float BOTTOM_PADDING = 30f;
    public static final float ARROW_SIZE = 3.0f;

    public static final float MIN_OFFSET = 0f;

    public static final int INDEX_START = 0;

    public static final float EPSILON = 0.0001f;
    public static final float HEADER_HEIGHT = 24f;
    public static final float LOAD_RATIO = 0.8f;

    public static final float SPACING_SMALL = 3f;
    public static final float SPACING_MEDIUM = 2f;
    public static final float ROW_HEIGHT = 30f;
    public static final int MAX_LABEL_COUNT = 80;

    public static final int MAX_DOTS = 100;

    public static final float MIN_VALUE = 0f;

    public static final float TEXT_GAP = 15f;

    public static final int SELECTED_COLOR = -1;
    
    public static final int NO_SELECTION = -1;

    public static final float LINE_WIDTH = 1f;
    public static final float AXIS_WIDTH = 3f;
    public static final float TICK_LENGTH = 1.5f;
    public static final float LABEL_SPACING = 1.5f;
    public static final float LEGEND_SIZE = 2f;
    public static final float HIGHLIGHT_LINE_WIDTH = 1.5f;

    public static final int SCROLL_OFFSET = 0;

    /**
     * GRID_COLOR, AXIS_COLOR, DIVIDER_LINE_COLOR and FRAME_COLOR hold one equal value, yet each
     * must be edited separately.
     */
    public static final int GRID_COLOR = -3355444;

    public static final float WIDE_WIDTH = 60f;
    public static final float SMALL_HEIGHT = 24f;

    public static final float LARGE_HEIGHT = 60f;

    public static final float MIN_BAR_WIDTH = 3f;

    public static final float TEXT_SIZE_LARGE = 30f;
    public static final int AXIS_COLOR = -3355444;
    public static final int DIVIDER_LINE_COLOR = -3355444;
    public static final int FRAME_COLOR = -3355444;
    public static final int TEXT_COLOR = -1;
    public static final float TOUCH_SLOP = 20f;

    public static final float CROSSHAIR_WIDTH = 3f;
    public static final int CROSSHAIR_COLOR = -256;

    public static final float FIRST_LINE_WIDTH = 3f;
    public static final int FIRST_LINE_COLOR = -16711936;
    public static final float SECOND_LINE_WIDTH = 3f;
    public static final int SECOND_LINE_COLOR = -256;
    public static final float THIRD_LINE_WIDTH = 3f;
    public static final int THIRD_LINE_COLOR = -16776961;

    /**
     * parseColor throws IllegalArgumentException on a malformed string. Because these calls run in
     * the static initializer, such a failure surfaces as ExceptionInInitializerError on first use
     * of the class.
     */
    private static final int fallColor = Color.parseColor("#EB5350");
    private static final int riseColor = Color.parseColor("#2EB85E");
    private static final int dividerColor = Color.parseColor("#B5B5B5");
    private static final int clearColor = Color.parseColor("#00000000");
    private static final int dimColor = Color.parseColor("#676767");

    /**
     * getGradientColors returns this array itself, so a caller writing into it changes the colors
     * every later caller sees.
     */
    @NotNull
    private static final int[] gradientColors = new int[]{Color.parseColor("#50FFFFFF"), Color.parseColor("#002196F3")};
    public static final int HIGHLIGHT_COLOR = -1;
    public static final int HIGHLIGHT_TEXT_COLOR = -1;
    private static final int accentColor = Color.parseColor("#D402FA");

    @NotNull
    private static final List<Integer> lineColors = CollectionsKt.listOf(Color.parseColor("#5198FA"), Color.parseColor("#E9967A"), Color.parseColor("#8D4BBB"), Color.parseColor("#A0BED3"), Color.parseColor("#03B37C"), Color.parseColor("#DA533B"));
    private static final int defaultTextColor = Color.parseColor("#666666");

    public static final int BACKGROUND_COLOR = -1;
    /**
     * This must stay declared after defaultTextColor: the compiler rejects a simple-name read of a
     * later, non-constant static field as an illegal forward reference. The lambda unboxes its
     * Double argument, so a null throws NullPointerException before formatPrice runs.
     */
    @NotNull
    private static final KChartAxis.AxisLabelConfig K_AXIS_CONFIG = new KChartAxis.AxisLabelConfig(5,
            (Function1<Double, String>) d -> ChartDefaults2.formatPrice(d), 24f, defaultTextColor, 15f, 15f, 15f);
    /**
     * One instance is built with the no-argument constructor, and every getDefaultPadding call
     * returns it.
     */
    @NotNull
    private static final ChartInsets defaultPadding = new ChartInsets();
    private static final int emphasisColor = Color.parseColor("#FF7B11");

    /**
     * Formats with the formatter's default precision.
     */
    private static String formatPrice(double value) {
        return NumberFormatter.formatPrice(value);
    }

    public static final int getAccentColor() {
        return accentColor;
    }

    @NotNull
    public static final int[] getGradientColors() {
        return gradientColors;
    }

    public static final int getFallColor() {
        return fallColor;
    }

    public static final int getClearColor() {
        return clearColor;
    }

    public static final int getRiseColor() {
        return riseColor;
    }

    public static final int getDividerColor() {
        return dividerColor;
    }

    @NotNull
    public static final List<Integer> getLineColors() {
        return lineColors;
    }

    @NotNull
    public static final ChartInsets getDefaultPadding() {
        return defaultPadding;
    }

    @NotNull
    public static final KChartAxis.AxisLabelConfig getK_AXIS_CONFIG() {
        return K_AXIS_CONFIG;
    }

    public static final int getDimColor() {
        return dimColor;
    }

    public static final int getDefaultTextColor() {
        return defaultTextColor;
    }

    public static final int getEmphasisColor() {
        return emphasisColor;
    }
}
