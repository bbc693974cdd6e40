package com.github.brivelio.childchart.macdchart;

import com.github.brivelio.childchart.base.PaneChartConfig;

/** The MACD pane: DIF and DEA lines and the MACD histogram of its MACD indicator. */
public class MacdChartConfig extends PaneChartConfig {
}
