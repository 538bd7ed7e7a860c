/*
 * Pairs a date label with one float value, both set by the constructor.
 */
package com.quavaRia.quavaRia.pojo;

public class ProcessPojo
{
    public ProcessPojo(String date,float value)
    {
        this.date=date;
        this.value=value;
    }
    public String date;
    public float value;


}
