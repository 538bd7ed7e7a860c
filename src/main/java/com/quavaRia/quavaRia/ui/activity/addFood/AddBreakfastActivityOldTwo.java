/*
 * Builds a food-adding screen: initUi reads the title, calling page and date from the intent,
 * clears the shared static keywords, fills six category names and binds a pager of AddFoodFragment
 * pages to a scrollable TabLayout. Searches, page changes and the first load all go through
 * setDataForFragment, which after a 100 ms delay pushes the date, category name, title and search
 * keyword into the fragment on the visible page. It does so only while custom tab 0 is selected
 * and a user phase is stored. Custom tabs 1 and 2 swap in the second container and put a new
 * fragment in it, and tab 3 opens favourites in another activity. A barcode scan result with
 * request 221 sends its meal id to the visible page's fragment.
 */
package com.quavaRia.quavaRia.ui.activity.addFood;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter;
import com.quavaRia.quavaRia.databinding.ActivityAddBreakfastBinding;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.fragments.addRecipe.RecipeBaseFragment;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddFoodFragment;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.FragmentTransactions;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

/**
 * Food-adding screen with a top row of custom tabs and, under the first tab, a six-page pager
 * whose pages all show AddFoodFragment lists for the date and title passed in by the caller.
 */
public class AddBreakfastActivityOldTwo extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Public static, so its value outlives this activity; initUi clears it, and the search box
     * sets it only while pager page 4 is shown.
     */
    public static String recipeKeyword = "";
    private String currentDate = "";
    private ActivityAddBreakfastBinding binding;
    private MaterialCalendarView widget;
    private ViewPager viewPager;
    private CommonFragmentAdapter adapter;
    /**
     * Six category titles in pager order, so index i is the category of page i; setupViewPager
     * reads indices 0 to 5, so fewer entries would throw.
     */
    private ArrayList<String> itemList = new ArrayList();
    private String title = "";
    /**
     * Request code for the combined camera and storage permission prompt.
     */
    private int PICK_FROM_CAMERA = 5896;
    public static String searchKeyWord = "";
    public static String favKeyword = "";
    /**
     * Read from preferences in initUi; while it is null, setupViewPager adds no pages, and both
     * the delayed refresh and the scanned-meal lookup do nothing.
     */
    private static String userPhase;
    String from_page = "";

    /**
     * Set to the visible pager page each time a refresh reaches a fragment.
     */
    public static int childTabPos;
    /**
     * Last custom tab passed to visibleTab, 0 to 3; refreshes run only when it is 0.
     */
    int topSetlectedTab = 0;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_add_breakfast;
    }

    @Override
    protected void initUi() {
        binding = (ActivityAddBreakfastBinding) viewBaseBinding;
        IdealAppController.pushEvent("clicked_on_add_food");
        // FROM_PAGE is read only when a title extra exists; an absent extra leaves null, which
        // setupViewPager checks before comparing.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            from_page = getIntent().getStringExtra("FROM_PAGE");
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("date")) {
            currentDate = getIntent().getStringExtra("date");
        }
        // Cleared on entry because setDataForFragment writes searchKeyWord back into the search
        // box, so a stale keyword would prefill it.
        searchKeyWord = "";
        favKeyword = "";
        recipeKeyword = "";

        binding.toolbarMain.titleTv.setText(title);
        widget = binding.calendarView;
        viewPager = binding.pagerAddFood;

        binding.toolbarMain.ivClose.setOnClickListener(v -> {
            finish();
        });

        binding.toolbarMain.backTv.setOnClickListener(v -> {
            finish();
        });

        userPhase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        itemList.add(getString(R.string.all));
        itemList.add(getString(R.string.ip));
        itemList.add(getString(R.string.suplements));
        itemList.add(getString(R.string.vegetable));
        itemList.add(getString(R.string.meat));
        itemList.add(getString(R.string.seafood));

        TabLayout tabLayout = binding.tabLayout;
        adapter = new CommonFragmentAdapter(getSupportFragmentManager());

        // Registered before setupViewPager, so the jump to page 2 made there also reaches
        // onPageSelected and refreshes that page.
        viewPager.addOnPageChangeListener(this);
        setupViewPager(viewPager, tabLayout, itemList);
        binding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.editTextSearch.setOnEditorActionListener((textView, id, keyEvent) -> {
            boolean handled = false;
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                // The category of the visible page is the tab key; for example a search on page 2
                // passes itemList.get(2) together with the typed keyword.
                setDataForFragment(currentDate, itemList.get(viewPager.getCurrentItem()));
                handled = true;
            }
            return handled;
        });
        binding.editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Every page updates searchKeyWord; page 3 also updates favKeyword and page 4
                // recipeKeyword.
                searchKeyWord = String.valueOf(arg0);
                if (viewPager.getCurrentItem() == 3) {
                    favKeyword = String.valueOf(arg0);
                } else if (viewPager.getCurrentItem() == 4) {
                    recipeKeyword = String.valueOf(arg0);
                }
            }
        });

        setClickListner();
        customeTabClick();
    }

    private void customeTabClick() {

        // Starts on tab 0 so topSetlectedTab is 0 and refreshes are allowed.
        visibleTab(0);

        binding.tabCustom.tab0.setOnClickListener(v -> {
            visibleTab(0);
        });
        // Each tap replaces the second container's content with a freshly created AddFoodFragment.
        binding.tabCustom.tab1.setOnClickListener(v -> {
            visibleTab(1);
            AddFoodFragment addIpFragment = new AddFoodFragment();
            validatePage2(addIpFragment);

        });
        binding.tabCustom.tab2.setOnClickListener(v -> {
            visibleTab(2);

        });
        binding.tabCustom.tab3.setOnClickListener(v -> {
            visibleTab(3);
        });


    }

    private void setClickListner() {

        // The scanner opens only when both permissions are already granted; otherwise this tap
        // asks for both instead.
        binding.ivOpenCam.setOnClickListener(v -> {
            if (getActivity() != null) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getActivity(), BarCodeScanningActivity.class);
                    intent.putExtra("AutoFocus", true);
                    intent.putExtra("UseFlash", false);
                    // 221 is the request code onActivityResult matches to read the scanned meal
                    // id.
                    startActivityForResult(intent, 221);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PICK_FROM_CAMERA);
                }
            }
        });

    }

    private void setupViewPager(ViewPager viewPager, TabLayout tabLayout, ArrayList<String> tabNames) {
        if (userPhase != null) {
            if (!userPhase.equalsIgnoreCase("1") && !userPhase.equalsIgnoreCase("2")
                    && !userPhase.equalsIgnoreCase("3")) {
                // One AddFoodFragment per category; the bound of 6 matches the six entries in
                // itemList.
                for (int i = 0; i < 6; i++) {
                    adapter.addFragment(new AddFoodFragment(), tabNames.get(i));
                }
            } else {
                for (int i = 0; i < 6; i++) {
                    adapter.addFragment(new AddFoodFragment(), tabNames.get(i));
                }
            }
        }

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // A caller tagged "#SUPLLEMENT" lands on page 2, the supplements category.
        if (from_page != null && from_page.equals("#SUPLLEMENT")) {
            viewPager.setCurrentItem(2);
        }
        Handler handler = new Handler();
        // Posted to the main looper, so it runs after initUi returns; setDataForFragment adds its
        // own 100 ms, so the first load comes about 120 ms later.
        handler.postDelayed(() -> setDataForFragment(currentDate, tabNames.get(viewPager.getCurrentItem())), 20L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 221 that carries data is used; the meal_id extra
        // may still be null.
        if (resultCode == RESULT_OK) {
            if (requestCode == 221) {
                if (data != null) {
                    getMealDetail(data.getStringExtra("meal_id"));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The slide animation is applied only when the activity is finishing, not when it is merely
     * paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * After 500 ms, asks the visible page's fragment to fetch the scanned meal by id, passing an
     * empty second argument and "upc"; the cast holds because every page added is an
     * AddFoodFragment.
     */
    private void getMealDetail(String meal_id) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (userPhase != null) {
                if (!userPhase.equalsIgnoreCase("1") && !userPhase.equalsIgnoreCase("2")
                        && !userPhase.equalsIgnoreCase("3")) {
                    ((AddFoodFragment) adapter.getItem(viewPager.getCurrentItem())).callApiGetMeal(meal_id, "", "upc");
                } else {
                    ((AddFoodFragment) adapter.getItem(viewPager.getCurrentItem())).callApiGetMeal(meal_id, "", "upc");
                }
            }
        }, 500);
    }

    /**
     * Delays 100 ms, then refreshes only the visible page, and only when custom tab 0 is selected
     * and userPhase is set; any other state drops the request.
     */
    private void setDataForFragment(String currentDate, String tabKey) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (topSetlectedTab != 1) {
                if (userPhase != null) {
                    if (topSetlectedTab == 0) {
                        if (!userPhase.equalsIgnoreCase("1") && !userPhase.equalsIgnoreCase("2")
                                && !userPhase.equalsIgnoreCase("3")) {

                            // setText fires afterTextChanged, which stores the same text in
                            // searchKeyWord again and, on page 3 or 4, also copies it into
                            // favKeyword or recipeKeyword.
                            binding.editTextSearch.setText(searchKeyWord);
                            childTabPos = viewPager.getCurrentItem();
                            ((AddFoodFragment) adapter.getItem(viewPager.getCurrentItem())).refreshListStylist(
                                    currentDate, tabKey, title, searchKeyWord);
                        } else {
                            binding.editTextSearch.setText(searchKeyWord);
                            childTabPos = viewPager.getCurrentItem();
                            ((AddFoodFragment) adapter.getItem(viewPager.getCurrentItem())).refreshListStylist(
                                    currentDate, tabKey, title, searchKeyWord);
                        }
                        // Moves the cursor to the end of the text just written back.
                        binding.editTextSearch.setSelection(binding.editTextSearch.getText().length());
                    }
                }
            }
        }, 100);
    }

    @Override
    public void onPageSelected(int i) {
        // Each page change refreshes the newly selected page with its own category, e.g. moving to
        // page 5 passes itemList.get(5).
        setDataForFragment(currentDate, itemList.get(i));

        // The scan button is hidden on pager page 4 and shown on every other page.
        if (i == 4) {
            binding.ivOpenCam.setVisibility(View.GONE);
        } else {
            binding.ivOpenCam.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Resets all three indicators, label colours and both containers, shows the scan button, then
     * highlights only the chosen tab; tab 3 highlights no indicator.
     */
    private void visibleTab(int tab) {
        binding.tabCustom.iv0.setVisibility(View.GONE);
        binding.tabCustom.iv1.setVisibility(View.GONE);
        binding.tabCustom.iv2.setVisibility(View.GONE);
        binding.tabCustom.tv0.setTextColor(getResources().getColor(R.color.non_selected_tab));
        binding.tabCustom.tv1.setTextColor(getResources().getColor(R.color.non_selected_tab));
        binding.tabCustom.tv2.setTextColor(getResources().getColor(R.color.non_selected_tab));
        binding.llPage1.setVisibility(View.GONE);
        binding.llPage2.setVisibility(View.GONE);
        binding.ivOpenCam.setVisibility(View.VISIBLE);

        if (tab == 0) {
            binding.tabCustom.iv0.setVisibility(View.VISIBLE);
            binding.tabCustom.tv0.setTextColor(getResources().getColor(R.color.white));
            binding.llPage1.setVisibility(View.VISIBLE);
            // Restores the category tabs that tab 3 hides; tabs 1 and 2 leave their visibility as
            // it was.
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else if (tab == 1) {
            binding.tabCustom.iv1.setVisibility(View.VISIBLE);
            binding.tabCustom.tv1.setTextColor(getResources().getColor(R.color.white));
            binding.llPage2.setVisibility(View.VISIBLE);
        } else if (tab == 2) {
            binding.tabCustom.iv2.setVisibility(View.VISIBLE);
            binding.tabCustom.tv2.setTextColor(getResources().getColor(R.color.white));
            binding.llPage2.setVisibility(View.VISIBLE);
            // Recipes give no scan button, and each tap puts a fresh RecipeBaseFragment in the
            // second container.
            binding.ivOpenCam.setVisibility(View.GONE);

            RecipeBaseFragment recipeBaseFragment = new RecipeBaseFragment();
            validatePage2(recipeBaseFragment);

        } else if (tab == 3) {
            // Favourites open in a separate screen; keep the first page shown underneath
            binding.tabLayout.setVisibility(View.GONE);
            binding.llPage1.setVisibility(View.VISIBLE);
            Intent intent = new Intent(getActivity(), ActivityFavouriteAndRecipe.class);
            // Opened with request code 5602.
            getActivity().startActivityForResult(intent, 5602);
            getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        // Stored last; after tab 3 it holds 3, so refreshes stay blocked until tab 0 is tapped
        // again.
        topSetlectedTab = tab;
    }

    private void validatePage2(Fragment fragment) {
        // Puts the given fragment into flContainer under the tag "PERSONAL", which is shared by
        // the tab 1 and tab 2 content.
        FragmentTransactions.replaceFragmnet(this, fragment, "PERSONAL", R.id.flContainer, true);
    }

}
