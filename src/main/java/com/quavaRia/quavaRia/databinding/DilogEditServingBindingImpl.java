/*
 * Fills the view fields of DilogEditServingBinding for dilog_edit_serving and keeps the small
 * rebind state the data binding base class expects. The static sViewsWithIds table maps each view
 * id to a slot. mapBindings walks the inflated tree once to fill a 38-slot array, and the private
 * constructor casts each slot into the matching superclass field, with slot 0 kept as the root
 * LinearLayout. With no variables and no observable fields, a rebind only clears mDirtyFlags.
 * invalidateAll sets it and asks for a rebind, executeBindings resets it, and hasPendingBindings
 * reports whether it is non-zero. All access to the flag happens under this binding's own lock.
 */
package com.quavaRia.quavaRia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.BR;

public class DilogEditServingBindingImpl extends DilogEditServingBinding {

    /**
     * Null means no included layouts have their own bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is an R.id value and value is the index into the bindings array. Indices start at 1
     * because slot 0 holds the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: button_save_note maps to 1, so mapBindings stores that Button in bindings[1]
        // and the constructor passes bindings[1] as buttonSaveNote. Each index below must match
        // the cast and argument position in the private constructor.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.button_save_note, 1);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.countNet, 2);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.countProteen, 3);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.countfat, 4);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.inProtein, 5);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.infoCal, 6);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.infoCarbs, 7);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.infoFat, 8);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.infoFib, 9);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.infoStartedFat, 10);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.infoSug, 11);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.ivMeal, 12);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llAddNote, 13);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llRow, 14);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.llYesNo, 15);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.name, 16);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.no, 17);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.number_qty_fraction, 18);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.number_qty_whole, 19);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.numberUnit, 20);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv1, 21);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv3, 22);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvAddJoneral, 23);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvBodyHead, 24);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvBodyTitle, 25);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvCal, 26);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvCholesterol, 27);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvCountNet, 28);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvCountProteen, 29);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvCountfat, 30);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvDone, 31);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvHead, 32);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tv_meal_name, 33);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvServing, 34);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvSodium, 35);
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.tvType, 36);
        // yes takes index 37, the highest slot, which sets the minimum array size passed to
        // mapBindings.
        sViewsWithIds.put(com.quavaRia.quavaRia.R.id.yes, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry that turns an inflated root into a binding: it maps the views first, then hands
     * the array to the private constructor.
     */
    public DilogEditServingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one root slot plus the 37 ids registered above, so the array must hold at least
        // the highest index, 37, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DilogEditServingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The casts follow the index
        // order of sViewsWithIds, so a view of a different type at an id would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.NumberPicker) bindings[18]
            , (android.widget.NumberPicker) bindings[19]
            , (android.widget.NumberPicker) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            );
        // Slot 0 is the root LinearLayout; it has no id entry and is kept only privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the plain tag of the root LinearLayout is cleared. setRootTag then records this
        // binding on root, so later lookups from that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit ever set, because no variable needs its own bit; any non-zero
                // value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so scheduling does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field initializer sets all 64 bits, so the binding already reads as pending
            // before the constructor's invalidateAll. Once executeBindings stores 0, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields, no observable is registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared and no view property is written, so each view keeps what
            // the layout or the caller gave it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
