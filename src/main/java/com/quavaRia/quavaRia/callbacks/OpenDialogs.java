/*
 * Host actions a meal list triggers: favouriting or unfavouriting a meal, opening food or recipe
 * dialogs, and ingredient search by position.
 */
package com.quavaRia.quavaRia.callbacks;

import com.quavaRia.quavaRia.pojo.ReceipeResponse;

public interface OpenDialogs {

    void callApiFavourite(String mealId, String trueOrFalse,String type);
    void callUnfavouriteApi(String mealId);
    void openDialogPizza(String id, String foodname, String type);
    void openReceipeDailog(String id, ReceipeResponse.Recipes pojo);
    void searchIngredients(int position, String searchText);
}
