/*
 * Handles the result of the notification summary request for SummaryFragment. Each response first
 * empties the fragment's notification list and hides the progress bar. If notifications came back,
 * it refills the list, installs a fresh adapter on the recycler view and reveals the clear-all
 * button. A 401 response opens the logout dialog. Failures hide the progress bar, show a toast
 * and, for lost connectivity, a dialog.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.gms.common.util.CollectionUtils
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.NotificationSummeryAdapter
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.AccountSummeryModel
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.HandlerCustom
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationApiCallback(
    private val fragment: SummaryFragment
) : Callback<AccountSummeryModel.Data> {

    override fun onResponse(
        call: Call<AccountSummeryModel.Data?>,
        response: Response<AccountSummeryModel.Data?>
    ) {
        // Clearing before the body is checked means an empty, null or error response leaves the
        // list empty on screen.
        fragment.notificationArrayList.clear()
        fragment.getNotificationSummeryAdapter()?.notifyDataSetChanged()
        // The progress bar is hidden for every response, including error codes.
        fragment.binding!!.weightLossPercentProgressBar.visibility = View.INVISIBLE

        // Only a non-null, non-empty notification list fills the screen; otherwise the badge count
        // and clear-all button are left as they were.
        if (response.body() != null && (response.body()!!.notifications != null) && !CollectionUtils.isEmpty(
                response.body()!!.notifications
            )
        ) {
            fragment.binding!!.tvNotifCount.text =
                response.body()!!.totalBadgeCount.toInt().toString()
            fragment.notificationArrayList.addAll(response.body()!!.notifications)
            // A new adapter is built on the same list each time, replacing any adapter from an
            // earlier response.
            fragment.setNotificationSummeryAdapter(
                NotificationSummeryAdapter(
                    fragment.activity,
                    fragment.notificationArrayList,
                    fragment
                )
            )
            fragment.binding!!.rvItems.adapter = fragment.getNotificationSummeryAdapter()
            fragment.binding!!.rvItems.scheduleLayoutAnimation()
            val animation =
                AnimationUtils.loadAnimation(fragment.mContext, R.anim.slide_up)
            // The animation and click listener are attached only when the button is first
            // revealed; while it stays visible, later responses keep the existing listener, which
            // reads the fragment's list at click time.
            if (fragment.binding!!.clearAll.visibility != View.VISIBLE) {
                fragment.binding!!.clearAll.visibility = View.VISIBLE
                fragment.binding!!.clearAll.startAnimation(animation)
                fragment.binding!!.clearAll.setOnClickListener {
                    // With exactly one notification, clear-all does nothing.
                    if (fragment.notificationArrayList.size == 1) {
                        return@setOnClickListener
                    }
                    fragment.getNotificationSummeryAdapter()!!
                        .notificationDelete("", 0, 0, null)
                    // Reload the notifications once the deletion reports "DONE"
                    HandlerCustom(object : Controller {
                        override fun callback(result: String) {
                            if (result == "DONE") {
                                fragment.notificationAPI()
                            }
                        }
                    }, 1)
                }
            }
        }
        // The 401 check runs apart from the body check, since an error response usually has a null
        // body and skips the block above.
        if (response.code() == 401) {
            if (fragment.activity != null) {
                AppUtils.showLogoutDialog(fragment.activity!!)
            }
        }
    }

    override fun onFailure(call: Call<AccountSummeryModel.Data?>, t: Throwable) {
        fragment.binding!!.weightLossPercentProgressBar.visibility = View.INVISIBLE
        // The toast appears for every failure, before the connectivity check. It is skipped
        // when the activity is detached or the message is null.
        val message = t.message
        if (fragment.activity != null && message != null) {
            AppUtils.showToast(fragment.activity!!, message)
        }
        if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
            if (fragment.activity != null) {
                AppUtils.showNoInternetConnectionDialog(fragment.activity!!)
            }
        }
    }
}
