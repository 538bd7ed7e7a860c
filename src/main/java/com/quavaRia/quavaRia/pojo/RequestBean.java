/*
 * Catch-all request body shared by many API calls: each call fills only the fields it needs and
 * leaves the rest null. Gson's default settings leave null fields out of the JSON, so one class
 * yields a different body for each call. Fields typed Object accept either a number or text and
 * are serialized as whichever was assigned.
 */
package com.quavaRia.quavaRia.pojo;

import java.util.ArrayList;

public class RequestBean {


    
    public String cartId;
    
    public String content;
    
    public String timezone;
    public String phoneType;
    
    public Boolean welcomeEmail;
    
    public String deviceId;
    
    public String prospectEmail;
    
    public String email;
    
    public String prospectFirstName;
    
    public String prospectLastName;
    
    /**
     * Body measurements and composition values below are Object, so a caller may pass a number or
     * a formatted string.
     */
    public Object chest;
    
    public Object neck;
    
    public Object thigh;
    
    public Object arm;
    
    public Object height;
    
    public Object deviceType;
    
    public Object hip;
    
    public Object fatMassWeight;
    
    public Object visceralFatPercentage;
    
    public Object threadId;
    public String countryCode;
    
    public Object bodyFat;

    
    public Object active;
    
    public Object musclePercentage;
    
    public Object fatFreeMass;

    
    public String date;
    
    public Object waist;
    
    public Object thorax;

    
    public Object boneWeight;
    
    public Object weight;
    
    public String unit;

    
    public Object max;
    
    public String deviceName;
    
    public String measurementPreference;
    
    public String clientPhone;
    
    public String clientGender;
    
    public String clientBirthday;
    
    public Object clientHeight;
    /**
     * Nested client object, sent as a JSON object when set.
     */
    public UserModelResponse.Client client;

    
    public String mealId;
    
    public Integer phase;

    
    public Object basalMetabolicRate;
    
    public Object waterPercentage;

    
    public String foodId;
    
    public String category;
    
    public String foodName;
    
    /**
     * Quantity and serving take a number or text; servings below is always text.
     */
    public Object quantity;
    
    public Object serving;
    
    public String nixItemId;

    
    public String ingredientId;
    
    public Object account;
    
    public String servings;

    
    /**
     * Holds one list of SleepData per inner list, so the body carries an array of arrays.
     */
    @SuppressWarnings("rawtypes")
    public ArrayList<ArrayList<SleepData>> sleep;
    
    public String consumedDate;

    
    public String title;
    
    public String note;
    
    public String recordedAt;

    
    public String meetingId;
    
    public String referralSource;

    
    @SuppressWarnings("rawtypes")
    public ArrayList<StepsData> activity;

    
    @SuppressWarnings("rawtypes")
    public ArrayList<IngredeintsDataRequest> ingredients;

    
    public String favoriteId;

    
    public String startTime;

    
    public String endTime;


    
    public String options;

    
    public String startDate;

    
    public String endDate;

    
    @SuppressWarnings("rawtypes")
    public ArrayList<GoalRequest> goal;

    
    public String birthday;

    
    public String clientId;

    
    public String id;

    
    public String organizationId;

    
    public String gender;

    
    public String name;

   
    public String phone;
    public String lastName;
    public String firstName;

    public String address;
    public String type;

    
    public String password;

    public String shortcode;
    public String organizationShortcode;
    /**
     * Sent as a JSON array of strings, alongside the single-value shortcode fields above.
     */
    public String[] organizationShortcodes;
    public String accountType;
    public String pushToken;
    public String pushNotifications;
    
    public String displayUnit;
    public String accountId;

    public Object organization;

    
    /**
     * Sent as a JSON array; under default settings a null value leaves the key out.
     */
    public String[] attendees;

    /**
     * Device kind. Callers set either a number (2 scale, 3 phone) or the kind as text, so it is
     * an Object like deviceType and is sent as whichever was set.
     */
    public Object device;
    /**
     * Numeric meal type as text: "1" breakfast, "2" lunch, "3" dinner, "4" snack.
     */
    public String mealType;
    /**
     * Supplement entries, sent as an array of BeanAddSupplement objects when set.
     */
    public ArrayList<BeanAddSupplement> supplement;

}
