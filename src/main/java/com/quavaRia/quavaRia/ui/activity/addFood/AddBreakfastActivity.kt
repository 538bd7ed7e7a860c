/*
 * Runs the add-food screen for one meal and date. initUi reads the launching intent's extras, then
 * asks the shared AppViewModel for the tab list; each list it publishes rebuilds the ViewPager
 * with one AddIpFragment per entry. The custom top tabs pick what is shown: tab 0 is the pager,
 * tab 1 swaps OtherFoodFragment into a container, and tabs 2 and 3 open
 * ActivityFavouriteAndRecipe. Search text goes into companion-object keywords, and
 * setDataForFragment later passes searchKeyWord to the visible fragment's refreshListStylist. A
 * barcode scan, favourite calls through Retrofit and bottom-bar navigation back to MasterActivity
 * complete the screen.
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.tabs.TabLayout
import com.quavaRia.quavaRia.IdealAppController
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.callbacks.OpenDialogs
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.ActivityAddBreakfastBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.ReceipeResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.TabListModel
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.controlAPI.AppViewModel
import com.quavaRia.quavaRia.ui.fragments.addRecipe.RecipeBaseFragment
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddIpFragment
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.OtherFoodFragment
import com.quavaRia.quavaRia.utils.AppUtil
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.FragmentTransactions
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also serves as its own ViewPager page listener, registered in setTab, so page swipes go through
 * onPageSelected.
 */
class AddBreakfastActivity : BaseActivity(),
    OpenDialogs,
    ViewPager.OnPageChangeListener, Controller {


    /**
     * Set from the "date" extra; stays empty when the extra is absent, and it is handed to every
     * fragment refresh.
     */
    private var currentDate: String = ""
    /**
     * Empty until the view model delivers the tab list, then replaced with that list. Index n
     * matches pager page n because setupViewPager adds the fragments in list order. Code that
     * reads it before it loads throws, and the surrounding try blocks catch that.
     */
    private var itemList: ArrayList<TabListModel> = ArrayList()
    private lateinit var widget: MaterialCalendarView
    /**
     * Set only by editMealOpen; once true, visibleTab shows the edit button again whenever tab 0
     * or 1 is selected.
     */
    var isShowEDIT: Boolean = false
    var tabLayouts: TabLayout? = null
    /**
     * Request code for the camera and storage permission request in setClickListner.
     */
    private val PICK_FROM_CAMERA = 5896
    /**
     * Created once per activity and placed into flContainer by validatePage2; setDataForFragment
     * refreshes it while topSetlectedTab is 1.
     */
    var addFoodFragment: OtherFoodFragment = OtherFoodFragment()
    /**
     * Refreshed by setDataForFragment while topSetlectedTab is 2.
     */
    var addRecipeBaseFragment: RecipeBaseFragment = RecipeBaseFragment()
    private lateinit var adapter: CommonFragmentAdapter
    /**
     * Filled from the "title" extra and shown in the toolbar.
     */
    private var title = ""
    private lateinit var viewPager: ViewPager

    companion object {
        @JvmField
        var searchKeyWord: String = ""
        var favKeyword: String = ""
        var recipeKeyword: String = ""


        @JvmField
        var headerType: String? = null
        @JvmField
        var headerSubCat: String? = null
        /**
         * Read from preferences in initUi. While it is null, setupViewPager adds no pages and the
         * tab-0 refresh and the barcode lookup do nothing.
         */
        private var userPhase: String? = null
        /**
         * Read only when the "title" extra is present; a missing "FROM_PAGE" extra becomes the
         * text "null" through toString.
         */
        var from_page: String = ""
    }

    private lateinit var binding: ActivityAddBreakfastBinding
    /**
     * Index of the custom top tab recorded by visibleTab; setDataForFragment uses it to choose
     * which fragment to refresh.
     */
    var topSetlectedTab = 0
    lateinit var mViewModel: AppViewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun initUi() {
        // The binding has to be assigned first, because initClick and everything below reach views
        // through it.
        binding = viewBaseBinding as ActivityAddBreakfastBinding
        IdealAppController.pushEvent("clicked_on_add_food")
        initClick()
        try {
            // getStringExtra returns null for a missing key, and toString on that null gives the
            // text "null", not an empty string.
            if (intent != null && intent.extras != null && intent.hasExtra("title")) {
                title = (intent.getStringExtra("title")).toString()
                from_page = (intent.getStringExtra("FROM_PAGE") as String?).toString()
            }
            if (intent != null && intent.extras != null && intent.hasExtra("date")) {
                currentDate = (intent.getStringExtra("date")).toString()
            }
            if (intent != null && intent.extras != null && intent.hasExtra("#1")) {
                // The "#1" extra set to true shows the edit-meal button straight away; set to
                // false, the button is hidden.
                if (intent.getBooleanExtra("#1", false)) {
                    editMealOpen()
                } else {
                    binding.tvEdit.visibility = View.GONE
                }
            }
            // With a meal type, the header reads the "adding" string followed by the meal name
            // from AppUtil.getMealType; without one, the header is hidden.
            if (intent != null && intent.extras != null && intent.hasExtra("MEAL-TYPE")) {
                val mealType = (intent.getStringExtra("MEAL-TYPE")).toString()
                binding.txtTask.visibility = View.VISIBLE
                binding.txtTask.text =
                    getString(R.string.adding) + " " + AppUtil.getMealType(this, mealType)
            } else {
                binding.txtTask.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
        // Clears keywords left in the static fields by an earlier instance of this screen.
        searchKeyWord = ""
        favKeyword = ""
        recipeKeyword = ""

        binding.toolbarMain.titleTv.text = title
        widget = binding.calendarView
        // Must be assigned before setTab, which registers the page listener on it.
        viewPager = binding.pagerAddFood
        binding.toolbarMain.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()

            }
        })
        binding.toolbarMain.backTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()

            }
        })


        // Loaded before setTab so that setupViewPager and later refreshes can read the phase.
        userPhase = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
        tabLayouts = binding.tabLayout
        setTab()

        binding.editTextSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH

        // On the keyboard's search action, hides the keyboard and refreshes the current tab. The
        // refresh itself reads searchKeyWord, which the TextWatcher below keeps up to date. If no
        // tabs are loaded yet, itemList[0] throws and the catch absorbs it.
        binding.editTextSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, action: Int, p2: KeyEvent?): Boolean {

                if (action == EditorInfo.IME_ACTION_SEARCH) {

                    try {
                        if (activity != null) {
                            AppUtils.hideKeyBoard(activity)
                        }
                        setDataForFragment(currentDate, itemList[0].value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true

                }
                return false
            }

        })

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            @SuppressLint("FragmentLiveDataObserve")
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // searchKeyWord is overwritten on every edit, and pages 3 and 4 also get their own
            // keyword. For example, typing "egg" on page 3 sets both searchKeyWord and favKeyword
            // to "egg". Because clearSearch sets the text to empty, it also resets these keywords
            // through this callback.
            override fun afterTextChanged(s: Editable) {
                searchKeyWord = s.toString()
                if (topSetlectedTab == 1) {
                    searchKeyWord = s.toString()
                }
                if (viewPager.currentItem == 3) {
                    favKeyword = s.toString()
                } else if (viewPager.currentItem == 4) {
                    recipeKeyword = s.toString()
                } else
                    searchKeyWord = s.toString()

            }
        })
        // The camera and tab listeners are attached only after the pager and observer are in
        // place.
        setClickListner()
        customeTabClick()
    }

    private fun setTab() {
        // Registering the page listener before data arrives means page changes made while the
        // adapter is built also reach onPageSelected.
        viewPager.addOnPageChangeListener(this)
        getObserver()
    }


    private fun getObserver() {
        // Each emission that is not null is cast to a list of TabListModel. A new adapter is made
        // each time, so pages are rebuilt rather than added to the old ones. A payload of another
        // type throws a ClassCastException, which the catch absorbs.
        mViewModel = AppViewModel.getInstance(activity)!!

        mViewModel.mutableLiveData.observe(this, Observer<Any?> { data ->

            if (data != null) {
                try {
                    itemList = data as ArrayList<TabListModel>

                    tabLayouts = binding.tabLayout
                    adapter = CommonFragmentAdapter(supportFragmentManager)

                    if (itemList.size > 0) {
                        // The spinner shown below stays visible until a non-empty list arrives.
                        binding.progressBar.visibility = View.GONE
                    }
                    setupViewPager(viewPager, tabLayouts!!, itemList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        // Tabs are only requested when none are loaded yet
        if (itemList.size == 0) {
            mViewModel.hitAPI(116)
            binding.progressBar.visibility = View.VISIBLE
        }

    }

    /**
     * Tab 0 is selected when the screen opens. Each tab handler first clears the search box, so
     * the refresh that follows runs with an empty keyword.
     */
    private fun customeTabClick() {
        visibleTab(0)
        binding.tabCustom.tab0.setOnClickListener(View.OnClickListener {
            clearSearch()

            visibleTab(0)


            setDataForFragment(currentDate, searchKeyWord)
        })

        // Tab 1 swaps OtherFoodFragment into the container before asking for a refresh; the
        // refresh itself is delayed 100 ms inside setDataForFragment.
        binding.tabCustom.tab1.setOnClickListener(View.OnClickListener {
            clearSearch()
            visibleTab(1)


            validatePage2(addFoodFragment)
            setDataForFragment(currentDate, "")
        })

        // Tabs 2 and 3 both open the same favourites and recipe screen and do not change
        // topSetlectedTab, so on return onResume still refreshes the tab that was selected before.
        binding.tabCustom.tab2.setOnClickListener { v ->

            clearSearch()
            val intent = Intent(activity, ActivityFavouriteAndRecipe::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }

        binding.tabCustom.tab3.setOnClickListener { v ->
            clearSearch()
            val intent = Intent(activity, ActivityFavouriteAndRecipe::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }


    }

    private fun clearSearch() {
        // Setting empty text fires the TextWatcher, which resets the keyword for the current page.
        binding.editTextSearch.setText("")
        binding.editTextSearch.clearFocus()
    }

    private fun setClickListner() {
        // If either CAMERA or WRITE_EXTERNAL_STORAGE is not granted, this click only requests both
        // permissions and does not start the scanner. Once both are granted, it starts
        // BarCodeScanningActivity with request code 221, whose result onActivityResult handles.
        binding.ivOpenCam.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (activity != null) {
                    if (ActivityCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), PICK_FROM_CAMERA
                        )
                    } else {
                        val intent = Intent(activity, BarCodeScanningActivity::class.java)
                        intent.putExtra("AutoFocus", true)
                        intent.putExtra("UseFlash", false)
                        startActivityForResult(intent, 221)
                    }
                }
            }

        })

    }

    /**
     * Both branches add the same thing, one AddIpFragment per entry titled with its value; when
     * userPhase is null, no pages are added. The adapter is attached and the tab strip is linked
     * only after it is filled.
     */
    private fun setupViewPager(
        viewPager: ViewPager,
        tabLayouts: TabLayout,
        typeConfige: java.util.ArrayList<TabListModel>?
    ) {
        if (userPhase != null) {
            when {
                userPhase.equals("1", true) || userPhase.equals(
                    "2",
                    true
                ) || userPhase.equals("3", true) ->
                    for (i in typeConfige!!.indices)
                        adapter.addFragment(AddIpFragment(), typeConfige[i].value)


                else ->
                    for (i in typeConfige!!.indices)
                        adapter.addFragment(AddIpFragment(), typeConfige[i].value)

            }
        }
        tabLayouts.tabMode = TabLayout.MODE_SCROLLABLE
        viewPager.adapter = adapter
        tabLayouts.setupWithViewPager(viewPager)
        // A pending "#SUPLLEMENT" navigation jumps to the last page; with 5 entries, that is page
        // 4. The flag is cleared first, so the jump happens once.
        if (AppConstants.FROM_PAGE_CLICK != null && AppConstants.FROM_PAGE_CLICK == "#SUPLLEMENT") {
            AppConstants.FROM_PAGE_CLICK = ""
            viewPager.currentItem = typeConfige!!.size - 1
        }
        try {
            if (!CollectionUtils.isEmpty(typeConfige) && typeConfige!!.size > 0) {
                if (typeConfige[0].value != null) {
                    // Handler() binds to the current thread's looper; the first page refresh runs
                    // 20 ms later, and setDataForFragment then adds its own 100 ms delay.
                    val handler = Handler()
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            setDataForFragment(currentDate, typeConfige[0].value)
                        }
                    }, 20)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 221 is the barcode scanner. Its "meal_id" result, if present, is looked up on
        // the current page, while a 1123 result is only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == 221) {
            if (data != null) {
                val barcode_id: String? = data.getStringExtra("meal_id")
                if (barcode_id != null)
                    getMealDetail(barcode_id)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1123) {
            Log.d("===>requestCode: ", requestCode.toString())
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed already finishes the activity by default; finish is then called as
        // well.
        super.onBackPressed()
        finish()
    }

    override fun onPause() {
        super.onPause()
        // The exit slide runs only when the activity is actually closing, not when it is merely
        // covered by another screen.
        if (isFinishing())
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * After 500 ms, asks the current pager page to fetch the scanned item with lookup type "upc".
     * Only phases "1" to "3", compared case-insensitively, trigger the call; other phases only
     * cast the page. Each page is an AddIpFragment, because setupViewPager adds only that type.
     */
    private fun getMealDetail(id: String) {
        android.os.Handler().postDelayed(object : Runnable {
            override fun run() {
                if (userPhase != null) {
                    when {
                    userPhase.equals("1", true) || userPhase.equals(
                                "2",
                                true
                            ) || userPhase.equals("3", true) ->
                            (adapter.getItem(viewPager.currentItem) as AddIpFragment).callApiGetMeal(
                                id,
                                "",
                                "upc"
                            )
                        else ->

                            adapter.getItem(viewPager.currentItem) as AddIpFragment
                    }
                }
            }
        }, 500)
    }

    //refresh list
    private fun setDataForFragment(currentDate: String, serachKey: String?) {
        // After 100 ms, refreshes whichever fragment topSetlectedTab selects: 2 is the recipe
        // fragment, 1 is OtherFoodFragment, and 0 is the current pager page when userPhase is set;
        // tab 3 refreshes nothing. Every branch passes searchKeyWord, not the serachKey argument.
        // Any exception in the runnable is swallowed without logging.
        android.os.Handler().postDelayed(object : Runnable {
            override fun run() {
                try {
                    if (topSetlectedTab == 2) {
                        addRecipeBaseFragment.refreshListStylist(
                            activity,
                            currentDate,
                            from_page, searchKeyWord
                        )

                    } else if (topSetlectedTab == 1) {

                        headerType = "nutritionx"
                        addFoodFragment.refreshListStylist(
                            activity,
                            currentDate,
                            from_page, searchKeyWord
                        )

                    } else if (userPhase != null && topSetlectedTab == 0) {

                        // Uses the page index to find the list entry, which matches because pages
                        // were added in list order.
                        headerSubCat = itemList[viewPager.currentItem].id

                        when {
                        userPhase.equals("1", true) || userPhase.equals(
                                    "2",
                                    true
                                ) || userPhase.equals("3", true) -> {
                                // Writing the keyword back into the box fires the TextWatcher
                                // again with the same text; the cursor is then moved to the end
                                // below.
                                binding.editTextSearch.setText(searchKeyWord)
                                (adapter.getItem(viewPager.currentItem) as AddIpFragment).refreshListStylist(
                                    activity,
                                    currentDate,
                                    from_page, searchKeyWord
                                )

                            }


                            else -> {
                                binding.editTextSearch.setText(searchKeyWord)
                                (adapter.getItem(viewPager.currentItem) as AddIpFragment).refreshListStylist(
                                    activity,
                                    currentDate,
                                    from_page, searchKeyWord
                                )
                            }

                        }
                        binding.editTextSearch.setSelection(binding.editTextSearch.text.length)

                    }
                } catch (e: Exception) {

                }
            }
        }, 100)

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun searchIngredients(position: Int, common: String) {

    }

    /**
     * Each page change clears the search, so the new page refreshes with an empty keyword. The
     * camera button is hidden only on page 4, the fifth tab; an out-of-range index is caught.
     */
    override fun onPageSelected(position: Int) {
        try {
            clearSearch()
            setDataForFragment(currentDate, itemList[position].value)
            if (position == 4) {
                binding.ivOpenCam.visibility = View.GONE
            } else {
                binding.ivOpenCam.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Resets every indicator, text colour and page container, then highlights tab i and stores i
     * in topSetlectedTab for setDataForFragment. Tab 3 has no indicator and only hides the tab
     * strip.
     */
    private fun visibleTab(i: Int) {

        binding.tabCustom.iv0.visibility = View.GONE
        binding.tabCustom.iv1.visibility = View.GONE
        binding.tabCustom.iv2.visibility = View.GONE
        binding.tabCustom.tv0.setTextColor(resources.getColor(R.color.non_selected_tab))
        binding.tabCustom.tv1.setTextColor(resources.getColor(R.color.non_selected_tab))
        binding.tabCustom.tv2.setTextColor(resources.getColor(R.color.non_selected_tab))
        binding.llPage1.visibility = View.GONE
        binding.llPage2.visibility = View.GONE
        binding.ivOpenCam.visibility = View.VISIBLE
        // When entered from "#FULL_MEAL" or "#ADD_RECIPE", the favourite and recipe tabs and the
        // edit button are removed, and tab 0 takes the freed width through weight 1.
        if (AppConstants.FROM_PAGE != null && AppConstants.FROM_PAGE == "#FULL_MEAL" || AppConstants.FROM_PAGE == "#ADD_RECIPE") {
            binding.tabCustom.tab2.visibility = View.GONE
            binding.tabCustom.tab21.visibility = View.GONE
            binding.tabCustom.tab3.visibility = View.GONE
            binding.tabCustom.tab31.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f
            )
            binding.tabCustom.tab0.layoutParams = param
        }

        if (i == 0) {
            headerType = "ip"
            binding.tabCustom.iv0.visibility = View.VISIBLE
            binding.tabCustom.tv0.setTextColor(resources.getColor(R.color.white))
            binding.llPage1.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            if (isShowEDIT) {
                editMealOpen()
            } else {
                binding.tvEdit.visibility = View.GONE
            }
        } else if (i == 1) {
            binding.tabCustom.iv1.visibility = View.VISIBLE
            binding.tabCustom.tv1.setTextColor(resources.getColor(R.color.white))
            binding.llPage2.visibility = View.VISIBLE
            if (isShowEDIT) {
                editMealOpen()
            } else {
                binding.tvEdit.visibility = View.GONE
            }
        } else if (i == 2) {

            binding.tabCustom.iv2.visibility = View.VISIBLE
            binding.tabCustom.tv2.setTextColor(resources.getColor(R.color.white))
            binding.llPage2.visibility = View.VISIBLE
            binding.ivOpenCam.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
            // Tab 2 shows the recipe fragment in the shared container, which is the same container
            // tab 1 uses.
            validatePage2(addRecipeBaseFragment)


        } else if (i == 3) {
            binding.tabLayout.visibility = View.GONE
            binding.llPage1.visibility = View.VISIBLE
        }

        topSetlectedTab = i
    }

    /**
     * Puts the given fragment into flContainer under the tag "PERSONAL"; a later call replaces the
     * earlier fragment.
     */
    private fun validatePage2(childFragment: Fragment) {
        FragmentTransactions.replaceFragmnet(
            this, childFragment, "PERSONAL", R.id.flContainer, true
        )
    }

    /**
     * The arguments are not used; it only asks the view model to run its request 119.
     */
    override fun openDialogPizza(id: String, name: String, type: String) {
        mViewModel.hitAPI(119)
    }

    /**
     * Sends the food, its name, the nixItemId and the stored user id as a favourite. A 401
     * response opens the logout dialog and other responses are ignored. A failure shows the
     * no-internet dialog only for NoConnectivityException.
     */
    override fun callApiFavourite(id: String, foodName: String, nixItemId: String) {
        val favouriteBean = RequestBean()
        favouriteBean.account = AppPreferences.mIntance.getStringFromSharedPreferce("userId")
        favouriteBean.foodId = id
        favouriteBean.foodName = foodName
        favouriteBean.nixItemId = nixItemId

        val call =
            AppRetrofit.getInstance().apiServices.apiaddFavorite(favouriteBean)
        call.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                dismissDialog()
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null) AppUtils.showNoInternetConnectionDialog(activity)
                }
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                dismissDialog()
                if (response.code() == 401) {
                    if (activity != null) AppUtils.showLogoutDialog(activity)
                }


            }

        })
    }

    /**
     * Removes a favourite using a form-encoded request with the food id and the user id. Any
     * failure first shows its message in a snackbar, and a 401 response opens the logout dialog.
     */
    override fun callUnfavouriteApi(id: String) {

        val call =
            AppRetrofit.getInstance().apiServices.apiDeleteFavourite("application/x-www-form-urlencoded", id,
                AppPreferences.mIntance.getStringFromSharedPreferce("userId")
            )
        call.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                dismissDialog()
                if (activity != null) {
                    AppUtils.showTSnackBar(activity, t.localizedMessage)
                }
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null) AppUtils.showNoInternetConnectionDialog(activity)
                }
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                dismissDialog()
                if (response.code() == 401) {
                    if (activity != null) AppUtils.showLogoutDialog(activity)
                }


            }

        })
    }

    /**
     * Only the "#1" result reacts, by showing the edit-meal button.
     */
    override fun callback(result: String) {
        if (result == "#1") {
            editMealOpen()
        }
    }


    private fun editMealOpen() {
        isShowEDIT = true
        // The slide-up runs only when the button is not yet visible, so repeated calls do not
        // replay it; the click listener is still replaced each time.
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        if (binding.tvEdit.visibility != View.VISIBLE) {
            binding.tvEdit.visibility = View.VISIBLE
            binding.tvEdit.startAnimation(slideUp)
        }
        binding.tvEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Forwards this activity's launch extras, with MEAL-TYPE included, to the journal
                // edit screen; when there are no extras, it starts that screen without any.
                val intent = Intent(this@AddBreakfastActivity, JunralViewEditActivity::class.java)
                var pp = getIntent()
                var bundle = pp.extras
                if (pp.getStringExtra("MEAL-TYPE") != null && bundle != null) {
                    bundle.putString("MEAL-TYPE", pp.getStringExtra("MEAL-TYPE"))
                }
                if (bundle != null) intent.putExtras(bundle)
                startActivity(intent)
                overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
            }
        })
    }

    fun initClick() {
        // The activity itself handles the bottom-bar clicks through onClick below.
        binding.bottomBarLayout.llHomeView.setOnClickListener(this)
        binding.bottomBarLayout.llProgressView.setOnClickListener(this)
        binding.bottomBarLayout.llJournalView.setOnClickListener(this)
        binding.bottomBarLayout.llClinicView.setOnClickListener(this)
        binding.bottomBarLayout.llAddView.setOnClickListener(this)
    }

    /**
     * Each bottom item stores a "#n" code in AppConstants.FROM_PAGE_CLICK and reopens
     * MasterActivity with CLEAR_TOP. Any other view id still reopens MasterActivity and leaves the
     * previous code in place.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_home_view -> AppConstants.FROM_PAGE_CLICK = "#0"
            R.id.ll_progress_view -> AppConstants.FROM_PAGE_CLICK = "#1"
            R.id.ll_journal_view -> AppConstants.FROM_PAGE_CLICK = "#3"
            R.id.ll_clinic_view -> AppConstants.FROM_PAGE_CLICK = "#4"
            R.id.llAddView -> AppConstants.FROM_PAGE_CLICK = "#2"
        }
        val intent = Intent(activity, MasterActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
    }

    /**
     * Counts resumes. The first resume belongs to the initial launch, which setupViewPager already
     * refreshes, so only later resumes on tab 0 refresh the list, for example after returning from
     * the favourites screen.
     */
    var count = 0
    override fun onResume() {
        super.onResume()
        count++
        if (topSetlectedTab == 0 && count > 1) {
            setDataForFragment(currentDate, searchKeyWord)
        }
    }

    override fun openReceipeDailog(mName: String, mIngredients: ReceipeResponse.Recipes) {
    }

    /**
     * Layout resource for this screen; initUi casts viewBaseBinding to its binding class.
     */
    override fun getLayoutById(): Int {
        return R.layout.activity_add_breakfast
    }
}
