/*
 * Holds one progress entry: a label, the fragment that shows it and its ScreenTypes value, all set
 * once by the constructor.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

import com.app.basestructure.base.BaseFragment;

public class ProgressModel {
    private String mLabel;

    public ProgressModel(String mLabel, BaseFragment mBaseFragment, ScreenTypes mScreenTypes) {
        this.mLabel = mLabel;
        this.mBaseFragment = mBaseFragment;
        this.mScreenTypes = mScreenTypes;

    }

    public ScreenTypes getScreenTypes() {
        return mScreenTypes;
    }

    private ScreenTypes mScreenTypes;

    public String getLabel() {
        return mLabel;
    }

    private BaseFragment mBaseFragment;

    public BaseFragment getBaseFragment() {
        return mBaseFragment;
    }
}
