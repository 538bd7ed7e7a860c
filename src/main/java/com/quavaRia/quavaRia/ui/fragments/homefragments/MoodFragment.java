/*
 * A dialog in which the user picks one of four moods, remembers the pick on the device and sends
 * it with a note to the server as a new mood or an update. Tapping a mood stores it under MOOD_NOW
 * and opens AddNoteDialog, which reports back through onButtonClick; that passes the mood and note
 * to the MoodSelection callback, then either opens a note-entry dialog when the note is null or
 * sends the request and closes. callAPi chooses the add request (code 102) or the update request
 * (code 103) from the flags and the saved mood id, and getApiResponse handles replies by code. A
 * code 104 reply fills moodList, which decides whether later taps count as edits or adds.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentMoodBinding;
import com.quavaRia.quavaRia.dialogBoxs.AddNoteDialog;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.mood.AddMoodResponse;
import com.quavaRia.quavaRia.pojo.mood.MoodResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.util.ArrayList;

public class MoodFragment extends Dialog implements ApiResponseErrorCallback, AddNoteDialog.AddNoteCallback {


    /**
     * Used for inflation, resources, drawables and the dialogs this class opens.
     */
    Context mContext;
    private FragmentMoodBinding binding;
    /**
     * Set to this in onCreate and dismissed once a note from AddNoteDialog is sent.
     */
    Dialog mainDialog;
    /**
     * Created in initUi; null before onCreate has run.
     */
    private ApiServices API_INTERFACE;
    /**
     * Set only by a code 104 reply; while null or empty, taps are treated as adds, otherwise as
     * edits.
     */
    private ArrayList<MoodResponse.ResponseDetail> moodList;
    /**
     * Id sent with an update, taken from a code 104 reply or from the saved MOOD_NOW-id value in
     * callAPi.
     */
    private String currentMoodId;
    /**
     * Told about each mood and note returned by AddNoteDialog, before any request is sent.
     */
    MoodSelection moodSelection;

    public MoodFragment(Context context, MoodSelection moodSelection) {
        super(context);
        mContext = context;
        this.moodSelection = moodSelection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then made the dialog content, so initUi can use binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.fragment_mood, null, false);
        setContentView(binding.getRoot());
        mainDialog = this;
        initUi();

    }

    protected void initUi() {

        String userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        if (!TextUtils.isEmpty(userPhase)) {
            binding.tvPhase.setText(mContext.getString(R.string.phase_value, userPhase));
        } else {
            binding.tvPhase.setText(mContext.getString(R.string.phase_value, "0"));
        }
        String localTime = Utility.getNewCurrentDate("dd MMMM, yyyy");
        binding.tvCurrentDate.setText(localTime);

        API_INTERFACE = AppRetrofit.getClient().create(ApiServices.class);
        setListener();
        // Tapping this row closes the dialog the same way as the back button.
        binding.rlRow.setOnClickListener(v -> onBackPressed());

        // Highlights the last stored mood without opening a note dialog.
        int savedMood = AppPreferences.getMIntance().getIntFromSharedPreferce("MOOD_NOW");
        setMood(savedMood, false, false);
    }

    // Moods: 0 = sad, 1 = indifferent, 2 = happy, 3 = delight
    private void setListener() {
        // Each of the four layouts follows one rule: with loaded moods the tap is an edit,
        // otherwise an add.
        binding.moodSadLayout.setOnClickListener(v -> {
            if (moodList != null && moodList.size() != 0) {
                setMood(0, false, true);
            } else {
                setMood(0, true, false);
            }
        });

        binding.moodIndifferentLayout.setOnClickListener(v -> {

            if (moodList != null && moodList.size() != 0) {
                setMood(1, false, true);
            } else {
                setMood(1, true, false);
            }

        });

        binding.moodHappyLayout.setOnClickListener(v -> {
            if (moodList != null && moodList.size() != 0) {
                setMood(2, false, true);
            } else {
                setMood(2, true, false);
            }
        });

        binding.moodDelightLayout.setOnClickListener(v -> {

            if (moodList != null && moodList.size() != 0) {
                setMood(3, false, true);
            } else {
                setMood(3, true, false);
            }

        });
    }


    /**
     * The pick is saved under MOOD_NOW first, even when a dialog follows. With either flag set,
     * control passes to AddNoteDialog and nothing is highlighted here; with neither, only the
     * chosen mood's icon and label are set active and the others keep their current look.
     */
    private void setMood(int moodSelected, boolean addAction, boolean editAction) {
        AppPreferences.getMIntance().setIntInSharedPreference("MOOD_NOW", moodSelected);

        if (addAction || editAction) {
            new AddNoteDialog(mContext, moodSelected, addAction, editAction, this).show();
            return;
        }

        switch (moodSelected) {
            // The default branch covers mood 0 and any value outside 1 to 3.
            default:
                binding.moodSad.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_sad));
                binding.tvMoodSad.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
            case 1:
                binding.moodIndifferent.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_indifferent));
                binding.tvMoodIndifferent.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
            case 2:
                binding.moodHappy.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_happy));
                binding.tvMoodHappy.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
            case 3:
                binding.moodDelight.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_delight));
                binding.tvMoodDelight.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
        }

    }

    @Override
    public void onButtonClick(int selectedMood, boolean addAction, boolean editAction, String note) {

        moodSelection.moodSelect(selectedMood, note);
        if (note == null) {
            showDialogAddNote(selectedMood, addAction, editAction);
        } else {
            callAPi(selectedMood, addAction, editAction, note);
            mainDialog.dismiss();
        }

    }

    /**
     * Builds a note dialog that can't be cancelled by outside taps, prefilled from
     * AppConstants.NOTE when that is non-empty. Saving needs non-blank trimmed text, then sends
     * the request and closes both the note dialog and, through onBackPressed, this dialog.
     */
    private void showDialogAddNote(int mood, boolean addAction, boolean editAction) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        Utility.modifyDialogBoundsCenter(dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_add_note);

        Button bSaveNote = (Button) dialog.findViewById(R.id.button_save_note);
        EditText noteField = (EditText) dialog.findViewById(R.id.et_note_meal);

        if (!TextUtils.isEmpty(AppConstants.NOTE)) {
            noteField.setText(AppConstants.NOTE);
        }

        bSaveNote.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(noteField.getText().toString().trim())) {
                callAPi(mood, addAction, editAction, noteField.getText().toString().trim());
                dialog.dismiss();
                onBackPressed();
            } else {
                // Blank input only shows a message; the note dialog stays open.
                Utility.showTSnackBar(mContext, mContext.getString(R.string.please_enter_some_note));
            }
        });

        // Closing the note dialog sends nothing and leaves the mood dialog open.
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    // Service codes: 102 = add mood, 103 = update mood, 104 = current mood
    private void callAPi(int selectedMood, boolean addActionNow, boolean editActionNow, String note) {
        int savedMoodId = AppPreferences.getMIntance().getIntFromSharedPreferce("MOOD_NOW-id");
        if (addActionNow && savedMoodId == 0)
            addMood(selectedMood, 102, note);
        else if (editActionNow || savedMoodId != 0) {
            currentMoodId = String.valueOf(savedMoodId);
            addMood(selectedMood, 103, note);
        }

        switch (selectedMood) {
            default:
                binding.moodSad.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_sad));
                binding.tvMoodSad.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
            case 1:
                binding.moodIndifferent.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_indifferent));
                binding.tvMoodIndifferent.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
            case 2:
                binding.moodHappy.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_happy));
                binding.tvMoodHappy.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
            case 3:
                binding.moodDelight.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_delight));
                binding.tvMoodDelight.setTextColor(ContextCompat.getColor(mContext, R.color.mood_active));
                break;
        }
    }

    @Override
    public void getApiError(Throwable throwable, int serviceCode) {

    }


    /**
     * Sets all four moods to their inactive icon and colour; used when a code 104 reply holds no
     * moods.
     */
    private void resetMood() {
        binding.moodSad.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_sad_inactive));
        binding.tvMoodSad.setTextColor(ContextCompat.getColor(mContext, R.color.mood_inactive));
        binding.moodIndifferent.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_indifferent_inactive));
        binding.tvMoodIndifferent.setTextColor(ContextCompat.getColor(mContext, R.color.mood_inactive));
        binding.moodHappy.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_happy_inactive));
        binding.tvMoodHappy.setTextColor(ContextCompat.getColor(mContext, R.color.mood_inactive));
        binding.moodDelight.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mood_delight_inactive));
        binding.tvMoodDelight.setTextColor(ContextCompat.getColor(mContext, R.color.mood_inactive));
    }

    /**
     * Sends the request matching the service code with today's date in "yyyy MM, dd" form; codes
     * other than 102 and 103 send nothing.
     */
    private void addMood(int selectedMood, int serviceCode, String note) {


        String currentDate = Utility.getNewCurrentDate("yyyy MM, dd");
        if (serviceCode == 102) {
            // Adds are keyed by the stored userId, while updates below are keyed by currentMoodId.
            API_INTERFACE.addMood(AppPreferences.getMIntance().getStringFromSharedPreferce("userId"), String.valueOf(selectedMood), note, currentDate)
                    .enqueue(new ApiCallBack<>(mContext, this, serviceCode));
        } else if (serviceCode == 103) {
            API_INTERFACE.updateMood(currentMoodId, String.valueOf(selectedMood), note, currentDate)
                    .enqueue(new ApiCallBack<>(mContext, this, serviceCode));
        }
    }

    @Override
    public void getApiResponse(Object responseBody, int serviceCode) {
        if (serviceCode == 104) {
            // Unchecked cast: a code 104 reply is expected to carry the mood list itself.
            moodList = (ArrayList<MoodResponse.ResponseDetail>) responseBody;
            if (moodList != null && moodList.size() != 0) {
                // Each mood in turn sets currentMoodId and is highlighted, so the last entry's id
                // is what an update will use.
                for (MoodResponse.ResponseDetail mood : moodList) {
                    currentMoodId = mood.moodId;
                    setMood(mood.mood, false, false);
                }
            } else {
                resetMood();
            }
        } else if (serviceCode == 102) {

            AddMoodResponse moodResponse = (AddMoodResponse) responseBody;
            // The success message and the user_add_mood event follow only a non-null reply with no
            // error.
            if (moodResponse != null)
                if (moodResponse.getError() == null) {
                    IdealAppController.pushEvent("user_add_mood");
                    Utility.showTSnackBarColor(mContext, getStringFromResource(R.string.mood_added_successfully));
                }
        } else if (serviceCode == 103) {
            // Both branches show the same success message, so a null update reply still reports
            // success.
            if (responseBody != null)
                Utility.showTSnackBarColor(mContext, getStringFromResource(R.string.mood_updated_suuccessfully));
            else
                Utility.showTSnackBarColor(mContext, getStringFromResource(R.string.mood_updated_suuccessfully));
        }
    }

    private String getStringFromResource(int id) {
        return mContext.getResources().getString(id);
    }

    /**
     * Implemented by the dialog's creator to receive each mood choice and its note.
     */
    public interface MoodSelection {
        public void moodSelect(int selectedMood, String note);
    }
}
