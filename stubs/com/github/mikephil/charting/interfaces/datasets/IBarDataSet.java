// Stand-in for MPAndroidChart v3.1.0 (not the original): bar data set as read by BarChart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    int getBarShadowColor();

    int getHighLightAlpha();
}
