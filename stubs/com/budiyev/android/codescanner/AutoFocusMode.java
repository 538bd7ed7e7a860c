// Stand-in for code-scanner (com.budiyev.android.codescanner), not the original library.
// How the camera would keep focus; stored only, as there is no camera here.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
