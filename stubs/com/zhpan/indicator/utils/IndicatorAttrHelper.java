// Stand-in for ViewPagerIndicator's attribute reader (com.zhpan.indicator.utils): puts the library's
// defaults into the options (8dp circles 8dp apart, grey colours, horizontal, no sliding). The stand-in
// declares no attributes of its own; views read theirs (the project's SkinIndicatorView does).
package com.zhpan.indicator.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zhpan.indicator.option.IndicatorOptions;

public final class IndicatorAttrHelper {
    private IndicatorAttrHelper() {
    }

    public static void initAttrs(Context context, AttributeSet attrs, IndicatorOptions options) {
        float size = DensityUtils.dp(8);
        options.setIndicatorStyle(0);
        options.setSlideMode(0);
        options.setOrientation(0);
        options.setNormalColor(Color.parseColor("#8C18171C"));
        options.setCheckedColor(Color.parseColor("#8C6C6D72"));
        options.setSliderSize(size, size);
        options.setSliderGap(size);
    }
}
