// Stand-in for code-scanner (com.budiyev.android.codescanner), not the original library.
// Called with each decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
