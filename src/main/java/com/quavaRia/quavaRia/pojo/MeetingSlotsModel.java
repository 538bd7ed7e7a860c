/*
 * Bindable time slot for a selectable list: it holds a time label and a selected flag, and tells
 * data-binding observers when the flag changes.
 */
package com.quavaRia.quavaRia.pojo;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MeetingSlotsModel extends BaseObservable implements Serializable
{
    @Expose
    public String time;

    @Bindable
    @Expose
    public Boolean isSelected;
    /**
     * Stores both values as given; a null flag is kept, and getSelected then returns null.
     */
    public MeetingSlotsModel(String time,Boolean isSelected)
    {
        this.isSelected=isSelected;
        this.time=time;
    }

    public String getTime()
    {
        return time;
    }

    public Boolean getSelected()
    {
        return isSelected;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public void setSelected(Boolean selected)
    {
        isSelected = selected;
        // Observers of property id 1 are notified. setTime sends no notification.
        notifyPropertyChanged(1);
    }
}
