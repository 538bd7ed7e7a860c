/*
 * Shows a list of foods as rows with an image, name, macro description, serving, category and a
 * favorite toggle, and starts network calls from taps on a row. Taps on add, details or the image
 * fetch the food's ingredient data for the chosen unit and serving, store it on the row, then open
 * either a nutrition-detail dialog or an add dialog. The add dialog can fetch again with a new
 * unit and serving, or finish by handing the food back to the calling screen, merging it into an
 * edited meal, or posting it as a meal. The favorite toggle posts add or delete requests and sets
 * the row's flag from the answer. displayUnitPos and servingNo carry the add dialog's choice into
 * the next ingredient fetch, and which constructor ran decides which screen fields are set.
 */
package com.quavaRia.quavaRia.adapters.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.app.basestructure.utils.Utility
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.callbacks.OpenDialogs
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.ItemAddMealBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity
import com.quavaRia.quavaRia.ui.activity.addFood.JunralViewEditActivity
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddIpFragment
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.IndivedualItemFr
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.OtherFoodFragment
import com.quavaRia.quavaRia.utils.AlertToastUtils
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.HandlerCustom

import java.util.Objects

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the caller's list by reference, so the favorite flags, fetched ingredients and removed
 * rows changed here are changes to that same list.
 */
class AddIPMealAdapter : RecyclerView.Adapter<AddIPMealAdapter.ViewHolder> {
    /**
     * Used to inflate rows, load images, read resources and show dialogs; the hand-back and edit
     * flows cast it to Activity, and the post flow casts it to AddBreakfastActivity.
     */
    private var mContext: Context? = null
    /**
     * A null list gives a count of zero and binds nothing.
     */
    private var meal: ArrayList<FoodBasicModel>? = null
    private var indivedualItemFr: IndivedualItemFr? = null
    /**
     * Set only by the OtherFoodFragment constructor; when it is set, each row hides llBottomChild1
     * and the serving text.
     */
    private var otherFoodFragment: OtherFoodFragment? = null
    private var addIpFragment: AddIpFragment? = null
    /**
     * Read from preferences each time a view holder is created; the requests call toInt on it, so
     * it must hold a numeric string before any fetch, post or favorite call runs.
     */
    var userPhase: String? = null
    var controller: Controller? = null
    private val TIME_TO_RESPOND: Long = 500L * 3
    /**
     * One helper shared by every progress indicator and dialog in this adapter; each request shows
     * its progress before enqueueing and hides it in both callbacks.
     */
    var cDialog: AlertToastUtils = AlertToastUtils()
    /**
     * The string "null" is sent while no unit or serving has been chosen; an add-dialog selection
     * with tag 59 sets both fields, and any selection first resets them.
     */
    var displayUnitPos: String = "null"
    var servingNo: String = "null"
    /**
     * Every constructor assigns it to the screen it receives, as a non-null property with no
     * initializer requires.
     */
    private var mOpenDialogs: OpenDialogs
    /**
     * When true, a successful unfavorite also removes the row from the list.
     */
    var isFromIndivedualItemFr: Boolean = false


    /**
     * The parameter named addIpFragment is the activity; this form sets no fragment fields, so
     * rows show their serving text and unfavorite leaves the row in place.
     */
    constructor(
        activity: FragmentActivity?,
        addIpFragment: AddBreakfastActivity,
        meals: ArrayList<FoodBasicModel>
    ) {
        this.mContext = activity
        this.meal = meals
        this.mOpenDialogs = addIpFragment
    }


    /**
     * The flag passed here decides whether an unfavorited food is removed from the list.
     */
    constructor(
        activity: FragmentActivity?,
        indivedualItemFr: IndivedualItemFr,
        meals: ArrayList<FoodBasicModel>,
        isFromIndivedualItemFr: Boolean
    ) {
        this.mContext = activity
        this.meal = meals
        this.indivedualItemFr = indivedualItemFr
        this.mOpenDialogs = indivedualItemFr
        this.isFromIndivedualItemFr = isFromIndivedualItemFr
    }


    constructor(
        activity: FragmentActivity?,
        otherFoodFragment: OtherFoodFragment,
        meals: ArrayList<FoodBasicModel>
    ) {
        this.mContext = activity
        this.meal = meals
        this.otherFoodFragment = otherFoodFragment
        this.mOpenDialogs = otherFoodFragment
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach every view of the row.
     */
    class ViewHolder(val binding: ItemAddMealBinding) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * userPhase is refreshed here, so the phase used when binding comes from the latest holder
     * creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddIPMealAdapter.ViewHolder {
        userPhase = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_add_meal,
                parent,
                false
            )
        )
    }

    /**
     * Holders are reused, so the circles, description and bottom bar are reset before this food's
     * values are applied; otherwise a filled circle or text from an earlier row could remain.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (meal != null && meal!![position] != null) {

            // Loads the thumbnail at a tenth of full size with the food icon as placeholder; an
            // empty URL shows the icon directly.
            if (!TextUtils.isEmpty(meal!![position].photoThumbnail)) {
                Glide.with(mContext!!).load(meal!![position].photoThumbnail)
                    .thumbnail(0.1f).placeholder(R.drawable.ic_food)
                    .into(holder.binding.ivMealImage)
            } else {
                holder.binding.ivMealImage!!.setImageResource(R.drawable.ic_food)
            }
            holder.binding.tvMealName!!.text = meal!![position].foodName
            holder.binding.tv1!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape)
            holder.binding.tv2!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape)
            holder.binding.tv3!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape)

            holder.binding.tvDescription!!.text = ""



            // Joins both values when both are present, e.g. macroCategory "Fat" and phaseRating
            // "A" give "Fat - A"; with only one present that one is shown, with neither the text
            // stays empty.
            if (!TextUtils.isEmpty(meal!![position].phaseRating) && !TextUtils.isEmpty(meal!![position].macroCategory)) {
                holder.binding.tvDescription!!.text = meal!![position].macroCategory + " - " + meal!![position].phaseRating
            }else{
                if (!TextUtils.isEmpty(meal!![position].phaseRating)) {
                    holder.binding.tvDescription!!.text = meal!![position].phaseRating
                }else if (!TextUtils.isEmpty(meal!![position].macroCategory)) {
                    holder.binding.tvDescription!!.text = meal!![position].macroCategory
                }
            }

            try {
                // The macro category fills one circle, compared without case: Protein fills tv1,
                // Fat fills tv2 and Foundational Carbohydrate fills tv3.
                if (meal!![position].macroCategory != null && meal!![position].macroCategory!!.equals("Protein", ignoreCase = true)) {
                    holder.binding.tv1!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                }else if (meal!![position].macroCategory != null && meal!![position].macroCategory!!.equals("Fat", ignoreCase = true)) {
                    holder.binding.tv2!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                }else if (meal!![position].macroCategory != null && meal!![position].macroCategory!!.equals("Foundational Carbohydrate", ignoreCase = true)) {
                    holder.binding.tv3!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                }

                // In phase 2 the first three macroCode entries can add fills: each entry that
                // parses as an integer above zero fills its circle, so "2" fills while "0.5" or ""
                // parse to 0 and do not. A failed cast or a list shorter than three lands in the
                // catch, keeping the fills already made.
                if (userPhase == "2" && meal!![position].macroCode != null) {

                    if (numCheck(meal!![position].macroCode[0] as String) > 0) {
                        holder.binding.tv1!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                    }
                    if (numCheck(meal!![position].macroCode[1] as String) > 0) {
                        holder.binding.tv2!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                    }
                    if (numCheck(meal!![position].macroCode[2] as String) > 0) {
                        holder.binding.tv3!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Serving text is quantity and unit joined by a space, e.g. "2" and "cup" give "2
            // cup".
            val servingQty = meal!![position].servingQty
            holder.binding.tvCalories!!.text = servingQty+" "+meal!![position].servingUnit
            holder.binding.tvType!!.text = meal!![position].productCategory
            // favorite must be non-null for every food, since it is forced here.
            holder.binding.ivFev!!.isChecked = meal!![position].favorite!!



            // The checkbox has already toggled when this runs: checked means the tap asked to add
            // a favorite, unchecked means remove; the position is the one captured at bind time.
            holder.binding.ivFev!!.setOnClickListener {
                if (holder.binding.ivFev!!.isChecked) {
                    callApiFavourite(meal!![position].favoriteId?:"null",meal!![position].foodId?:"null",
                        meal!![position].foodName?:"null",meal!![position].nixItemId?:"null",position)
                }
                else {
                    callUnfavouriteApi(meal!![position].favoriteId,position)
                }
            }


            // Adding first fetches fresh ingredient data, so the add dialog sees values for the
            // current unit and serving.
            holder.binding.ivAdd!!.setOnClickListener {
                getIngredientsAPI(position,"ADD")
            }

            holder.binding.llBottom!!.visibility = View.GONE // hide below option view by default

            // Every phase except "1" shows the bottom bar; phase "3" then shows the three
            // macroCode values as numbers.
            if (userPhase != "1") {
                holder.binding.llBottom!!.visibility = View.VISIBLE
                if (userPhase == "3") {
                    try {
                        holder.binding.tv1!!.text = "0"
                        holder.binding.tv2!!.text = "0"
                        holder.binding.tv3!!.text = "0"

                        holder.binding.tv1!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape)
                        holder.binding.tv2!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape)
                        holder.binding.tv3!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape)

                        if (meal!![position].macroCode != null) {
                            holder.binding.tv1!!.text = zeroIfEmpty(meal!![position].macroCode[0] as String)
                            holder.binding.tv2!!.text = zeroIfEmpty(meal!![position].macroCode[1] as String)
                            holder.binding.tv3!!.text = zeroIfEmpty(meal!![position].macroCode[2] as String)

                            if (holder.binding.tv1!!.text.toString().toDouble() > 0) {
                                holder.binding.tv1!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                            }
                            if (holder.binding.tv2!!.text.toString().toDouble() > 0) {
                                holder.binding.tv2!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                            }
                            if (holder.binding.tv3!!.text.toString().toDouble() > 0) {
                                holder.binding.tv3!!.background = mContext!!.resources.getDrawable(R.drawable.circle_shape_fill)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            // The details and image taps open the nutrition view only when the bottom bar is
            // visible, that is, outside phase 1.
            if (holder.binding.tvDetails != null) {
                if (holder.binding.llBottom!!.visibility == View.VISIBLE) {
                    holder.binding.tvDetails!!.setOnClickListener {
                        getIngredientsAPI(position,"VIEW")
                    }


                    holder.binding.ivMealImage!!.setOnClickListener {

                        getIngredientsAPI(position,"VIEW")

                    }

                }
            }




            // Rows shown for OtherFoodFragment hide the first bottom group and the serving text.
            if (otherFoodFragment != null) {
                holder.binding.llBottomChild1!!.visibility = View.GONE
                holder.binding.tvCalories!!.visibility = View.GONE
            }
        }

    }

    /**
     * Parses an integer and gives 0 for anything that fails to parse, such as "1.5" or "".
     */
    private fun numCheck(number: String): Int {
        try {
            return Integer.parseInt(number)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Turns an empty string into "0" so the phase 3 check can parse it; other strings pass through
     * unchanged.
     */
    private fun zeroIfEmpty(currentString: String): String {
        var returnValue = currentString
        try {
            if (TextUtils.isEmpty(returnValue)) {
                returnValue = "0"
            }
        } catch (e: Exception) {

        }
        return returnValue

    }
    /**
     * Sends the row's food id, name and nix item id with the chosen unit and serving, or "null"
     * strings when none was chosen, then runs the requested action on success; codes other than
     * 200 and 401 only close the progress.
     */
    fun getIngredientsAPI(pos: Int, Action: String) {
        if (meal?.get(pos) != null) {
            cDialog.showProgressDialog(mContext, true)

            val call = AppRetrofit.getInstance().apiServices.apigetIngredient(meal?.get(pos)?.foodId,displayUnitPos,servingNo,meal?.get(pos)?.foodName,
                meal?.get(pos)?.nixItemId,userPhase!!.toInt())
            call.enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    cDialog.showProgressDialog(mContext, false)

                    // Only a 200 is parsed as an IngredientsModel. The row's ingredients
                    // are replaced by a one-element list before the ADD or VIEW step runs, so the
                    // dialogs see the data for the current unit and serving.
                    if (response.code() == 200) {
                        val ingredientsModel = Gson().fromJson(response.body(), IngredientsModel::class.java)
                        val arr_ing=ArrayList<IngredientsModel>()
                        arr_ing.add(0,ingredientsModel)
                        meal?.get(pos)?.ingredients=arr_ing
                        actionCall(Action,pos)
                    } else if (response.code() == 401) {
                        if (mContext != null){
                            AppUtils.showLogoutDialog(Objects.requireNonNull(mContext)!!)
                        }
                    }
                }
                // A network failure hides the progress and shows the error message, or the
                // throwable's text when it has none.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    cDialog.showProgressDialog(mContext, false)
                    showToast(t.message ?: t.toString())
                }
            })

        }
    }

    /**
     * VIEW opens the nutrition detail; a "50" result from it chains into an ADD fetch, so the add
     * dialog opens with freshly fetched data. ADD opens the add dialog.
     */
    private fun actionCall(action: String, position: Int) {
        if (action=="VIEW"){
            cDialog.nutritionDetail(mContext,meal?.get(position),object :Controller{
                override fun callback(result: String) {

                    if (result=="50"){
                        getIngredientsAPI(position,"ADD")
                    }
                }
            })
        }
        else if (action=="ADD"){
            cDialog.plusIpDialog(mContext,meal?.get(position),object :AlertToastUtils.CallBack{
                override fun selectedMeal(tag: Int, ipfood: FoodBasicModel) {
                    // The choice is cleared before branching so a later fetch without a new choice
                    // uses the defaults; tag 59 sets both fields again just below.
                    displayUnitPos="null"
                    servingNo="null"
                    if (tag == 50) {
                        // Only when the calling page is a full meal, an added recipe or the edit
                        // screen is the food handed back or merged; otherwise it is posted as a
                        // new meal.
                        if ((AppConstants.FROM_PAGE != null && AppConstants.FROM_PAGE == "#FULL_MEAL") || (
                            AppConstants.FROM_PAGE == "#ADD_RECIPE"
                                    ) || AppConstants.EDIT_SCREEN_VIEW
                        ) {
                            // With a back click the chosen food is stored in tempMeal and the
                            // activity finishes with RESULT_OK; both page flags are cleared first
                            // so the next opening does not take this branch again.
                            if (TextUtils.equals(AppConstants.FROM_PAGE_CLICK, "#BACK")) {

                                AppConstants.FROM_PAGE = ""
                                AppConstants.FROM_PAGE_CLICK = ""
                                AppConstants.tempMeal = ipfood
                                val intent = Intent()
                                (mContext as Activity?)!!.setResult(Activity.RESULT_OK, intent)
                                (mContext as Activity?)!!.finish()
                            }else if (AppConstants.EDIT_SCREEN_VIEW){
                                try {
                                    // Builds the merged list as the edited meal's first full-meal
                                    // ingredients followed by the new food's, e.g. 3 existing plus
                                    // 1 new give 4, stores it back, marks the click as "#ADDMORE"
                                    // and reopens the edit screen above a cleared stack; an
                                    // exception leaves the current screen as it is.
                                    val mergedMeal = FoodBasicModel()
                                    val list = mergedMeal.ingredients
                                    list.clear()
                                    list.addAll(AppConstants.tempMealEdit.fullMeals.get(0).fullMealIngredients)
                                    list.addAll(ipfood.ingredients)
                                    mergedMeal.ingredients=list
                                    AppConstants.tempMealEdit.fullMeals.get(0).fullMealIngredients=list
                                    AppConstants.FROM_PAGE_CLICK = "#ADDMORE"
                                    val intent = Intent(mContext, JunralViewEditActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    mContext!!.startActivity(intent)
                                    (mContext as Activity?)!!.finish()
                                    (mContext as Activity?)!!.overridePendingTransition(
                                        R.anim.fragment_fade_enter,
                                        R.anim.fragment_fade_exit
                                    )
                                }catch (e:Exception){

                                }

                            }

                        } else {
                            submitAPI(ipfood)
                        }

                    } else if (tag == 59) {
                        // Takes the new unit and quantity from the first ingredient and fetches
                        // again, which reopens the add dialog with values for that choice.
                        displayUnitPos= ipfood.ingredients[0].displayUnit.toString()
                        servingNo= ipfood.ingredients[0].servingQuantity
                        getIngredientsAPI(position,"ADD")
                    }

                }

            })
        }
    }

    /**
     * Posts the food as one meal for the stored user, meal type and date, with a single ingredient
     * built from the food's first ingredient.
     */
    private fun submitAPI(ipfood: FoodBasicModel) {

        val servingData = RequestBean()
        servingData.accountId = AppPreferences.mIntance.getStringFromSharedPreferce("userId")

        servingData.name = ipfood.foodName

        servingData.phase = userPhase!!.toInt()
        servingData.type = AppPreferences.mIntance.getStringFromSharedPreferce("current_selected_meal_type")

        servingData.date = AppPreferences.mIntance.getStringFromSharedPreferce("current_selected_date")

        val arr=ArrayList<IngredeintsDataRequest>()
        val ingredeintsDataRequest=IngredeintsDataRequest()

        ingredeintsDataRequest.ingredientId=ipfood.ingredients!!.get(0)!!.ingredientId
        ingredeintsDataRequest.displayUnit=ipfood.ingredients!!.get(0)!!.displayUnit
        // A missing note is sent as an empty string.
        ingredeintsDataRequest.note= ipfood.note?:""
        ingredeintsDataRequest.serving=ipfood.ingredients!!.get(0)!!.serving
        arr.add(ingredeintsDataRequest)

        servingData.ingredients = arr

        val call = AppRetrofit.getInstance().apiServices.upsertMeal(servingData)
        cDialog.showProgressDialog(mContext, true)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                cDialog.showProgressDialog(mContext, false)

                if (response.code() == 200) {

                    // On success the page flag is set to "#-1" and a success dialog shows; when
                    // HandlerCustom reports "DONE", the AddBreakfastActivity context gets "#1" and
                    // the dialog is dismissed, and any exception there is swallowed.
                    AppConstants.FROM_PAGE = "#-1"
                    val viewDialog = AlertToastUtils()
                    val dialog = viewDialog.viewDialog(
                        mContext, mContext!!.resources.getString(R.string.success),
                        mContext!!.resources.getString(R.string.your_meal_was_added),
                        null
                    )

                    HandlerCustom(object :Controller{
                        override fun callback(result: String) {
                            if (result=="DONE") {
                                try {
                                    controller = (mContext) as AddBreakfastActivity?
                                    controller!!.callback("#1")
                                    dialog!!.dismiss()
                                } catch (e: Exception) {

                                }
                            }
                        }
                    },0)


                } else if (response.code() == 401) {
                    if (mContext != null){
                        AppUtils.showLogoutDialog(Objects.requireNonNull(mContext)!!)
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                cDialog.showProgressDialog(mContext, false)
                showToast(t.message ?: t.toString())
            }
        })
    }

    /**
     * Shows the message as a long toast using the adapter's context.
     */
    fun showToast(msg: String) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show()
    }

    override fun getItemCount(): Int {
        return if (meal != null) meal!!.size else 0
    }

    /**
     * Replaces the list, refreshes the rows and at once starts an ADD fetch for the first food, so
     * the list passed in must not be empty.
     */
    fun setbarCodeData(meals: ArrayList<FoodBasicModel>) {
        meal=meals
        notifyDataSetChanged()
        getIngredientsAPI(0,"ADD")

    }
    /**
     * Missing values arrive as the string "null" from the click listener, and nullCheck also turns
     * empty values into "null".
     */
    fun callApiFavourite(favoriteId:String,foodId:String,foodName:String,nixItemId:String,pos: Int) {
        val requestBean = RequestBean()
        requestBean.account = AppPreferences.mIntance.getStringFromSharedPreferce("userId")
        requestBean.foodId  = nullCheck(foodId)                   //This is the Food id
        requestBean.phase  = userPhase!!.toInt()
        requestBean.foodName  = nullCheck(foodName)               //This is the Food Name
        requestBean.nixItemId  = nullCheck(nixItemId)             //This is the nixItem id

        requestBean.favoriteId  = nullCheck(favoriteId)           //This is the Favorite id


        val call = AppRetrofit.getInstance().apiServices.apiaddFavorite(requestBean)
        cDialog.showProgressDialog(mContext, true)
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                cDialog.showProgressDialog(mContext, false)
                // Success marks the row as favorite, refreshes the list and shows a confirmation
                // that HandlerCustom dismisses when it reports "DONE".
                if (response.code() == 200) {
                    meal?.get(pos)?.favorite=true
                    notifyDataSetChanged()
                    val dialog = cDialog.openFevSucessDialog(
                        mContext,
                        mContext!!.resources.getString(R.string.succes),
                        mContext!!.resources.getString(R.string.your_fav_was_added)
                    )

                    HandlerCustom(object :Controller{
                        override fun callback(result: String) {
                            if (result=="DONE") {
                                try {
                                    dialog!!.dismiss()
                                } catch (e: Exception) {

                                }
                            }
                        }
                    },2)
                } else if (response.code() == 401) {

                    if (mContext != null){
                        AppUtils.showLogoutDialog(Objects.requireNonNull(mContext)!!)
                    }

                }else if (response.code() == 500||response.message()=="Start date is missing"
                    ||response.message()=="Internal server error occurred"){
                    Utility.showTSnackBarWithAction(mContext, response.message())
                    meal?.get(pos)?.favorite=false
                    notifyDataSetChanged()

                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                cDialog.showProgressDialog(mContext, false)
            }
        })
    }
    /**
     * Returns "null" for a null or empty value, e.g. "" gives "null" and "abc" gives "abc".
     */
    private fun nullCheck(value: String?): String {
        return if (TextUtils.isEmpty(value)){
            "null"
        }else{
            value!!
        }
    }
    /**
     * The click listener passes the row's favoriteId as foodId; the request sends it with the
     * stored user id as form-encoded data.
     */
    fun callUnfavouriteApi(foodId: String?,pos: Int) {
        val call = AppRetrofit.getInstance().apiServices.apiDeleteFavourite("application/x-www-form-urlencoded"
            ,foodId,AppPreferences.mIntance.getStringFromSharedPreferce("userId"))

        // The tapped food is kept, so the answer changes it even if the list changed meanwhile.
        val item = meal?.getOrNull(pos)
        cDialog.showProgressDialog(mContext, true)
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                cDialog.showProgressDialog(mContext, false)
                // A 200 or 204 counts as success: the food is unmarked, and removed from the list
                // in individual-item mode.
                if (response.code() == 200||response.code() == 204) {
                    item?.favorite=false
                    if (isFromIndivedualItemFr){
                        item?.let { meal?.remove(it) }
                    }
                    notifyDataSetChanged()

                } else if (response.code() == 401) {

                    if (mContext != null){
                        AppUtils.showLogoutDialog(Objects.requireNonNull(mContext)!!)
                    }

                }else if (response.code() == 500||response.message()=="Start date is missing"
                    ||response.message()=="Internal server error occurred"){
                    // On a server error the flag is set back to true so the checkbox checks again
                    // on refresh.
                    Utility.showTSnackBarWithAction(mContext, response.message())
                    item?.favorite=true
                    notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                cDialog.showProgressDialog(mContext, false)
            }
        })
    }

}
