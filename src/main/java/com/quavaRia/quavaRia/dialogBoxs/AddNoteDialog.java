package com.quavaRia.quavaRia.dialogBoxs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.quavaRia.quavaRia.R;

/**
 * Asks whether the user wants to add a note to the mood just picked. Yes reports a null note, so
 * the host opens its note editor; No reports an empty note, so the host saves the mood without
 * one. The close icon only dismisses. The dialog is not cancelable.
 */
public class AddNoteDialog extends Dialog {

    private final int selectedMood;
    private final boolean addAction;
    private final boolean editAction;
    private final AddNoteCallback callback;

    public AddNoteDialog(Context context, int selectedMood, boolean addAction, boolean editAction, AddNoteCallback callback) {
        super(context);
        this.selectedMood = selectedMood;
        this.addAction = addAction;
        this.editAction = editAction;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_for_add_note);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView tvHead = findViewById(R.id.tvHead);
        tvHead.setText(R.string.add_a_note);
        findViewById(R.id.button_yes).setOnClickListener(v -> {
            dismiss();
            callback.onButtonClick(selectedMood, addAction, editAction, null);
        });
        findViewById(R.id.button_no).setOnClickListener(v -> {
            dismiss();
            callback.onButtonClick(selectedMood, addAction, editAction, "");
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * note is null when the user wants to write a note, and "" when they chose not to.
     */
    public interface AddNoteCallback {
        void onButtonClick(int selectedMood, boolean addAction, boolean editAction, String note);
    }
}
