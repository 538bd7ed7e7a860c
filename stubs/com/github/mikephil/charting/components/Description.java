// Stand-in for MPAndroidChart v3.1.0 (not the original): the small description text drawn in a chart corner.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

public class Description extends ComponentBase {

    private String mText = "Description Label";
    private MPPointF mPosition;

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    /** Custom position in pixels (bottom-right corner of the text); null means the default corner. */
    public MPPointF getPosition() {
        return mPosition;
    }

    public void setPosition(float x, float y) {
        mPosition = new MPPointF(x, y);
    }
}
