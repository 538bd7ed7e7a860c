/*
 * Keeps one recipe list in a lazily created, process-wide instance; one component sets the list
 * and others read the same reference.
 */
package com.quavaRia.quavaRia.utils;

import com.quavaRia.quavaRia.pojo.ReceipeResponse;

import java.util.ArrayList;

public class DataSharingSingleton {
    private static DataSharingSingleton mSingleton;
    private ArrayList<ReceipeResponse.Recipes> mRecipesList;

    private DataSharingSingleton() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static DataSharingSingleton getDataSharingInstance() {
        if(mSingleton == null)
        {
            mSingleton = new DataSharingSingleton();
        }
        return mSingleton;
    }

    /**
     * Stores the reference itself, so later changes to the caller's list are seen by readers. The
     * getter returns null until this has been called.
     */
    public void setRecipesList(ArrayList<ReceipeResponse.Recipes> recipesList) {
        this.mRecipesList = recipesList;
    }

    public ArrayList<ReceipeResponse.Recipes> getRecipesList() {
        return mRecipesList;
    }
}
