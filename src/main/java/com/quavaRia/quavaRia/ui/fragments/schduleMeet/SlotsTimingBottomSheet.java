/*
 * Shows a bottom sheet listing the meeting slots offered for one day with a chosen coach, and
 * books the slot the user taps. The list comes in through the constructor and goes to the adapter,
 * which calls back into onSlotSelect. That method turns the slot's local clock time into start and
 * end timestamps and posts a booking request under request code 112. getApiResponse matches that
 * code and shows a success dialog, and either dialog button tells the hosting activity and closes
 * the sheet.
 */
package com.quavaRia.quavaRia.ui.fragments.schduleMeet;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.basestructure.utils.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.scheduleMeeting.SlotsTimingAdapter;
import com.quavaRia.quavaRia.callbacks.ConfirmDialogCallback;
import com.quavaRia.quavaRia.databinding.SlotsTimingAvailableBinding;
import com.quavaRia.quavaRia.dialogBoxs.CustomAlertDialog;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiConstant;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.pojo.AvailableSlotDateModel;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.pojo.MeetingModels;
import com.quavaRia.quavaRia.pojo.MeetingSlotsModel;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;
import com.quavaRia.quavaRia.ui.activity.ScheduleMeetActivity;
import com.quavaRia.quavaRia.utils.TimeDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

public class SlotsTimingBottomSheet extends BottomSheetDialogFragment implements SlotsTimingAdapter.SelectedSlot, ConfirmDialogCallback, ApiResponseErrorCallback {
    private SlotsTimingAvailableBinding binding;
    private ScheduleMeetActivity activity;
    private ClinicAndCoachListModel clinicInfo;
    private ClinicAndCoachListModel.CoachDetail coachDetail;
    private AvailableSlotDateModel availableSlot;
    private LocalDate date;
    /**
     * formatDates holds the day as year-month-day, built once the view exists; selectedTime keeps
     * the tapped slot's label for the success message.
     */
    private String formatDates, selectedTime;
    private MeetingModels meetingList;
    private ArrayList<MeetingSlotsModel> slots = new ArrayList<>();

    public SlotsTimingBottomSheet(AvailableSlotDateModel availableSlot, ClinicAndCoachListModel.CoachDetail coachDetail,
                                  ClinicAndCoachListModel clinicInfo, LocalDate date,
                                  ArrayList<MeetingSlotsModel> slots, ScheduleMeetActivity activity) {
        this.availableSlot = availableSlot;
        this.coachDetail = coachDetail;
        this.clinicInfo = clinicInfo;
        this.date = date;
        this.slots = slots;
        this.activity = activity;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is set; clearing the sheet container's background
        // lets the layout's own shape show.
        View parent = ((View) binding.getRoot().getParent());
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.slots_timing_available, container, true);
        // The header reads as the slot length, then weekday, day, month and year in the device
        // locale; the length falls back to 30 when no availability model was given.
        binding.headerText.setText(String.format("%d %s %s, %d %s, %d",
                availableSlot != null ? availableSlot.duration : 30
                , getString(R.string.minutes_slot_on),
                date.getDayOfWeek().getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault()),
                date.getDayOfMonth(), date.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                date.getYear()));
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // Month and day are not zero-padded here; the parser in onSlotSelect still accepts single
        // digits because the dash separators split the fields.
        formatDates = date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth();


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new SlotsTimingAdapter(getContext(), this, slots));
        return binding.getRoot();
    }

    @Override
    public void getApiResponse(Object data, int requestCode) {
        // 112 is the code onSlotSelect passes to ApiCallBack, so only booking replies are handled
        // here, and only when the server returns a meeting id.
        if (requestCode == 112) {
            BaseResponseModel baseResponseModel = (BaseResponseModel) data;
            if (baseResponseModel.meetingId != null) {
                IdealAppController.pushEvent("slot_booked");
                String message = String.format("%s %d %s %s %s %s", getString(R.string.your_appoitment), date.getDayOfMonth(),
                        date.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()), getString(R.string.at),
                        selectedTime, getString(R.string.booked_success));
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(getContext(), message,
                        getString(R.string.success), this);
                customAlertDialog.show();

            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {

    }

    @Override
    public void onSlotSelect(MeetingSlotsModel model) {
        selectedTime = model.time;
        HashMap<String, Object> body = new HashMap<>();
        // A label such as "02:30 PM" becomes "14:30", giving a string like "<day>T14:30:00Z".
        String selctedDateTime = formatDates + "T" + TimeDateUtils.convertFormatOnly(
                model.time, "hh:mm a", "HH:mm") + ":00Z";
        long startTimeUTC = 0, endTimeUTC = 0;
        // convert local time to UTC time
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:SS'Z'");
        Date startTimeObj = null;
        try {
            startTimeObj = formatter.parse(selctedDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing failed, both timestamps stay 0 and are still sent.
        if (startTimeObj != null) {
            startTimeUTC = startTimeObj.getTime();
            // The duration is in minutes; 30 gives an end 30 * 1000 * 60 = 1,800,000 ms after the
            // start.
            endTimeUTC = startTimeObj.getTime() + (availableSlot.duration * 1000 * 60);
        }
        String startTime = Utility.getLocalUtcTime(startTimeUTC, "yyyy-MM-dd'T'HH:mm:SS'Z'");
        String endTime = Utility.getLocalUtcTime(endTimeUTC, "yyyy-MM-dd'T'HH:mm:SS'Z'");
        Log.e("startTimeUTC", String.valueOf(startTime));
        Log.e("endTimeUTC", String.valueOf(endTime));
        body.put("title", "Dieter - Scheduled Meeting");
        body.put("startTime", startTime);
        body.put("endTime", endTime);
        body.put("type", "1on1");
        body.put("note", "note");
        body.put("organizationShortcode", clinicInfo.getOrganizationShortcode());
        // The coach id must be numeric text, or parseInt throws NumberFormatException before the
        // request is queued.
        body.put("attendees", new int[]{Integer.parseInt(coachDetail.getId())});
        ApiConstant.API_INTERFACE.bookMeeting(body).enqueue(new ApiCallBack<>(getContext(),
                this, 112, true));


    }

    /**
     * Reads a date string in the given pattern and rewrites it in newFormat as UTC. If parsing
     * fails, the current time is formatted instead, so the method always returns a string.
     */
    public static String parseDateTimeUtc(String date, String format, String newFormat) {
        // Change to Date Format
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        Date today = new Date();
        try {
            today = formatter.parse(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Unlike the reader, this writer uses the default locale implicitly and is pinned to UTC,
        // so a local 14:30 at UTC+2 comes out as 12:30.
        SimpleDateFormat writeFormat = new SimpleDateFormat(newFormat);
        writeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return writeFormat.format(today);
    }

    @Override
    public void onPositiveClick() {
        // Both buttons close the success dialog the same way: the activity is told a slot was
        // booked, then the sheet is dismissed.
        activity.onBookedSlot();
        dismiss();

    }

    @Override
    public void onNegativeClick() {
        activity.onBookedSlot();
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references passed in through the constructor when the fragment is destroyed;
        // any callback arriving after this that reads them would hit null.
        this.clinicInfo = null;
        this.coachDetail = null;
        this.availableSlot = null;
        this.date = null;
    }
}
