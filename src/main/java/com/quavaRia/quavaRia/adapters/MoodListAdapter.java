/*
 * Lists recorded mood entries, one row per MoodResponse.ResponseDetail. Each row has a formatted
 * date, a note or placeholder text, a mood icon and a collapsible detail section. Rows are built
 * with data binding. Because RecyclerView reuses holders across positions, onBindViewHolder resets
 * every piece of view state from the current item.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ItemMoodListBinding;
import com.quavaRia.quavaRia.pojo.mood.MoodResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MoodListAdapter extends RecyclerView.Adapter<MoodListAdapter.ViewHolder> {

    private ArrayList<MoodResponse.ResponseDetail> list;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoodListBinding binding;

        public ViewHolder(ItemMoodListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public MoodListAdapter(Context context, ArrayList<MoodResponse.ResponseDetail> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMoodListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_mood_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // dateFormat turns a null input into an empty string and shows an unparsable input as it
        // stands.
        holder.binding.tvMoodDate.setText(dateFormat(list.get(position).recordedAt));
        // Null and empty notes both fall back to the no_note_added string, so a reused row never
        // keeps the previous entry's note.
        if (list.get(position).note != null && !list.get(position).note.isEmpty()) {
            holder.binding.tvNote.setText(list.get(position).note);
        } else {
            holder.binding.tvNote.setText(context.getResources().getString(R.string.no_note_added));
        }
        // Toggles only this row's detail section. Each bind starts it collapsed.
        holder.binding.moodDetailLayout.setVisibility(View.GONE);
        // Each tap reads the section's current visibility and flips it, so no separate expanded
        // flag is stored.
        holder.binding.expandMood.setOnClickListener(
                view -> {
                    if (holder.binding.moodDetailLayout.getVisibility() == View.GONE) {
                        holder.binding.moodDetailLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.moodDetailLayout.setVisibility(View.GONE);
                    }
                });

        // The mood code picks the icon: 1 is indifferent, 2 happy and 3 delight. Any other value,
        // such as 0 or 4, falls through to the sad icon.
        switch (list.get(position).mood) {
            case 1:
                holder.binding.moodImage.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_mood_indifferent));
                break;
            case 2:
                holder.binding.moodImage.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_mood_happy));
                break;
            case 3:
                holder.binding.moodImage.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_mood_delight));
                break;
            default:
                holder.binding.moodImage.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.ic_mood_sad));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Converts a timestamp with milliseconds and a trailing Z into a short English label made of
     * the month abbreviation, a two-digit day and a four-digit year. A null input returns an empty
     * string. Input that fails to parse is printed as a stack trace and returned unchanged, so the
     * row still shows text.
     */
    private String dateFormat(String pass_date) {
        // The Z is matched as a literal character, so no zone offset is applied. Parsing and
        // formatting both use the default time zone, so the day shown is the day written in the
        // input.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA);
        Date parsedDt = null;
        if (pass_date == null) {
            return "";
        }
        try {
            parsedDt = inputFormat.parse(pass_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language is.
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        if (parsedDt == null) {
            return pass_date;
        }
        return outputFormat.format(parsedDt);
    }
}
