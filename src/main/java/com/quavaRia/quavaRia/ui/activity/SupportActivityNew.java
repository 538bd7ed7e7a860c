package com.quavaRia.quavaRia.ui.activity;

import com.quavaRia.quavaRia.ui.activity.common.SupportActivity;

/**
 * The support screen that Settings opens. It is the same screen as SupportActivity (the help-desk
 * page in a WebView, logout and the bottom bar), reached under this name.
 */
public class SupportActivityNew extends SupportActivity {
}
