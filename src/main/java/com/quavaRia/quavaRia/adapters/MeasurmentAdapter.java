/*
 * Shows a list of MeasurementsModel serving units as tappable labels, with exactly the row whose
 * check flag is set drawn in white text on the selected background. A tap marks that row checked
 * and clears every other row in the same list, redraws all rows, and then passes the unit text and
 * position to the OnclickMeasurment listener. Each constructor stores the data in at most one of
 * four list fields and records which host created it, plus an ips mode string. onBindViewHolder
 * and getItemCount test those same fields in nearly the same order to find the active list, so a
 * constructor's assignments decide which branch every row takes.
 */
package com.quavaRia.quavaRia.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.ui.activity.EditMealActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.ui.fragments.BrandedFood;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFavouriteFragmentTabs;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFoodFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddIpFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.ApprovedFoodFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.CombinedFragment;

import java.util.ArrayList;
import java.util.List;

public class MeasurmentAdapter extends RecyclerView.Adapter<MeasurmentAdapter.ViewHolder> {
    /**
     * Used to inflate rows and load drawables, and its runtime type (EditMealActivity,
     * SelectIngredientsActivity) also chooses a branch in onBindViewHolder and getItemCount.
     */
    private Context mContext;
    /**
     * Receives every tap; each constructor passes a host fragment or activity that implements this
     * interface.
     */
    private OnclickMeasurment measurment;
    /**
     * List used only on the last fallback branch; only the AddIpFragment constructor with a forced
     * empty ips fills it.
     */
    private  ArrayList<MeasurementsModel> measurementsList;
    /**
     * Read only when mContext is an EditMealActivity; while it is null that branch is skipped in
     * both binding and counting.
     */
    private  ArrayList<MeasurementsModel> editMeasurements;
    /**
     * List for the ips-driven hosts (IP, favourite, approved, and SelectIngredientsActivity with
     * an ArrayList).
     */
    private  ArrayList<MeasurementsModel> measurementsLis;
    /**
     * List typed as List rather than ArrayList, filled by the SelectIngredientsActivity List
     * constructor and the CombinedFragment constructor.
     */
    private List<MeasurementsModel> measurements;
    /**
     * Mode string; a non-empty value sends binding to measurementsLis before any host check, and
     * null or "" (the default here) falls through to the host-reference checks.
     */
    private String ips="";
    /**
     * Shared by the AddFoodFragment and BrandedFood constructors, whose branches bind it
     * identically.
     */
    private  ArrayList<MeasurementsModel> measurementsCommon;
    /**
     * These host references are kept mainly as branch selectors: a non-null value picks which list
     * onBindViewHolder reads.
     */
    private AddFoodFragment mAddFoodFragment;
    private BrandedFood brandedFood;
    private CombinedFragment combinedFragment;
    private AddIpFragment mAddIpFragment;
    private AddFavouriteFragment mAddFavouriteFragment;
    private  ApprovedFoodFragment mAddApprovedFragment;


    /**
     * Sets ips to "" and leaves mAddFoodFragment, brandedFood and the other selectors null, so
     * binding ends on the final fallback branch that reads measurementsList.
     */
    public MeasurmentAdapter(FragmentActivity mContext, AddIpFragment mAddIpFragment, ArrayList<MeasurementsModel> measurements) {
        this.mAddIpFragment=mAddIpFragment;
        this.mContext = mContext;
        this.measurementsList =measurements;
        this.measurment =mAddIpFragment;
        this.ips="";
    }



    public MeasurmentAdapter(FragmentActivity mContext, AddFavouriteFragmentTabs mAddFavouriteFragment, ArrayList<MeasurementsModel> measurements) {

    }


    /**
     * Generic entry point: whatever ips is passed decides whether the ips branch or the fallback
     * host checks are used.
     */
    public MeasurmentAdapter(Context mContext, OnclickMeasurment measurment, ArrayList<MeasurementsModel> measurements,String ips) {
        this.mContext = mContext;
        this.measurementsLis =measurements;
        this.measurment =measurment;
        this.ips=ips;
    }

    /**
     * ips keeps its "" default, so binding reaches the SelectIngredientsActivity branch and, since
     * measurements is null, reads measurementsLis.
     */
    public MeasurmentAdapter(Context mContext, SelectIngredientsActivity measurment, ArrayList<MeasurementsModel> measurements) {
        this.mContext = mContext;
        this.measurementsLis =measurements;
        this.measurment =measurment;
    }

    /**
     * With a non-empty ips and no IP or approved fragment, binding takes the plain measurementsLis
     * path inside the ips branch.
     */
    public MeasurmentAdapter(SelectIngredientsActivity mContext, SelectIngredientsActivity measurment, ArrayList<MeasurementsModel> measurements,String ips) {
        this.mContext = mContext;
        this.measurementsLis =measurements;
        this.measurment =measurment;
        this.ips=ips;
    }

    /**
     * The activity is both context and listener; measurements is filled, so the
     * SelectIngredientsActivity branch binds from it.
     */
    public MeasurmentAdapter(SelectIngredientsActivity mContext, SelectIngredientsActivity measurment, List<MeasurementsModel> measurements) {
        this.mContext = mContext;
        this.measurements =measurements;
        this.measurment =mContext;
        this.ips="";
    }

    /**
     * mAddFavouriteFragment is set so that, when ips is empty, the favourite branch binds
     * measurementsLis.
     */
    public MeasurmentAdapter(AddFavouriteFragment measurment, FragmentActivity mContext, ArrayList<MeasurementsModel> measurements,String ips) {
        this.mContext = mContext;
        this.measurementsLis =measurements;
        this.measurment =measurment;
        this.mAddFavouriteFragment=measurment;
        this.ips=ips;
    }

    /**
     * A non-null mAddIpFragment makes the ips branch skip its first test and bind measurementsLis
     * in the shared else part.
     */
    public MeasurmentAdapter(AddIpFragment measurment, FragmentActivity mContext, ArrayList<MeasurementsModel> measurements,String ips) {
        this.mContext = mContext;
        this.measurementsLis =measurements;
        this.measurment =measurment;
        this.mAddIpFragment=measurment;
        this.ips=ips;
    }

    /**
     * A non-null mAddApprovedFragment selects the approved sub-branch when ips is non-empty and
     * not "NEW_D".
     */
    public MeasurmentAdapter(ApprovedFoodFragment measurment, FragmentActivity mContext, ArrayList<MeasurementsModel> measurements,String ips) {
        this.mContext = mContext;
        this.measurementsLis =measurements;
        this.measurment =measurment;
        this.mAddApprovedFragment=measurment;
        this.ips=ips;
    }

    /**
     * Forces ips to "" so the brandedFood check in the fallback chain is reached.
     */
    public MeasurmentAdapter(FragmentActivity mContext, BrandedFood mAddFoodFragment, ArrayList<MeasurementsModel> measurements) {
        this.brandedFood=mAddFoodFragment;
        this.mContext = mContext;
        this.measurementsCommon =measurements;
        this.measurment =mAddFoodFragment;
        this.ips="";
    }

    /**
     * ips is not assigned and keeps its "" default, so binding depends on the combinedFragment
     * check.
     */
    public MeasurmentAdapter(FragmentActivity mContext, CombinedFragment mAddFoodFragment, ArrayList<MeasurementsModel> measurements) {
        this.mContext = mContext;
        this.measurements =measurements;
        this.measurment =mAddFoodFragment;
        this.combinedFragment=mAddFoodFragment;
    }

    /**
     * Forces ips to "" so binding stops at the first fallback check, mAddFoodFragment.
     */
    public MeasurmentAdapter(FragmentActivity mContext, AddFoodFragment mAddFoodFragment, ArrayList<MeasurementsModel> measurements) {
        this.mAddFoodFragment=mAddFoodFragment;
        this.mContext = mContext;
        this.measurementsCommon =measurements;
        this.measurment =mAddFoodFragment;
        this.ips="";
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add the view twice.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_meassurement_unit, parent, false);
        return new ViewHolder(v);


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // EditMealActivity is checked before ips, so when its list is set ips is never consulted.
        if (mContext instanceof EditMealActivity && editMeasurements != null){
            if ( editMeasurements.get(position).getServingUnit() != null) {
                holder.mRadioButton.setText(editMeasurements.get(position).getServingUnit().trim());
            }
            // The check flag alone decides the style, so after a tap each row's look follows its
            // stored flag, not earlier view state.
            if (editMeasurements.get(position).isCheck()) {
                holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
            } else {
                holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
            }
            // The lambda captures the bind-time position; notifyDataSetChanged rebinds every row,
            // so each listener is replaced with a fresh position.
            holder.mRadioButton.setOnClickListener(v -> {
                for (int i = 0; i < editMeasurements.size(); i++) {
                    if (position == i)
                        editMeasurements.get(i).setCheck(true);
                    else editMeasurements.get(i).setCheck(false);
                }
                // Redrawing comes before the callback so the new selection is already applied to
                // the views when the host reacts.
                notifyDataSetChanged();
                measurment.onMeasurementClick(editMeasurements.get(position).getServingUnit(),position);
            });
        }
        else
        if (!TextUtils.isEmpty(ips)) {
            // The first sub-branch needs both conditions: no IP fragment and a mode other than
            // "NEW_D"; either one sends binding to the shared else part below.
            if(mAddIpFragment==null&&!ips.equals("NEW_D")){
                // The approved and plain paths bind measurementsLis the same way; each one is
                // guarded against a null list, which leaves the row unbound.
                if (mAddApprovedFragment!=null){
                    if(measurementsLis!=null){
                        if (measurementsLis.get(position).getServingUnit() != null) {
                            holder.mRadioButton.setText(measurementsLis.get(position).getServingUnit().trim());
                        }

                        if (measurementsLis.get(position).isCheck()) {
                            holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                        } else {
                            holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                        }
                        holder.mRadioButton.setOnClickListener(v -> {

                            // Keeps a single selection: for a list of 3 with position 1 tapped,
                            // index 1 becomes true and indexes 0 and 2 become false.
                            for (int i = 0; i < measurementsLis.size(); i++) {
                                if (position == i)
                                    measurementsLis.get(i).setCheck(true);
                                else measurementsLis.get(i).setCheck(false);


                            }
                            notifyDataSetChanged();
                            measurment.onMeasurementClick(measurementsLis.get(position).getServingUnit(),position);
                        });
                    }

                }
                else
                if (measurementsLis != null) {
                    // A null unit leaves the label text unchanged here; only non-null units are
                    // trimmed and shown.
                    if (measurementsLis.get(position).getServingUnit() != null) {
                        holder.mRadioButton.setText(measurementsLis.get(position).getServingUnit().trim());
                    }

                    if (measurementsLis.get(position).isCheck()) {
                        holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                    } else {
                        holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                        holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                    }

                    holder.mRadioButton.setOnClickListener(v -> {

                        for (int i = 0; i < measurementsLis.size(); i++) {
                            if (position == i)
                                measurementsLis.get(i).setCheck(true);
                            else measurementsLis.get(i).setCheck(false);


                        }
                        notifyDataSetChanged();
                        measurment.onMeasurementClick(measurementsLis.get(position).getServingUnit(),position);
                    });


                }
            }else {
                // "NEW_D" first clears the background resource; the check-flag styling just below
                // then sets a drawable again.
                if(ips.equals("NEW_D")){
                    holder.mRadioButton.setBackgroundResource(0);}

                // There is no null check on measurementsLis in this path, so a host reaching it
                // must have supplied the list.
                if (measurementsLis.get(position).getServingUnit() != null) {
                    holder.mRadioButton.setText(measurementsLis.get(position).getServingUnit().trim());
                }

                if (measurementsLis.get(position).isCheck()) {
                    holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                } else {
                    holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                    holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                }

                // Same selection loop as above; the callback gets the unit of the tapped row,
                // which may be null.
                holder.mRadioButton.setOnClickListener(v -> {

                    for (int i = 0; i < measurementsLis.size(); i++) {
                        if (position == i)
                            measurementsLis.get(i).setCheck(true);
                        else measurementsLis.get(i).setCheck(false);


                    }
                    notifyDataSetChanged();
                    measurment.onMeasurementClick(measurementsLis.get(position).getServingUnit(),position);
                });





            }
        } else {
            // Reached only when ips is null or empty; AddFoodFragment is checked before
            // BrandedFood, though both read measurementsCommon.
            if (mAddFoodFragment != null) {
                if (measurementsCommon.get(position).getServingUnit() != null) {
                    holder.mRadioButton.setText(measurementsCommon.get(position).getServingUnit().trim());
                }

                if (measurementsCommon.get(position).isCheck()) {
                    holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                } else {
                    holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                    holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                }

                holder.mRadioButton.setOnClickListener(v -> {

                    // For units [g, cup, oz] with cup checked, tapping oz at position 2 sets flags
                    // to false, false, true, and the listener receives ("oz", 2).
                    for (int i = 0; i < measurementsCommon.size(); i++) {
                        if (position == i)
                            measurementsCommon.get(i).setCheck(true);
                        else measurementsCommon.get(i).setCheck(false);


                    }
                    notifyDataSetChanged();
                    measurment.onMeasurementClick(measurementsCommon.get(position).getServingUnit(), position);
                });
            }else   if (brandedFood!=null) {
                // Branded rows trim the unit when present, as the other branches do.
                if (measurementsCommon.get(position).getServingUnit() != null) {
                    holder.mRadioButton.setText(measurementsCommon.get(position).getServingUnit().trim());
                } else {
                    // Unlike the other branches, a null unit here is still passed to setText, and
                    // TextView shows that as empty text.
                    holder.mRadioButton.setText(measurementsCommon.get(position).getServingUnit());
                }

                if (measurementsCommon.get(position).isCheck()) {
                    holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                    holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                } else {
                    holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                    holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                }

                holder.mRadioButton.setOnClickListener(v -> {

                    for (int i = 0; i < measurementsCommon.size(); i++) {
                        if (position == i)
                            measurementsCommon.get(i).setCheck(true);
                        else measurementsCommon.get(i).setCheck(false);


                    }
                    notifyDataSetChanged();
                    measurment.onMeasurementClick(measurementsCommon.get(position).getServingUnit(), position);
                });
            } else {
                // Checked before the favourite and combined hosts, so a SelectIngredientsActivity
                // context wins even if another host field were set.
                if (mContext instanceof SelectIngredientsActivity) {
                    // measurements is preferred over measurementsLis in binding, while
                    // getItemCount checks measurementsLis first; each constructor fills only one
                    // of them.
                    if ( measurements != null) {
                        if (measurements.get(position).getServingUnit() != null) {
                            // Units from measurements are shown as stored, without trim, here and
                            // in the combined branch.
                            holder.mRadioButton.setText(measurements.get(position).getServingUnit());
                        }

                        if (measurements.get(position).isCheck()) {
                            holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                        } else {
                            holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                        }

                        holder.mRadioButton.setOnClickListener(v -> {

                            for (int i = 0; i < measurements.size(); i++) {
                                if (position == i)
                                    measurements.get(i).setCheck(true);
                                else measurements.get(i).setCheck(false);


                            }
                            notifyDataSetChanged();
                            measurment.onMeasurementClick(measurements.get(position).getServingUnit(), position);
                        });
                    }else if (measurementsLis!=null){
                        if (measurementsLis.get(position).getServingUnit() != null) {
                            holder.mRadioButton.setText(measurementsLis.get(position).getServingUnit().trim());
                        }

                        if (measurementsLis.get(position).isCheck()) {
                            holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                        } else {
                            holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                        }

                        holder.mRadioButton.setOnClickListener(v -> {

                            for (int i = 0; i < measurementsLis.size(); i++) {
                                if (position == i)
                                    measurementsLis.get(i).setCheck(true);
                                else measurementsLis.get(i).setCheck(false);


                            }
                            notifyDataSetChanged();
                            measurment.onMeasurementClick(measurementsLis.get(position).getServingUnit(), position);
                        });


                    }


                } else  {
                    // Favourite host with empty ips; its measurementsLis is read without a null
                    // check here, though getItemCount returns 0 for a null list.
                    if (mAddFavouriteFragment!=null){
                        if (measurementsLis.get(position).getServingUnit() != null) {
                            holder.mRadioButton.setText(measurementsLis.get(position).getServingUnit().trim());
                        }

                        if (measurementsLis.get(position).isCheck()) {
                            holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                        } else {
                            holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                        }

                        holder.mRadioButton.setOnClickListener(v -> {

                            for (int i = 0; i < measurementsLis.size(); i++) {
                                if (position == i)
                                    measurementsLis.get(i).setCheck(true);
                                else measurementsLis.get(i).setCheck(false);


                            }
                            notifyDataSetChanged();
                            measurment.onMeasurementClick(measurementsLis.get(position).getServingUnit(), position);
                        });


                    }else if (combinedFragment!=null){
                        // Combined host rows read measurements; getItemCount returns 0 when it is
                        // null, so no row is bound then.
                        if (measurements.get(position).getServingUnit() != null) {
                            holder.mRadioButton.setText(measurements.get(position).getServingUnit());
                        }

                        if (measurements.get(position).isCheck()) {
                            holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                        } else {
                            holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                        }

                        holder.mRadioButton.setOnClickListener(v -> {

                            for (int i = 0; i < measurements.size(); i++) {
                                if (position == i)
                                    measurements.get(i).setCheck(true);
                                else measurements.get(i).setCheck(false);


                            }
                            notifyDataSetChanged();
                            measurment.onMeasurementClick(measurements.get(position).getServingUnit(), position);
                        });


                    }else {
                        // Final fallback, reached by the AddIpFragment constructor that forces ips
                        // to "".
                        if (measurementsList.get(position).getServingUnit() != null) {
                            holder.mRadioButton.setText(measurementsList.get(position).getServingUnit().trim());
                        }


                        if (measurementsList.get(position).isCheck()) {
                            holder.mRadioButton.setTextColor(Color.parseColor("#ffffff"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button_selected2));
                        } else {
                            holder.mRadioButton.setTextColor(Color.parseColor("#000000"));
                            holder.mRadioButton.setBackground(mContext.getResources().getDrawable(R.drawable.border_button));
                        }

                        // Same single-selection loop over measurementsList, followed by a full
                        // redraw and the callback.
                        holder.mRadioButton.setOnClickListener(v -> {

                            for (int i = 0; i < measurementsList.size(); i++) {
                                if (position == i)
                                    measurementsList.get(i).setCheck(true);
                                else measurementsList.get(i).setCheck(false);


                            }
                            notifyDataSetChanged();
                            measurment.onMeasurementClick(measurementsList.get(position).getServingUnit(), position);
                        });
                    }
                }
            }


        }

    }

    @Override
    public int getItemCount() {
        // The count must come from the same list the matching bind branch reads, or binding could
        // index past the end.
        if (mContext instanceof EditMealActivity && editMeasurements != null){
            return editMeasurements.size();
        }
       else if (!TextUtils.isEmpty(ips)) {
            // Any non-empty ips counts measurementsLis, matching every sub-branch of the ips path
            // in onBindViewHolder.
            return measurementsLis.size();
        } else if (mAddFoodFragment != null) {
            return measurementsCommon.size();
        }else if (brandedFood != null) {
            return measurementsCommon.size();
        }else if (mContext instanceof SelectIngredientsActivity){
            // Returns 0 when neither list is set, so a SelectIngredientsActivity adapter with no
            // data shows no rows.
            if(measurementsLis!=null){
                return measurementsLis.size();
            }
            else if(measurements!=null){
                return measurements.size();
            }else return 0;

        }
        else if (mAddFavouriteFragment!=null){
            // A null favourite list yields 0 rows instead of failing on size().
            if (measurementsLis==null){
                return 0;
            }

            return measurementsLis.size();
        }else if (combinedFragment!=null){
            if (measurements==null){
                return 0;
            }

            return measurements.size();
        } else {

            // Reached by the fallback constructor; measurementsList is read with no null check.
            return measurementsList.size();
        }
    }

    /**
     * Holds the single label view of item_meassurement_unit so each bind avoids a findViewById
     * call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Declared as TextView even though its id names a radio button; selection is shown only
         * through text color and background.
         */
        private TextView mRadioButton;
        public ViewHolder(View itemView) {
            super(itemView);

            // The layout must contain rb_measurement_unit, or this field stays null and every bind
            // that touches it fails.
            mRadioButton = itemView.findViewById(R.id.rb_measurement_unit);

        }
    }
    /**
     * Each host that builds this adapter implements this to learn which unit was tapped.
     */
    public interface OnclickMeasurment{
            /**
             * s is the tapped item's serving unit (possibly null, untrimmed) and pos is the
             * adapter position captured when the row was last bound.
             */
            void onMeasurementClick(String s,int pos);
    }

}
