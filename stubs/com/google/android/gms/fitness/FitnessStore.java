// Stand-in for Google Play services Fitness (play-services-fitness), not the original library.
// There is no Google Fit service here. FitnessStore is the stand-in's in-memory store that
// RecordingClient and HistoryClient work on. It is shared by the whole process.
//
// The way in for tests: FitnessStore.insertSteps(startMillis, endMillis, steps) adds one
// TYPE_STEP_COUNT_DELTA point with that many steps over that interval (its timestamp is
// endMillis). HistoryClient.readData / readDailyTotal then return it. clear() empties the store
// and the subscriptions; getSubscriptions() lists what RecordingClient.subscribe recorded.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class FitnessStore {

    private static final Map<DataType, List<DataPoint>> POINTS = new LinkedHashMap<>();
    private static final List<DataType> SUBSCRIPTIONS = new ArrayList<>();

    private FitnessStore() {
    }

    /** Adds a step count delta point of the given steps over [startMillis, endMillis]. */
    public static DataPoint insertSteps(long startMillis, long endMillis, int steps) {
        if (endMillis < startMillis) {
            throw new IllegalArgumentException("endMillis is before startMillis");
        }
        DataPoint point = new DataPoint(DataType.TYPE_STEP_COUNT_DELTA, startMillis, endMillis, TimeUnit.MILLISECONDS);
        point.getValue(Field.FIELD_STEPS).setInt(steps);
        insert(point);
        return point;
    }

    /** Adds any data point; points of a type are kept in timestamp order. */
    public static synchronized void insert(DataPoint point) {
        List<DataPoint> list = POINTS.get(point.getDataType());
        if (list == null) {
            list = new ArrayList<>();
            POINTS.put(point.getDataType(), list);
        }
        list.add(point);
        list.sort(Comparator.comparingLong(p -> p.getTimestamp(TimeUnit.MILLISECONDS)));
    }

    /** Removes every stored point and subscription. */
    public static synchronized void clear() {
        POINTS.clear();
        SUBSCRIPTIONS.clear();
    }

    public static synchronized List<DataType> getSubscriptions() {
        return Collections.unmodifiableList(new ArrayList<>(SUBSCRIPTIONS));
    }

    static synchronized void subscribe(DataType dataType) {
        if (!SUBSCRIPTIONS.contains(dataType)) {
            SUBSCRIPTIONS.add(dataType);
        }
    }

    /** Points of the type whose timestamp lies in [startMillis, endMillis], oldest first. */
    static synchronized List<DataPoint> read(DataType dataType, long startMillis, long endMillis) {
        List<DataPoint> result = new ArrayList<>();
        List<DataPoint> list = POINTS.get(dataType);
        if (list != null) {
            for (DataPoint point : list) {
                long time = point.getTimestamp(TimeUnit.MILLISECONDS);
                if (time >= startMillis && time <= endMillis) {
                    result.add(point);
                }
            }
        }
        return result;
    }
}
