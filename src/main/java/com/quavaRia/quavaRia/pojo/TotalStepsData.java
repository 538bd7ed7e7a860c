/*
 * Holds calories, date text and a step count as plain public fields.
 */
package com.quavaRia.quavaRia.pojo;

public class TotalStepsData
{
    public float calories;
    public String Date;
    public int steps;
}
