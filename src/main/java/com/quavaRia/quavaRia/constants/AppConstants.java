/*
 * Gathers app-wide values: server base URLs read from system properties, URL paths, date patterns,
 * broadcast action names, key strings and English/French exercise labels. Alongside the finals sit
 * mutable static fields that act as shared state between screens. clearStatic resets only
 * tempMeal, tempMealEdit, holdPostion and EDIT_SCREEN_VIEW, and leaves FROM_PAGE, NOTE and the
 * rest as they were. The URL bases are fixed once, when the class is first initialised.
 */
package com.quavaRia.quavaRia.constants;

import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;

public class AppConstants {

    public static  String FROM_PAGE = "";
    public static  String FROM_PAGE_DATA = "";
    public static final String SUMMARY_START_DATE = "summary_start_date";
    public static final String FIREBASE_TOKEN = "firebase_token";
    public static String FROM_PAGE_CLICK = "";
    public static  String ACTION = "action";
    public static  String ID = "id";
    public static  String TYPE = "type";
    public static  String FROM_PAGE_DATE = "selected_date";
    public static  String NOTE = "";
    public static String holdPostion = "";
    public static FoodBasicModel tempMeal = null;
    public static boolean EDIT_SCREEN_VIEW = false;

    /**
     * Puts the four meal-editing fields back to their declared starting values; tempMealEdit is
     * declared further down, but as a static field it is still reachable here.
     */
    public static void clearStatic(){
        tempMeal = null;
        tempMealEdit =null;
        holdPostion = "";
        EDIT_SCREEN_VIEW = false;
    }
    /**
     * Two distinct row-kind codes, 1 for an item and 2 for a footer; neither is final, so giving
     * one the other's value would make the two kinds indistinguishable.
     */
    public static int TYPE_ITEM  = 1;
    public static int TYPE_FOOTER  = 2;
    public static MealsListResponse tempMealEdit = null;

    /**
     * Base URLs of the REST backend and of the clinic locator. The system properties
     * quavaria.api.url and quavaria.ws.url point them at another server, such as the stand-in the
     * tests and the start command run on this machine.
     */
    public static final String API_BASE_URL = System.getProperty("quavaria.api.url", "https://appapi.backend.example/api/");
    public static final String WS_BASE_URL = System.getProperty("quavaria.ws.url", "https://ws.backend.example/");
    /** Base of the shop's order URL (quavaria.shop.url) and of the profile pictures (quavaria.image.url). */
    public static final String SHOP_BASE_URL = System.getProperty("quavaria.shop.url", "https://appapi.shop.example/api/");
    public static final String IMAGE_BASE_URL = System.getProperty("quavaria.image.url", "https://appapi.vendor.example/api/");
    /** The coach sign-in service (its authorize and token endpoints); quavaria.signin.url points it elsewhere. */
    public static final String SIGN_IN_URL = System.getProperty("quavaria.signin.url", "https://login.microsoftonline.com/te/tenant.example/B2C_1_SignIn/oauth2/v2.0/");

    /**
     * Built from SHOP_BASE_URL during class initialisation, so it must stay declared after that
     * field. The base's trailing slash is what separates it from 1.0/ip/preorder/order/, so a
     * quavaria.shop.url value without one would run the two together. Setting the property after
     * the class has loaded changes neither value.
     */
    public static final String CREATE_ORDER = SHOP_BASE_URL + "1.0/ip/preorder/order/";
    public static final String WEBSITE_IDEAL_PROTEIN = "https://site.example/";
    public static final String DATE_FORMAT1 = "MM-dd-yyyy";

    /**
     * In Java date patterns the quoted 'Z' is printed as a literal letter, so formatting with this
     * pattern does not itself convert to UTC; the formatter's zone has to be UTC for the suffix to
     * be true.
     */
    public static final String STD_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static final String DATE_FORMAT2 = "yyyy-MM-dd";
    public static final String DATE_FORMAT3 = "dd MMMM, yyyy";
    /**
     * Unlike STD_DATE_FORMAT, the bare Z here is a numeric offset such as -0400, and there are no
     * milliseconds.
     */
    public static final String DATE_FORMAT4 = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String DATE_FORMAT5 = "MM-dd-yyyy HH:mm:ss";
    public static final String GRAPH_DATE_FORMAT = "MMM dd yyyy";


    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String ACTION_DATA_AVAILABLE ="ACTION_DATA_AVAILABLE";
    public static final String ACTION_DEVICE_CONNECTED ="ACTION_DEVICE_CONNECTED";
    public static final String ACTION_DEVICE_NOT_CONNECTED ="ACTION_DEVICE_NOT_CONNECTED";
    public static final String ACTION_GATT_CONNECTED ="ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED ="ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GATT_DISCONNECTED ="ACTION_GATT_DISCONNECTED";
    public static final String APP_LANGAUAGE ="Language";
    public static final String SIGNUPDATA ="signup_data";
    public static final String SESSION ="session";

    public static final String CLIENT_ID ="YOUR_CLIENT_ID";
    public static final String REDIRECT_URI ="com.example.coach-app://oauth/redirect";
    /**
     * TOKEN and COACH_LOGIN are relative paths without a leading slash; joined to a base that ends
     * in a slash, such as the default API_BASE_URL, TOKEN adds the segments 1.0 and token.
     */
    public static final String TOKEN ="1.0/token";
    public static final String COACH_LOGIN ="1.0/token/azurelogin";
    public static final String USER_DATA ="user_data";
    public static final String COACH_ID ="coach_id";
    public static final String IS_COACH ="is_coach";
    public static final String MODEL ="model";
    public static final String MODEL2 ="model2";
    public static final String COUNTRY_CODE ="country_code";
    public static final String USER_WEIGHT_IN_GM ="user_weight_in_gms";
    public static final String COACH_EMAIL ="coach_email";

    /**
     * Written in the DATE_FORMAT2 layout (yyyy-MM-dd), so it parses with that pattern.
     */
    public static final String DEFAULT_DOB ="1000-01-01";

    /**
     * Each exercise level comes as an English label and a French _FR twin; a label matched against
     * only one of the pair will not match the same level written in the other language.
     */
    public static final String LIGHT_EXERCISE ="Light exercise";
    public static final String LIGHT_EXERCISE_FR ="Exercice léger";
    public static final String MODERATE_EXERCISE ="Moderate exercise";
    public static final String MODERATE_EXERCISE_FR ="Exercice modéré";
    public static final String HEAVY_EXERCISE ="Heavy exercise";
    public static final String HEAVY_EXERCISE_FR ="Exercice lourd";
    public static final String VERY_HEAVY_EXERCISE ="Very heavy exercise";
    public static final String VERY_HEAVY_EXERCISE_FR ="Exercice très lourd";
    public static final String LITTLE_TO_NO_EXERCISE ="Little to no exercise";
    public static final String LITTLE_TO_NO_EXERCISE_FR ="Peu ou pas d'exercice";
}
