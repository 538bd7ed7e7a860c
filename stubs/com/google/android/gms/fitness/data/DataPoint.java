// Stand-in for Google Play services Fitness (play-services-fitness), not the original library.
// DataPoint is one reading of a DataType over a time interval, with one Value per field of the
// type. Its timestamp is the end of the interval.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Map<Field, Value> values = new LinkedHashMap<>();

    /** Creates a point with unset values; set them with getValue(field).setInt(..). */
    public DataPoint(DataType dataType, long startTime, long endTime, TimeUnit timeUnit) {
        this.dataType = dataType;
        this.startMillis = timeUnit.toMillis(startTime);
        this.endMillis = timeUnit.toMillis(endTime);
        for (Field field : dataType.getFields()) {
            values.put(field, new Value(field.getFormat()));
        }
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getTimestamp(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** Throws IllegalArgumentException when the field is not one of the data type's fields. */
    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field.getName() + " is not a field of " + dataType.getName());
        }
        return value;
    }

    @Override
    public String toString() {
        return "DataPoint{" + dataType.getName() + " " + startMillis + "-" + endMillis + " " + values + "}";
    }
}
