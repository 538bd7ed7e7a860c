/*
 * Holds the shared service proxy and the integer flags callers pass to ApiCallBack, so a listener
 * can tell which request a response belongs to.
 */
package com.quavaRia.quavaRia.network;

public interface ApiConstant {
    /**
     * Built once, when the interface is first used, from a fresh Retrofit made by
     * AppRetrofit.getClient rather than from the AppRetrofit singleton.
     */
    ApiServices API_INTERFACE = AppRetrofit.getClient().create(ApiServices.class);
    int GET_SINGLE_MEAL = 100;
    int SEARCH_APPROVED_FOOD    =  101;
    int DELETE_MEAL    =  101;
    int GET_SINGLE_MEAL_EDIT    =  102;
    int GET_APPROVED_FOOD = 100;
    int ADD_MOOD = 102;
    int UPDATE_MOOD = 103;
    int GET_ALL_MOOD = 104;
    int COMBINED_FOOD = 110;
    int BOOK_SLOT = 112;
    int ADD_FOOD = 113;
    int ADD_AFTER_FOOD = 114;
    int ADD_FAV_FOOD = 115;
    int FAVOURITE_FOOD = 111;
    int BREAKFAST_TAB =116;
    int GOAL_PROGRESS = 117;
    int GOAL_REQUIREMENTS = 118;
    int INGREDIENTS_DETAIL = 119;
    int GET_MEAL_ID = 120;
    int SUBMIT_MEAL = 121;
    int CREATE_NEW_MEAL = 122;
    int GET_CALORIES = 123;
    int GOAL_REQUIREMENTS_MEAL_TYPE = 124;

}
