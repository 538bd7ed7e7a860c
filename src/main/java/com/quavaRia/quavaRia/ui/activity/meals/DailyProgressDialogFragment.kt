/*
 * Shows a dialog with the selected day's protein, fat and carbs progress and a nested checklist of
 * goal requirements, and sends a tap on any checklist row to the add-meal screen. onViewCreated
 * reads the user phase and the selected date from AppPreferences, fills the header rings from
 * Goals, then installs FullMealSubHeadAdapter. That adapter makes one section per requirement, and
 * each section holds a FullMealSubAdapter for its items. A row tap travels up through chained
 * DailyProgressInterface callbacks to addJurnal, which opens AddBreakfastActivity for the first
 * journal entry and dismisses the dialog.
 */
package com.quavaRia.quavaRia.ui.activity.meals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.DailyProgressDialogFragmentBinding
import com.quavaRia.quavaRia.databinding.JuarnalMealSubHeadItemBinding
import com.quavaRia.quavaRia.databinding.JuarnalMealSubItemBinding
import com.quavaRia.quavaRia.databinding.MealSelectItemBinding
import com.quavaRia.quavaRia.pojo.AddJurnalModel
import com.quavaRia.quavaRia.pojo.GoalRequierments
import com.quavaRia.quavaRia.pojo.Goals
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity
import com.quavaRia.quavaRia.utils.AppUtils
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * All three inputs are nullable constructor properties, and each later step checks them before
 * use: a null goals skips the header rings, and a null goalRequierments leaves the checklist
 * empty.
 */
class DailyProgressDialogFragment(
    val goals: Goals?,
    val   goalRequierments: GoalRequierments?,
    val addJurnalModel: AddJurnalModel?
) : DialogFragment() {

    private lateinit var binding: DailyProgressDialogFragmentBinding
    protected lateinit var fContext: Context
      /**
       * Set in onViewCreated from the "userPhase" preference, with null or empty falling back to
       * "1". It decides whether llProgress is shown.
       */
      var userPhase: String? = null
    /**
     * Single callback that carries a tap from an inner row, through the outer adapter, to the
     * fragment.
     */
    interface DailyProgressInterface {
        fun onClickBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, because the dialog is built from it before
        // onCreateView runs.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The dialog already exists at this point, so its window can be centered, and a touch
        // outside it closes it.
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.setCanceledOnTouchOutside(true)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.daily_progress_dialog_fragment,
            container,
            false
        )
        fContext = requireActivity()


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `also` block stores the preference value in userPhase before the emptiness check, so
        // a non-empty value is kept as is.
        if (TextUtils.isEmpty(AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
                .also { userPhase = it })
        ) {
            userPhase = "1"
        }


        // Turns the stored yyyy-MM-dd date into day, full month name and year for the header.
        var reformatedDateTime: String? = Utility.parseDateTimeDefaultZone(
            AppPreferences.mIntance.getStringFromSharedPreferce(
                "current_selected_date_not_use_in_api"
            ).toString(), "yyyy-MM-dd", "dd MMMM, yyyy"
        )

        binding.tvCurrentDate?.setText(reformatedDateTime)



        // headerProgress depends on userPhase, which is set just above.
        headerProgress(goals)
        requirementsSet()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun requirementsSet() {
        // When the requirement list is null or empty, no adapter is installed and the checklist
        // stays blank.
        if (goalRequierments != null && goalRequierments!!.requirements!!.size > 0) {
            // A tap on any checklist row ends in addJurnal.
            val reportAdapterData= FullMealSubHeadAdapter(0,goalRequierments,object :DailyProgressInterface{
                override fun onClickBack() {
                   addJurnal()
               }

            })
            binding.rvCheckList!!.adapter = reportAdapterData
            reportAdapterData.notifyDataSetChanged()
        }
    }


    /**
     * Phases "2" and "3" show llProgress and phase "1" hides it. Any other value keeps the
     * layout's own visibility. Every phase sets the same title text.
     */
    private fun headerProgress(data: Goals?) {

        if (userPhase == "3") {
            binding.tvProgress.setText(getString(R.string.your_daily_micro_target))
            binding.llProgress.visibility = View.VISIBLE
        } else if (userPhase == "2") {
            binding.tvProgress.setText(getString(R.string.your_daily_micro_target))
            binding.llProgress.visibility = View.VISIBLE
        } else if (userPhase == "1") {
            binding.tvProgress.setText(getString(R.string.your_daily_micro_target))

            binding.llProgress.visibility = View.GONE
        }



        // These returns happen after the title and visibility are set, so those still apply when
        // there are no goals or no macroTargets.
        if (data == null) return
        if (goals!!.macroTargets == null) {
            return
        }

        // A missing protein, fat or carbs entry or goal value throws at its `!!` and is caught
        // here. Rings filled before that point keep their values, and the later ones stay as laid
        // out.
        try {
            var progress1: Float = 0F
            var progress2: Float = 0F
            var progress3: Float = 0F

            var maxA: Float = 0F
            var maxB: Float = 0F
            var maxC = 0F

            var proVal = goals!!.macroTargets!!.protein!!.goalValue
            // The target becomes the chart maximum after rounding to an Int. For example, a target
            // of 120.6 gives a maximum of 121, while the progress float is passed unrounded.
            maxA = proVal!!.toFloat()
            progress1 = goals!!.macroTargets!!.protein!!.goalProgress
            var finalPro: String? =
                roundOffTo1DecPlaces(goals!!.macroTargets!!.protein!!.goalProgress.toDouble())
            // The label shows progress rounded to one decimal over the raw target. For example,
            // progress 45.27 with target 120 shows "45.3/120".
            binding.tvP1.setText(finalPro + "/" + proVal)
            AppUtils.setProgressData(requireContext(), binding.pcP1, maxA.roundToInt(), progress1)


            var fatVal = goals!!.macroTargets!!.fat!!.goalValue
            maxB = fatVal!!.toFloat()
            progress2 = goals!!.macroTargets!!.fat!!.goalProgress
            var finalFat: String? =
                roundOffTo1DecPlaces(goals!!.macroTargets!!.fat!!.goalProgress.toDouble())
            binding.tvP2.setText(finalFat + "/" + fatVal)
            AppUtils.setProgressData(requireContext(), binding.pcP2, maxB.roundToInt(), progress2)

            //carbsVal
            var carbsVal = goals!!.macroTargets!!.carbs!!.goalValue
            maxC = carbsVal!!.toFloat()
            progress3 = goals!!.macroTargets!!.carbs!!.goalProgress
            var finalCarbs: String? =
                roundOffTo1DecPlaces(goals!!.macroTargets!!.carbs!!.goalProgress.toDouble())

            binding.tvP3.setText(finalCarbs + "/" + carbsVal)
            AppUtils.setProgressData(
                requireContext(),
                binding.pcP3,
                maxC.roundToInt(),
                progress3
            ) //carbs
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * The "0.#" pattern keeps at most one decimal and drops a trailing zero. For example, 12.0
     * becomes "12" and 12.06 becomes "12.1". The decimal separator follows the default locale.
     */
    fun roundOffTo1DecPlaces(valueToPrint: Double): String? {
        return DecimalFormat("0.#").format(valueToPrint).toString()
    }
   /**
    * Only the first main_list entry is used, whichever row was tapped. An empty tag shows a toast
    * and leaves the dialog open. A null tag, from a missing model or list, still takes the launch
    * branch with null extras.
    */
   fun addJurnal() {
        val mealTag: String? = addJurnalModel?.main_list?.get(0)?.tag
        if (mealTag == "") {
            val journalSingleItem: AddJurnalModel.MainList? =
                addJurnalModel?.main_list?.get(0)
            Toast.makeText(
                context,
                journalSingleItem?.name + " is not available yet.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            if (mealTag != null) {
                // The meal type preference is written only when there is a tag, so a null tag
                // leaves the earlier value in place.
                AppPreferences.mIntance.setStringInSharedPreference("current_selected_meal_type",mealTag)
            }
            val intent = Intent(context, AddBreakfastActivity::class.java)
            intent.putExtra("title", context?.getString(R.string.add_your_meal));
            intent.putExtra("FROM_PAGE_DATA", mealTag)
            intent.putExtra("MEAL-TYPE",addJurnalModel?.main_list?.get(0)?.tag)
            // The "#1" extra carries the result of canShowEditSubmit.
            intent.putExtra("#1",canShowEditSubmit())
            // The tag is also stored in the shared AppConstants field, in addition to the intent
            // extra.
            AppConstants.FROM_PAGE_DATA = mealTag
            context?.startActivity(intent)
            (activity as Activity).overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )

            // The dialog is dismissed only on the launch branch, after the transition is set.
            dismiss()
        }
    }

    /**
     * Returns false when goals is null. Otherwise it is true when the first entry's tagValue, read
     * as an Int, is at least 1. For example, "2" gives true, and a missing value counts as 0 and
     * gives false.
     */
    fun canShowEditSubmit(): Boolean {
        if (goals == null)
            return false
        return (addJurnalModel?.main_list?.get(0)?.tagValue?.toInt() ?: 0) >= 1
    }

    /**
     * Outer list adapter: each requirement becomes a section with its title and a nested list of
     * its data items.
     */
    class FullMealSubHeadAdapter(var  mainListPos: Int, val goalRequierments: GoalRequierments, listener: DailyProgressInterface) :
        RecyclerView.Adapter<ViewHolder>() {

        /**
         * Kept so that each nested adapter's callback can forward to it.
         */
        private val callbackHeadAdapter = listener;

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: JuarnalMealSubHeadItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.juarnal_meal_sub_head_item, parent, false
                )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A failure while binding one section, such as a null requirement entry, is caught so
            // the other sections still bind.
            try {
                holder?.bindingSubHead?.tvListTypeName?.setText(goalRequierments.requirements!!.get(position)!!.title)
                // A new inner adapter is made on every bind. Its callback only forwards to
                // callbackHeadAdapter, so a row tap reaches requirementsSet's listener.
                var reportData = FullMealSubAdapter(
                    mainListPos,
                    goalRequierments.requirements!!.get(position)!!.data,object :DailyProgressInterface{
                        override fun onClickBack() {
                            callbackHeadAdapter?.onClickBack()
                        }

                    }
                )
                holder?.bindingSubHead?.rvList?.adapter = reportData
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return goalRequierments!!.requirements!!.size
        }

    }

    /**
     * Shared holder with three constructors. Each one sets only the binding it receives and leaves
     * the others null, which is why callers reach bindingSubHead or bindingSub through `?.`.
     */
    class ViewHolder : RecyclerView.ViewHolder {

        private var binding: MealSelectItemBinding? = null
        var bindingSubHead: JuarnalMealSubHeadItemBinding? = null
        var bindingSub: JuarnalMealSubItemBinding? = null

        constructor(itemView: MealSelectItemBinding) : super(itemView.root) {
            binding = itemView
        }

        constructor(itemView: JuarnalMealSubHeadItemBinding) : super(itemView.root) {
            bindingSubHead = itemView
        }

        constructor(itemView: JuarnalMealSubItemBinding) : super(itemView.root) {
            bindingSub = itemView
        }
    }


    /**
     * Inner list adapter: one row per requirement item, with its progress, target, unit and status
     * check.
     */
    class FullMealSubAdapter(var mainListPos: Int, var itemList: List<GoalRequierments.Datum>, listener: DailyProgressInterface) :
        RecyclerView.Adapter<ViewHolder>() {

        private val callbackSubAdapter = listener;
        lateinit var mContext: Context
        lateinit var items: Array<CharSequence>
        /**
         * Each onCreateViewHolder overwrites these with the untouched defaults of the freshly
         * inflated layout. Rebinding uses them to reset recycled rows.
         */
        private var defaultCountColors: ColorStateList? = null
        private var defaultCheckState: Drawable.ConstantState? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: JuarnalMealSubItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.juarnal_meal_sub_item, parent, false
            )
            // Captured before any bind changes the view, so the values are the layout's own.
            defaultCountColors = binding.tvCount1?.textColors
            defaultCheckState = binding.check?.drawable?.constantState
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val goalStatus: Int = itemList.get(position).goalStatus
            holder.bindingSub?.tvItemName?.setText(itemList.get(position).title)
            holder.bindingSub?.tvItemPacket?.setText(itemList.get(position).measurementUnit)
            holder.bindingSub?.tvCount1?.setText(itemList.get(position).goalProgress.toString())
            holder.bindingSub?.tvCount2?.setText(itemList.get(position).goalValue.getDisplayAs().toString())
            // Parses the text set just above. A value above 0 turns black, and otherwise the
            // default color is restored, so a recycled row does not keep black text. For example,
            // "0.0" gets the default color.
            if (holder.bindingSub?.tvCount1?.text.toString().toFloat() > 0) {
                val resources = holder.bindingSub?.tvCount1?.context?.resources
                if (resources != null)
                    holder.bindingSub?.tvCount1?.setTextColor(resources.getColor(R.color.black));
            } else if (defaultCountColors != null) {
                holder.bindingSub?.tvCount1?.setTextColor(defaultCountColors)
            }
            // A status of 2 or 3 shows the green check and 1 shows the yellow one. Other values
            // show the layout's default image.
            if (goalStatus == 2 || goalStatus == 3) {
                holder.bindingSub?.check?.setImageResource(R.drawable.ic_ok_green);
            } else if (goalStatus == 1) {
                holder.bindingSub?.check?.setImageResource(R.drawable.ic_ok_yellow);
            } else {
                // newDrawable gives a fresh copy of the layout's original check image, replacing a
                // green or yellow one left on a recycled row.
                holder.bindingSub?.check?.setImageDrawable(defaultCheckState?.newDrawable())
            }
            // The check icon and the whole row fire the same callback, so either tap leads to
            // addJurnal.
            holder?.bindingSub?.check?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    callbackSubAdapter.onClickBack()
                }
            })
             holder?.bindingSub?.llRow?.setOnClickListener(object : View.OnClickListener {
                 override fun onClick(p0: View?) {
                     callbackSubAdapter.onClickBack()
                 }
             })
        }

        /**
         * One row per item of the requirement passed in.
         */
        override fun getItemCount(): Int {
            return itemList.size
        }

    }
}
