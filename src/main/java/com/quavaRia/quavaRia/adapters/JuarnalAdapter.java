/*
 * Shows one row per meal type from the journal model's main_list. Each row gets a tick and a
 * view/edit link chosen from a per-row count read out of the goals. Tapping a row opens either the
 * add-meal screen or the view/edit screen. Save and Edit store a pending event in eventClick and
 * ask the host, through SelectIngredient, to fetch the meal; when the host later calls setMeal,
 * that pending event runs once. The chosen row is shared with other code through the static
 * AppConstants.holdPostion, and the nested adapters list goal requirements under headings whose
 * taps lead back to the add-meal flow.
 */
package com.quavaRia.quavaRia.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.JuarnalMealSubHeadItemBinding;
import com.quavaRia.quavaRia.databinding.JuarnalMealSubItemBinding;
import com.quavaRia.quavaRia.databinding.MealSelectItemBinding;
import com.quavaRia.quavaRia.pojo.AddJurnalModel;
import com.quavaRia.quavaRia.pojo.FullMealModel;
import com.quavaRia.quavaRia.pojo.GoalRequierments;
import com.quavaRia.quavaRia.pojo.Goals;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.JunralViewEditActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for handling the list of meals
 */
public class JuarnalAdapter extends RecyclerView.Adapter<JuarnalAdapter.ViewHolder> {
    /**
     * Host that receives the string-keyed requests "GET_MEAL_BY_TYPE", "SUBMIT" and "HIDE_WATER"
     * together with a boolean.
     */
    private final SelectIngredient callback;
    public AddJurnalModel addJurnalModel;
    public GoalRequierments goalRequierments;
    public Goals goals;
    public MealsListResponse meal;
    FullMealSubAdapter fullMealSubAdapter;
    FullMealSubHeadAdapter fullMealSubHeadAdapter;
    Context mContext;
    /**
     * Row icons indexed by adapter position, so only positions 0 to 4 have an icon; a later
     * position throws inside the try in onBindViewHolder and keeps only its name.
     */
    int[] img = new int[]{
            R.drawable.temp_break_fast,
            R.drawable.temp_add_lunch,
            R.drawable.temp_add_dinner,
            R.drawable.temp_snacks,
            R.drawable.supplements_ic
    };
    List<FullMealModel.Data> list;
    /**
     * Whether goalRequierments reported completion when Save or Edit was tapped; it is false while
     * requirements are not loaded, and it is later sent with "SUBMIT".
     */
    boolean tempAllCheck;
    int countLast = 0;
    /**
     * Tag of the meal row last touched; an empty tag means the meal is not available and blocks
     * navigation.
     */
    String typeIsAdded = "";
    /**
     * Pending "SAVE" or "EDIT" set by loadMealFor, or empty; eventClick() reads it and clears it.
     */
    String eventClick = "";
    int animCount = 0;
    Drawable oldDrawer = null;
    static int tempCheckCount;
    /**
     * Static, so shared by every instance: each constructor overwrites statusMain, and userPhase
     * holds the value read by the most recent onCreateViewHolder.
     */
    static String userPhase, statusMain;

    public JuarnalAdapter(Context mContext, AddJurnalModel journalModel, SelectIngredient addFood, String status) {
        this.mContext = mContext;
        this.callback = addFood;
        statusMain = status;
        addJurnalModel = journalModel;
    }

    /**
     * Rebinds every row; the goal setters call it because row state is derived from goals.
     */
    public void onResumeM() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater infater = LayoutInflater.from(parent.getContext());
        // Read again each time a holder is created; null, "0" and "" all fall back to "1".
        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        if (userPhase == null || userPhase.equals("0") || userPhase.equals("")) {
            userPhase = "1";
        }

        MealSelectItemBinding juarnalItemBinding = DataBindingUtil.inflate(infater, R.layout.meal_select_item, parent, false);
        return new ViewHolder(juarnalItemBinding);
    }

    /**
     * used to check is meal added?
     */
    public String getTypeIsAdded() {
        return typeIsAdded;
    }

    public void setTypeIsAdded(String typeIsAdded) {
        this.typeIsAdded = typeIsAdded;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            holder.binding.tvItemName.setText(addJurnalModel.main_list.get(position).getName());
            holder.binding.ivLeft.setImageResource(img[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Positions 0 to 3 take the breakfast, lunch, dinner and snack values from goals; position
        // 4, and any row while goals is null, gets 0.
        int count = 0;
        if (goals != null) {
            if (position == 0) {
                count = goals.getMealType().getBreakfast();
            }
            if (position == 1) {
                count = goals.getMealType().getLunch();
            }
            if (position == 2) {
                count = goals.getMealType().getDinner();
            }
            if (position == 3) {
                count = goals.getMealType().getSnack();
            }
        }

        // Stored on the row as text so canShowEditSubmit can read it later by held position; it is
        // parsed straight back, e.g. lunch 2 becomes "2" and then 2.
        addJurnalModel.main_list.get(position).setTagValue(String.valueOf(count));

        int count2 = Integer.parseInt(addJurnalModel.main_list.get(position).getTagValue());

        // 2 gives a green tick and 1 a yellow tick, both with the underlined view/edit link; 0 or
        // any other value shows the add icon and hides the link.
        if (count2 == 2) {
            holder.binding.ivArrow.setImageResource(R.drawable.ic_ok_green);
            holder.binding.txtMealAction.setTextColor(ContextCompat.getColorStateList(mContext, R.color.blue));
            holder.binding.txtMealAction.setText(Html.fromHtml(mContext.getString(R.string.view_edit_list)));
            holder.binding.txtMealAction.setPaintFlags(holder.binding.txtMealAction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.txtMealAction.setVisibility(View.VISIBLE);
        } else if (count2 == 1) {
            holder.binding.ivArrow.setImageResource(R.drawable.ic_ok_yellow);
            holder.binding.txtMealAction.setTextColor(ContextCompat.getColorStateList(mContext, R.color.blue));
            holder.binding.txtMealAction.setText(Html.fromHtml(mContext.getString(R.string.view_edit_list)));
            holder.binding.txtMealAction.setPaintFlags(holder.binding.txtMealAction.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.txtMealAction.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivArrow.setImageResource(R.drawable.add_ic);
            holder.binding.txtMealAction.setText("");
            holder.binding.txtMealAction.setTextColor(ContextCompat.getColorStateList(mContext, R.color.grey_600));
            holder.binding.txtMealAction.setVisibility(View.GONE);
        }

        // the bottom view is always hidden
        holder.binding.llBottomView.setVisibility(View.GONE);

        // A logged meal can be submitted or opened for editing: its meal is loaded first, and
        // setMeal then runs the pending event in eventClick.
        holder.binding.llEditSubmitView.setVisibility(count2 >= 1 ? View.VISIBLE : View.GONE);
        holder.binding.tvSave.setOnClickListener(view -> loadMealFor(position, "SAVE"));
        holder.binding.tvEdit.setOnClickListener(view -> loadMealFor(position, "EDIT"));

        // redirect conditional
        holder.binding.cvRow.setOnClickListener(view -> {


            // Held as text before navigating so canShowEditSubmit and eventClick can find this row
            // again.
            AppConstants.holdPostion = String.valueOf(position);

            /*
             * check if meal is added?
             * if yes, then redirect to view edit page
             * if no, then redirect to add meal page
             * */
            if (count2 == 1 || count2 == 2) {
                methodRedirectToJurnalViewEdit(addJurnalModel.main_list.get(position), mContext);
            } else {
                methodRedirectToAddBreakfastActivity(addJurnalModel.main_list.get(position), mContext);
            }

        });
    }

    /**
     * Order matters: position, tag, completion snapshot and pending event are all set before the
     * host is asked for the meal, so that setMeal finds them whenever it is called.
     */
    private void loadMealFor(int position, String event) {
        AppConstants.holdPostion = String.valueOf(position);
        typeIsAdded = addJurnalModel.main_list.get(position).tag;
        tempAllCheck = goalRequierments != null && goalRequierments.getCompleted();
        eventClick = event;
        callback.selectFood("GET_MEAL_BY_TYPE", true);
    }

    /**
     * hit this methode to redirect user on AddBreakfastActivity
     */
    private void methodRedirectToAddBreakfastActivity(AddJurnalModel.MainList mainList, Context mContext) {
        // Stored first so the empty-tag check and the extras below use this row's tag.
        typeIsAdded = mainList.tag;
        if (typeIsAdded.equals("")) {
            Toast.makeText(mContext, mainList.getName() + " is not available yet.", Toast.LENGTH_LONG).show();
        } else {
            // save the current selected meal type in shared pref
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("current_selected_meal_type", mainList.tag);

            Intent intent = new Intent(mContext, AddBreakfastActivity.class);
            intent.putExtra("title", mContext.getString(R.string.add_your_meal));
            intent.putExtra("FROM_PAGE_DATA", typeIsAdded);
            intent.putExtra("MEAL-TYPE", mainList.tag);
            // Computed from the row at AppConstants.holdPostion, which the row click handler set
            // just before calling this.
            intent.putExtra("#1", canShowEditSubmit());
            AppConstants.FROM_PAGE_DATA = typeIsAdded;
            mContext.startActivity(intent);
            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * hit this methode to redirect user on JunralViewEditActivity
     */
    private void methodRedirectToJurnalViewEdit(AddJurnalModel.MainList mainList, Context mContext) {
        // Sends the row model as a Serializable under "model2", plus "LAST" naming this adapter as
        // the caller.
        Intent intent = new Intent(mContext, JunralViewEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model2", mainList);
        bundle.putString("MEAL-TYPE", mainList.tag);
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("current_selected_meal_type", mainList.tag);
        bundle.putString("LAST", "JuarnalAdapter");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
    }

    /**
     * Starts the same add-meal screen as methodRedirectToAddBreakfastActivity, but reads
     * "MEAL-TYPE" from the row at AppConstants.holdPostion rather than from position, and does not
     * write current_selected_meal_type.
     */
    private void addJurnal(int position) {
        typeIsAdded = addJurnalModel.getMain_list().get(position).getTag();

        if (typeIsAdded.equals("")) {
            Toast.makeText(mContext, addJurnalModel.getMain_list().get(position).getName() + " is not available yet.", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(mContext, AddBreakfastActivity.class);
            intent.putExtra("title", mContext.getString(R.string.add_your_meal));
            intent.putExtra("FROM_PAGE_DATA", typeIsAdded);
            intent.putExtra("MEAL-TYPE", addJurnalModel.getMain_list().get(Integer.parseInt(AppConstants.holdPostion)).tag);
            intent.putExtra("#1", canShowEditSubmit());
            AppConstants.FROM_PAGE_DATA = typeIsAdded;
            mContext.startActivity(intent);
            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * The "0.#" pattern keeps at most one decimal and drops a trailing zero, so 3.0 becomes "3"
     * and 2.46 becomes "2.5".
     */
    public String roundOffTo1DecPlaces(double val) {
        DecimalFormat df = new DecimalFormat("0.#");
        return String.valueOf(df.format(val));
    }

    /**
     * AppConstants.holdPostion is static, so this returns the row held by any instance; it is
     * empty when no row is held.
     */
    public String getHoldPosition() {
        return AppConstants.holdPostion;
    }

    @Override
    public int getItemCount() {
        return addJurnalModel.main_list.size();
    }

    public MealsListResponse getMeal() {
        return meal;
    }

    /**
     * This completes the Save/Edit round trip: the host hands over the fetched meal, and then the
     * pending event runs.
     */
    public void setMeal(MealsListResponse meal) {
        this.meal = meal;
        eventClick();
    }

    public Goals getGoal() {
        return goals;
    }

    public void setGoals(Goals goals) {
        this.goals = goals;
        onResumeM();
    }

    public GoalRequierments getGoalRequierments() {
        return goalRequierments;
    }

    /**
     * Also refreshes the heading adapter when one exists, since its item count comes from these
     * requirements.
     */
    public void setGoalRequierments(GoalRequierments goalRequierments) {
        this.goalRequierments = goalRequierments;
        onResumeM();
        if (fullMealSubHeadAdapter != null) {
            fullMealSubHeadAdapter.notifyDataSetChanged();
        }
    }

    // true when goals are loaded and the held meal already has entries
    public boolean canShowEditSubmit() {
        // Example: with goals set, holdPostion "1" and row 1's tagValue "2", this returns true;
        // with an empty holdPostion or null goals it returns false. The tagValue is the one
        // written by the row's most recent bind.
        if (goals != null) {
            if (!AppConstants.holdPostion.equals("")) {
                int count2 = Integer.parseInt(addJurnalModel.getMain_list().get(Integer.parseInt(AppConstants.holdPostion)).getTagValue());
                if (count2 >= 1) {
                    return true;
                }
            }
        }
        return false;
    }

    // handles a pending SAVE or EDIT event
    private void eventClick() {
        // SAVE and EDIT are both cleared before acting, so each fires once per set.
        if (eventClick.equals("SAVE")) {
            eventClick = "";
            // tempAllCheck is the completion snapshot taken in loadMealFor.
            callback.selectFood("SUBMIT", tempAllCheck);
            callback.selectFood("HIDE_WATER", false);
        } else if (eventClick.equals("EDIT")) {
            eventClick = "";
            // Opens view/edit for the held row; unlike methodRedirectToJurnalViewEdit, it adds no
            // "MEAL-TYPE" extra and writes no preference.
            Intent intent = new Intent(mContext, JunralViewEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("model2", addJurnalModel.getMain_list().get(Integer.parseInt(AppConstants.holdPostion)));
            bundle.putString("LAST", "JuarnalAdapter");
            intent.putExtras(bundle);
            mContext.startActivity(intent);
            ((Activity) mContext).overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
        }
    }

    /**
     * Each constructor fills only the binding field for its layout, and each adapter reads only
     * the field that its own onCreateViewHolder filled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private MealSelectItemBinding binding;
        private JuarnalMealSubItemBinding bindingSub;
        private JuarnalMealSubHeadItemBinding bindingSubHead;
        private ColorStateList defaultCountColor;
        private Drawable defaultCheck;

        public ViewHolder(MealSelectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewHolder(JuarnalMealSubHeadItemBinding bindingSub) {
            super(bindingSub.getRoot());
            this.bindingSubHead = bindingSub;
        }

        public ViewHolder(JuarnalMealSubItemBinding bindingSub) {
            super(bindingSub.getRoot());
            this.bindingSub = bindingSub;
            // Keeps the layout's default count colour and tick drawable so a recycled row can get
            // them back.
            this.defaultCountColor = bindingSub.tvCount1.getTextColors();
            this.defaultCheck = bindingSub.check.getDrawable();
        }
    }

    /**
     * Lists the items of one requirement group; mainListPos is the parent meal row that taps route
     * to.
     */
    public class FullMealSubAdapter extends RecyclerView.Adapter<ViewHolder> {
        int mainListPos;
        List<GoalRequierments.Datum> itemList;
        CharSequence[] items;

        public FullMealSubAdapter(int mainListPos, List<GoalRequierments.Datum> itemList) {
            this.mainListPos = mainListPos;
            this.itemList = itemList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater infater = LayoutInflater.from(parent.getContext());
            JuarnalMealSubItemBinding juarnalItemBinding = DataBindingUtil.inflate(infater, R.layout.juarnal_meal_sub_item, parent, false);
            return new ViewHolder(juarnalItemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            int tempValue = itemList.get(position).getGoalStatus();

            holder.bindingSub.tvItemName.setText(itemList.get(position).getTitle());
            holder.bindingSub.tvItemPacket.setText(itemList.get(position).getMeasurementUnit());
            holder.bindingSub.tvCount1.setText(String.valueOf(itemList.get(position).getGoalProgress()));
            holder.bindingSub.tvCount2.setText(String.valueOf(itemList.get(position).getGoalValue().getDisplayAs()));
            // The count text is parsed again as a float, so "0" keeps the default colour and "1.5"
            // turns black.
            if (Float.parseFloat(holder.bindingSub.tvCount1.getText().toString()) > 0f) {
                holder.bindingSub.tvCount1.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                holder.bindingSub.tvCount1.setTextColor(holder.defaultCountColor);
            }

            // Status 2 or 3 shows a green tick and 1 a yellow tick. Other statuses restore the
            // layout's default image.
            if (tempValue == 2 || tempValue == 3) {
                holder.bindingSub.check.setImageResource(R.drawable.ic_ok_green);
            } else if (tempValue == 1) {
                holder.bindingSub.check.setImageResource(R.drawable.ic_ok_yellow);
            } else {
                holder.bindingSub.check.setImageDrawable(holder.defaultCheck);
            }

            // Resets the outer adapter's countLast on every item bind.
            countLast = 0;

            // Both the tick and the whole row lead to addJurnal with the parent meal position.
            holder.bindingSub.check.setOnClickListener(view -> {
                addJurnal(mainListPos);
            });

            holder.bindingSub.llRow.setOnClickListener(view -> {
                addJurnal(mainListPos);
            });
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }

    /**
     * Shows one heading per requirement group, each with its own item adapter; the outer
     * fullMealSubAdapter field is overwritten on every bind, so it holds the last group bound.
     */
    public class FullMealSubHeadAdapter extends RecyclerView.Adapter<ViewHolder> {
        int mainListPos;

        public FullMealSubHeadAdapter(int mainListPos) {
            this.mainListPos = mainListPos;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater infater = LayoutInflater.from(parent.getContext());
            JuarnalMealSubHeadItemBinding juarnalSubHeadItemBinding = DataBindingUtil.inflate(infater, R.layout.juarnal_meal_sub_head_item, parent, false);
            return new ViewHolder(juarnalSubHeadItemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // An exception while binding a heading is printed, and the row is left partly filled.
            try {

                holder.bindingSubHead.tvListTypeName.setText(getGoalRequierments().getRequirements().get(position).getTitle());
                fullMealSubAdapter = new FullMealSubAdapter(mainListPos, getGoalRequierments().getRequirements().get(position).getData());
                holder.bindingSubHead.rvList.setAdapter(fullMealSubAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // Dereferences getGoalRequierments() directly, so the requirements must be set before
            // this list lays out.
            return getGoalRequierments().getRequirements().size();
        }
    }

    /**
     * The host tells requests apart by the key string; the boolean carries a flag such as the
     * completion snapshot.
     */
    public interface SelectIngredient {
        void selectFood(String key, Boolean b);
    }
}
