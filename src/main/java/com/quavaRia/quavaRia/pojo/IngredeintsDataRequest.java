package com.quavaRia.quavaRia.pojo;

/**
 * Ingredient data sent in a request
 */
public class IngredeintsDataRequest {

    /**
     * Ingredient id
     */
    public String ingredientId;

    /**
     * Value to denote the serving size
     */
    public String servingSize;

    public String type;


    /**
     * note about the food
     */
    public String note;


    /**
     * number of servings
     */
    public double serving;

    /**
     * Boxed, so it can stay null when unset, unlike serving, which defaults to 0.0.
     */
    public Integer displayUnit;
}
