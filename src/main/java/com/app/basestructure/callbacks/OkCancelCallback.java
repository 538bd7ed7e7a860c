/*
 * Two callbacks reporting whether the ok or cancel choice was made.
 */
package com.app.basestructure.callbacks;

public interface OkCancelCallback {
    void onOkClicked();
    void onCancelClicked();
}
