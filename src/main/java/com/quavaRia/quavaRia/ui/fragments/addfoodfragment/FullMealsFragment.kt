/*
 * Loads the full meals for the user's stored phase and shows them in a list, or shows a no-data
 * view. It also handles the adapter's callbacks to save or delete a meal. initUi resolves the
 * phase and starts the fetch. selectFood routes each adapter action string to updateFullMeal or
 * deleteMeal. Each of those sends an asynchronous Retrofit request, and on success shows a dialog
 * that a HandlerCustom callback dismisses. addMore passes new items on to the adapter only after a
 * load has created it.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment

import android.app.Activity
import android.view.View

import com.app.basestructure.base.BaseFragment
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.FullMealAdapter
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.databinding.FullMealsFrBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest
import com.quavaRia.quavaRia.pojo.MealsListResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AlertToastUtils
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.HandlerCustom

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FullMealsFragment : BaseFragment(), FullMealAdapter.SelectIngredient {

    var adapter: FullMealAdapter? =null
    var binding: FullMealsFrBinding? = null
    /**
     * Set to this fragment in initUi and handed to each FullMealAdapter, so the adapter's
     * selectFood calls come back here.
     */
    var callback: FullMealAdapter.SelectIngredient? = null
    var userPhase:String? =null



    override fun getLayoutById(): Int {
        return R.layout.full_meals_fr
    }

    override fun initUi() {
        binding = viewDataBinding as FullMealsFrBinding
        callback =this
        userPhase = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
        // A missing or empty stored phase falls back to "1". A non-numeric stored value would make
        // toInt throw later in fullMealAPI and updateFullMeal.
        if (userPhase == null || userPhase.equals("")) {
            userPhase = "1"
        }

        fullMealAPI()

    }


    override fun onClick(view: View) {

    }

    fun fullMealAPI(){

        // Shown before the request. Both onResponse and onFailure hide it again.
        binding!!.progressBar.visibility= View.VISIBLE

        AppRetrofit.getInstance().apiServices.getFullMeal(userPhase!!.toInt(),0).enqueue(object : Callback<MealsListResponse> {
            override fun onResponse(call: Call<MealsListResponse>, response: Response<MealsListResponse>) {

                binding!!.progressBar.visibility= View.GONE

                // If the body is null or the fragment has left its activity, only the progress bar
                // changes. The list and no-data views keep their previous visibility.
                if (response.body() != null&&activity!=null){
                    val bean = response.body();
                    // A null or empty fullMeals list shows the no-data view. Otherwise a new
                    // adapter replaces any earlier one.
                    if (bean!!.fullMeals!=null&&bean.fullMeals.size!=0){
                            adapter = FullMealAdapter(activity,bean.fullMeals,callback)
                            binding!!.rvItems.adapter = adapter
                            binding!!.noDataAvailable.visibility = View.GONE
                            binding!!.rvItems.visibility = View.VISIBLE

                    }else{
                        binding!!.noDataAvailable.visibility = View.VISIBLE
                        binding!!.rvItems.visibility = View.GONE

                    }
                }
            }

            override fun onFailure(call: Call<MealsListResponse>, t: Throwable) {

                // Every failure switches to the no-data view. Only a NoConnectivityException also
                // shows the no-internet dialog, and only while an activity is attached.
                binding!!.progressBar.visibility= View.GONE
                binding!!.noDataAvailable.visibility = View.VISIBLE
                binding!!.rvItems.visibility = View.GONE
                if (t is ConnectivityAwareUrlClient.NoConnectivityException){
                    if (activity!=null)
                        AppUtils.showNoInternetConnectionDialog(activity)
                }
            }

        })
    }




    override fun selectFood(action: String, data: MealsListResponse.Meals) {
        // "#-1" and any unrecognised action are ignored.
        if (action.equals("#-1")) {

        }else if (action.equals("SAVE-ITEM")) {

           updateFullMeal(data)
        }else if (action.equals("R-ITEM")) {
        deleteMeal(data.mealId)
        }
    }

    private fun deleteSucess() {
        var dialog = AlertToastUtils().sucessDialod(
            resources.getString(R.string.succes),
            resources.getString(R.string.your_meal_was_deleted), activity
        );
        // Once HandlerCustom reports "DONE", the success dialog is closed. Any exception from
        // dismiss is swallowed, so a dialog that is already gone does not crash the app.
        HandlerCustom(object : Controller {
            override fun callback(result: String) {
                if (result.equals("DONE")) {
                    try {
                        dialog.dismiss();
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }, 2)

    }

    fun deleteMeal(id: String?){
        AppRetrofit.getInstance().apiServices.deleteMeal(id).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {

                // 200 and 204 both count as success. 401 shows the logout dialog. Any other code
                // is ignored without feedback.
                if (response.code()==200||response.code()==204) {
                    if (activity!=null)
                   deleteSucess()
                } else  if (response.code()==401) {
                    if (activity!=null)
                        AppUtils.showLogoutDialog(activity!!)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException){
                    if (activity!=null)
                        AppUtils.showNoInternetConnectionDialog(activity)
                }
            }

        })
    }

    private fun updateFullMeal(ipfood: MealsListResponse.Meals){
        // Builds the edit request by copying the meal's name, the current phase, and each
        // ingredient's id, display unit and serving, in their original order.
        var requestBean: RequestBean = RequestBean()
        requestBean.title = ipfood.name
        requestBean.phase = userPhase!!.toInt()
        var ingredientsData = ArrayList<IngredeintsDataRequest>()

        var i = 0

        while (i < ipfood.fullMealIngredients.size) {
            var ingredient = IngredeintsDataRequest()
            ingredient.ingredientId = ipfood.fullMealIngredients[i].ingredientId
            ingredient.displayUnit = ipfood.fullMealIngredients[i].displayUnit
            ingredient.serving = ipfood.fullMealIngredients[i].serving
            ingredientsData.add(ingredient)
            i++
        }
        requestBean.ingredients = ingredientsData

        showProgressBar(true)
        AppRetrofit.getInstance().apiServices.editUpdateFullMeal(ipfood.mealId, requestBean)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {

                    showProgressBar(false)
                    // 200 closes the host activity, which requires mContext to be an Activity. 204
                    // instead keeps the screen open and shows a dialog that is dismissed
                    // automatically. Other codes only hide the progress bar.
                    if (response.code() == 200) {
                        (mContext as Activity).finish()
                    } else if (response.code() == 204 && activity != null) {
                        var dailog = AlertToastUtils().viewDialog(
                            activity,
                            getString(R.string.success),
                            getString(R.string.meal_updated),
                            null
                        )
                        HandlerCustom(object : Controller {
                            override fun callback(result: String) {
                                if (result.equals("DONE")) {
                                    try {
                                        dailog.dismiss()
                                    } catch (e: java.lang.Exception) {

                                    }
                                }
                            }
                        }, 2)

                    }
                }

                // A failed update only hides the progress bar. No message is shown.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    showProgressBar(false)

                }
            })
    }

    override fun onResume() {
        super.onResume()

    }

    fun addMore(model: FoodBasicModel?) {
        // Until fullMealAPI has loaded a non-empty list and created the adapter, the model is
        // discarded.
        if (adapter != null)
            adapter!!.addMore(model)
    }


}
