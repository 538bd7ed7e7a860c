// Stand-in for MPAndroidChart v3.1.0 (not the original): formats numbers with a fixed count of decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Builds a grouped DecimalFormat pattern: 2 digits gives ###,###,###,##0.00, and negative counts
 * act as 0.
 */
public class DefaultValueFormatter extends ValueFormatter {

    protected DecimalFormat mFormat;
    protected int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        setup(digits);
    }

    public void setup(int digits) {
        mDecimalDigits = Math.max(0, digits);
        StringBuilder b = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < mDecimalDigits; i++) {
            b.append(i == 0 ? ".0" : "0");
        }
        mFormat = new DecimalFormat(b.toString());
    }

    public int getDecimalDigits() {
        return mDecimalDigits;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
