/*
 * Builds the request body for logging one food item to a meal journal, wrapping a single
 * ingredient entry in a RequestBean whose account id comes from shared preferences.
 */
package com.quavaRia.quavaRia.network;

import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.util.ArrayList;

public class RequestGenerator {
    public static RequestBean AddFoodToJournal(String type,String consumedDate,String name,String mealId,int displayUnit,String id,String ingredientType,double serving,double servingSize){
        RequestBean bean = new RequestBean();
        bean.account = AppPreferences.getMIntance().getStringFromSharedPreferce("userId");
        bean.serving = "1";
        bean.type = type;
        bean.category = "new";
        bean.consumedDate = consumedDate;
        bean.name = name;
        bean.mealId = mealId;
        ArrayList<IngredeintsDataRequest> ingredient = new ArrayList<>();
        IngredeintsDataRequest data = new IngredeintsDataRequest();
        data.displayUnit = displayUnit;
        data.ingredientId = id;
        // A serving of 0 becomes 1, and a servingSize of 0 leaves that field unassigned; for
        // example, serving 2.5 with servingSize 100 gives serving 2.5 and servingSize "100.0".
        data.serving = serving==0?1:serving;
        if(servingSize!=0)
            data.servingSize = String.valueOf(servingSize);
        data.type = ingredientType;
        ingredient.add(data);
        bean.ingredients = ingredient;
        return bean;
    }
}
