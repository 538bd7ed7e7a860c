/*
 * Pairs a goal string with an int quantity as a plain public-field object.
 */
package com.quavaRia.quavaRia.pojo;

public class GoalRequest {

    public String goal;
    public int quantity;

}
