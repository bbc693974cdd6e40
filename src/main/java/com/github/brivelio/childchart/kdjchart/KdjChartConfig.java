package com.github.brivelio.childchart.kdjchart;

import com.github.brivelio.childchart.base.PaneChartConfig;

/** The KDJ pane: K, D and J lines of its KDJ indicator. */
public class KdjChartConfig extends PaneChartConfig {
}
