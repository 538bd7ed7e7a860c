// Stand-in for Google Play services Fitness (play-services-fitness), not the original library.
// HistoryClient reads data points from the in-memory FitnessStore (there is no Google Fit
// service here) and returns them as completed Tasks.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /** One DataSet per requested type with the points whose timestamp lies in the time range. */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType dataType : request.getDataTypes()) {
            DataSet dataSet = new DataSet(dataType);
            for (DataPoint point : FitnessStore.read(dataType, start, end)) {
                dataSet.add(point);
            }
            dataSets.add(dataSet);
        }
        return Tasks.forResult(new DataReadResponse(dataSets));
    }

    /**
     * Today's total, from local midnight until now: one point whose field values are the sums
     * of the stored points' values, or an empty DataSet when there are none.
     */
    public Task<DataSet> readDailyTotal(DataType dataType) {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long midnight = calendar.getTimeInMillis();

        DataSet dataSet = new DataSet(dataType);
        List<DataPoint> points = FitnessStore.read(dataType, midnight, now);
        if (!points.isEmpty()) {
            DataPoint total = new DataPoint(dataType, midnight, now, TimeUnit.MILLISECONDS);
            for (Field field : dataType.getFields()) {
                int sum = 0;
                for (DataPoint point : points) {
                    sum += point.getValue(field).asInt();
                }
                total.getValue(field).setInt(sum);
            }
            dataSet.add(total);
        }
        return Tasks.forResult(dataSet);
    }
}
