/*
 * Forwards a click to the activity's onAddMoreClick, passing the four text fields and adapter
 * captured at construction plus the clicked view, so the listener itself holds no logic and only
 * bundles those references for the handler.
 */
package com.quavaRia.quavaRia.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.quavaRia.quavaRia.adapters.AddATellFriendAdapter;

public final class AddTellAFriendClickListener implements View.OnClickListener {
    public final AddTellAFriendActivity activity;
    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    public final EditText fourthField;
    public final AddATellFriendAdapter adapter;

    public AddTellAFriendClickListener(AddTellAFriendActivity activity, EditText firstField,
                                       EditText secondField, EditText thirdField, EditText fourthField, AddATellFriendAdapter adapter) {
        super();
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view goes last, after the fields and adapter, matching the order the
        // activity method takes them in.
        this.activity.onAddMoreClick(this.firstField, this.secondField, this.thirdField, this.fourthField, this.adapter, it);
    }
}
