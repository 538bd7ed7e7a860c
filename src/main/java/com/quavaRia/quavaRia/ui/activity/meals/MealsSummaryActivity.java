/*
 * Shows the meal summary layout through BaseActivity; initUi sets up no views or listeners.
 */
package com.quavaRia.quavaRia.ui.activity.meals;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

public class MealsSummaryActivity extends BaseActivity {
    @Override
    protected int getLayoutById() {
        return R.layout.activity_meal_summary;
    }

    @Override
    protected void initUi() {

    }
}
