package com.quavaRia.quavaRia.network

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quavaRia.quavaRia.constants.AppConstants

class BackgroundWorkerApiCall( val context: Context, workerParams: WorkerParameters):Worker(context, workerParams) {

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
        return Result.success()
    }

    private fun notificationDeleteApi(finalId: String?) {
        // The call is only enqueued, so doWork returns success before the server answers. Both
        // callback outcomes are ignored.
        AppRetrofit.getInstance().apiServices.deleteNotification(finalId).enqueue(ApiCallBack(context,object :ApiResponseErrorCallback{
            override fun getApiError(t: Throwable, ruquestId: Int) {
            }

            override fun getApiResponse(response: Any?, ruquestId: Int) {
            }

        }, 0, true))
    }
}
