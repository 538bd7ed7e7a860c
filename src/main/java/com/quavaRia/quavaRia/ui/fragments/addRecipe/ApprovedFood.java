/*
 * Shows a name-sorted list of approved foods, or an empty-state layout when none arrive, using
 * data from a view model obtained for the host activity. initUi binds the layout, loads stored
 * user data, requests the full list and then starts observing, so each later result redraws the
 * screen. searchList re-requests with or without a name filter. The host activity must be a
 * SelectIngredientsActivity, because the observer casts it for the adapter.
 */
package com.quavaRia.quavaRia.ui.fragments.addRecipe;

import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ApprovedFoodAdapter;
import com.quavaRia.quavaRia.databinding.FragmentAddFoodBinding;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.SelectIngredientsActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.ApprovedFoodViewModel;

import java.util.Collections;

public class ApprovedFood extends BaseFragment {


	private ApprovedFoodViewModel mViewModel;
	private UserModelResponse userModelResponse;
	private FragmentAddFoodBinding binding;

	@Override
	protected int getLayoutById() {
		return R.layout.fragment_add_food;
	}

	@Override
	protected void initUi() {
		binding=(FragmentAddFoodBinding)viewDataBinding;
		mViewModel = ApprovedFoodViewModel.getInstance(getActivity());
		userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),UserModelResponse.class);
		mViewModel.hitApi(100, null);
		getObserver();
	}

	@Override
	public void onClick(View v) {
	}

	private void getObserver() {
		mViewModel.getApprovedFood().observe(this, model -> {
			// A null model and an empty list both show the empty layout.
			if(model!=null && model.approvedFoods.size()!=0) {
				binding.llEmptyLayout.setVisibility(View.GONE);
				binding.recyclerAddFood.setVisibility(View.VISIBLE);
				// Sorts in place with both names uppercased, so "apple" comes before "Banana".
				Collections.sort(model.approvedFoods, (detail, detail1) -> detail.name.toUpperCase().compareTo(detail1.name.toUpperCase()));
				binding.recyclerAddFood.setAdapter(new ApprovedFoodAdapter(mContext, model.approvedFoods, (SelectIngredientsActivity) getActivity()));
			}else{
				binding.llEmptyLayout.setVisibility(View.VISIBLE);
				binding.recyclerAddFood.setVisibility(View.GONE);
			}
		});
	}

	// 101 searches by name, 100 loads the full list
	public void searchList(String food_name) {
		// Calls made before initUi has run do nothing, because the view model is still null.
		if (mViewModel!=null)
				if (!food_name.isEmpty()) {
					mViewModel.hitApi(101, food_name);
				} else {
					mViewModel.hitApi(100, null);
				}
	}
}
