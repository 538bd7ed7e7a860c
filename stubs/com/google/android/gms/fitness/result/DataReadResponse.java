// Stand-in for Google Play services Fitness (play-services-fitness), not the original library.
// DataReadResponse holds one DataSet per data type that was read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataReadResponse {

    private final List<DataSet> dataSets;

    public DataReadResponse(List<DataSet> dataSets) {
        this.dataSets = Collections.unmodifiableList(new ArrayList<>(dataSets));
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    /** Returns the data set of the given type; an empty one when the type was not read. */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType() == dataType) {
                return dataSet;
            }
        }
        return new DataSet(dataType);
    }
}
