/*
 * One step-count entry for requests: date text, step total and device number.
 */
package com.quavaRia.quavaRia.pojo;

public class StepsData {
    public String date;
    public int steps;
    public int device;

}
