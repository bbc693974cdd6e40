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

    public ChartLabelConfig(float textSize, int textColor, float padding, @NotNull Function1<Double, String> formatter) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.padding = padding;
        this.formatter = formatter;
    }

    public ChartLabelConfig(int textSize, int textColor, float padding, @NotNull Function1<Double, String> formatter) {
        this((float) textSize, textColor, padding, formatter);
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
