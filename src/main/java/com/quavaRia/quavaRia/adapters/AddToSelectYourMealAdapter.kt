/*
 * Drives the meal-picking list: one row per entry of the journal model's main_list, followed by a
 * single water footer card in the last position, with both kinds of tap reported through
 * AddToSelectYourMealInterface. getItemCount and getItemViewType together fix the layout, so with
 * four meals there are five items and position 4 is the footer. onCreateViewHolder inflates a
 * layout for the view type and stores the parent's context, which onBindViewHolder then needs to
 * build the footer's goal text.
 */
package com.quavaRia.quavaRia.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.ItemWaterLayoutBinding
import com.quavaRia.quavaRia.databinding.MealSelectSmallItemBinding
import com.quavaRia.quavaRia.pojo.AddJurnalModel
import com.quavaRia.quavaRia.pojo.Goals

class AddToSelectYourMealAdapter(
    private val jurnalModel: AddJurnalModel?,
    val tempAction: String,
    val hydration: Goals.Hydration?, private var listener: AddToSelectYourMealInterface
    ) : RecyclerView.Adapter<AddToSelectYourMealAdapter.ViewHolder>() {

    var context: Context? = null
    /**
     * Meal rows look up their icon here by row position, so a row position must be below five, the
     * size of this array.
     */
    var img = intArrayOf(R.drawable.temp_break_fast,R.drawable.temp_add_lunch,R.drawable.temp_add_dinner,R.drawable.temp_snacks,R.drawable.supplements_ic)

    interface AddToSelectYourMealInterface{

        // isItAddWater is true only from the footer card, and mainList is then null; meal rows
        // pass false and their own main_list entry.
        fun onItemClick(position: Int, isItAddWater: Boolean,mainList: AddJurnalModel.MainList?)
    }


    /**
     * Only one of binding and bindingFooter is set, chosen by the view type; viewTypeId records
     * which one, and onBindViewHolder branches on it rather than on position.
     */
    class ViewHolder(itemLayout: View,viewType: Int) : RecyclerView.ViewHolder(itemLayout) {
        var binding: MealSelectSmallItemBinding? = null
        var viewTypeId: Int = 0
        var bindingFooter: ItemWaterLayoutBinding? = null

        init {
            if (viewType == AppConstants.TYPE_ITEM) {
                binding = DataBindingUtil.bind(itemLayout)
                viewTypeId = AppConstants.TYPE_ITEM
            } else if (viewType == AppConstants.TYPE_FOOTER) {
                bindingFooter = DataBindingUtil.bind(itemLayout)
                viewTypeId = AppConstants.TYPE_FOOTER
            }
        }

    }

    /**
     * Every view type other than TYPE_ITEM gets the water layout, but ViewHolder binds that layout
     * only when the type is TYPE_FOOTER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        var holder: ViewHolder? = null

        if (viewType == AppConstants.TYPE_ITEM) {

            var view = LayoutInflater.from(parent.context)
                .inflate(R.layout.meal_select_small_item, parent, false)
            holder = ViewHolder(view,viewType)
        } else {
            var view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_water_layout, parent, false)
            holder = ViewHolder(view,viewType)
        }
        return holder
    }


    /**
     * Rebinds every row, including the footer, so hydration and journal values read again from the
     * objects the adapter holds.
     */
    fun onResumeM() {
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The last index is always the footer, which is why getItemCount adds one to the meal
        // count.
        if( position == itemCount - 1)
            return AppConstants.TYPE_FOOTER
        else
            return AppConstants.TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder.viewTypeId == AppConstants.TYPE_ITEM) {
            jurnalModel?.let {
                if (it.main_list!=null && it.main_list[position]!=null) {
                    holder.binding!!.tvItemName.text=it.main_list[position].name
                    holder.binding!!.ivLeft.setImageResource(img[position])
                    holder.binding!!.cvRow.setOnClickListener {

                        // The listener gets the position captured at bind time and looks up the
                        // entry again from jurnalModel when tapped.
                        listener.onItemClick(position,false,jurnalModel!!.main_list[position])
                    }
                }

            }

        } else {
            hydration?.let {
                var result: String? = null
                val number: Float? = it.goalValue?.displayAs?.toFloat()
                if (number != null) {
                    // Shows the daily goal with two decimals, for example 2.5 becomes "2.50";
                    // formatting follows the default locale, so the decimal separator can be a
                    // comma. When displayAs is absent, result stays null and the concatenation
                    // below writes the text null in its place.
                    result = String.format("%.2f", number)
                }
                holder.bindingFooter!!.tvGoalValue.text=context?.getString(R.string.daily_goal) + " - " + result + " " + it.measurementUnit
                // Progress uses one decimal, so 1.25 is shown as "1.3".
                val progress = String.format("%.1f", it.goalProgress.toFloat())
                holder.bindingFooter!!.tvGoalProgress.text=progress+" "+it.measurementUnit
            }


            holder.bindingFooter?.cvAddWater?.setOnClickListener {
                listener.onItemClick(position,true,null)
            }

        }
    }

    override fun getItemCount(): Int {
        // With no model or no main_list the count is 0, so not even the footer is shown.
        return if (jurnalModel?.main_list!=null) (jurnalModel.main_list!!.size + 1) else 0
    }
}
