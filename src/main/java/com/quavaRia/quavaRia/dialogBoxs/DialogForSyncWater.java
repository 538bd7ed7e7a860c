package com.quavaRia.quavaRia.dialogBoxs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.quavaRia.quavaRia.R;

/**
 * Lets the user choose how to add water: sync from a device or enter it manually. The choice is
 * reported through AddNoteCallback.onButtonClick (true for sync); the close icon or back only
 * dismisses.
 */
public class DialogForSyncWater extends Dialog {

    private final AddNoteCallback callback;

    public DialogForSyncWater(Context context, AddNoteCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sync_water);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        findViewById(R.id.button_sync_water).setOnClickListener(v -> {
            dismiss();
            callback.onButtonClick(true);
        });
        findViewById(R.id.button_manual_water).setOnClickListener(v -> {
            dismiss();
            callback.onButtonClick(false);
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    public interface AddNoteCallback {
        void onButtonClick(boolean isSync);
    }
}
