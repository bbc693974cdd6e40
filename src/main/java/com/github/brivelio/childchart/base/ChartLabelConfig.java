package com.github.brivelio.childchart.base;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

/**
 * A value label drawn at the highlight: the value under the finger, formatted, in a box with
 * [padding] around the text. The box colour is the chart's highlight text background.
 */
public class ChartLabelConfig {
    private float textSize;
    private int textColor;
    private float padding;
    @NotNull
    private Function1<Double, String> formatter;

    /** Sizes in pixels, as any number. */
    public ChartLabelConfig(@NotNull Number textSize, int textColor, @NotNull Number padding,
                            @NotNull Function1<Double, String> formatter) {
        this.textSize = textSize.floatValue();
        this.textColor = textColor;
        this.padding = padding.floatValue();
        this.formatter = formatter;
    }

    public float getTextSize() { return textSize; }

    public void setTextSize(float textSize) { this.textSize = textSize; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int textColor) { this.textColor = textColor; }

    public float getPadding() { return padding; }

    public void setPadding(float padding) { this.padding = padding; }

    @NotNull
    public Function1<Double, String> getFormatter() { return formatter; }

    public void setFormatter(@NotNull Function1<Double, String> formatter) { this.formatter = formatter; }
}
