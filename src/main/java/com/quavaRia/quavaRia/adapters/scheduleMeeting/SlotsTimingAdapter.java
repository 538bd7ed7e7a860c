/*
 * Shows meeting time slots in a RecyclerView through data binding. The user can mark a slot as
 * selected and confirm a slot back to the SlotsTimingBottomSheet. Selection state lives on the
 * MeetingSlotsModel objects in the shared list, which the binding reads through setModel.
 */
package com.quavaRia.quavaRia.adapters.scheduleMeeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ItemSlotTimingBinding;
import com.quavaRia.quavaRia.pojo.MeetingSlotsModel;
import com.quavaRia.quavaRia.ui.fragments.schduleMeet.SlotsTimingBottomSheet;

import java.util.ArrayList;

public class SlotsTimingAdapter extends
        RecyclerView.Adapter<SlotsTimingAdapter.ViewHolder> {

    private ArrayList<MeetingSlotsModel> slots;
    private SelectedSlot callback;
    private Context context;

    /**
     * Receives the slot whose confirm view was tapped.
     */
    public interface SelectedSlot {
        void onSlotSelect(MeetingSlotsModel slotTime);
    }

    public SlotsTimingAdapter(Context context, SlotsTimingBottomSheet callback,
                              ArrayList<MeetingSlotsModel> slots) {
        this.callback = callback;
        this.slots = slots;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSlotTimingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_slot_timing, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.setModel(slots.get(position));
        // Clears the flag on every slot before setting it on the tapped one, so after a tap only
        // the tapped slot in the list is marked selected.
        holder.binding.tvTime.setOnClickListener(v -> {
            for (MeetingSlotsModel slotsModel : slots) {
                slotsModel.setSelected(false);
            }
            slots.get(position).setSelected(true);
        });

        // Confirming passes the model at this row's position, whichever slot is marked selected.
        holder.binding.tvConfirm.setOnClickListener(v -> callback.onSlotSelect(slots.get(position)));
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for item_slot_timing. It holds the model and the time and confirm
         * views.
         */
        private ItemSlotTimingBinding binding;

        public ViewHolder(ItemSlotTimingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
