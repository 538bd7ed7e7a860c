/*
 * Tests messaging the clinic's coach from the dieter's side. Each test seeds thread and message
 * records through backend.put, logs the dieter in and drives the screens by clicking views. It
 * then checks both what the screens show and the records and calls the backend holds afterwards.
 * The helpers chain in order: threadWithTheCoach seeds the data, threads goes from the clinic card
 * to the thread list, and chat opens one thread. Each navigation step calls settle so the next
 * screen has loaded before the test reads it.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.MessageThreadActivity;
import com.quavaRia.quavaRia.ui.activity.common.ChatActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Messaging the clinic's coach, from the clinic tab and in a chat thread. */
public class ClinicMessagesTest extends ClinicTest {

    /** A thread the coach started with the dieter: the coach's welcome and the dieter's answer. */
    private String threadWithTheCoach() {
        // The thread lists the coach and account 5001, the logged-in dieter whose id the reply
        // test expects on a sent message; lastMessageDate equals the second message's created
        // time.
        JsonObject thread = new JsonObject();
        thread.addProperty("subject", "Welcome");
        JsonArray accounts = new JsonArray();
        accounts.add(COACH_ID);
        accounts.add("5001");
        thread.add("accounts", accounts);
        thread.addProperty("owner", COACH_ID);
        thread.addProperty("lastMessageDate", "2024-01-09T10:05:00.000Z");
        // The id is read back from the record backend.put returns, because the messages below need
        // it as their thread key.
        String id = backend.put("threads", thread).get("id").getAsString();
        // The coach's message is stamped five minutes before the dieter's, so the chat shows the
        // welcome first and the answer second.
        message(id, COACH_ID, "Welcome to the clinic!", "2024-01-09T10:00:00.000Z");
        message(id, "5001", "Thanks, glad to start.", "2024-01-09T10:05:00.000Z");
        return id;
    }

    /**
     * Stores one message of a thread, with the sending account and a created time in the same UTC
     * text form as the thread's date.
     */
    private void message(String thread, String account, String content, String created) {
        JsonObject m = new JsonObject();
        m.addProperty("thread", thread);
        m.addProperty("account", account);
        m.addProperty("content", content);
        m.addProperty("created", created);
        backend.put("messages", m);
    }

    /** The clinic card's "Message" button opens the clinic's threads. */
    private MessageThreadActivity threads(MasterActivity master) {
        // nextScreen reads the intent the main screen started, and start launches that screen with
        // it; settle then lets the thread list load.
        clinicTab(master).getView().findViewById(R.id.button_message).performClick();
        MessageThreadActivity threads = start(MessageThreadActivity.class, nextScreen(master));
        settle();
        return threads;
    }

    /** Taps a thread's row and returns the chat it opens. */
    private ChatActivity chat(MessageThreadActivity threads, String coach) {
        // The thread's row is found by the text it shows, the coach's name, not by its subject.
        tapText(threads, coach);
        ChatActivity chat = start(ChatActivity.class, nextScreen(threads));
        settle();
        return chat;
    }

    /** The messages the chat shows, top to bottom. */
    private static List<String> shownMessages(ChatActivity chat) {
        // Only the rows the RecyclerView has laid out are read, each through the text view with id
        // type.
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.type)).getText().toString());
        }
        return out;
    }

    /**
     * The thread list is titled with the clinic's name and the chat with the thread's subject; a
     * reply typed with surrounding spaces shows trimmed after the two seeded messages.
     */
    @Test
    public void aReplyShowsInTheThreadAfterTheEarlierMessages() {
        String thread = threadWithTheCoach();
        MasterActivity master = logIn();
        MessageThreadActivity threads = threads(master);
        assertEquals("Maple Wellness Clinic", text(threads, R.id.title_tv));
        assertTrue(shows(threads, "Welcome"));

        ChatActivity chat = chat(threads, "Chris Coach");
        assertEquals("Welcome", text(chat, R.id.title_tv));
        ((EditText) chat.findViewById(R.id.chatInputMsg)).setText("  See you on Monday.  ");
        chat.findViewById(R.id.sendImage).performClick();
        settle();

        // The third entry is the reply without its leading and trailing spaces, and the input box
        // is emptied after sending.
        assertEquals(List.of("Welcome to the clinic!", "Thanks, glad to start.", "See you on Monday."), shownMessages(chat));
        assertEquals("", text(chat, R.id.chatInputMsg));
        List<JsonObject> stored = backend.records("messages");
        // Index 2 is the reply, because the two seeded messages were stored before it.
        assertEquals(thread, stored.get(2).get("thread").getAsString());
        assertEquals("5001", stored.get(2).get("account").getAsString());
        assertStillLoggedIn();
    }

    /**
     * Input of spaces only counts as empty: the app shows a prompt, still holds just the two
     * seeded messages and makes no POST to the message endpoint.
     */
    @Test
    public void anEmptyMessageIsNotSent() {
        threadWithTheCoach();
        MasterActivity master = logIn();
        ChatActivity chat = chat(threads(master), "Chris Coach");
        ((EditText) chat.findViewById(R.id.chatInputMsg)).setText("   ");
        chat.findViewById(R.id.sendImage).performClick();

        assertShows(chat, chat.getString(R.string.please_enter_some_message));
        assertEquals(2, backend.records("messages").size());
        assertFalse(backend.calls().stream().anyMatch(c -> c.startsWith("POST /api/1.0/message")));
    }

    /** Fills the contact form; null leaves a part out. */
    private static void fill(Dialog form, String coach, String subject, String message) {
        // With a coach given, the picker opens from rel_select_quantity and the coach's row is
        // found by its text anywhere in the form's window; with null, any coach picked earlier
        // stays selected.
        if (coach != null) {
            form.findViewById(R.id.rel_select_quantity).performClick();
            idle(1);
            View row = withText(form.getWindow().getDecorView(), coach);
            row.performClick();
            idle(1);
        }
        ((EditText) form.findViewById(R.id.et_sub)).setText(subject == null ? "" : subject);
        ((EditText) form.findViewById(R.id.et_description)).setText(message == null ? "" : message);
    }

    /**
     * A new thread stores its accounts with the dieter first and the coach second; the list shows
     * the new subject after settle.
     */
    @Test
    public void aNewConversationWithACoachStartsAThreadThatIsListed() {
        MasterActivity master = logIn();
        MessageThreadActivity threads = threads(master);
        threads.findViewById(R.id.iv_add).performClick();
        Dialog form = dialogHolding(R.id.et_sub);
        fill(form, "Chris Coach", "Snacks", "Which snacks fit phase 1?");
        form.findViewById(R.id.button_save_note).performClick();
        // The confirmation is checked before settle, and the thread list is checked only after it.
        assertShows(threads, "Message sent to Chris Coach");
        settle();

        assertFalse(form.isShowing());
        JsonObject thread = backend.records("threads").get(0);
        assertEquals("Snacks", thread.get("subject").getAsString());
        // The accounts array is compared as JSON text, so the order 5001 then 9001 is part of what
        // is checked.
        assertEquals("[\"5001\",\"9001\"]", thread.get("accounts").toString());
        assertEquals("Which snacks fit phase 1?", backend.records("messages").get(0).get("content").getAsString());
        assertTrue(shows(threads, "Snacks"));
    }

    /**
     * The save checks coach, then subject, then message; each failed save shows its error and
     * keeps the form open with no thread stored.
     */
    @Test
    public void theBlankClinicsContactFormNeedsACoachASubjectAndAMessage() {
        JsonObject account = backend.account(DIETER);
        account.addProperty("phase", "0");
        backend.putAccount(account);
        MasterActivity master = logIn();
        clinicTab(master).getView().findViewById(R.id.tv_contact_clinic).performClick();
        settle();
        Dialog form = dialogHolding(R.id.et_sub);

        fill(form, null, "Start", "Hello");
        form.findViewById(R.id.button_save_note).performClick();
        assertShows(master, master.getString(R.string.please_select_coach));
        // A subject of one space counts as blank, so the subject error shows even though a coach
        // is now picked.
        fill(form, "Chris Coach", " ", "Hello");
        form.findViewById(R.id.button_save_note).performClick();
        assertShows(master, master.getString(R.string.subject_can_not_be_blank));
        // coach is null here, so the coach picked in the previous step is kept and only the empty
        // message fails.
        fill(form, null, "Start", "");
        form.findViewById(R.id.button_save_note).performClick();
        assertShows(master, master.getString(R.string.message_can_not_be_blank));
        assertTrue(form.isShowing());
        assertTrue(backend.records("threads").isEmpty());

        fill(form, null, "Start", "Hello, I would like to begin.");
        form.findViewById(R.id.button_save_note).performClick();
        assertShows(master, master.getString(R.string.msg_sent_to_clinic));
        assertFalse(form.isShowing());
        assertEquals("Start", backend.records("threads").get(0).get("subject").getAsString());
        assertEquals("Hello, I would like to begin.", backend.records("messages").get(0).get("content").getAsString());
    }
}
