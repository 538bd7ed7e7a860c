/*
 * Lists the meal types for the date stored in preferences, each carrying its goal count from the
 * goal data of the AppViewModel returned by AppViewModel.getInstance. initUi reads the stored
 * phase, sets up the observers, and then sends request 117 with the stored date. The goalData
 * observer turns the reply into a four-entry meal list plus the hydration goal and passes them to
 * a new adapter. Tapping an item leaves this screen and opens either the meal entry activity or
 * the liquids screen, depending on whether the adapter reports a water tap.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Toast
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.AddToSelectYourMealAdapter
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.FragmentSelectYourMealBinding
import com.quavaRia.quavaRia.pojo.AddJurnalModel
import com.quavaRia.quavaRia.pojo.Goals
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.controlAPI.AppViewModel
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.LiquidsFragment
import com.quavaRia.quavaRia.utils.LocaleManager

class FragmentAddToSelectYourMeal : BaseFragment() {
    private var binding: FragmentSelectYourMealBinding? = null
    private var prefs: SharedPreferences? = null

    /**
     * Read from preferences and defaulted to "1" when missing or empty; selectDate converts it
     * with toInt, so a stored value that is not a number throws there.
     */
    var userPhase: String? = null


    /**
     * Set only in getObserver; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: AppViewModel

    private var userModelResponse: UserModelResponse? = null

    override fun initUi() {
        userModelResponse = Gson().fromJson(
            AppPreferences.mIntance.getStringFromSharedPreferce("user_data"),
            UserModelResponse::class.java
        )
        binding = viewDataBinding as FragmentSelectYourMealBinding
        activity?.let { prefs = it.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE) }

        userPhase =
            AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
        if (userPhase.isNullOrEmpty()) {
            userPhase = "1"
        }

        // getObserver must run before selectDate, because it assigns the mViewModel that
        // selectDate sends the request through.
        getObserver()
        binding?.rlRow?.setOnClickListener { (activity as MasterActivity?)?.onBackPressed() }
        selectDate()
    }



    /**
     * Set to "ALL" each time the list is built, and then passed to the adapter.
     */
    var tempAction: String = ""


    /**
     * A new adapter is built each time goal data arrives. A tap first calls onBackPressed and then
     * opens the chosen screen. A meal tap with a null item throws at the !! operator.
     */
    private fun setRecyclerView(
        jurnalModel: AddJurnalModel,
        hydration: Goals.Hydration?,
    ) {
        tempAction = "ALL"
        val adapter = AddToSelectYourMealAdapter(
            jurnalModel,
            tempAction,
            hydration,
            object : AddToSelectYourMealAdapter.AddToSelectYourMealInterface {
                override fun onItemClick(
                    position: Int,
                    isItAddWater: Boolean,
                    mainList: AddJurnalModel.MainList?
                ) {
                    requireActivity().onBackPressed()
                    if (!isItAddWater) {
                        methodRedirectToJurnalViewEdit(mainList!!)
                    } else {
                        methodRedirectToWater()
                    }
                }
            })
        binding?.rvItems!!.adapter = adapter
        binding?.rvItems!!.visibility = View.VISIBLE
        adapter.onResumeM()
    }

    /**
     * Sets AppConstants.FROM_PAGE to "#-1", then starts LiquidsFragment through an Intent with a
     * slide-from-right transition.
     */
    private fun methodRedirectToWater() {
        AppConstants.FROM_PAGE = "#-1"
        startActivity(
            Intent(
                activity,
                LiquidsFragment::class.java
            )
        )
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    /**
     * An empty tag means the meal type isn't offered, and only a toast is shown. Otherwise the tag
     * is saved as the current meal type and in AppConstants.FROM_PAGE_DATA. It is sent under both
     * "FROM_PAGE_DATA" and "MEAL-TYPE", and "#1" carries whether the goal count allows submitting.
     */
    private fun methodRedirectToJurnalViewEdit(item: AddJurnalModel.MainList) {
        val name = item.name
        val tagEnglish = item.tag
        if (tagEnglish == "") {
            Toast.makeText(mContext, "$name is not available yet.", Toast.LENGTH_LONG).show()
        } else {
            AppPreferences.mIntance.setStringInSharedPreference(
                "current_selected_meal_type",
                item.tag
            )
            val intent = Intent(mContext, AddBreakfastActivity::class.java)
            intent.putExtra("title", mContext.getString(R.string.add_your_meal))
            intent.putExtra("FROM_PAGE_DATA", tagEnglish)
            intent.putExtra("MEAL-TYPE", item.tag)
            intent.putExtra("#1", canShowEditSubmit(item))
            AppConstants.FROM_PAGE_DATA = tagEnglish
            mContext.startActivity(intent)
            (mContext as Activity?)!!.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    /**
     * Returns true only when tagValue parses to 1 or more: "2" gives true, while "0" or null gives
     * false. A tagValue that is not a number makes toInt throw NumberFormatException.
     */
    fun canShowEditSubmit(item: AddJurnalModel.MainList?): Boolean {
        val tagValue = item?.tagValue
        val goalCount = tagValue?.toInt()
        if (goalCount != null && goalCount >= 1) {
            return true
        }

        return false
    }

    /**
     * Reformats the stored yyyy-MM-dd date into a timestamp in the default zone. That timestamp is
     * saved as "current_selected_date" and as AppConstants.FROM_PAGE_DATE, and becomes the
     * request's startDate, sent with the phase and the stored userId.
     */
    private fun selectDate() {
        val requestBean = RequestBean()
        val currentselectedDate =
            AppPreferences.mIntance.getStringFromSharedPreferce("current_selected_date_not_use_in_api")
        var dateNotUseInApi =
            Utility.parseDateTimeDefaultZone(currentselectedDate.toString(), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ssZ")

        AppPreferences.mIntance.setStringInSharedPreference("current_selected_date", dateNotUseInApi)
        AppConstants.FROM_PAGE_DATE = dateNotUseInApi
        requestBean.startDate = AppConstants.FROM_PAGE_DATE
        // The !! cannot fail after initUi, which sets userPhase to at least "1".
        requestBean.phase = userPhase?.toInt()!!
        requestBean.accountId =
            AppPreferences.mIntance.getStringFromSharedPreferce("userId")
        mViewModel.requestBean = requestBean
        mViewModel.hitAPI(117)
    }



    private fun getObserver() {
        mViewModel = AppViewModel.getInstance(activity)!!

        // Each non-null payload is turned into a string and parsed again as Goals JSON in
        // setFirstView, so its toString must give valid JSON.
        mViewModel.goalData.observe(this) {
            if (it != null)
                setFirstView(it.toString())
        }


        // The value "#1" shows the progress bar and hides the list; any other value shows the list
        // again.
        mViewModel.loadingData().observe(this) {
            if (it.equals("#1")) {
                binding!!.progreess!!.visibility = View.VISIBLE
                binding!!.rvItems!!.visibility = View.GONE
            } else {
                binding!!.progreess!!.visibility = View.GONE
                binding!!.rvItems!!.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Starts from a built-in four-entry list: French names when the locale language is "fr",
     * English names otherwise, each with tagValue "0". Goal counts are copied into it by position,
     * so its order must stay breakfast, lunch, dinner, snack. For example, mealType.lunch = 3 sets
     * entry 1's tagValue to "3", and canShowEditSubmit then returns true for lunch.
     */
    private fun setFirstView(goalsJson: String) {
        val goalsModel = Gson().fromJson(goalsJson, Goals::class.java)
        var goalsModelMainList: AddJurnalModel
        goalsModelMainList = if (LocaleManager.getInstance().language == "fr")
            Gson().fromJson("{\"main_list\":[{\"id\":\"1\",\"tag\":\"breakfast\",\"tagValue\":\"0\",\"name\":\"Ajouter le petit-d\u00e9jeuner\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"2\",\"tag\":\"lunch\",\"tagValue\":\"0\",\"name\":\"Ajouter le d\u00eener\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"3\",\"tag\":\"dinner\",\"tagValue\":\"0\",\"name\":\"Ajouter le souper\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"4\",\"tag\":\"snack\",\"tagValue\":\"0\",\"name\":\"Ajouter des collations\",\"sub_list_one\":[],\"sub_list_two\":[]}]}", AddJurnalModel::class.java)
        else
            Gson().fromJson("{\"main_list\":[{\"id\":\"1\",\"tag\":\"breakfast\",\"tagValue\":\"0\",\"name\":\"Add Breakfast\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"2\",\"tag\":\"lunch\",\"tagValue\":\"0\",\"name\":\"Add Lunch\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"3\",\"tag\":\"dinner\",\"tagValue\":\"0\",\"name\":\"Add Dinner\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"4\",\"tag\":\"snack\",\"tagValue\":\"0\",\"name\":\"Add Snacks\",\"sub_list_one\":[],\"sub_list_two\":[]}]}", AddJurnalModel::class.java)

        var hydration: Goals.Hydration? = null
        // If the goals JSON parses to null, every tagValue stays "0" and hydration stays null.
        if (goalsModel != null) {
            if (goalsModel.hydration != null)
                hydration = goalsModel.hydration
            // Only indexes 0 to 3 map to a meal type; any later entry would get tagValue "0".
            val length = goalsModelMainList.main_list.size
            // Copy each meal type's goal count into the matching list entry
            for (i in 0 until length) {

                var tagValue = 0
                if (i == 0) {
                    tagValue = goalsModel.mealType.breakfast
                }
                if (i == 1) {
                    tagValue = goalsModel.mealType.lunch
                }
                if (i == 2) {
                    tagValue = goalsModel.mealType.dinner
                }
                if (i == 3) {
                    tagValue = goalsModel.mealType.snack
                }

                goalsModelMainList.main_list[i].tagValue = tagValue.toString()
            }
        }

        Log.e("setFirstView ","addJurnalModel "+Gson().toJson(goalsModelMainList)+" hydration "+Gson().toJson(hydration));

        setRecyclerView(goalsModelMainList, hydration)
    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_select_your_meal
    }

    override fun onClick(v: View) {

    }
}
