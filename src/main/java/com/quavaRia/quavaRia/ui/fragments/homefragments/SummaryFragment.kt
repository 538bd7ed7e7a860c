/*
 * Builds the home summary screen: weight, body-fat and inch changes, hydration, mood, a
 * notification carousel, the phase number and the avatar. initUi wires the clicks and calls
 * apiAccountsSummary. That response is stored in accountSummeryModel and drawn by viewData, which
 * then loads the avatar and calls callDieterSummaryAPI. That second response, held in
 * dieterSummaryResponse, supplies the start dates for the body-fat range request and the inches
 * request. The inches result comes back through getApiResponse and getApiError (the
 * ApiResponseErrorCallback pair). Every other result arrives in an inline Retrofit callback.
 * Navigation assumes the host activity is a MasterActivity, and every view access goes through
 * binding with !!.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.NotificationSummeryAdapter
import com.quavaRia.quavaRia.adapters.TabAdapter
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.FragmentSummaryBinding
import com.quavaRia.quavaRia.network.ApiCallBack
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback
import com.quavaRia.quavaRia.network.ApiServices
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.AccountSummeryModel
import com.quavaRia.quavaRia.pojo.DieterSummaryResponse
import com.quavaRia.quavaRia.pojo.TotalInchesLossModel
import com.quavaRia.quavaRia.pojo.WeightProgress
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.cart.ClinicList
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.DateTimeStatus
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.text.Regex
import java.util.ArrayList

class SummaryFragment : BaseFragment(), ApiResponseErrorCallback, ViewPager.OnPageChangeListener ,
    Controller {

    /**
     * Assigned once in initUi. Every other method dereferences it with !!, so none of them may run
     * before initUi.
     */
    var binding: FragmentSummaryBinding? = null
    private var notificationSummeryAdapter: NotificationSummeryAdapter? = null
    var notificationArrayList: java.util.ArrayList<AccountSummeryModel.Notification> =
        ArrayList<AccountSummeryModel.Notification>()
    private var unitString = "lbs"

    /**
     * Holds the avatar address that loadPics last built from the stored userId.
     */
    private var url: String? = null
    /**
     * These seven fields each hold a last-minus-first difference for one body site, written by
     * getApiResponse. A negative value means the latest reading is smaller than the first.
     */
    private var thoraxLoss = 0
    private var chestLoss = 0
    private var neckLoss = 0
    private var waistLoss = 0
    private var hipLoss = 0
    private var armLoss = 0
    private var thighLoss = 0
    /**
     * Set only when a dieter summary response arrives with a body while the fragment is attached.
     * getMeasurementSummaryForBodyType and getTotalInchesLoss read it for their start dates.
     */
    private var dieterSummaryResponse: DieterSummaryResponse? = null
    /**
     * Today's date in yyyy-MM-dd form, set in initUi and sent as the end of the body-fat range
     * request. It is distinct from the local variable of the same name in initUi, which is only
     * for display.
     */
    private var currentDate: String? = null
    /**
     * The last list handed to calculateFat, stored even when that list is null.
     */
    private var bodyFatData: ArrayList<WeightProgress.Data>? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the fields above survive a
        // rotation instead of being rebuilt.
        retainInstance = true
    }

    /**
     * Reloads the account summary
     */
    fun refreshData() {
        Log.e("refreshData", " in ")
        // Depends on binding, so it may only be called after initUi has run.
        apiAccountsSummary()
    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_summary
    }

    override fun initUi() {
        binding = viewDataBinding as FragmentSummaryBinding
        // TextUtils.isEmpty treats null as empty, so a missing or blank stored phase shows "0"
        // until the summary response supplies the real one.
        val userPhase = AppPreferences.mIntance
            .getStringFromSharedPreferce("userPhase")
        if (!TextUtils.isEmpty(userPhase)) {
            binding!!.tvPhase.text = userPhase
        } else {
            binding!!.tvPhase.text = "0"
        }
        // Display format only. The API uses the separate yyyy-MM-dd field set below.
        val currentDate = Utility.getNewCurrentDate("dd MMMM, yyyy")
        binding!!.tvCurrentDate.text = currentDate
        // Routed to this fragment's onClick, which posts the "showWeightDialog" event.
        binding!!.tvSyncData.setOnClickListener(this)
        // This anonymous listener is the one attached to llSyncData. It opens the weight progress
        // screen and passes 2 to validateBottomText.
        binding!!.llSyncData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as MasterActivity?)!!.onProgressClick(ScreenTypes.WEIGHT)
                (activity as MasterActivity?)!!.validateBottomText(2)
            }
        })
        // The back arrow stays hidden until the notification list is opened. Its click hides the
        // list, shows the carousel again and reloads the summary.
        binding!!.ivBack.visibility = View.GONE
        binding!!.ivBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                binding!!.llNotification.visibility = View.INVISIBLE
                binding!!.bottomView2.visibility  = View.VISIBLE
                binding!!.ivBack.visibility = View.GONE
                apiAccountsSummary()
            }
        } )

        this.currentDate =
            Utility.getNewCurrentDate("yyyy-MM-dd")

        // These four views share this fragment's onClick, which dispatches on the view id.
        binding!!.wkWeightLoss.setOnClickListener(this)
        binding!!.bodyFatLostPercent.setOnClickListener(this)
        binding!!.inchesLostPercent.setOnClickListener(this)
        binding!!.llMood.setOnClickListener(this)
        // Each card checks that the fragment is still attached before casting its activity. A
        // click after detach therefore does nothing instead of failing on a null activity.
        binding!!.cvWLoss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (activity != null) {
                    (activity as MasterActivity?)!!.onProgressClick(ScreenTypes.WEIGHT)
                    (activity as MasterActivity?)!!.validateBottomText(2)
                }
            }
        })
        binding!!.cvFatLoss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (activity != null) {
                    (activity as MasterActivity?)!!.onProgressClick(ScreenTypes.BODY_FAT)
                    (activity as MasterActivity?)!!.validateBottomText(2)
                }
            }
        })
        binding!!.cvInchesLoss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (activity != null) {
                    (activity as MasterActivity?)!!.onProgressClick(ScreenTypes.WAIST)
                    (activity as MasterActivity?)!!.validateBottomText(2)

                }
            }
        })
        binding!!.cvWater.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (activity != null) {
                    (activity as MasterActivity?)!!.onProgressClick(ScreenTypes.WATER)
                    (activity as MasterActivity?)!!.validateBottomText(2)
                }
            }
        })
        // Opens the clinic list screen with no extras.
        binding!!.ivCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivity(
                    Intent(activity as Context, ClinicList::class.java)
                )
            }
        })
        // Kept invisible so that viewData can reveal it with the fall-down animation the first
        // time data arrives.
        binding!!.bottomView2.visibility = View.INVISIBLE
        // First summary load. Its response drives the rest of the screen through viewData.
        apiAccountsSummary()

        // Opening the list makes the back arrow visible so the user can return to the carousel.
        binding!!.llNotificationCount.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                binding!!.ivBack.visibility  = View.VISIBLE
                bottomView()
            }
        } )

        binding!!.profilePicIcon.setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(activity as Context, UserProfileActivity::class.java )
                // Started for a result with request code 2256. It slides in from the right through
                // a custom transition.
                startActivityForResult(intent, 2256)
                requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        })

    }

    companion object {
        var onDestroyCount = 0
        /**
         * Stores the given type under "extra_type" in the arguments bundle. A null type is stored
         * as null.
         */
        fun newInstance(type: String?): BaseFragment {
            val summaryFragment = SummaryFragment()
            val bundle = Bundle()
            bundle.putString("extra_type", type)
            summaryFragment.arguments = bundle
            return summaryFragment
        }
    }

    private fun tempData() {
        val json =
            "{\"data\":{\"accountSummary\":{\"id\":\"77423\",\"first_name\":\"Firebase\",\"last_name\":\"Phase 1\",\"email\":\"tester1@mail.example\",\"timezone\":\"America/Chicago\",\"measurement_preference\":\"us\",\"phaseNumber\":1},\"moodData\":null,\"measurement\":{\"totalWeightLoss\":-10433,\"weightLoss3wk\":10433,\"weightLossGoal\":null,\"inchesLoss\":0,\"bodyFatLossPercentage\":-661.5384615384615},\"hydration\":{\"goalId\":17,\"goalProgress\":32,\"goalValue\":64,\"measurementUnit\":\"oz\",\"goalCode\":\"hydration\"},\"videos\":{\"account\":\"77423\",\"playlist\":\"phase1\",\"placeNumber\":9,\"assignedTime\":\"2021-01-18T00:00:00.000Z\",\"watchedTime\":null,\"videoDelay\":7,\"videoId\":\"6139855923001\",\"videoName\":\"9 - Dealing With Constipation\",\"videoDescription\":\"\",\"videoImageUrl\":\"https://f1.media.brightcove.com/8/PUBLISHER_ID/PUBLISHER_ID_6139858034001_6139855923001-vs.jpg?pubId=PUBLISHER_ID&videoId=6139855923001\",\"emailPreference\":true},\"totalBadgeCount\":99}}"
        val gson = Gson()
        accountSummeryModel = gson.fromJson(json, AccountSummeryModel::class.java)
        viewData()
binding!!.phase.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: RadioGroup?, id: Int) {
        when(id){
        R.id.r1-> {
            AppPreferences.mIntance.setStringInSharedPreference("userPhase", "1")
        }

        R.id.r2->{
            AppPreferences.mIntance.setStringInSharedPreference("userPhase", "2")}
        R.id.r3->{
            AppPreferences.mIntance.setStringInSharedPreference("userPhase", "3")}
    }

        startActivity(Intent(activity as Context,MasterActivity::class.java))

    }

} )
    }

    /**
     * Latest account summary, replaced on each successful apiAccountsSummary response. viewData,
     * calculateWeightLoss, hydration and setAdapter all read it with !!.
     */
    private var accountSummeryModel: AccountSummeryModel? = null
    /**
     * Fetches the avatar bitmap with memory and disk caching and shows it in profilePicIcon. Both
     * the success and the failure callback hide the progress bar; a failure only prints its
     * reason.
     */
    private fun loadPics() {
        this.showProgressBar(true)
        val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true).build()
        val userId = AppPreferences.mIntance
            .getStringFromSharedPreferce("userId")
        val image = ImageLoader.getInstance()
        // Initialises the image loader with a default configuration from the current context on
        // every call, before any load is started.
        image.init(ImageLoaderConfiguration.createDefault(requireContext()))
        url = "https://app-api.example/api/2.0/account/" + userId +
                "/avatar"
        image.loadImage(url, options, object : SimpleImageLoadingListener() {
            override fun onLoadingComplete(
                imageUri: String?,
                view: View?,
                loadedImage: Bitmap?
            ) {
                super.onLoadingComplete(imageUri, view, loadedImage)
                showProgressBar(false)
                binding!!.profilePicIcon.setImageBitmap(loadedImage)
            }

            override fun onLoadingFailed(
                imageUri: String?,
                view: View?,
                failReason: FailReason?
            ) {
                super.onLoadingFailed(imageUri, view, failReason)
                showProgressBar(false)
                println(failReason)
            }
        })
    }


    /**
     * Call Dieter Measurement Summary API to get current value for weight and body fat measurement
     */
    fun callDieterSummaryAPI() {
        // The weight spinner is shown here and hidden again by calculateWeightLoss when the
        // response arrives. The response is used only when it has a body and the fragment is
        // attached.
        binding!!.weightLossPercentProgressBar.visibility = View.VISIBLE
        AppRetrofit.getInstance().apiServices
            .apiGetDieterSummary(AppPreferences.mIntance.getStringFromSharedPreferce("userId")).enqueue(object :
                Callback<DieterSummaryResponse> {
                override fun onResponse(
                    call: Call<DieterSummaryResponse>,
                    response: Response<DieterSummaryResponse>
                ) {
                    if (response.body() != null && isAdded && activity != null && isAdded) {
                        // Must be stored before the two calls below, because both of them read
                        // dieterSummaryResponse to build their start dates.
                        dieterSummaryResponse = response.body()

                        // Calculate Weight Loss
                        calculateWeightLoss()

                        // Get measurement measurement summary
                        getMeasurementSummaryForBodyType()
                        // Get Inches Loss Summary
                        getTotalInchesLoss()
                    }
                }

                override fun onFailure(
                    call: Call<DieterSummaryResponse>,
                    t: Throwable
                ) {
                    // Non-connectivity failures only hide the spinner. A NoConnectivityException
                    // also shows the offline dialog.
                    if (activity != null && isAdded) {
                        binding!!.weightLossPercentProgressBar.visibility = View.GONE
                        if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                            AppUtils.showNoInternetConnectionDialog(activity as Context)
                        }
                    }
                }
            })
    }

    /**
     * Method to get value of body fat from user measurement summary
     */
    private fun getMeasurementSummaryForBodyType() {


        // With no dieter summary, nothing is requested and the body-fat spinner is never shown.
        if (dieterSummaryResponse != null) {
            binding!!.bodyFatLostPercentProgressBar.visibility = View.VISIBLE

            // Save the starting weight date if present, else the start date
            if (dieterSummaryResponse!!.startingWeightRecordedAt != null && dieterSummaryResponse!!.startingWeightRecordedAt!!
                    .isNotEmpty()
            ) {
                AppPreferences.mIntance.setStringInSharedPreference(
                    "summary_start_date",
                    dieterSummaryResponse!!.startingWeightRecordedAt!!
                )
            } else if (dieterSummaryResponse!!.starteDate != null && dieterSummaryResponse!!.starteDate!!.isNotEmpty()) {
                AppPreferences.mIntance.setStringInSharedPreference(
                    "summary_start_date",
                    dieterSummaryResponse!!.starteDate!!
                )
            }
            var startDate: String? = null
            var endDate: String? = null

            // If starting body fat date is not null
            if (dieterSummaryResponse!!.startingWeightRecordedAt != null) {
                // Splitting on "T" with limit 0 keeps the date part of an ISO timestamp, for
                // example yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd. A value with no "T" is kept
                // whole.
                startDate = Regex("T")
                    .split(dieterSummaryResponse!!.startingWeightRecordedAt!!, 0).toTypedArray()[0]
            }
            if (dieterSummaryResponse!!.starteDate != null) {
                endDate =
                    Regex("T").split(dieterSummaryResponse!!.starteDate!!, 0).toTypedArray()[0]
            }

            val userId =
                AppPreferences.mIntance.getStringFromSharedPreferce("userId")
            // The range starts at the starting-weight date, or at starteDate when that is null or
            // empty, and ends at today. The request asks for daily bodyFat entries.
            AppRetrofit.getInstance()
                .apiServices.apiGetSummary(
                    if (startDate != null && startDate.isNotEmpty()) startDate
                    else endDate,
                    userId, currentDate, "day", "bodyFat", 9999
                ).enqueue(object : retrofit2.Callback<WeightProgress?> {
                    override fun onResponse(
                        call: retrofit2.Call<WeightProgress?>,
                        response: retrofit2.Response<WeightProgress?>
                    ) {
                        binding!!.bodyFatLostPercentProgressBar.visibility =
                            View.GONE

                        // Only an HTTP 200 with a body is passed on. Any other status just leaves
                        // the spinner hidden.
                        if (response.code() == 200 && response.body() != null) {
                            calculateFat(response.body()!!.data)
                        }
                    }

                    override fun onFailure(call: retrofit2.Call<WeightProgress?>, t: Throwable) {
                        if (activity != null && isAdded) {
                            binding!!.bodyFatLostPercentProgressBar.visibility =
                                View.GONE
                            if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                                AppUtils.showNoInternetConnectionDialog(activity as Context)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Method to calculate current body fat value
     *
     * @param bfList List of data that needs calculation
     */
    private fun calculateFat(bfList: ArrayList<WeightProgress.Data>?) {
        // Compares the first and last positive body-fat readings, scaled down by 1000. For
        // example, 30500 then 28000 gives -2.5, which shows "2.5%" under the loss label. The loss
        // or gain label is picked by looking for a minus sign in the formatted text. A change of
        // -0.04 formats as "-0.0" and so gets the loss label, while exactly 0 shows "0.0%" under
        // the gain label.
        try {
            bodyFatData = bfList
            if (bfList != null && isAdded) {
                val values = ArrayList<Int>()
                for (j in bfList.indices) {
                    // Zero and negative readings are dropped, so they can be neither the start nor
                    // the end of the comparison.
                    if (bfList[j].bodyFat > 0) {
                        values.add(bfList[j].bodyFat)
                    }
                }
                // With no positive reading, the body-fat text and label keep whatever
                // calculateWeightLoss last set.
                if (!values.isEmpty()) {
                    val startWeight = values[0]
                    val lastWeight = values[values.size - 1]
                    val weightLose = (lastWeight - startWeight).toDouble() / 1000
                    val lostWeightNew = String.format("%.1f", weightLose)
                    if (!(weightLose < 0)) {
                        weightLose.toString().toFloat()
                    }

                    if (lostWeightNew.contains("-")) {
                        val value = lostWeightNew.replace("-", "")
                        binding!!.bodyFatLostPercent.text = value+"%"
                        binding!!.bodyFatLostPercentLabel
                            .setText(R.string.total_body_fat_perc_loss)
                    } else {
                        val value = lostWeightNew.replace("-", "")
                        binding!!.bodyFatLostPercent.text = value+"%"
                        binding!!.bodyFatLostPercentLabel
                            .setText(R.string.total_body_fat_perc_gain)
                    }
                }
            }
            // The spinner is hidden on every path, including a null list, a detached fragment and
            // the exception branch below.
            binding!!.bodyFatLostPercentProgressBar.visibility =
                View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding!!.bodyFatLostPercentProgressBar.visibility =
                View.GONE
        }
    }

    /**
     * Converts a weight in grams to the preferred measurement unit
     *
     * @param weightLoss Value in grams
     * @return converted value
     */
    private fun calculateWeight(weightLoss: Double): Double {
        var conversionFactor = 0.00220462f
        if (AppPreferences.mIntance.getStringFromSharedPreferce("MEASUREMENT_PREFERENCE")
                .equals("metric", ignoreCase = true)
        ) {
            conversionFactor = 0.001f
            unitString = "kg"
        } else if (AppPreferences.mIntance.getStringFromSharedPreferce("MEASUREMENT_PREFERENCE")
                .equals("us", ignoreCase = true)
        ) {
            unitString = "lbs"
        } else if (AppPreferences.mIntance.getStringFromSharedPreferce("MEASUREMENT_PREFERENCE")
                .equals("uk", ignoreCase = true)
        ) {
            conversionFactor = 0.000157473f
            unitString = "st lb"
        } else {
            unitString = "lbs"
        }
        return weightLoss * conversionFactor
    }

    /**
     * Dispatches the clicks of views that were given this fragment as their listener in initUi.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.donut_progress_fat, R.id.body_fat_lost_percent -> {
                if (activity != null) {
                    (activity as MasterActivity?)?.onProgressClick(ScreenTypes.BODY_FAT)
                }
            }
            R.id.donut_progress_weight, R.id.wkWeightLoss -> {
                if (activity != null) {
                    (activity as MasterActivity?)?.onProgressClick(ScreenTypes.WEIGHT)
                }
            }
            R.id.donut_progress_total_inches, R.id.inches_lost_percent -> {
                if (activity != null) {
                }
            }
            R.id.llMood -> {
                // The dialog reports the chosen position, which goes straight to setMood. The
                // second value it reports is ignored.
                val moodFragment =
                    MoodFragment(
                        requireActivity() as Context, object : MoodFragment.MoodSelection {
                            override fun moodSelect(position: Int, value: String?) {
                                setMood(position)
                            }
                        })
                // Must run before show(), because requestWindowFeature is only accepted before the
                // dialog's content is created.
                dialogTransparent(moodFragment)
                moodFragment.show()
            }
            R.id.tv_sync_data, R.id.llSyncData -> {
                // Posts a plain string event on the default EventBus for whichever subscriber
                // handles it.
                EventBus.getDefault().post("showWeightDialog")
            }
        }
    }

    /**
     * Makes the dialog titleless, cancelable, centred by Utility and transparent-backed. The
     * window null check guards the background call.
     */
    private fun dialogTransparent(moodFragment: Dialog) {
        moodFragment.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moodFragment.setCancelable(true);

        Utility.modifyDialogBoundsCenter(moodFragment)
        if (moodFragment.window != null) {
            moodFragment.window!!
                .setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Inches loss summary API
     */
    private fun getTotalInchesLoss() {
        // The spinner is hidden in getApiResponse or getApiError. This request uses a client made
        // by AppRetrofit.getClient() rather than the shared apiServices instance.
        binding!!.inchesLostPercentProgressBar.visibility = View.VISIBLE
        val apiGetClient = AppRetrofit.getClient().create(
            ApiServices::class.java
        )
        // Starting both dates as "" means that with no dieter summary the request is sent with an
        // empty start date.
        var startDate: String? = ""
        var endDate: String? = ""
        if (dieterSummaryResponse != null) {
            if (dieterSummaryResponse!!.startingWeightRecordedAt != null) {
                startDate =
                    Regex("T").split(dieterSummaryResponse!!.startingWeightRecordedAt!!, 0).toTypedArray()[0]
            }
        }
        if (dieterSummaryResponse != null) {
            if (dieterSummaryResponse!!.starteDate != null) {
                endDate =
                    Regex("T").split(dieterSummaryResponse!!.starteDate!!, 0).toTypedArray()[0]
            }
        }

        // Fall back to the start date when no starting weight date is recorded
        if (startDate!!.isEmpty()) {
            startDate = endDate
        }
        val apiResponse = apiGetClient.getInchesValue(
            AppPreferences.mIntance.getStringFromSharedPreferce("userId"), startDate
        )
        apiResponse.enqueue(
            ApiCallBack<TotalInchesLossModel>(
                context,
                this@SummaryFragment, 123
            )
        )
    }

    /**
     * Inches Loss summary API callback
     *
     * @param `object` response object
     * @param flag     tag of API
     */
    override fun getApiResponse(`object`: Any, flag: Int) {
        // The flag is not checked; any response arriving here is cast to TotalInchesLossModel. The
        // spinner is hidden before the cast, so a failed cast still leaves it hidden.
        binding!!.inchesLostPercentProgressBar.visibility = View.GONE

        // Get inches object
        val inchesLoss = `object` as TotalInchesLossModel

        // Calculate each inch type
        val currentWaistLoss =
            if (inchesLoss.lastWaist != null) inchesLoss.lastWaist!! else 0
        val startingWaistLoss =
            if (inchesLoss.firstWaist != null) inchesLoss.firstWaist!! else 0
        val currentChestLoss = if (inchesLoss.lastChest != null) inchesLoss.lastChest!! else 0
        val startingChestLoss =
            if (inchesLoss.firstChest != null) inchesLoss.firstChest!! else 0
        val currentArmLoss = if (inchesLoss.lastArm != null) inchesLoss.lastArm!! else 0
        val startingArmLoss = if (inchesLoss.firstArm != null) inchesLoss.firstArm!! else 0
        val currentHipLoss = if (inchesLoss.lastHip != null) inchesLoss.lastHip!! else 0
        val startingHipLoss = if (inchesLoss.firstHip != null) inchesLoss.firstHip!! else 0
        val currentThighLoss =
            if (inchesLoss.lastThigh != null) inchesLoss.lastThigh!! else 0
        val startingThighLoss =
            if (inchesLoss.firstThigh != null) inchesLoss.firstThigh!! else 0
        val currentThoraxLoss =
            if (inchesLoss.lastThorax != null) inchesLoss.lastThorax!! else 0
        val startingThoraxLoss =
            if (inchesLoss.firstThorax != null) inchesLoss.firstThorax!! else 0
        val currentNeckLoss = if (inchesLoss.lastNeck != null) inchesLoss.lastNeck!! else 0
        val startingNeckLoss = if (inchesLoss.firstNeck != null) inchesLoss.firstNeck!! else 0
        waistLoss = currentWaistLoss - startingWaistLoss
        chestLoss = currentChestLoss - startingChestLoss
        armLoss = currentArmLoss - startingArmLoss
        hipLoss = currentHipLoss - startingHipLoss
        thighLoss = currentThighLoss - startingThighLoss
        thoraxLoss = currentThoraxLoss - startingThoraxLoss
        neckLoss = currentNeckLoss - startingNeckLoss
    }

    /**
     * Calculate final total inches loss summary from each inch type, converted to inches
     */
    private fun calculateFinalTotalInchesLoss() {
        val totalInOneUnit = waistLoss + chestLoss +
                thighLoss +
                armLoss + thoraxLoss + hipLoss +
                neckLoss

        // Find its inches value
        val totalInInches: Double = calculateLength(totalInOneUnit.toDouble())

        // Set value in txt
        if (totalInOneUnit < 0) {
            binding!!.inchesLostPercentLabel
                .setText(R.string.total_inches_loss)
            // Convert negative value in positive
            val valueAfterConversion = Math.abs(totalInInches)
            val roundOff = String.format("%.1f", valueAfterConversion)
            binding!!.inchesLostPercent.text = roundOff
        } else {
            val roundOff = String.format("%.1f", totalInInches)
            binding!!.inchesLostPercent.text = roundOff
            binding!!.inchesLostPercentLabel
                .setText(R.string.total_inches_gain)
        }
    }

    /**
     * Converts millimetres to inches, rounded to two decimals
     *
     * @param inchesLoss Value in millimetres
     * @return value in inches
     */
    private fun calculateLength(inchesLoss: Double): Double {
        if (!AppPreferences.mIntance.getStringFromSharedPreferce("MEASUREMENT_PREFERENCE")
                .equals("metric", ignoreCase = true)
            && !AppPreferences.mIntance.getStringFromSharedPreferce("MEASUREMENT_PREFERENCE")
                .equals("us", ignoreCase = true)
        ) {
            AppPreferences.mIntance.getStringFromSharedPreferce("MEASUREMENT_PREFERENCE")
                .equals("uk", ignoreCase = true)
        }
        return (Math.round(inchesLoss * 0.0393701f * 100.0) / 100.0)
    }


    /**
     * Switches from the carousel to the notification list and starts a fresh fetch every time it
     * is opened.
     */
    fun bottomView(){
        binding!!.llNotification.visibility  = View.VISIBLE
        binding!!.bottomView2.visibility = View.INVISIBLE
        notificationAPI()
    }


    @Subscribe
    override fun onResume() {
        super.onResume()
        (activity as MasterActivity).validateBottomText(0)
        AppConstants.FROM_PAGE = ""
        toolbarVisibility(View.GONE)

        // Register EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this)
            } catch (p: Exception) {
                p.printStackTrace()
            }
        }
    }

    fun getAccountSummeryModel(): AccountSummeryModel? {
        return accountSummeryModel
    }

    fun setAccountSummeryModel(accountSummeryModel: AccountSummeryModel?) {
        this.accountSummeryModel = accountSummeryModel
    }

    /**
     * Asks for the summary of the stored userId for today's local date in yyyy-MM-dd form. A
     * successful body while attached is stored and drawn by viewData, which also hides the
     * spinner.
     */
    fun apiAccountsSummary() {
        Log.e("apiAccountsSummary", " in ")
        binding!!.weightLossPercentProgressBar.visibility = View.VISIBLE
        AppRetrofit.getInstance().apiServices.apiAccountsSummary(
            AppPreferences.mIntance.getStringFromSharedPreferce("userId"),
            Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")
        ).enqueue(object : retrofit2.Callback<AccountSummeryModel?> {
            override fun onResponse(
                call: retrofit2.Call<AccountSummeryModel?>,
                response: retrofit2.Response<AccountSummeryModel?>
            ) {
                Log.e("apiAccountsSummary", " onResponse 1 ")

                // Responses that arrive after the fragment has detached are logged and dropped, so
                // accountSummeryModel keeps its older value.
                if (response.body() != null) {
                    Log.e("apiAccountsSummary", " onResponse 1.1 ")

                    if (activity != null) {

                        Log.e("apiAccountsSummary", " onResponse 1.2 ")

                        setAccountSummeryModel(response.body())

                        Log.e("apiAccountsSummary", " onResponse 2 " + getAccountSummeryModel())

                        viewData()
                    } else {
                        Log.e("apiAccountsSummary", " onResponse 1.3 ")

                    }
                }
                // Checked separately from the body: a 401 shows the logout dialog whether or not a
                // body came back.
                if (response.code() == 401 && activity != null) {
                    Log.e("apiAccountsSummary", " onResponse 401 ")
                    AppUtils.showLogoutDialog(activity!! as Context)
                }
            }

            override fun onFailure(call: retrofit2.Call<AccountSummeryModel?>, t: Throwable) {
                Log.e("apiAccountsSummary", " onFailure  ")
                // The isAdded check keeps the binding untouched once the fragment has left its
                // activity.
                if (activity != null && isAdded) {
                    binding!!.weightLossPercentProgressBar.visibility =
                        View.GONE
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.showNoInternetConnectionDialog(activity as Context)
                    }
                }
            }
        })
    }

    /**
     * Draws every part of the summary in a fixed order inside one try block, so a failure in any
     * step skips all the steps after it. loadPics and callDieterSummaryAPI sit outside the try, so
     * they run even when drawing fails.
     */
    private fun viewData() {
        Log.e("viewData", " in ")
        try {
            binding!!.weightLossPercentProgressBar.visibility = View.GONE
            Log.e("viewData", " try 1")
            hydration()
            Log.e("viewData", " try 2")
            val animation = AnimationUtils.loadAnimation(
                mContext,
                R.anim.item_animation_fall_down
            )
            // The animation plays only when the carousel is not already visible: the first load
            // and returns from the notification list. Plain refreshes do not replay it.
            if (binding!!.bottomView2.visibility != View.VISIBLE) {
                binding!!.bottomView2.visibility = View.VISIBLE
                binding!!.bottomView2.startAnimation(animation)
            }
            // Must follow the model assignment, since the carousel pages are built from its
            // notifications list.
            setAdapter()
            calculateWeightLoss()
            // The inch total shown here comes directly from the account summary, not from the
            // per-site differences kept in the fields.
            val inchesLossInCarousel =
                accountSummeryModel!!.data.measurement.inchesLoss.value
            calculateFinalTotalInchesLoss(inchesLossInCarousel)
            binding!!.tvInchesUnit.text =
                accountSummeryModel!!.data.measurement.inchesLoss.measurementUnit
            binding!!.tvNotifCount.text =
                accountSummeryModel!!.data.totalBadgeCount.toInt().toString()
            binding!!.tvFirstName!!.text =
                accountSummeryModel!!.data.accountSummary.firstName + " " + accountSummeryModel!!.data.accountSummary.lastName
            // The measurement preference and phase are saved so later screens, and the next
            // initUi, can read them without waiting for the network.
            AppPreferences.mIntance.setStringInSharedPreference(
                "MEASUREMENT_PREFERENCE",
                accountSummeryModel!!.data.accountSummary.measurementPreference
            )
            AppPreferences.mIntance.setStringInSharedPreference(
                "userPhase",
                accountSummeryModel!!.data.accountSummary.phaseNumber.toInt().toString()
            )
            binding!!.tvPhase.text = accountSummeryModel!!.data.accountSummary.phaseNumber.toInt().toString()

            //   Setting  Mood
            if (accountSummeryModel!!.data.moodData != null) {
                val selected = accountSummeryModel!!.data.moodData.mood
                setMood(selected)
                val moodNow = accountSummeryModel!!.data.moodData.id
                AppPreferences.mIntance.setIntInSharedPreference("MOOD_NOW-id", moodNow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("viewData", " catch ")
        }
        loadPics()
        callDieterSummaryAPI()
    }

    /**
     * Runs from viewData and again after each dieter summary response, each time reading
     * accountSummeryModel. The outer try hides the spinner even if a field is missing partway
     * through.
     */
    private fun calculateWeightLoss() {
        try {
            if (accountSummeryModel!!.data.measurement != null && isAdded) {

                var totalWeightLoss: Double =
                    accountSummeryModel!!.data.measurement.totalWeightLoss.toDouble()
                // Zero counts as a loss. The label follows the sign, and the number is then shown
                // as an absolute value rounded to no decimals, so -12.6 shows "13" under the loss
                // label.
                if (totalWeightLoss <= 0) {
                    binding!!.lblWeightLoss.setText(R.string.total_weight_loss)
                } else {
                    binding!!.lblWeightLoss.setText(R.string.total_weight_gain)
                }
                // Absolute value of total weight loss
                totalWeightLoss = Math.abs(totalWeightLoss)
                try {
                    val formattedText = String.format("%.0f", totalWeightLoss)
                    binding!!.tvLbs.text = formattedText


                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    binding!!.tvLbs.text = totalWeightLoss.toString()

                }
                binding!!.unitTv.text =
                    accountSummeryModel!!.data.measurement.measurementUnit
                var weightLoss: Double =
                    accountSummeryModel!!.data.measurement.weightLoss3wk.toDouble()
                weightLoss = Math.abs(weightLoss)
                // The 3-week value is made absolute first, so both -25 and 25 reach this branch.
                // Below 20, the title keeps its previous text.
                if (weightLoss >= 20) {
                    binding!!.wkTitle.text = getString(R.string._3wk_weight_gain)
                }
                // An exact zero shows "0" instead of "0.0". Any other value shows one decimal.
                if (weightLoss == 0.0) {
                    binding!!.wkWeightLoss.text = String.format("0")
                } else {
                    binding!!.wkWeightLoss.text = String.format(
                        "%.1f",
                        weightLoss
                    )
                }
                binding!!.wkWeightLossUnit.text =
                    accountSummeryModel!!.data.measurement.measurementUnit


                // An exception thrown from here on skips the goal and body-fat lines, and the
                // outer catch only hides the spinner.
                var weightLossGoal: Double =
                    accountSummeryModel!!.data.measurement.weightLossGoal.toDouble()
                weightLossGoal = Math.abs(weightLossGoal)
                val goalWeight =
                    String.format(
                        "%.1f",
                        weightLossGoal
                    ) + " " + accountSummeryModel!!.data.measurement.measurementUnit
                binding!!.weightLossGoal.text = goalWeight


                //            Body Fat
                var bodyFatLossPercentage: Double =
                    accountSummeryModel!!.data.measurement.bodyFatLossPercentage.toDouble()
                // Same rule as weight: zero or less is a loss. The figure shown here has no "%"
                // sign, and calculateFat later replaces it with one that does.
                if (bodyFatLossPercentage <= 0) {
                    binding!!.tvHeadBodyFat.text = getString(R.string.body_fat_loss)
                } else {
                    binding!!.tvHeadBodyFat.setText(R.string.body_fat_gain)
                }
                bodyFatLossPercentage = Math.abs(bodyFatLossPercentage)
                val formattedText = String.format("%.1f", bodyFatLossPercentage)
                binding!!.bodyFatLostPercent.text = formattedText
            }
            binding!!.weightLossPercentProgressBar.visibility = View.GONE
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding!!.weightLossPercentProgressBar.visibility = View.GONE
        }
    }

    /**
     * Saves the raw index under MOOD_NOW before mapping it. Indices 0 to 3 each have their own
     * icon and text; any other value shows the same sad icon and text as 0.
     */
    private fun setMood(selected: Int) {
        AppPreferences.mIntance.setIntInSharedPreference("MOOD_NOW", selected)
        when (selected) {
            0 -> {
                binding!!.ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_mood_sad
                    )
                )
                binding!!.tvMood.text = getString(R.string.sad)
            }
            1 -> {
                binding!!.ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_mood_indifferent
                    )
                )
                binding!!.tvMood.text = getString(R.string.indifferent)
            }
            2 -> {
                binding!!.ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_mood_happy
                    )
                )
                binding!!.tvMood.text = getString(R.string.happy)
            }
            3 -> {
                binding!!.ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_mood_delight
                    )
                )
                binding!!.tvMood.text = getString(R.string.delight)
            }
            else -> {
                binding!!.ivMood.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_mood_sad
                    )
                )
                binding!!.tvMood.text = getString(R.string.sad)
            }
        }
    }

    /**
     * Shows goal progress with one decimal and the goal percentage rounded to a whole number, so
     * 49.5 becomes "50 %". Errors are caught here, so viewData still goes on to the carousel and
     * weight steps.
     */
    private fun hydration() {
        Log.e("hydration", " " + accountSummeryModel!!.data.hydration)

        try {
            Log.e("hydration try 1 ", " in ")
            val hydrationProgress: Double =
                accountSummeryModel!!.data.hydration.goalProgress
            Log.e("hydration try 2 ", " in $hydrationProgress")
            val formattedText: String = String.format("%.1f", hydrationProgress)
            binding!!.tvHydrationValue.text = formattedText
            Log.e(
                "hydration try 3 ",
                " in " + binding!!.tvHydrationValue.text.toString()
            )
            binding!!.tvHydrationUnit.text =
                accountSummeryModel!!.data.hydration.measurementUnit
            Log.e(
                "hydration try 4 ",
                " in " + binding!!.tvHydrationUnit.text.toString()
            )
            val hydrationGoalPercentage: Float = accountSummeryModel!!.data.hydration.hydrationGoalPercentage

            Log.e("hydration try 5 ", " in $hydrationGoalPercentage")
                        binding!!.tvHydrationPer.text =  Math.round(hydrationGoalPercentage).toString() + " %"
            Log.e(
                "hydration try 4 ",
                " in " + binding!!.tvHydrationPer.text.toString()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("hydration", " catch")
        }
    }

    /**
     * Calculate final total inches loss summary from each inch type
     *
     * @param inchesLossInCarousel carousel value of total inches loss
     */
    private fun calculateFinalTotalInchesLoss(inchesLossInCarousel: Float) {
        if (inchesLossInCarousel <= 0) {
            binding!!.tvHeadInches
                .setText(R.string.total_inches_loss)
        } else {
            binding!!.tvHeadInches
                .setText(R.string.total_inches_gain)
        }
        // Convert negative value in positive
        val valueAfterConversion =
            Math.abs(inchesLossInCarousel.toDouble()).toFloat()
        val roundOff =
            String.format("%.1f", valueAfterConversion)
        binding!!.inchesLostPercent.text = roundOff
    }

    fun getNotificationSummeryAdapter(): NotificationSummeryAdapter? {
        return notificationSummeryAdapter
    }

    fun setNotificationSummeryAdapter(notificationSummeryAdapter: NotificationSummeryAdapter?) {
        this.notificationSummeryAdapter = notificationSummeryAdapter
    }

    /**
     * The clear-all control is hidden until the notification callback decides otherwise. The
     * weight spinner doubles as the loading indicator for this list.
     */
    fun notificationAPI(){
        binding!!.clearAll.visibility = View.GONE
        binding!!.weightLossPercentProgressBar.visibility = View.VISIBLE
        AppRetrofit.getInstance().apiServices.getNotification()
            .enqueue(
                NotificationApiCallback(
                    this
                )
            )
    }

    /**
     * Builds one SummeryItem page per notification, passing each its index, with empty page
     * titles. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    private fun setAdapter() {
        val summeryItemAdapter =
            TabAdapter(
                requireActivity().supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            )
        for (i in 0 until accountSummeryModel!!.data.notifications.size) {
            summeryItemAdapter.addFragment(
                SummeryItem(
                    accountSummeryModel!!.data.notifications[i], i
                ), ""
            )
        }
        // The page indicator is sized to the notification count, so it matches the number of pages
        // added above.
        binding!!.tab.setNoOfPages(accountSummeryModel!!.data.notifications.size)
        binding!!.Pager.adapter = summeryItemAdapter
        // Page changes come back to onPageSelected, which moves the indicator.
        binding!!.Pager.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        try {
            // Indicator errors are swallowed so that a page change can never crash the screen.
            binding!!.tab.onPageChange(position)
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun callback(result: String?) {
        // A null result is ignored: neither the badge count nor the screen changes.
        if (result!=null) {
            // matches() needs the whole string to fit, so only a string of digits is taken as the
            // badge count. Anything else goes to validateScree.
            if (result.matches("[0-9]+".toRegex())){
                binding!!.tvNotifCount.text  = result
            }else{
                (activity as MasterActivity).validateScree(result)
            }
        }
    }

    /**
     * Failure path of the inches request, tagged 123. It hides the inches spinner when attached,
     * and shows the offline dialog only when the error is a NoConnectivityException.
     */
    override fun getApiError(t: Throwable, flag: Int) {
        if (activity != null && isAdded) {
            binding!!.inchesLostPercentProgressBar.visibility = View.GONE
            if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                AppUtils.showNoInternetConnectionDialog(activity as Context)
            }
        }
    }
}
