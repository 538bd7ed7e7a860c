package com.quavaRia.quavaRia.customui;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * Time picker dialog opened at a given hour (0-23) and minute; the picked time goes to the
 * listener as hour of day and minute.
 */
public class RangeTimePicker extends TimePickerDialog {

    public RangeTimePicker(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, callBack, hourOfDay, minute, is24HourView);
    }
}
