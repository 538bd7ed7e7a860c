// Stand-in for code-scanner (com.budiyev.android.codescanner), not the original library.
// SINGLE stops the preview after one decode, CONTINUOUS keeps decoding, PREVIEW only previews.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
