/*
 * Shows a list of individual food items fetched for the user's stored phase, and reloads that list
 * after an unfavourite request succeeds. initUi binds the view and reads the phase from
 * preferences. refresh then starts the request and attaches an adapter over the shared meals list,
 * which the request callback refills in place. Most of the dialog and click callbacks from the
 * implemented interfaces have empty bodies.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.FullMealAdapter
import com.quavaRia.quavaRia.adapters.MeasurmentAdapter
import com.quavaRia.quavaRia.adapters.NumberAdapter
import com.quavaRia.quavaRia.adapters.search.AddIPMealAdapter
import com.quavaRia.quavaRia.callbacks.OpenDialogs
import com.quavaRia.quavaRia.databinding.IndividualItemFrBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.ReceipeResponse
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IndivedualItemFr : BaseFragment(), OpenDialogs, NumberAdapter.onClickPosition,
    MeasurmentAdapter.OnclickMeasurment {
    var binding: IndividualItemFrBinding? = null
    var callback: FullMealAdapter.SelectIngredient? = null
    var userPhase: String? = null
    /**
     * Backing list for the adapter; it is cleared and refilled in place so the adapter sees new
     * data without being rebuilt.
     */
    private val meals = ArrayList<FoodBasicModel>()
    var mealAdapter: AddIPMealAdapter? = null
    override fun initUi() {
        binding = viewDataBinding as IndividualItemFrBinding
        // Read once here; fullMealAPI later converts this string to an Int, so it must hold a
        // numeric value when present.
        userPhase = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
    }

    private fun adapter() {
        mealAdapter = AddIPMealAdapter(activity, (this@IndivedualItemFr), meals, true)

        binding!!.rvItems.layoutManager = LinearLayoutManager(activity)
        binding!!.rvItems.adapter = mealAdapter
    }

    override fun onClick(view: View) {
    }

    fun fullMealAPI() {
        // With no stored phase, the request is skipped entirely and the list keeps whatever it
        // last showed.
        if (userPhase != null && !TextUtils.isEmpty(userPhase)) {
            binding!!.progressBar.visibility = View.VISIBLE
            val call = AppRetrofit.getInstance().apiServices.getIndividualItem(
                userPhase?.toInt()!!
            )
            call.enqueue(object : Callback<ArrayList<FoodBasicModel>> {
                override fun onResponse(
                    call: Call<ArrayList<FoodBasicModel>>,
                    response: Response<ArrayList<FoodBasicModel>>
                ) {
                    binding!!.progressBar.visibility = View.GONE
                    // A response arriving after the fragment has lost its activity, or one with a
                    // null body, skips the list update and falls through to the no-data state with
                    // the HTTP message.
                    if (activity != null && response.body() != null) {
                        meals.clear()
                        meals.addAll(response.body()!!)
                        // mealAdapter is set by refresh right after this request is enqueued, so
                        // it already exists when this asynchronous callback runs.
                        mealAdapter!!.notifyDataSetChanged()

                        // An empty but non-null body still counts as success here and just swaps
                        // the list for the no-data message.
                        if (meals.size > 0) {
                            binding!!.noDataAvailable.visibility = View.GONE
                            binding!!.rvItems.visibility = View.VISIBLE
                        } else {
                            binding!!.noDataAvailable.visibility = View.VISIBLE
                            binding!!.rvItems.visibility = View.GONE
                        }
                    } else {
                        binding!!.noDataAvailable.visibility = View.VISIBLE
                        binding!!.rvItems.visibility = View.GONE
                        Utility.showTSnackBarWithAction(activity, response.message())
                    }
                }

                // Every failure shows the empty state, but only a connectivity exception also
                // opens the no-internet dialog.
                override fun onFailure(call: Call<ArrayList<FoodBasicModel>>, t: Throwable) {
                    binding!!.noDataAvailable.visibility = View.VISIBLE
                    binding!!.rvItems.visibility = View.GONE
                    binding!!.progressBar.visibility = View.GONE
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (activity != null) {
                            AppUtils.showNoInternetConnectionDialog(activity)
                        }
                    }
                }
            })
        }
    }

    override fun openDialogPizza(id: String, name: String, type: String) {

    }

    override fun openReceipeDailog(mName: String, mIngredients: ReceipeResponse.Recipes) {

    }

    override fun callApiFavourite(id: String, foodName: String, nixItemId: String) {


    }

    /**
     * Sends the favourite id with the stored userId as a form-encoded delete. A 200 or 204 reloads
     * the list through fullMealAPI, a 401 opens the logout dialog, and any other code only
     * dismisses the progress dialog.
     */
    override fun callUnfavouriteApi(id: String) {
        val call = AppRetrofit.getInstance().apiServices.apiDeleteFavourite(
            "application/x-www-form-urlencoded",
            id,
            AppPreferences.mIntance.getStringFromSharedPreferce("userId")
        )
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                dismissDialog()
                if (response.code() == 200 || response.code() == 204) {
                    fullMealAPI()
                } else if (response.code() == 401) {
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
                    }
                }
            }

            // The snackbar with the error text always appears first when an activity is attached;
            // a connectivity failure then also opens the no-internet dialog.
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                dismissDialog()
                if (activity != null) {
                    AppUtils.showTSnackBar(activity!!, t.localizedMessage)
                }
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }
        })
    }

    override fun getLayoutById(): Int {
        return R.layout.individual_item_fr
    }

    override fun onclick(text: String) {


    }

    override fun onMeasurementClick(text: String, position: Int) {

    }

    fun refresh() {
        // fullMealAPI runs before adapter() and only enqueues the call, so the adapter is in place
        // before any response touches it.
        fullMealAPI()
        adapter()
    }

    override fun searchIngredients(position: Int, common: String) {

    }

    companion
    object {
        /**
         * This static field is never cleared here, so every newInstance call after the first
         * returns this same fragment object.
         */
        var myFragment: IndivedualItemFr? = null

        // Reuses one shared instance across calls
        fun newInstance(): IndivedualItemFr? {
            if (myFragment == null) {
                myFragment = IndivedualItemFr()
            }
            return myFragment
        }
    }
}
