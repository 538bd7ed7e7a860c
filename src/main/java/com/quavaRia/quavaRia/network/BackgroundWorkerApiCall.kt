package com.quavaRia.quavaRia.network

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quavaRia.quavaRia.constants.AppConstants
import java.util.concurrent.CountDownLatch

class BackgroundWorkerApiCall( val context: Context, workerParams: WorkerParameters):Worker(context, workerParams) {

    @Volatile
    private var deleteFailed = false

    override fun doWork(): Result {
       Log.e("Worker "," BackgroundWorkerApiCall ")

        val type = inputData.getInt(AppConstants.TYPE,0)
        val action = inputData.getInt(AppConstants.ACTION,0)

        // Input ints are enum ordinals, so reordering either enum changes the meaning of queued
        // work. A missing key reads as 0, which is NOTIFICATION and VIEW.
        val workerFor = WORKER_FOR.values()[type]
        val workerAction = WORKER_ACTION.values()[action]

        when(workerFor){
            WORKER_FOR.NOTIFICATION -> {
                // Null when the key is absent. It is passed on unchanged.
                val finalId = inputData.getString("notification_id")
                when(workerAction){
                    WORKER_ACTION.DELETE -> notificationDeleteApi(finalId)
                    else -> {

                    }
                }
            }
            else -> {

            }
        }

        // Indicate whether the work finished successfully with the Result
        return if (deleteFailed) Result.retry() else Result.success()
    }

    private fun notificationDeleteApi(finalId: String?) {
        // The call is enqueued and the worker waits for the server's answer. An error asks
        // WorkManager to retry the work.
        val latch = CountDownLatch(1)
        // ApiCallBack calls neither listener method for most other statuses, so the wait ends once
        // onResponse or onFailure has run.
        AppRetrofit.getInstance().apiServices.deleteNotification(finalId).enqueue(object : ApiCallBack<Void>(context,object :ApiResponseErrorCallback{
            override fun getApiError(t: Throwable, ruquestId: Int) {
                deleteFailed = true
            }

            override fun getApiResponse(response: Any?, ruquestId: Int) {
            }

        }, 0, true) {
            override fun onResponse(call: retrofit2.Call<Void>, response: retrofit2.Response<Void>) {
                try { super.onResponse(call, response) } finally { latch.countDown() }
            }

            override fun onFailure(call: retrofit2.Call<Void>, t: Throwable) {
                try { super.onFailure(call, t) } finally { latch.countDown() }
            }
        })
        latch.await()
    }
}
