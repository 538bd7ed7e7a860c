/*
 * Lets the user create, edit or view a recipe, with the mode chosen from the host activity's
 * intent extras. Ingredients live in two lists that share indexes: "quantity#unit#name" strings
 * that feed IngrdientAdapter, and IngredeintsDataRequest objects that go to the server. Existing
 * recipes come from a "recipeBean" JSON extra or from getRecipeDetail. New ingredients arrive when
 * AddBreakfastActivity returns under request code 5500, read from AppConstants.tempMeal. The save
 * button sends an add or edit request, whose callbacks later notify this fragment's target
 * fragment.
 */
package com.quavaRia.quavaRia.ui.fragments.addRecipe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.IngrdientAdapter
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.FragmentReciepeBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest
import com.quavaRia.quavaRia.pojo.ReceipeResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.DataSharingSingleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddRecipeFr : BaseFragment(), IngrdientAdapter.onClickPosition, View.OnClickListener {
    /**
     * Assigned in initUi; reading it before initUi has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReciepeBinding
    /**
     * Holds the loaded recipe as the single element of mRecipes. callServiceEditRecipe reads
     * mRecipes[0].mId, so an edit needs this set by the "recipeBean" extra or by getRecipeDetail.
     */
    private var recipes: ReceipeResponse? = null
    /**
     * "add", "edit" or "view", set in initUi and passed to each IngrdientAdapter that is created.
     */
    var viewType = ""
    private var ingrdientAdapter: IngrdientAdapter? = null
    /**
     * Display strings in the form "quantity#unit#name". Position i here must describe the same
     * ingredient as position i in mIngridientsDataRecips, because deleteIngrideint removes the
     * same index from both.
     */
    private val ingredients = ArrayList<String>()
    /**
     * Per-ingredient request data that becomes RequestBean.ingredients for both the add and the
     * edit calls.
     */
    private val mIngridientsDataRecips = ArrayList<IngredeintsDataRequest>()
    var selectedMeal: FoodBasicModel? = null
    /**
     * Parsed from the "user_data" preference in initUi. Its client.id becomes the request account,
     * so both save paths need it non-null.
     */
    private var userModelResponse: UserModelResponse? = null
    /**
     * Recipe id from the "id" extra. If the extra is missing, toString() on null gives the text
     * "null", which is then sent to apiRecipeData.
     */
    private var id = ""

    override fun initUi() {
        binding = viewDataBinding as FragmentReciepeBinding
        AppUtils.hideKeyBoard(activity as Activity)
        // Gson returns null here when the stored JSON is empty or absent, which leaves the save
        // calls to fail at the !! on userModelResponse.
        userModelResponse = Gson().fromJson(
                AppPreferences.mIntance.getStringFromSharedPreferce("user_data"),
                UserModelResponse::class.java
        )
        // The list is a field and outlives the view, so entries from an earlier initUi are dropped
        // before rebuilding.
        ingredients.clear()
        binding.tvIntegrantsAdded.setOnClickListener(this)
        // "edit" is tested before "view", so an intent that carries both extras opens in edit
        // mode.
        if (activity!!.intent != null && activity!!.intent!!.hasExtra("edit")) {
            binding.toolbarMain.titleTv.setText(resources.getString(R.string.edit_recipe))
            binding.etRecipeName.isEnabled = true
            binding.tvIntegrants.visibility = View.VISIBLE
            binding.relSearchQuantity.visibility = View.VISIBLE
            binding.tvIntegrantsAdded.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_ingredient, 0)
            binding.tvIntegrantsAdded.isClickable = true
            binding.buttonCreateRecipe.visibility = View.VISIBLE
            binding.buttonCreateRecipe.text = resources.getString(R.string.save_recipe)
            viewType = "edit"
            // Edit mode keeps the inputs enabled and then loads the full recipe from the server by
            // id.
            id= activity!!.intent!!.getStringExtra("id").toString()
            getRecipeDetail()
        }  else if (activity!!.intent != null && activity!!.intent!!.hasExtra("view")) {
            binding.toolbarMain.titleTv.setText(resources.getString(R.string.view_recipe))
            binding.etRecipeName.isEnabled = false
            binding.tvIntegrants.visibility = View.GONE
            binding.relSearchQuantity.visibility = View.GONE
            binding.tvIntegrantsAdded.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvIntegrantsAdded.isClickable = false
            // View mode hides the save button and the add-ingredient controls, so no save request
            // can start from this screen.
            binding.buttonCreateRecipe.visibility = View.GONE
            viewType = "view"
            id= activity!!.intent!!.getStringExtra("id").toString()
            getRecipeDetail()
        }  else {
            binding.etRecipeName.isEnabled = true
            binding.tvIntegrants.visibility = View.VISIBLE
            binding.relSearchQuantity.visibility = View.VISIBLE
            binding.tvIntegrantsAdded.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_ingredient, 0)
            binding.buttonCreateRecipe.visibility = View.VISIBLE
            binding.toolbarMain.titleTv.setText(resources.getString(R.string.add_recipe))
            binding.buttonCreateRecipe.text = resources.getString(R.string.save)
            binding.tvIntegrantsAdded.isClickable = true
            viewType = "add"
        }
        // This block runs in any mode, after the mode setup, and fills the recipe name and both
        // ingredient lists from the JSON extra.
        if (activity!!.intent != null && activity!!.intent!!.hasExtra("recipeBean")) {
            val gson = Gson()
            // The extra holds a single recipe; wrap it so it parses as a ReceipeResponse list
            recipes = gson.fromJson("{ recipes:[" + activity!!.intent.getStringExtra("recipeBean") + "]}", ReceipeResponse::class.java);
            binding.etRecipeName.setText(recipes!!.mRecipes[0].mName)
            binding.etRecipeName.setSelection(recipes!!.mRecipes[0].mName.length)
            binding.tvCreate.text = resources.getString(R.string.recipe_name)
            mIngridientsDataRecips.clear()
            for (i in recipes!!.mRecipes[0].mIngredients.indices) {
                var ingredeintsDataRequest = IngredeintsDataRequest()
                if (ingredeintsDataRequest.type == null || ingredeintsDataRequest.type == "local") {
                    ingredeintsDataRequest.ingredientId=recipes!!.mRecipes[0].mIngredients[i].ingredientId
                } else if (ingredeintsDataRequest.type.equals("approved", true)) {
                    ingredeintsDataRequest.ingredientId=recipes!!.mRecipes[0].mIngredients[i].ingredientId
                } else{
                    ingredeintsDataRequest.ingredientId=recipes!!.mRecipes[0].mIngredients[i].ingredientId
                }
                // Picks the measurement whose servingUnit matches the recipe's displayUnit,
                // ignoring case. There is no break, so the last match wins: units
                // ["g","cup","Cup"] with displayUnit "cup" give index 2.
                for (m in recipes!!.mRecipes[0].mIngredients[i].measurements.indices) {
                    if (recipes!!.mRecipes[0].mIngredients[i].measurements[m].servingUnit.equals(
                                    recipes!!.mRecipes[0].mIngredients[i].displayUnit.toString(),
                                    true
                            )
                    ) {
                        ingredeintsDataRequest.displayUnit = m
                    }
                }
                // When no unit matched, the first measurement (index 0) is used.
                if (ingredeintsDataRequest.displayUnit == null) ingredeintsDataRequest.displayUnit = 0
                ingredeintsDataRequest.serving = recipes!!.mRecipes[0].mIngredients[i].serving
                // The quantity is stored as Double text, so a servingQuantity of 2 becomes "2.0".
                ingredeintsDataRequest.servingSize =
                        recipes!!.mRecipes[0].mIngredients[i].servingQuantity.toDouble()
                                .toString()
                // The ratio of the chosen measurement's weight to the first measurement's weight:
                // weights 240 and 100 give 2.4, and index 0 always gives 1.0.
                var marginFactor =
                        recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingWeight.toString()
                                .toDouble() / recipes!!.mRecipes[0].mIngredients[i].measurements[0].servingWeight.toString()
                        .toDouble()
                if (((recipes!!.mRecipes[0].mIngredients[i].servingQuantity.toDouble()
                                        * recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingQuantity.toDouble()) / marginFactor) % 1.0 == 0.0
                ) {
                    // Builds the display string from servingSize, the chosen unit and the name,
                    // for example "2.0#cup#Rice".
                    ingredients.add(
                            (ingredeintsDataRequest.servingSize.toString() + "#" +
                                    recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingUnit + "#" +
                                    recipes!!.mRecipes[0].mIngredients[i].name)
                    )
                } else {
                    ingredients.add(
                            (ingredeintsDataRequest.servingSize.toString() + "#" +
                                    recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingUnit + "#" +
                                    recipes!!.mRecipes[0].mIngredients[i].name)
                    )
                }
                // Added after the display string, so both lists grow at the same index.
                mIngridientsDataRecips.add(ingredeintsDataRequest)
            }
        }
        binding.buttonCreateRecipe.setOnClickListener(this)
        binding.relSearchQuantity.setOnClickListener(this)
        binding.tvAddButton.setOnClickListener(this)
        // The adapter gets the same ingredients list that later methods change before they call
        // notify methods.
        ingrdientAdapter = IngrdientAdapter(
                activity as Context,
                ingredients,
                this@AddRecipeFr,
                viewType
        )
        binding.recyclerIngredients.adapter = ingrdientAdapter
        // Shows the list when there are entries, otherwise the blank placeholder.
        if (ingredients.size > 0) {
            binding.recyclerIngredients.visibility = View.VISIBLE
            binding.llBlank.visibility = View.GONE
        } else {
            rvItemGone()
        }
        // Close and cancel both leave through finish(), which pops the back stack instead of
        // finishing the activity.
        binding.toolbarMain.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        binding.btCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    /**
     * Pops the top entry of the host activity's support fragment back stack; activity!! throws if
     * the fragment is detached.
     */
    private fun finish() {
        val fm: FragmentManager = activity!!.supportFragmentManager
        fm.popBackStack()
    }

    /**
     * Loads one recipe by id and rebuilds the name field and both ingredient lists from the reply.
     * The progress dialog is hidden in both onResponse and onFailure.
     */
    private fun getRecipeDetail() {
        showProgressDialog(true)
        AppRetrofit.getInstance().apiServices.apiRecipeData(id).enqueue(object : Callback<ReceipeResponse.Recipes?> {
            override fun onResponse(call: Call<ReceipeResponse.Recipes?>, response: Response<ReceipeResponse.Recipes?>
            ) {
                showProgressDialog(false)
                // The dialog is hidden first, and the method then returns if the fragment is no
                // longer added, because the code below uses resources and the activity context,
                // which need an attached fragment.
                if (!isAdded) return
                if (response.isSuccessful) {
                    // Accepts 200, or 204 only when a body came back.
                    if (response.code() == 200 || (response.code() == 204 && response.body() != null)) {
                        // Wraps the single Recipes body so the code below can use mRecipes[0], the
                        // same shape the "recipeBean" extra produces.
                        recipes = ReceipeResponse()
                        recipes!!.mRecipes= arrayListOf()
                        recipes!!.mRecipes.add(response.body()!!)
                        binding.etRecipeName.setText(recipes!!.mRecipes[0].mName)
                        binding.etRecipeName.setSelection(recipes!!.mRecipes[0].mName.length)
                        binding.tvCreate.text = resources.getString(R.string.recipe_name)
                        // Clears both lists and notifies the adapter before rebuilding, which
                        // replaces anything filled from the "recipeBean" extra.
                        ingredients.clear()
                        ingrdientAdapter?.notifyDataSetChanged()
                        mIngridientsDataRecips.clear()
                        for (i in recipes!!.mRecipes[0].mIngredients.indices) {
                            var ingredeintsDataRequest = IngredeintsDataRequest()
                            ingredeintsDataRequest.type=recipes!!.mRecipes[0].mIngredients[i].type
                            if (ingredeintsDataRequest.type == null || ingredeintsDataRequest.type == "local") {
                                ingredeintsDataRequest.ingredientId=recipes!!.mRecipes[0].mIngredients[i].ingredientId
                            } else if (ingredeintsDataRequest.type.equals("approved", true)) {
                                ingredeintsDataRequest.ingredientId=recipes!!.mRecipes[0].mIngredients[i].ingredientId
                            } else{
                                ingredeintsDataRequest.ingredientId=recipes!!.mRecipes[0].mIngredients[i].ingredientId
                            }

                            // Same unit match as in initUi: the last measurement whose servingUnit
                            // equals displayUnit, ignoring case.
                            for (m in recipes!!.mRecipes[0].mIngredients[i].measurements.indices) {
                                if (recipes!!.mRecipes[0].mIngredients[i].measurements[m].servingUnit.equals(
                                                recipes!!.mRecipes[0].mIngredients[i].displayUnit.toString(),
                                                true
                                        )
                                ) {
                                    ingredeintsDataRequest.displayUnit = m
                                }
                            }
                            if (ingredeintsDataRequest.displayUnit == null) ingredeintsDataRequest.displayUnit =
                                    0
                            ingredeintsDataRequest.displayUnit =
                                    recipes!!.mRecipes[0].mIngredients[i].displayUnit

                            // marginFactor starts at 1.0 and is recomputed only when the chosen
                            // weight is nonzero. A zero weight would make the factor 0, and the
                            // divisions below would then divide by zero.
                            var marginFactor = 1.0
                            if (recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingWeight != 0) {
                                marginFactor =
                                        recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingWeight.toString()
                                                .toDouble() / recipes!!.mRecipes[0].mIngredients[i].measurements[0].servingWeight.toString()
                                        .toDouble()
                            }

                            if (((recipes!!.mRecipes[0].mIngredients[i].servingQuantity.toDouble()
                                            * recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingQuantity.toDouble()) / marginFactor) % 1.0 == 0.0
                            ) {
                                // Scales the serving into the chosen unit: serving 3 with
                                // servingQuantity 1 and weights 200/100 gives 3 × 1 / 2.0 = 1.5,
                                // which is then passed to AppUtils.round with 3.
                                val a =
                                        recipes!!.mRecipes[0].mIngredients[i].serving * recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingQuantity.toDouble() / marginFactor
                                Log.d("----->", a.toString())
                                ingredients.add(
                                        (AppUtils.round(a, 3).toString() + "#" +
                                                recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingUnit + "#" +
                                                recipes!!.mRecipes[0].mIngredients[i].name)
                                )
                            } else {
                                val a =
                                        recipes!!.mRecipes[0].mIngredients[i].serving * recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingQuantity.toDouble() / marginFactor
                                Log.d("----->", a.toString())
                                ingredients.add(
                                        (AppUtils.round(a, 3).toString() + "#" +
                                                recipes!!.mRecipes[0].mIngredients[i].measurements[ingredeintsDataRequest.displayUnit!!].servingUnit + "#" +
                                                recipes!!.mRecipes[0].mIngredients[i].name)
                                )
                            }
                            // The raw serving is stored on the request, not the scaled value shown
                            // in the list.
                            ingredeintsDataRequest.serving = recipes!!.mRecipes[0].mIngredients[i].serving
                            mIngridientsDataRecips.add(ingredeintsDataRequest)
                            // The adapter is rebuilt and reattached inside the loop. If the recipe
                            // has no ingredients, the earlier adapter stays, already notified of
                            // the clear.
                            ingrdientAdapter = IngrdientAdapter(activity as Context, ingredients, this@AddRecipeFr, viewType)
                            binding.recyclerIngredients.adapter = ingrdientAdapter
                            if (ingredients.size > 0) {
                                binding.recyclerIngredients.visibility = View.VISIBLE
                                binding.llBlank.visibility = View.GONE
                            } else {
                                rvItemGone()
                            }
                        }
                    } else if (response.code() == 401) {
                        if (activity != null) AppUtils.showLogoutDialog(activity as Context?)
                    }
                }
            }

            // Only a no-connectivity failure shows a dialog; other failures leave the screen as it
            // was, with the progress dialog hidden.
            override fun onFailure(call: Call<ReceipeResponse.Recipes?>, t: Throwable) {
                showProgressDialog(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }
        })
    }

    override fun onclick(item: String) {
    }

    /**
     * Removes the same position from both lists so they stay aligned, then hides the list if it is
     * now empty. -1 is ignored.
     */
    override fun deleteIngrideint(pos: Int) {
        if (pos != -1) {
            if (ingredients.size > 0) {
                ingredients.removeAt(pos)
                mIngridientsDataRecips.removeAt(pos)
                ingrdientAdapter!!.notifyItemRemoved(pos)
                if (ingredients.isEmpty()) rvItemGone()
            } else {
                rvItemGone()
            }
        }
    }

    /**
     * Swaps the ingredient list for the empty-state placeholder.
     */
    private fun rvItemGone() {
        binding.recyclerIngredients.visibility = View.GONE
        binding.llBlank.visibility = View.VISIBLE
    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_reciepe
    }

    /**
     * Request code 5500 matches the startActivityForResult in onClick. The chosen meal is read
     * from AppConstants.tempMeal rather than from the Intent, and only its first ingredient and
     * first measurement are used. data!! means a RESULT_OK without an Intent throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5500 && resultCode == Activity.RESULT_OK) {
            selectedMeal = AppConstants.tempMeal
            var type: String? = selectedMeal!!.ingredients[0].type
            var ingredientId: String? = selectedMeal!!.ingredients[0].ingredientId
            var unit: String? = selectedMeal!!.ingredients[0].measurements[0].servingUnit
            var mSelected_quantity: Double? = selectedMeal!!.ingredients[0].servingQuantity.toDouble()
            // Defaults when the extras are absent: servingFactor 1.0, display_unit 1, multiplier
            // 1.0.
            var displayFactor: Double? = data!!.getDoubleExtra("servingFactor", 1.0)
            var display_unit = data.getIntExtra("display_unit", 1)
            var multiplier_ = data.getDoubleExtra("multiplier", 1.0)
            var isAvailaable = false
            for (i in mIngridientsDataRecips.indices) {
                // The match is by exact id, so only a stored id equal to the new id counts as
                // already added.
                if (mIngridientsDataRecips[i].ingredientId == ingredientId) {
                    isAvailaable = true
                    break
                }
            }
            // A new ingredient adds one entry to each list, keeping their indexes aligned; a
            // duplicate id only shows a snackbar.
            if (!isAvailaable) {
                var ingredeintsDataRequest = IngredeintsDataRequest()
                ingredeintsDataRequest.type=type
                ingredeintsDataRequest.ingredientId=ingredientId
                ingredeintsDataRequest.displayUnit=display_unit

                if (type != null) {
                    // For "common" and for any type other than "approved", serving = quantity ×
                    // servingFactor ÷ multiplier, so 2 × 1.5 ÷ 3 gives 1.0. "approved" or a null
                    // type keeps the selected quantity unchanged.
                    if (type.equals("common", true)) {
                        ingredeintsDataRequest.serving=mSelected_quantity!! * displayFactor!! / multiplier_
                    } else if (type.equals("approved", true)) {
                        ingredeintsDataRequest.serving=mSelected_quantity!!
                    }  else {
                        ingredeintsDataRequest.serving=
                                mSelected_quantity!! * displayFactor!! / multiplier_
                    }
                } else {
                    ingredeintsDataRequest.serving=mSelected_quantity!!

                }

                mIngridientsDataRecips.add(ingredeintsDataRequest)
                // The display string uses the raw selected quantity and the first measurement's
                // unit, not the computed serving.
                ingredients.add(
                        (mSelected_quantity.toString() + "#" + unit + "#" + selectedMeal!!.ingredients[0].name)
                )
                if (ingredients.size > 0) {
                    ingrdientAdapter!!.notifyDataSetChanged()
                    binding.recyclerIngredients.visibility = View.VISIBLE
                    binding.llBlank.visibility = View.GONE
                } else {
                    ingredients.clear()
                    ingrdientAdapter!!.notifyDataSetChanged()
                    rvItemGone()
                }
            } else Utility.showTSnackBar(activity, getString(R.string.you_have_already_ingrediant))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // All three add-ingredient controls set the shared AppConstants page flags and then
            // open AddBreakfastActivity under request code 5500, whose result comes back in
            // onActivityResult.
            R.id.rel_search_quantity, R.id.tv_add_button, R.id.tv_integrants_added -> {
                AppConstants.FROM_PAGE="#ADD_RECIPE"
                AppConstants.FROM_PAGE_CLICK="#BACK"
                startActivityForResult(
                        Intent(
                                activity,
                                AddBreakfastActivity::class.java
                        ), 5500
                )
            }

            R.id.button_create_recipe -> {
                // The name is trimmed of characters up to and including space; an empty result
                // shows the "enter recipe" message.
                if (!TextUtils.isEmpty(binding.etRecipeName.text.toString().trim { it <= ' ' })) {
                    // The button text decides the path: any text other than R.string.save, such as
                    // save_recipe in edit mode, sends an edit. The edit path checks neither for a
                    // duplicate name nor for ingredients.
                    if (!binding.buttonCreateRecipe.text.toString()
                                    .equals(getString(R.string.save), true)
                    ) {
                        callServiceEditRecipe()
                    } else {
                        // The add path needs the name not already used (see
                        // checkAlreadyRecipeAdded) and at least one ingredient entry.
                        if (checkAlreadyRecipeAdded(
                                        binding.etRecipeName.text.toString().trim { it <= ' ' })
                        ) {
                            if (mIngridientsDataRecips.size > 0) {
                                callServiceAddRecipe()
                            } else {
                                Utility.showTSnackBar(
                                        activity,
                                        getString(R.string.please_add_ingrdient)
                                )
                            }
                        } else {
                            Utility.showTSnackBar(
                                    activity,
                                    R.string.you_have_already_created_this_recipe
                            )
                        }
                    }
                } else {
                    Utility.showTSnackBar(activity, getString(R.string.please_enter_recipe))
                }
            }

        }
    }

    /**
     * Returns true when the name is free, and false when any recipe in the shared list has the
     * same trimmed name, ignoring case. A null list counts as free.
     */
    private fun checkAlreadyRecipeAdded(recipeName: String): Boolean {
        val recipesList: ArrayList<ReceipeResponse.Recipes>? =
                DataSharingSingleton.getDataSharingInstance().getRecipesList()
        if (recipesList != null) {
            for (i in 0 until recipesList.size) {
                if (recipesList[i].mName.trim { it <= ' ' }.equals(recipeName, true)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Shows progress and sends the trimmed name, the user's client id and the ingredient requests
     * under recipes' first id. AddRecipeEditCallback hides progress and reports the result.
     */
    private fun callServiceEditRecipe() {
        showProgressDialog(true)
        var requestBean = RequestBean()
        requestBean.name=binding.etRecipeName.text.toString().trim { it <= ' ' }
        requestBean.account=userModelResponse!!.client.id
        requestBean.ingredients=mIngridientsDataRecips
        val call =
                AppRetrofit.getInstance().apiServices.apiEditRecipe(
                        recipes!!.mRecipes[0].mId,
                        requestBean
                )
        call.enqueue(AddRecipeEditCallback(this))
    }

    /**
     * Same request body as the edit call but without a recipe id; AddRecipeAddCallback handles the
     * reply.
     */
    private fun callServiceAddRecipe() {
        showProgressDialog(true)
        var requestBean = RequestBean()
        requestBean.name=binding.etRecipeName.text.toString().trim { it <= ' ' }
        requestBean.account=userModelResponse!!.client.id
        requestBean.ingredients= mIngridientsDataRecips
        val call =
                AppRetrofit.getInstance().apiServices.apiAddRecipe(requestBean)
        call.enqueue(AddRecipeAddCallback(this))
    }
}
