package com.quavaRia.quavaRia.customui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

import com.quavaRia.quavaRia.callbacks.DatePickerCallback;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog that opens at a "yyyy-MM-dd" date and reports the picked date to a
 * DatePickerCallback as a "yyyy-MM-dd" string (month 1-based, zero-padded).
 */
public class DatePickerCustomDialog extends DatePickerDialog {

    private DatePickerCustomDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    /**
     * selectedDate is "yyyy-MM-dd" (single-digit month and day are accepted too). An empty, null
     * or unreadable value opens the picker at today's date.
     */
    public static DatePickerCustomDialog getProfileDateInstance(Context context, String selectedDate, DatePickerCallback callback) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(selectedDate)) {
            String[] parts = selectedDate.trim().split("-");
            if (parts.length >= 3) {
                try {
                    int year = Integer.parseInt(parts[0].trim());
                    int month = Integer.parseInt(parts[1].trim());
                    // A time part such as "05T10:00:00" is cut off at the first non-digit.
                    String day = parts[2].trim().replaceAll("\\D.*$", "");
                    calendar.set(year, month - 1, Integer.parseInt(day));
                } catch (NumberFormatException e) {
                    calendar = Calendar.getInstance();
                }
            }
        }
        return new DatePickerCustomDialog(context, (view, year, month, dayOfMonth) -> {
            if (callback != null) {
                callback.onDateSetCallBack(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Latest selectable date, in milliseconds since the epoch. */
    public void setMaxDateCustom(long maxDate) {
        getDatePicker().setMaxDate(maxDate);
    }
}
