/*
 * Holds the parsed account summary as nested read-only objects that Gson fills from JSON by the
 * keys in the SerializedName annotations. The root wraps one Data object. Data groups the user's
 * name and preferences, the latest mood, measurement progress, hydration progress, and the
 * notification list with its badge count. Measurement nests an InchesLoss, and each Notification
 * nests a Template that holds its display text. No type here has setters, so callers only read
 * values after parsing, and any key missing from the JSON leaves its field at the Java default
 * (null, 0 or false).
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the account summary (3.0/accounts/summary). The notification endpoint
 * (3.0/notification) returns the inner Data object on its own.
 */
public class AccountSummeryModel {

    /**
     * Stays null when the response has no "data" key, so a chained call such as
     * getData().getAccountSummary() needs a null check on the first step.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("accountSummary")
        @Expose
        private AccountSummary accountSummary;
        /**
         * Null when the user has not logged a mood yet.
         */
        @SerializedName("moodData")
        @Expose
        private MoodData moodData;
        @SerializedName("measurement")
        @Expose
        private Measurement measurement;
        @SerializedName("hydration")
        @Expose
        private Hydration hydration;
        /**
         * Starts as an empty list, so a response without a "notifications" key still yields a list
         * that can be looped over. An explicit JSON null would replace it with null.
         */
        @SerializedName("notifications")
        @Expose
        private ArrayList<Notification> notifications = new ArrayList<>();
        /**
         * Kept as a double, so a JSON count of 3 arrives as 3.0 and has to be cast to an int to be
         * shown as a whole badge number.
         */
        @SerializedName("totalBadgeCount")
        @Expose
        private double totalBadgeCount;

        public AccountSummary getAccountSummary() {
            return accountSummary;
        }

        public MoodData getMoodData() {
            return moodData;
        }

        public Measurement getMeasurement() {
            return measurement;
        }

        public Hydration getHydration() {
            return hydration;
        }

        public ArrayList<Notification> getNotifications() {
            return notifications;
        }

        public double getTotalBadgeCount() {
            return totalBadgeCount;
        }
    }

    /**
     * User details nested under data.accountSummary. Its names and preference are strings that
     * stay null when their keys are absent.
     */
    public static class AccountSummary {
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("measurement_preference")
        @Expose
        private String measurementPreference;
        /**
         * Parsed as a double, so a JSON value of 2 reads back as 2.0, and callers comparing phases
         * should cast first.
         */
        @SerializedName("phaseNumber")
        @Expose
        private double phaseNumber;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMeasurementPreference() {
            return measurementPreference;
        }

        public double getPhaseNumber() {
            return phaseNumber;
        }
    }

    public static class MoodData {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("mood")
        @Expose
        private int mood;

        public int getId() {
            return id;
        }

        public int getMood() {
            return mood;
        }
    }

    /**
     * Weight and body-size progress. Each weight amount is a plain number and comes with the
     * measurementUnit string sent alongside; absent numbers read as 0.
     */
    public static class Measurement {
        @SerializedName("totalWeightLoss")
        @Expose
        private double totalWeightLoss;
        @SerializedName("weightLoss3wk")
        @Expose
        private double weightLoss3wk;
        @SerializedName("weightLossGoal")
        @Expose
        private double weightLossGoal;
        /**
         * A nested object rather than a number, so the inches value carries its own unit string;
         * null when the key is absent.
         */
        @SerializedName("inchesLoss")
        @Expose
        private InchesLoss inchesLoss;
        @SerializedName("bodyFatLossPercentage")
        @Expose
        private double bodyFatLossPercentage;
        @SerializedName("measurementUnit")
        @Expose
        private String measurementUnit;

        public double getTotalWeightLoss() {
            return totalWeightLoss;
        }

        public double getWeightLoss3wk() {
            return weightLoss3wk;
        }

        public double getWeightLossGoal() {
            return weightLossGoal;
        }

        public InchesLoss getInchesLoss() {
            return inchesLoss;
        }

        public double getBodyFatLossPercentage() {
            return bodyFatLossPercentage;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }
    }

    /**
     * Amount of inches lost as a float, paired with the unit text it was measured in.
     */
    public static class InchesLoss {
        @SerializedName("value")
        @Expose
        private float value;
        @SerializedName("measurementUnit")
        @Expose
        private String measurementUnit;

        public float getValue() {
            return value;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }
    }

    /**
     * Hydration progress, with goalProgress as a double and hydrationGoalPercentage as a float.
     * Absent keys read as 0, which is the same as no progress.
     */
    public static class Hydration {
        @SerializedName("goalProgress")
        @Expose
        private double goalProgress;
        @SerializedName("measurementUnit")
        @Expose
        private String measurementUnit;
        @SerializedName("hydrationGoalPercentage")
        @Expose
        private float hydrationGoalPercentage;

        public double getGoalProgress() {
            return goalProgress;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public float getHydrationGoalPercentage() {
            return hydrationGoalPercentage;
        }
    }

    /**
     * One entry of Data.notifications. Its type and the public actionType decide how the entry is
     * shown and what tapping it opens.
     */
    public static class Notification {
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * 0 is a video notification, 1 a tip.
         */
        @SerializedName("type")
        @Expose
        private int type;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;
        /**
         * Screen the app opens when the notification is tapped.
         */
        @SerializedName("actionType")
        @Expose
        public String actionType;
        /**
         * Holds the title, description and phase text shown for the notification; null when the
         * key is absent.
         */
        @SerializedName("template")
        @Expose
        private Template template;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public Template getTemplate() {
            return template;
        }
    }

    /**
     * Display text of a notification. All three values are strings, including phase, so a numeric
     * phase arrives as text.
     */
    public static class Template {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("phase")
        @Expose
        private String phase;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPhase() {
            return phase;
        }
    }
}
