/*
 * Lets a user request a password-reset email. The login button checks the typed email, shows a
 * progress bar and sends a RequestBean through AppRetrofit's forgot-password call. The Retrofit
 * callback hides the progress bar. On HTTP 200 it shows a success snackbar and closes the screen
 * after a second; any other status shows the error body's "message" field or a fixed
 * account-not-found text. initUi must run first, because callApiForgetPAss reads the email from
 * the binding it sets.
 */
package com.quavaRia.quavaRia.ui.activity.others

import android.os.Handler
import android.text.TextUtils
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.databinding.ActivityForgetPassBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.utils.AppUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgetPassActivity : BaseActivity() {
    var binding: ActivityForgetPassBinding? = null

    override fun getLayoutById(): Int {
        return R.layout.activity_forget_pass
    }

    override fun initUi() {
        // The cast only succeeds when viewBaseBinding holds the binding for the
        // activity_forget_pass layout.
        binding = viewBaseBinding as ActivityForgetPassBinding

        binding?.ivBack?.setOnClickListener {

            onBackPressed()
        }
        binding?.textViewLogin?.setOnClickListener {
            // The blank check runs before format validation, so an empty field gets its own
            // message; isEmpty does not trim, so a field of only spaces passes here and reaches
            // the email validator.
            if (!TextUtils.isEmpty(binding?.etUsername?.text?.toString())) {

                if (AppUtils.validateEmailFields(
                        binding?.etUsername?.text.toString(),
                        this@ForgetPassActivity,
                        R.string.valid_email
                    )
                ) {
                    showProgressBar(true)
                    callApiForgetPAss()
                }
            } else {
                AppUtils.showTSnackBar(this, "Email field can't be blank.")
            }
        }
    }

    private fun callApiForgetPAss() {
        var bean = RequestBean()
        bean.email = binding?.etUsername?.text?.toString()?.trim()
        // Every request carries this same fixed shortcode.
        bean.shortcode = "idealprotein"
        AppRetrofit.getInstance().apiServices.apiForgotPassWord(bean)
            .enqueue(object : Callback<Void> {
                override fun onResponse(
                    call: Call<Void>,
                    response: Response<Void>
                ) {
                    showProgressBar(false)
                    // Only exactly 200 counts as success; a 201 or 204 falls into the error
                    // branch.
                    if (response.code() == 200) {
                        Utility.showTSnackBarColor(
                            this@ForgetPassActivity,
                            getString(R.string.emailed_link_reset_pass)
                        )
                        // The one-second delay keeps the snackbar visible before finish() closes
                        // the activity.
                        Handler().postDelayed({ finish() }, 1000)
                    } else {
                        try {
                            if (response.errorBody() != null) {
                                // A body that is not JSON makes JSONObject throw, and the catch
                                // below shows that exception's message instead.
                                val json: JSONObject = JSONObject(response.errorBody()!!.string())
                                if (json.has("message"))
                                    Utility.showTSnackBar(activity, json.getString("message"));
                                else
                                    Utility.showTSnackBar(
                                        activity,
                                        "Account does not exist for the address"
                                    );
                            } else {
                                Utility.showTSnackBar(
                                    activity,
                                    "Account does not exist for the address"
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            Utility.showTSnackBar(activity, e.message)
                        }

                    }
                }

                // Retrofit calls onFailure for transport failures such as lost connectivity, not
                // for HTTP error statuses.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    showProgressBar(false)
                    AppUtils.showTSnackBar(this@ForgetPassActivity, t.message!!)
                }
            })
    }
}
