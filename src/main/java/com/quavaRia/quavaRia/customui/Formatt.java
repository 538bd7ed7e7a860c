package com.quavaRia.quavaRia.customui;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Pie chart value label for charts drawn with percent values: the value is rounded to a whole
 * number and followed by a percent sign, e.g. 59.6 is shown as "60 %".
 */
public class Formatt extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
