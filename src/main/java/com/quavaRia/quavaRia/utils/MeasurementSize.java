/*
 * Shows a quantity dialog with three number pickers: a whole number from 0 to 1000, a fraction
 * from a fixed list and a unit name. On save, it hands the chosen quantity to a callback. The
 * current whole and fraction choices live in static fields that the picker listeners overwrite and
 * the save button reads. For that reason dialogForQtyPicker resets them, and
 * numberPickerCalculations then seeds them with the starting selection. Saving is refused with a
 * snackbar while the quantity rounds to zero. The delivered MeasurementsUnit carries the whole and
 * fraction values but not the unit.
 */
package com.quavaRia.quavaRia.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MeasurementSize {

    /**
     * Shared by every dialog and by the age picker; each field holds the last selection until it
     * is reset.
     */
    private static int wholeValue;
    private static Double fractionValue = 0.0;
    private static String fractionValueS = "";


    /**
     * wholePicker holds whole numbers, fractionPicker fractions and unitPicker unit names. The
     * returned object is a snapshot of the static values at setup time. The listeners keep
     * updating those statics afterwards.
     */
    private static MeasurementsUnit numberPickerCalculations(NumberPicker wholePicker, NumberPicker fractionPicker, NumberPicker unitPicker) {
        // 1001 entries give whole numbers 0 to 1000, so each whole picker index equals its number.
        int k = 1001;
        ArrayList<String> wholeNumbers = new ArrayList<>();
        String fraction[] = {"0", "1/8", "1/4", "1/3", "3/8", "1/2", "5/8", "2/3", "3/4", "7/8"};
        String unit[] = {"unit 1", "unit 2", "unit 3", "oz", "cups", "g", "unit4"};
        // Insertion order follows the fraction labels; thirds are stored as 0.33 and 0.66.
        Map<String, Double> mapType = new LinkedHashMap<>();
        mapType.put(fraction[0], 0.0);
        mapType.put(fraction[1], 0.125);
        mapType.put(fraction[2], 0.25);
        mapType.put(fraction[3], 0.33);
        mapType.put(fraction[4], 0.375);
        mapType.put(fraction[5], 0.5);
        mapType.put(fraction[6], 0.625);
        mapType.put(fraction[7], 0.66);
        mapType.put(fraction[8], 0.75);
        mapType.put(fraction[9], 0.875);
        for (int i = 0; i < k; i++) {

            wholeNumbers.add(String.valueOf(i));
        }
        unitPicker.setMinValue(0);
        unitPicker.setMaxValue(unit.length - 1);
        unitPicker.setDisplayedValues(unit); // numberPicker displays the unit names
        // Blocking descendant focus keeps each picker's text field from taking focus, so values
        // change only by scrolling.
        fractionPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wholePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wholePicker.setWrapSelectorWheel(false);
        fractionPicker.setWrapSelectorWheel(false);
        wholePicker.setMinValue(0);
        wholePicker.setMaxValue(wholeNumbers.size() - 1);
        fractionPicker.setMinValue(0);
        wholePicker.setFormatter(i -> wholeNumbers.get(i));

        fractionPicker.setMaxValue(fraction.length - 1);
        fractionPicker.setFormatter(i -> fraction[i]);
        // Picking index 5, for example, stores 0.5 and the label 1/2.
        fractionPicker.setOnValueChangedListener((numberPicker, i, i1) -> {
            int pos = numberPicker.getValue();
            fractionValue = mapType.get(fraction[pos]);
            fractionValueS=fraction[pos];
        });
        fractionPicker.setOnClickListener(view -> {

        });
        wholePicker.setOnClickListener(view -> {

        });
        // Returning true consumes long presses.
        fractionPicker.setOnLongClickListener(v -> true);
        wholePicker.setOnLongClickListener(v -> true);
        wholePicker.setOnValueChangedListener((numberPicker, i, i1) -> wholeValue = numberPicker.getValue());
        // initial selection of the pickers
        fractionPicker.setValue(4);
        wholePicker.setValue(4);
        unitPicker.setValue(4);
        // setValue does not fire the change listeners, so the statics are copied from the pickers
        // by hand. Here they become 4, 0.375 and 3/8.
        wholeValue = wholePicker.getValue();
        fractionValue = mapType.get(fraction[fractionPicker.getValue()]);
        fractionValueS = fraction[fractionPicker.getValue()];

        // The returned object copies the statics at this moment; later scrolling changes only the
        // statics.
        MeasurementsUnit obj = new MeasurementsUnit();
        obj.setFractionValue(fractionValue);
        obj.setFractionValueS(fractionValueS);
        obj.setWholeValue(wholeValue);
        return obj;
    }

    public static void dialogForQtyPicker(Context mContext, MeasurementCallback callback) {
        if (mContext != null) {
            // Cleared first so nothing from an earlier dialog remains before the pickers seed new
            // values.
            wholeValue = 0;
            fractionValue = 0.0;
            fractionValueS = "";
            Dialog dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so only the save button or the close icon dismisses the dialog.
            dialog.setCancelable(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_select_qty);
            Button button_save_note = dialog.findViewById(R.id.button_save_note);
            MeasurementsUnit measurementValue = numberPickerCalculations(dialog.findViewById(R.id.number_qty_whole), dialog.findViewById(R.id.number_qty_fraction), dialog.findViewById(R.id.numberUnit));
            wholeValue = measurementValue.getWholeValue();
            fractionValue = measurementValue.getFractionValue();
            fractionValueS=measurementValue.getFractionValueS();
            button_save_note.setOnClickListener(view -> {
                // The whole plus fraction is rounded to one decimal through AppUtils. Whole 0 with
                // fraction 0 fails this test, so the validation snackbar shows and the dialog
                // stays open.
                if (AppUtils.INSTANCE.round(wholeValue + fractionValue, 1) > 0) {
                    // A fresh object is built on each save, so the copy the callback receives does
                    // not follow later picker moves.
                    MeasurementsUnit obj = new MeasurementsUnit();
                    obj.setFractionValue(fractionValue);
                    obj.setFractionValueS(fractionValueS);
                    obj.setWholeValue(wholeValue);
                    callback.measurementUnit(obj);
                    dialog.dismiss();
                } else {
                    Utility.showTSnackBar(mContext, mContext.getResources().getString(R.string.ingredients_quantity_validation));
                }
            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    public interface MeasurementCallback {
        void measurementUnit(MeasurementsUnit unit);
    }

    /**
     * Holds one chosen quantity; only the fraction label setter is public.
     */
    public static class MeasurementsUnit {
        int wholeValue;
        Double fractionValue;
        String fractionValueS;

        public String getFractionValueS() {
            return fractionValueS;
        }

        public void setFractionValueS(String fractionValueS) {
            this.fractionValueS = fractionValueS;
        }

        public Double getFractionValue() {
            return fractionValue;
        }

        void setFractionValue(Double fractionValue) {
            this.fractionValue = fractionValue;
        }

        public int getWholeValue() {
            return wholeValue;
        }

        void setWholeValue(int wholeValue) {
            this.wholeValue = wholeValue;
        }


    }

    /**
     * Shows ages 4 to 105 as picker indexes 0 to 101. The index is stored in the shared wholeValue
     * and 4 is added back for the result, so index 0 means age 4. The result is built before any
     * scrolling, from whatever wholeValue held when this was called.
     */
    private static MeasurementsUnit numberPickerForAge(NumberPicker age) {
        int k = 106;
        ArrayList<String> ages = new ArrayList<>();
        for (int i = 4; i < k; i++) {

            ages.add(String.valueOf(i));
        }
        age.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        age.setWrapSelectorWheel(false);
        age.setMinValue(0);
        age.setMaxValue(ages.size() - 1);
        age.setFormatter(i -> ages.get(i));

        age.setOnClickListener(view -> {

        });
        age.setOnLongClickListener(v -> true);
        age.setOnValueChangedListener((numberPicker, i, i1) -> wholeValue = numberPicker.getValue());
        MeasurementsUnit obj = new MeasurementsUnit();
        obj.setWholeValue(wholeValue + 4);
        return obj;
    }
}
