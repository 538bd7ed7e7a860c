package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;

import java.util.ArrayList;

/**
 * One saved meal with its ingredients (1.0/food/meal/{id}), as loaded for editing. The edit
 * screen receives it as Gson JSON and changes servings and the note before saving.
 */
public class SingleMealResponse {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("ingredients")
    @Expose
    private ArrayList<Ingredients> ingredients = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public ArrayList<Ingredients> getIngredients() {
        return ingredients;
    }

    public static class Ingredients {
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * "local", "branded" or "approved"; any other type is identified by its name.
         */
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("ingredient_id")
        @Expose
        private String ingredientId;
        /**
         * Id of an approved food, used instead of ingredientId for the "approved" type.
         */
        @SerializedName("approved_id")
        @Expose
        private String approvedId;
        /**
         * Servings eaten, counted in units of the first measurement.
         */
        @SerializedName("serving")
        @Expose
        private double serving;
        /**
         * Index into measurements of the unit the serving is shown in.
         */
        @SerializedName("display_unit")
        @Expose
        private int displayUnit;
        /**
         * Calories of one serving.
         */
        @SerializedName("calories")
        @Expose
        private double calories;
        @SerializedName("thumbnail_image")
        @Expose
        private String thumbnailImage;
        @SerializedName("measurements")
        @Expose
        private ArrayList<MeasurementsModel> measurements = new ArrayList<>();

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getIngredientId() {
            return ingredientId;
        }

        public String getApprovedId() {
            return approvedId;
        }

        public double getServing() {
            return serving;
        }

        public void setServing(double serving) {
            this.serving = serving;
        }

        public int getDisplayUnit() {
            return displayUnit;
        }

        public double getCalories() {
            return calories;
        }

        public String getThumbnailImage() {
            return thumbnailImage;
        }

        public ArrayList<MeasurementsModel> getMeasurements() {
            return measurements;
        }
    }
}
