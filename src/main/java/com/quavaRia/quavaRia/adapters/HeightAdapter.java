/*
 * Builds a vertical height scale of 122 rows for a RecyclerView, running from 10 ft at the top
 * down to 0 ft. getItemViewType picks one of four row layouts from the position alone, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder changes only the foot
 * rows, pulling them together with negative margins and writing their label. No data list is kept:
 * the row count and every label come from fixed numbers, so positions 0 to 120 give eleven foot
 * rows twelve rows apart, and position 121 is a trailing row.
 */
package com.quavaRia.quavaRia.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;

public class HeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes passed from getItemViewType to onCreateViewHolder: first for foot rows,
     * second for the midpoints between them, third for every other scale row, and fourth for the
     * trailing row.
     */
    private static final int first = 1;
    private static final int second= 2;
    private static final int third= 3;
    private static final int fourth= 4;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case first:
                // Each layout is inflated with a null parent, so a new row has no layout
                // parameters until onBindViewHolder creates them for foot rows.
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item, null));
            case second:
                return new MyViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.type1, null));
            case third:
                return new MyViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.type2, null));
            case fourth:
                // The trailing row reuses MyViewHolder2, the holder for third, with a different
                // layout; that holder keeps no view references, so nothing is bound for either
                // type.
                return new MyViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.typeemapty, null));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only foot rows get margins and labels; the other rows are shown as inflated.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) myViewHolder.itemView.getLayoutParams();

            // Null on a row's first bind because it was inflated without a parent; the params
            // built here are set on the view below.
            if (params == null) {
                params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            // Adjust the margins of the item view

            if (position == 0) {
                params.topMargin = 0;
            } else {
                // Every foot row except the top one is pulled 5 px upward; LayoutParams margins
                // are in pixels, not dp.
                params.topMargin = -5;
            }
            // A negative bottom margin makes each foot row overlap the row beneath it by 20 px.
            params.bottomMargin=-20;

            myViewHolder.itemView.setLayoutParams(params);
        }

        // Each foot position maps to a label of (120 - position) / 12 feet; for example, position
        // 36 gives (120 - 36) / 12 = 7, so "7 ft". The eleven checks 0, 12, ..., 120 cover every
        // position of view type first, so a recycled foot row always has its label rewritten.
        if(position==0){
            if(holder instanceof MyViewHolder){

                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.ten);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("10 ft");

            }
        }
        if(position==12){
            if(holder instanceof MyViewHolder){

                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.nine);

                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("9 ft");

            }
        }
        if(position==24){
            if(holder instanceof MyViewHolder){

                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.eight);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("8 ft");

            }
        }
        if(position==36){
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.seven);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("7 ft");

            }
        }
        if(position==48){
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.six);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("6 ft");

            }
        }
        if(position==60){
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.five);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("5 ft");

            }
        }
        if(position==72){
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.four);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("4 ft");

            }
        }
        if(position==84){
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.three);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("3 ft");

            }
        }
        if(position==96){
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.two);
                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("2 ft");

            }
        }
        if(position==108){
            if(holder instanceof MyViewHolder){
                ((MyViewHolder) holder).iv_view_makring2.setImageResource(R.drawable.one);

                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
            ((MyViewHolder) holder).heightLabel.setText("1 ft");

            }
        }

        // Last scale row, where the markers are hidden and the label is set.
        if(position==120){
            // Unlike the other foot rows, this one sets no drawable on iv_view_makring2.
            if(holder instanceof MyViewHolder){

                ((MyViewHolder) holder).iv_view_marking.setVisibility(View.GONE);
                ((MyViewHolder) holder).iv_view_makring2.setVisibility(View.GONE);
                ((MyViewHolder) holder).heightLabel.setText("0 ft");

            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 120 form the scale; given getItemCount, the only position past it is 121.
        if(position<121){
            if(position%12==0){
                return first;
            }
            else{
                // Reached only when position is not a multiple of 12, so this catches the
                // midpoints 6, 18, ..., 114. For example, 18 % 12 = 6 but 18 % 6 = 0, giving
                // second, while 19 gives third.
                if(position%6==0){
                    return second;
                }
                else{
                    return third;
                }
            }
        }

        else return fourth;
    }

    @Override
    public int getItemCount() {
        // 121 scale rows, 0 to 120, plus the trailing row at 121.
        return 122;
    }

    /**
     * Looks up the label and both marker images once per holder, so binding needs no findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView heightLabel;
        ImageView iv_view_marking,iv_view_makring2;

        public MyViewHolder(View itemView) {
            super(itemView);
            heightLabel = itemView.findViewById(R.id.height_label);
            iv_view_marking= itemView.findViewById(R.id.iv_view_makring);
            iv_view_makring2= itemView.findViewById(R.id.iv_view_makring2);
        }

    }
    public class MyViewHolder1 extends RecyclerView.ViewHolder {
        public MyViewHolder1(View itemView) {
            super(itemView);
        }
    }
    /**
     * Used for both view types third and fourth; it only wraps the row view.
     */
    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        public MyViewHolder2(View itemView) {
            super(itemView);
        }
    }
}
