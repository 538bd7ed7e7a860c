/*
 * One sleep sample: a time label and an integer quality score.
 */
package com.quavaRia.quavaRia.pojo;

public class SleepData {

    public String time;
    public Integer quality;

}
