/*
 * Stores the title, message and optional callback at construction, then builds the view in
 * onCreate when the dialog is first shown. onCreate inflates dialog_custom_alert through data
 * binding, fills both texts and wires the OK button. Which callback fires is decided in the
 * dismiss listener: the OK handler sets positiveClicked before dismissing, and any other close
 * leaves it false.
 */
package com.quavaRia.quavaRia.dialogBoxs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.callbacks.ConfirmDialogCallback;
import com.quavaRia.quavaRia.databinding.DialogCustomAlertBinding;

/**
 * Simple message dialog with a title and an OK button. With a ConfirmDialogCallback, OK reports
 * onPositiveClick and closing the dialog any other way (back, outside touch) reports
 * onNegativeClick; each close is reported once.
 */
public class CustomAlertDialog extends Dialog {

    private final Context mContext;
    private final String message;
    private final String title;
    private final ConfirmDialogCallback callback;
    /**
     * Written only by the OK handler and read by the dismiss listener. It is never reset.
     */
    private boolean positiveClicked;

    public CustomAlertDialog(Context context, String message, String title) {
        // A null callback makes the dismiss listener do nothing.
        this(context, message, title, null);
    }

    public CustomAlertDialog(Context context, String message, String title, ConfirmDialogCallback callback) {
        super(context);
        this.mContext = context;
        this.message = message;
        this.title = title;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent and not attached. setContentView then makes the binding root
        // the dialog content.
        DialogCustomAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.dialog_custom_alert, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background leaves only the inflated layout visible, without the
            // default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.btnOk.setOnClickListener(v -> {
            // Set before dismiss so the listener, which runs during dismissal, sees it and reports
            // onPositiveClick.
            positiveClicked = true;
            dismiss();
        });
        // Replaces any dismiss listener set before the first show. It runs on every close path, so
        // positiveClicked alone selects the callback.
        setOnDismissListener(dialog -> {
            if (callback != null) {
                if (positiveClicked) {
                    callback.onPositiveClick();
                } else {
                    callback.onNegativeClick();
                }
            }
        });
    }
}
