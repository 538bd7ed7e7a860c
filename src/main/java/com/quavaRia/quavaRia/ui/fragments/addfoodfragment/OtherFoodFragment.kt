/*
 * Searches foods by keyword, splits the server's answer into a common tab and a branded tab, and
 * shows the selected tab in a RecyclerView. The host calls refreshListStylist, which sets the date
 * and meal type and then calls callApiGetOtherData. That call fills comman and branded, and
 * validateOtherView copies one of them into meals, the list the adapter reads. A barcode scan
 * returns a meal id through onActivityResult, and adapter callbacks drive favourite and
 * unfavourite requests. Saving runs callApiSaveMeal and then callApiFoodConsumed, using the
 * quantity and measurement state that dialogForQtyPicker and onMeasurementClick set. All requests
 * share one progress dialog through createProgressDialog and dismissDialog, and the note text
 * lives in the shared NOTE constant.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.MeasurmentAdapter
import com.quavaRia.quavaRia.adapters.NumberAdapter
import com.quavaRia.quavaRia.adapters.search.AddIPMealAdapter
import com.quavaRia.quavaRia.ui.activity.addFood.BarCodeScanningActivity
import com.quavaRia.quavaRia.callbacks.OpenDialogs
import com.quavaRia.quavaRia.constants.AppConstants.NOTE
import com.quavaRia.quavaRia.databinding.OtherFoodFrBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient.NoConnectivityException
import com.quavaRia.quavaRia.pojo.AddMealsResponse
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest
import com.quavaRia.quavaRia.pojo.ReceipeResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel
import com.quavaRia.quavaRia.pojo.search.SearchAllFood
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.MeasurementSize
import com.quavaRia.quavaRia.utils.MeasurementSize.MeasurementsUnit

import java.util.Locale

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtherFoodFragment : BaseFragment(), OpenDialogs, NumberAdapter.onClickPosition,
    MeasurmentAdapter.OnclickMeasurment {
    /**
     * Set in initUi and force-unwrapped everywhere else, so initUi must run before
     * refreshListStylist or any search callback touches the views.
     */
    private var binding: OtherFoodFrBinding? = null
    private var mealAdapter: AddIPMealAdapter? = null
    /**
     * Index of the selected tab: 0 shows common foods and any other value shows branded foods. It
     * is kept across searches, so new results reopen the tab the user last picked.
     */
    var otherTabPos = 0
    /**
     * Defaults to the breakfast string in initUi, and refreshListStylist replaces it. It is sent
     * as the meal type when saving and when recording consumption.
     */
    private var titleType: String? = null
    private var currentDate = ""
    var userPhase: String? = null
    /**
     * The adapter holds this exact list, so validateOtherView clears and refills it in place. If
     * it were reassigned, the adapter would not see the change.
     */
    private val meals = ArrayList<FoodBasicModel>()
    /**
     * Results from the last successful search, one list per tab. Switching tabs only re-copies
     * from these and sends no new request.
     */
    private val comman = ArrayList<FoodBasicModel>()
    private val branded = ArrayList<FoodBasicModel>()
    private val measurements = ArrayList<MeasurementsModel>()
    /**
     * Set to whole plus fraction by the quantity picker, then overwritten with the chosen
     * measurement's serving weight in onMeasurementClick.
     */
    private var selectedValue = 0.0
    private var mIngredientsData: FoodBasicModel? = null
    /**
     * Divisor for servingFactor in onMeasurementClick.
     */
    private var baseWeightValue = 0
    /**
     * The two values together scale the quantity into the serving sent on save, as mQtyItem *
     * servingFactor / multiplierUnit. multiplierUnit starts at 1.0, so before any measurement is
     * picked the division has no effect.
     */
    private var servingFactor = 0.0
    private var multiplierUnit = 1.0
    private var measurementUnit: String? = null
    /**
     * Position of the chosen measurement, sent as displayUnit on save.
     */
    private var unit = 0
    /**
     * The save and consume callbacks dismiss this with !!, so it must be assigned before those
     * responses arrive.
     */
    private var dialog: Dialog? = null
    private val qtyList = ArrayList<Double>()
    /**
     * The quantity picker fills these: the whole part, the fractional part as a number, and the
     * fractional part as display text.
     */
    private var wholeValue = 0
    private var fractionValue = 0.0
    private var fractionValueS: String = ""
    /**
     * The picker callback writes to both views with !!, so they must be set before the picker
     * opens.
     */
    private var tvFractionValue: TextView? = null
    private var mTextViewQty: TextView? = null
    /**
     * Quantity used on save, both as servingSize text and inside the serving calculation.
     */
    private var mQtyItem = 0.0

    override fun getLayoutById(): Int {
        return R.layout.other_food_fr
    }

    /**
     * Wires the adapter over the shared meals list, loads the stored user phase, and sets up the
     * search field and the scan button.
     */
    override fun initUi() {
        titleType = getString(R.string.breakfast)
        binding = viewDataBinding as OtherFoodFrBinding
        userPhase =
            AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase")
        mealAdapter = AddIPMealAdapter(activity, this, meals)
        binding!!.recyclerIpFood.layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerIpFood.adapter = mealAdapter
        // The search key action only hides the keyboard and returns true to consume the event. The
        // actual search is started by refreshListStylist, not by this listener.
        binding!!.editTextSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding!!.editTextSearch.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (activity != null) {
                        AppUtils.hideKeyBoard(activity!!)
                    }
                    return true
                }
                return false
            }
        })
        binding!!.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        // The scanner opens only when both camera and storage permission are already granted.
        // Otherwise both are requested, and the user has to tap again after granting.
        binding!!.imageView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {

                if (activity != null) {
                    if (ActivityCompat.checkSelfPermission(
                            activity!!,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val intent = Intent(activity, BarCodeScanningActivity::class.java)
                        intent.putExtra(
                            "AutoFocus",
                            true
                        )
                        intent.putExtra(
                            "UseFlash",
                            false
                        )

                        // Request code 221 is the one onActivityResult matches to read the scanned
                        // id.
                        startActivityForResult(intent, 221)
                    } else {
                        ActivityCompat.requestPermissions(
                            (activity)!!, arrayOf<String>(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), PICK_FROM_CAMERA
                        )
                    }
                }

            }
        })
    }

    /**
     * Dismisses the shared progress dialog so it does not stay up while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    /**
     * The callback adds the whole and fractional parts. For example, whole 1 and fraction 0.5 set
     * selectedValue and mQtyItem to 1.5, show "1" in the quantity view and put the fraction text
     * beside it.
     */
    private fun dialogForQtyPicker() {

        MeasurementSize.dialogForQtyPicker(
            mContext,
            object : MeasurementSize.MeasurementCallback {
                override fun measurementUnit(model: MeasurementsUnit) {
                    wholeValue = model.wholeValue
                    fractionValue = model.fractionValue
                    fractionValueS = model.fractionValueS
                    selectedValue = wholeValue + fractionValue
                    mQtyItem = wholeValue + fractionValue
                    mTextViewQty!!.text = String.format("%s", wholeValue)
                    tvFractionValue!!.text = model.fractionValueS
                }
            })
    }


    override fun onClick(v: View) {}

    override fun searchIngredients(position: Int, common: String) {}

    /**
     * Acts only on RESULT_OK for code 221 with non-null data. It passes the scanned meal_id with
     * an empty name and the type "upc".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 221) {
            if (data != null) {
                callApiGetMeal(data.getStringExtra("meal_id"), "", "upc")
            }
        }
    }

    /**
     * Entry point the host uses to run a search. It returns early when the fragment is not
     * attached, because getString and binding need an attached fragment. mContext is filled from
     * the argument only if it is still null.
     */
    fun refreshListStylist(context: Context, currDate: String, title: String, searchKeyWord: String) {
        if (!isAdded) return
        if (mContext == null) {
            mContext = context
        }
        try {
            currentDate = currDate
            // Maps the "add ..." title to its meal name, ignoring case. A title that matches none
            // of the four keeps the previous titleType.
            if (title.equals(getString(R.string.add_lunch), ignoreCase = true)) {
                titleType = getString(R.string.lunch)
            } else if (title.equals(getString(R.string.add_breakfast), ignoreCase = true)) {
                titleType = getString(R.string.breakfast)
            } else if (title.equals(getString(R.string.add_dinner), ignoreCase = true)) {
                titleType = getString(R.string.dinner)
            } else if (title.equals(getString(R.string.add_snacks), ignoreCase = true)) {
                titleType = getString(R.string.snacks)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // llOther is hidden here, and callApiGetOtherData makes it visible again right away.
        binding!!.llOther.visibility = View.GONE
        binding!!.editTextSearch.setText(searchKeyWord)
        callApiGetOtherData(searchKeyWord)
    }

    override fun onclick(text: String) {}

    override fun openReceipeDailog(mName: String, mIngredients: ReceipeResponse.Recipes) {}

    /**
     * Shows the tab panel, hides the list and the blank view, and reattaches the tab click
     * listeners on every call.
     */
    private fun callApiGetOtherData(s: String) {
        binding!!.llOther.visibility = View.VISIBLE
        binding!!.recyclerIpFood.visibility = View.GONE
        binding!!.llBlank.visibility = View.GONE
        binding!!.tv1.setOnClickListener { validateOtherView(0) }
        binding!!.tv2.setOnClickListener { validateOtherView(1) }
        // An empty keyword shows the heading and returns without a request. comman, branded and
        // meals keep their old contents, but the list stays hidden.
        if (TextUtils.isEmpty(s)) {
            binding!!.tvOtherHead.visibility = View.VISIBLE
            return
        } else {
            binding!!.tvOtherHead.visibility = View.GONE
        }
        // Query is the keyword with scope "all", the header type and subcategory read from
        // AddBreakfastActivity's static fields, and the stored user phase.
        val call: Call<SearchAllFood> =
            AppRetrofit.getInstance().apiServices.apigetIpDataFiltered(
                s,
                "all",
                AddBreakfastActivity.headerType,
                AddBreakfastActivity.headerSubCat,
                userPhase
            )
        // The keyboard is hidden and the progress dialog is shown only while the fragment is
        // attached to an activity.
        if (activity != null) {
            AppUtils.hideKeyBoard(activity!!)
            createProgressDialog(mContext)
        }
        call.enqueue(object : Callback<SearchAllFood?> {
            override fun onResponse(call: Call<SearchAllFood?>, response: Response<SearchAllFood?>) {
                dismissDialog()
                // Only status 200 clears and refills the tab lists. Any other status leaves the
                // previous results in place and shows nothing. A null body clears both lists but
                // leaves the tab counts and the visible list unchanged.
                if (response.code() == 200) {
                    branded.clear()
                    comman.clear()
                    if (response.body() != null) {
                        try {
                            // Both counts are reset to (0) first, so an empty category still shows
                            // zero. For example, 3 branded and no common items give "(3)" on the
                            // branded tab and "(0)" on the common tab.
                            binding!!.tv2.text = (resources.getString(R.string.branded) + "(0)")
                            binding!!.tv1.text =
                                (resources.getString(R.string.common_foods) + "(0)")
                            if (response.body()!!.brandedFood != null && response.body()!!.brandedFood.size > 0) {
                                branded.addAll(response.body()!!.brandedFood)
                                binding!!.tv2.text =
                                    (resources.getString(R.string.branded) + "(" + branded.size.toString() + ")")
                            }
                            if (response.body()!!.commonFood != null && response.body()!!.commonFood.size > 0) {
                                comman.addAll(response.body()!!.commonFood)
                                binding!!.tv1.text =
                                    (resources.getString(R.string.common_foods) + "(" + comman.size.toString() + ")")
                            }
                            // Reapplies the current tab so the list shows the new results instead
                            // of the previous search.
                            validateOtherView(otherTabPos)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        dismissDialog()
                    }
                }
            }

            // Only a connectivity failure shows a dialog. Every other error just closes the
            // progress dialog.
            override fun onFailure(call: Call<SearchAllFood?>, t: Throwable) {
                dismissDialog()
                if (t is NoConnectivityException) {
                    if (activity != null) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * The parameter shadows the field and is then stored in it. Both tabs are greyed first, and
     * then only the selected one is highlighted.
     */
    private fun validateOtherView(otherTabPos: Int) {
        meals.clear()
        this.otherTabPos = otherTabPos
        binding!!.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.non_selected_slot))
        binding!!.tv2.setTextColor(ContextCompat.getColor(mContext, R.color.non_selected_slot))
        if (otherTabPos == 0) {
            meals.addAll(comman)
            binding!!.tv1.setTextColor(ContextCompat.getColor(mContext, R.color.selected_tab))
        } else {
            meals.addAll(branded)
            binding!!.tv2.setTextColor(ContextCompat.getColor(mContext, R.color.selected_tab))
        }
        if (binding!!.recyclerIpFood != null) {
            binding!!.recyclerIpFood.visibility = View.VISIBLE
            binding!!.llBlank.visibility = View.GONE
            mealAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Removes duplicates by foodName through a LinkedHashMap. A later duplicate replaces the
     * earlier value but keeps the first one's position, so [A1, B, A2] becomes [A2, B].
     */
    private fun clearListFromDuplicateFirstName(list1: ArrayList<FoodBasicModel>): List<FoodBasicModel> {
        val listToReturn: MutableMap<String, FoodBasicModel> = LinkedHashMap()
        for (i in list1.indices) {
            listToReturn[list1[i].foodName] = list1[i]
        }
        return ArrayList(listToReturn.values)
    }

    /**
     * Sends the current user id with the food id, name and nix item id. A 200 does nothing
     * further, a 401 shows the logout dialog, and other statuses are ignored.
     */
    override fun callApiFavourite(id: String, foodName: String, nixItemId: String) {

        val bean: RequestBean? = RequestBean()
        bean!!.account = AppPreferences.getMIntance().getStringFromSharedPreferce("userId")
        bean.foodId = id
        bean.foodName = foodName
        bean.nixItemId = nixItemId
        AppRetrofit.getInstance().apiServices.apiaddFavorite(bean).enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {

                dismissDialog()
                if (response.code() == 200) {
                } else if (response.code() == 401) {
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
                    }
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                dismissDialog()
                if (t is NoConnectivityException) {
                    if (activity != null) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Sends a form-encoded delete with the food id and the stored user id. Both 200 and 204 count
     * as success.
     */
    override fun callUnfavouriteApi(id: String) {
        AppRetrofit.getInstance().apiServices.apiDeleteFavourite(
            "application/x-www-form-urlencoded",
            id,
            AppPreferences.getMIntance().getStringFromSharedPreferce("userId")
        ).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                dismissDialog()
                if (response.code() == 200 || response.code() == 204) {
                } else if (response.code() == 401) {
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
                    }
                }
            }

            // Every failure shows its message in a snackbar. A connectivity failure also shows the
            // no-internet dialog.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                dismissDialog()
                if (activity != null) {
                    AppUtils.showTSnackBar(activity, t.localizedMessage)
                }

                if (t is NoConnectivityException) {
                    if (activity != null) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }
        })
    }


    /**
     * Forwards the id and name with an empty type, whereas the barcode path passes "upc".
     */
    override fun openDialogPizza(id: String, name: String, type: String) {
        callApiGetMeal(id, name, "")
    }

    fun callApiGetMeal(id: String?, name: String?, type: String?) {}

    /**
     * Opens a non-cancelable note dialog prefilled from NOTE. Only save or the close icon dismiss
     * it, and closing leaves NOTE unchanged.
     */
    private fun showDialogAddNote() {
        if (activity != null) {
            val dialogAddNote = Dialog(activity!!)

            dialogAddNote.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogAddNote.setCancelable(false)
            Utility.modifyDialogBoundsCenter(dialogAddNote)
            dialogAddNote.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogAddNote.setContentView(R.layout.dialog_add_note)
            val button =
                dialogAddNote.findViewById<Button>(R.id.button_save_note)
            val etNote = dialogAddNote.findViewById<EditText>(R.id.et_note_meal)
            if (!TextUtils.isEmpty(NOTE)) {
                etNote.setText(NOTE)
            }
            button.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    // The trim drops every character at or below a space, including control
                    // characters. An all-blank note is refused with a snackbar and the dialog
                    // stays open.
                    if (!TextUtils.isEmpty(etNote.text.toString().trim { it <= ' ' })) {
                        NOTE = etNote.text.toString().trim { it <= ' ' }
                        dialogAddNote.dismiss()
                    } else {
                        if (activity != null) {
                            Utility.showTSnackBar(
                                activity,
                                getString(R.string.please_enter_some_note)
                            )
                        }
                    }
                }
            })

            dialogAddNote.findViewById<View>(R.id.iv_close)
                .setOnClickListener { dialogAddNote.dismiss() }
            dialogAddNote.show()
        }
    }


    /**
     * Builds a one-ingredient meal for the current meal type and date, then records it as consumed
     * through callApiFoodConsumed.
     */
    private fun callApiSaveMeal(name: String, id: String, ingredientId: String, type: String) {
        val bean: RequestBean? = RequestBean()
        bean!!.account = AppPreferences.getMIntance().getStringFromSharedPreferce("userId")
        bean.serving = "1"
        bean.type = titleType
        bean.category = "new"
        bean.consumedDate = currentDate
        bean.name = name
        bean.mealId = id
        // The note is attached only when NOTE is non-empty.
        if (!TextUtils.isEmpty(NOTE)) {
            bean.note = NOTE
        }
        val list = ArrayList<IngredeintsDataRequest>()
        val request = IngredeintsDataRequest()
        request.displayUnit = unit
        request.ingredientId = ingredientId
        // Example: measurement weight 30 with base weight 100 gives servingFactor 0.3. With
        // servingQuantity 1 and quantity 2, serving is 2 * 0.3 / 1 = 0.6, and servingSize is
        // "2.0".
        request.serving = (mQtyItem * servingFactor / multiplierUnit)
        request.servingSize = mQtyItem.toString()
        // Any non-empty type, not only a particular value, marks the ingredient as branded. An
        // empty type marks it as local.
        if (!TextUtils.isEmpty(type)) {
            request.type = "branded"
        } else {
            request.type = "local"
        }
        list.add(request)
        bean.ingredients = list
        createProgressDialog(mContext)
        AppRetrofit.getInstance().apiServices.apiAddMEal(bean).enqueue(object : Callback<AddMealsResponse> {
            override fun onResponse(call: Call<AddMealsResponse>, response: Response<AddMealsResponse>) {
                dismissDialog()
                dismissDialog()
                if (response.code() == 200 || response.code() == 204) {
                    // A success passes the new meal id from the response body, with category
                    // "existing", to the consumption request. This reads the body with !!, so it
                    // needs a body on both 200 and 204.
                    callApiFoodConsumed(
                        titleType, AppPreferences.getMIntance()
                            .getStringFromSharedPreferce("userId"), response.body()!!
                            .mealId, "existing"
                    )
                } else if (response.code() == 401) {
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
                    }
                }
            }

            override fun onFailure(call: Call<AddMealsResponse>, t: Throwable) {
                dismissDialog()
                dismissDialog()
                dialog!!.dismiss()
                if (t is NoConnectivityException) {
                    if (activity != null) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Records a saved meal as consumed on currentDate for the given account.
     */
    private fun callApiFoodConsumed(
        titleType: String?,
        id: String?,
        mealId: String,
        category: String
    ) {
        val bean: RequestBean? = RequestBean()
        bean!!.account = id
        // The meal type is lowercased and "snacks" becomes "snack", so "Lunch" is sent as "lunch".
        // A null titleType reaches the else branch and fails on !!.
        if (titleType != null && titleType.lowercase(Locale.getDefault())
                .equals("snacks", ignoreCase = true)
        ) {
            bean.type = "snack"
        } else {
            bean.type = titleType!!.lowercase(Locale.getDefault())
        }
        bean.serving = "1"
        bean.mealId = mealId
        bean.category = category
        bean.consumedDate = currentDate
        createProgressDialog(mContext)
        AppRetrofit.getInstance().apiServices.apiAddMealAfter(bean)
            .enqueue(object : Callback<AddMealsResponse> {
                override fun onResponse(
                    call: Call<AddMealsResponse>,
                    response: Response<AddMealsResponse>
                ) {
                    dismissDialog()
                    dismissDialog()
                    if (response.code() == 200 || response.code() == 204) {
                        // NOTE is cleared only after consumption succeeds, so a failed save keeps
                        // the note for the next try.
                        NOTE = ""
                        dialog!!.dismiss()
                        if (activity != null) {
                            // The result is set before finish so the caller receives RESULT_OK.
                            // The "tab4" string is posted on the default EventBus for any
                            // subscriber.
                            activity!!.setResult(Activity.RESULT_OK)
                            Utility.showTSnackBarColor(
                                activity,
                                getString(R.string.add_meal_suucess)
                            )
                            EventBus.getDefault().post("tab4")
                            activity!!.finish()
                        }
                    } else if (response.code() == 401) {
                        if (activity != null) {
                            AppUtils.showLogoutDialog(activity!!)
                        }
                    }
                }

                override fun onFailure(call: Call<AddMealsResponse>, t: Throwable) {
                    dismissDialog()
                    dismissDialog()
                    dialog!!.dismiss()
                    if (t is NoConnectivityException) {
                        if (activity != null) {
                            AppUtils.showNoInternetConnectionDialog(activity)
                        }
                    }
                }
            })
    }


    /**
     * Position -1 is ignored and leaves every previous value as it was.
     */
    override fun onMeasurementClick(text: String, position: Int) {
        if (position != -1) {
            measurementUnit = text
            unit = position
            selectedValue = measurements[position].servingWeight.toDouble()
            // servingFactor is the chosen serving weight relative to baseWeightValue, and
            // multiplierUnit is the chosen serving quantity. callApiSaveMeal combines them with
            // the quantity.
            servingFactor = selectedValue / baseWeightValue
            multiplierUnit = measurements[position].servingQuantity.toDouble()
        }
    }

    companion object {
        /**
         * Request code passed with the camera and storage permission request.
         */
        private const val PICK_FROM_CAMERA = 5896
    }
}
