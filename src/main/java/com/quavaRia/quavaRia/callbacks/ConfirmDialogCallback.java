/*
 * Receives the outcome of a two-button confirmation dialog, one method per button.
 */
package com.quavaRia.quavaRia.callbacks;

public interface ConfirmDialogCallback {
    void onPositiveClick();
    void onNegativeClick();
}
