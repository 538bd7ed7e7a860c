/*
 * Covers logging the day's mood from the summary. pick opens the mood dialog, taps one mood and
 * returns the add-a-note question: answering yes leads to a note editor and answering no saves at
 * once. Tests check the mood records on the backend, the mood text on the summary and the MOOD_NOW
 * preference. A mood already recorded for today is changed with a PUT on that record instead of a
 * new POST. A blank note stops the save before any mood request is made.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.dialogBoxs.AddNoteDialog;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.MoodFragment;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Logging the mood of the day from the summary. */
public class MoodTest extends LoggedInTest {

    /** Opens the mood dialog from the summary and picks a mood; returns the "add a note?" question. */
    private static Dialog pick(MasterActivity master, int moodLayout) {
        master.findViewById(R.id.llMood).performClick();
        Dialog moods = ShadowDialog.getLatestDialog();
        // The mood picker is itself a Dialog, MoodFragment, so it is reached as the latest dialog.
        assertTrue(moods instanceof MoodFragment);
        moods.findViewById(moodLayout).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question instanceof AddNoteDialog);
        return question;
    }

    private List<JsonObject> moods() {
        return backend.records("moods", DIETER);
    }

    @Test
    public void aMoodWithoutANoteIsLoggedAndShown() {
        MasterActivity master = logIn();
        // Answering no to the note question saves the mood straight away with an empty note.
        pick(master, R.id.mood_happy_layout).findViewById(R.id.button_no).performClick();
        settle();

        assertEquals(1, moods().size());
        JsonObject mood = moods().get(0);
        // Happy is stored as "2" on the record and as the int 2 under MOOD_NOW; in the tests below
        // sad is "0", indifferent "1" and delight "3".
        assertEquals("2", mood.get("mood").getAsString());
        // client is the account id 5001 of the logged-in dieter.
        assertEquals("5001", mood.get("client").getAsString());
        assertEquals("", mood.get("note").getAsString());
        assertTrue(mood.get("recordedAt").getAsString().startsWith(LocalDate.now().toString()));
        assertEquals(master.getString(R.string.happy), text(master, R.id.tvMood));
        assertEquals(2, (int) prefs().getIntFromSharedPreferce("MOOD_NOW"));
    }

    @Test
    public void aNoteIsSentWithTheMood() {
        MasterActivity master = logIn();
        pick(master, R.id.mood_sad_layout).findViewById(R.id.button_yes).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_note_meal)).setText("  Long day  ");
        editor.findViewById(R.id.button_save_note).performClick();
        settle();

        // Spaces around the note are trimmed before sending, so "  Long day  " arrives as "Long
        // day".
        assertEquals("Long day", moods().get(0).get("note").getAsString());
        assertEquals("0", moods().get(0).get("mood").getAsString());
        assertFalse(editor.isShowing());
    }

    @Test
    public void anEmptyNoteIsRefusedBeforeAnyCall() {
        MasterActivity master = logIn();
        pick(master, R.id.mood_sad_layout).findViewById(R.id.button_yes).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_note_meal)).setText("   ");
        editor.findViewById(R.id.button_save_note).performClick();
        settle();

        // A note of spaces only counts as empty: the editor stays open and no mood request is
        // sent.
        assertTrue(editor.isShowing());
        assertTrue(moods().isEmpty());
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("/2.0/mood")));
    }

    @Test
    public void todaysMoodIsEditedInPlace() {
        JsonObject today = new JsonObject();
        today.addProperty("client", "5001");
        today.addProperty("mood", "1");
        today.addProperty("note", "");
        today.addProperty("recordedAt", LocalDate.now().toString());
        // Seeds a mood dated today and keeps its backend id for the PUT check below.
        String id = backend.put("moods", today).get("id").getAsString();
        MasterActivity master = logIn();
        // The seeded mood "1" shows as indifferent once logged in.
        assertEquals(master.getString(R.string.indifferent), text(master, R.id.tvMood));

        pick(master, R.id.mood_delight_layout).findViewById(R.id.button_no).performClick();
        settle();

        // Picking delight updates the existing record with a PUT carrying mood=3; no POST is made
        // and only one record remains.
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("PUT /api/2.0/mood/" + id + "?mood=3") && c.endsWith("200")));
        assertFalse(backend.calls().stream().anyMatch(c -> c.startsWith("POST /api/2.0/mood")));
        assertEquals(1, moods().size());
        assertEquals("3", moods().get(0).get("mood").getAsString());
        assertEquals(master.getString(R.string.delight), text(master, R.id.tvMood));
    }
}
