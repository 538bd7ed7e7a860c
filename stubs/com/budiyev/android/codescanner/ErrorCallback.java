// Stand-in for code-scanner (com.budiyev.android.codescanner), not the original library.
// Called when the scanner fails.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
