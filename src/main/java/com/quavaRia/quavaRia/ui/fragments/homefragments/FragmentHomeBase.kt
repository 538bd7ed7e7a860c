/*
 * Builds the home screen: a tab strip and view pager of progress pages (summary, water,
 * supplements), plus a video card or a phase-zero video pager chosen by the stored user phase.
 * initUi reads the cached user JSON, refreshes the phase at most once a minute, then fetches goals
 * and, after them, body measurements, and pushes both into whichever page is showing through
 * setDataForFragment. Step data comes from cached Fitbit JSON or a Google Fit subscription, chosen
 * by the "devices" preference, and both paths end in callSaveStepAll. For the scale, a BLE scan
 * runs on a background HandlerThread, connects GATT to a device whose name contains a fixed tag,
 * and readings arrive through the WeightProtocolManager callback; weight can also be typed in by
 * hand. EventBus string events page the pager and open the weight or water screens, and they are
 * received only between onResume and onPause.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager

import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quavaRia.quavaRia.IdealAppController
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapterHome
import com.quavaRia.quavaRia.adapters.HomePagerAdapter
import com.quavaRia.quavaRia.adapters.VideoAdapterPhaseZero
import com.quavaRia.quavaRia.adapters.WeightAdapter
import com.quavaRia.quavaRia.customui.CirclePageIndicator
import com.quavaRia.quavaRia.databinding.FragmentHomeBaseBinding
import com.quavaRia.quavaRia.hardwareDevicesManager.FitBandProtocolManager
import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.BodyDataResponse
import com.quavaRia.quavaRia.pojo.FitbitResponseSteps
import com.quavaRia.quavaRia.pojo.GoalsResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.StepsData
import com.quavaRia.quavaRia.pojo.TotalStepsData
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.UserPackageBean
import com.quavaRia.quavaRia.pojo.VideoHomeResponse
import com.quavaRia.quavaRia.pojo.WeightSyncResponse
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.AddTellAFriendActivity
import com.quavaRia.quavaRia.ui.activity.VideoActivity
import com.quavaRia.quavaRia.ui.activity.YoutubeActivity
import com.quavaRia.quavaRia.ui.activity.addWater.AddWaterActivity
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity
import com.quavaRia.quavaRia.ui.activity.syncweight.SyncAddWeightActivity
import com.quavaRia.quavaRia.ui.fragments.HomeLiquidFragment
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.DateTimeStatus

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback

/**
 * The fragment is its own listener for pager swipes, scale-manager callbacks, banner clicks and
 * phase-zero video clicks, so all of those calls land in the methods below.
 */
class FragmentHomeBase : BaseFragment(), ViewPager.OnPageChangeListener, WeightProtocolManager.Callback, HomePagerAdapter.onClickBanner, VideoAdapterPhaseZero.onVideoClick {

    lateinit var mFragmentHomeBaseBinding: FragmentHomeBaseBinding
    var tabLayouts: TabLayout? = null
    var adapter: CommonFragmentAdapterHome? = null
    var goals: GoalsResponse.Goals? = null
    var mWeightBluetoothGatt: BluetoothGatt? = null
    var mFitbandBluetoothGatt: BluetoothGatt? = null
    var mFitbandDevice: BluetoothDevice? = null
    var mWeightDevice: BluetoothDevice? = null
    /**
     * Chooses the name tag that onDeviceScanned matches: true selects the band tag, false (the
     * default) selects the scale tag.
     */
    var USE_FITBAND: Boolean = false
    var mWeightProtocolManager: WeightProtocolManager? = null
    var mFitBandProtocolManager: FitBandProtocolManager? = null
    var mWeightReadCharacteristic: BluetoothGattCharacteristic? = null
    var mFitbandReadCharacteristic: BluetoothGattCharacteristic? = null
    var mScanCallback: ScanCallback? = null
    /**
     * Reset to false when a sync dialog opens and when the countdown finishes; the 45-second
     * timeout in showDialogforWeight shows the connection error only while this is still false.
     */
    var called = false
    var userModelResponse: UserModelResponse? = null
    var tvScaleStatus: TextView? = null
    var tvScaleText: TextView? = null
    var tvTimeText: TextView? = null
    var viewPagers: ViewPager? = null
    var currentPageWeight = 0
    var circlePageIndicater: CirclePageIndicator? = null
    /**
     * Set to null each time syncWeightScale prepares a new scale session.
     */
    var weightHandler: Handler? = null
    /**
     * Created in syncWeightScale and started only in connectDevice, once a scale has been found.
     */
    private var countDownTimer: CountDownTimer? = null
    var soundPlay = true
    var apiCalled = true
    var weightAdapter: WeightAdapter? = null
    var progressBar: View? = null
    /**
     * When true, connectDevice returns before opening any GATT connection; showDialogforWeight and
     * syncWeightScale both clear it at the start of a session.
     */
    var noSrevice = false
    var unitweight = ""
    var unitMultilier = 0.001f
    /**
     * Cleared together with weightAdapter when the sync dialog is closed, so a later session
     * starts with no readings.
     */
    val scaleDatas = ArrayList<WeightSyncResponse>()
    var total_steps = ArrayList<TotalStepsData>()
    private var phaseZeroVideos = ArrayList<String>()
    var viewPager: ViewPager? = null
    /**
     * Reset to an empty string each time the manual-weight dialog opens.
     */
    var selectedDate = ""
    /**
     * Holds the recorded-at time for a manual entry. It starts as today at midnight in ISO-8601
     * form and is converted for the server in callSaveWeightApi.
     */
    var sendDate = ""
    private val TAG = "IDEAL"
    private val REQUEST_ENABLE_BT = 2553

    // Stops scanning after 15 seconds.
    private val SCAN_PERIOD: Long = 15000
    /**
     * Latest body measurements from the server; they are replaced on each successful measurement
     * response and handed to pages on every tab or page change.
     */
    private var body = ArrayList<BodyDataResponse.BodyData>()

    /**
     * mHandler runs on mReaderThread's looper; every scan start and stop is posted through it.
     * disconnect quits the thread, and connect builds a fresh one for each session.
     */
    private var mHandler: Handler? = null
    private var mReaderThread: HandlerThread? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * True from the moment a scan is requested until it is stopped; the 15-second timeout stops
     * the scan only if this is still true.
     */
    private var mScanning: Boolean = false
    internal val NUM_PAGES_WEIGHT = 5
    private var videoID: String = ""
    /**
     * Insertion order fixes both the tab order and the page order (SUMMARY at 0, WATER at 1,
     * SUPPLEMENTS at 2). Each key is also stored as its tab's tag, which is how a selected tab
     * finds its ProgressModel.
     */
    val itemListLinkedHashMap = LinkedHashMap<ScreenTypes, ProgressModel>()
    /**
     * One request code is shared by the scale-sync and add-water screens, so both results take the
     * first branch of onActivityResult.
     */
    private val SYNC_ADD_WEIGHT_REQUEST_CODE = 111
    var deviceAddress = ""
    /**
     * Scan callback used below Lollipop; on newer versions mScanCallback from assignScan is used
     * instead, and both lead to onDeviceScanned.
     */
    private var mLeScanCallback: BluetoothAdapter.LeScanCallback? = object : BluetoothAdapter.LeScanCallback {
        override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
            onDeviceScanned(device)
        }
    }

    /**
     * A single callback instance, created with this fragment, is passed to every connectGatt call
     * in connectDevice.
     */
    private val mGattCallback: BluetoothGattCallback = FragmentHomeBaseGattCallback(this@FragmentHomeBase)

    /**
     * Order matters here. The binding cast must come before anything reads
     * mFragmentHomeBaseBinding, the map must be filled before setupViewPager so tabs and pages
     * exist, and assignScan must run before any scan can start.
     */
    override fun initUi() {
        userModelResponse = Gson().fromJson(AppPreferences.mIntance.getStringFromSharedPreferce("user_data"),
                UserModelResponse::class.java)
        mFragmentHomeBaseBinding = this.viewDataBinding as FragmentHomeBaseBinding
        getApiPhaseCheck()
        viewPager = mFragmentHomeBaseBinding.viewPagerHome
        itemListLinkedHashMap.put(ScreenTypes.SUMMARY, ProgressModel(mContext.getString(R.string.summary).toUpperCase(), SummaryFragment.newInstance(mContext.getString(R.string.summary)), ScreenTypes.SUMMARY))
        itemListLinkedHashMap.put(ScreenTypes.WATER, ProgressModel(mContext.getString(R.string.water).toUpperCase(), HomeLiquidFragment(), ScreenTypes.WATER))
        itemListLinkedHashMap.put(ScreenTypes.SUPPLEMENTS, ProgressModel(mContext.getString(R.string.suplements).toUpperCase(), HomeSupplementFragment(), ScreenTypes.SUPPLEMENTS))

        assignScan()
        tabLayouts = mFragmentHomeBaseBinding.tabLayout
        adapter = CommonFragmentAdapterHome(childFragmentManager)
        viewPager!!.addOnPageChangeListener(this)
        setupViewPager(viewPager!!, tabLayouts!!, itemListLinkedHashMap)
        // Phase "0" users get the phase-zero pager with two fixed video ids and the banner
        // padding, and "view all" has no click action. Every other phase gets the single video
        // card loaded from the server.
        if (AppPreferences.mIntance.getStringFromSharedPreferce("userPhase").equals("0", true)) {
            mFragmentHomeBaseBinding.tvViewAllVideos.setOnClickListener(null)
            mFragmentHomeBaseBinding.relPhaseZero.visibility = View.VISIBLE
            mFragmentHomeBaseBinding.recyclerHomeVideo.relMainVideo.visibility = View.GONE
            phaseZeroVideos.add("L7LeplHUDNc")
            phaseZeroVideos.add("19j2XDDNvew")
            val mAdapterPhaseZero = VideoAdapterPhaseZero(this, activity, phaseZeroVideos)
            mFragmentHomeBaseBinding.pagerContainer.viewPager.adapter = mAdapterPhaseZero
            mFragmentHomeBaseBinding.indicatorPhaseZero.setViewPager(mFragmentHomeBaseBinding.pagerContainer.viewPager)
            setBanner(true)
        } else {
            mFragmentHomeBaseBinding.tvViewAllVideos.setOnClickListener(this)
            mFragmentHomeBaseBinding.relPhaseZero.visibility = View.GONE
            mFragmentHomeBaseBinding.recyclerHomeVideo.relMainVideo.visibility = View.VISIBLE
            callServiceGetVideo()
        }

        // videoID stays an empty string until callServiceGetVideo succeeds, so a tap before then
        // starts VideoActivity with an empty id.
        mFragmentHomeBaseBinding.recyclerHomeVideo.relMainVideo.setOnClickListener {
            startActivity(Intent(activity, VideoActivity::class.java).apply {
                putExtra("videoId", videoID)
            })

        }

        // If "userId" is missing, the !! throws before the goals request is made. The catch then
        // also skips auto-sync, the banner and the Bluetooth lookup.
        try {
            val client_id: String = AppPreferences.mIntance.getStringFromSharedPreferce("userId")!!
            callServiceGetGoals(client_id)
            if (!AppPreferences.mIntance.getStringFromSharedPreferce("userPhase").equals("0", true)) {
                autoSyncApp()
                // The banner flag is consumed once: setBanner(false) writes "0" back, so later
                // launches skip this call until the flag becomes "1" again.
                if (AppPreferences.mIntance.getStringFromSharedPreferce("banner") != null && AppPreferences.mIntance.getStringFromSharedPreferce("banner").equals("1", true)) {
                    setBanner(false)
                }
            }
            toggleBluetooth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For non-phase-zero users it clears the stored banner flag and removes the bottom padding of
     * the play area; for phase zero it adds bottom padding equal to the margin_55 dimension.
     */
    private fun setBanner(isPhaseZero: Boolean) {

        val bannerArrayList = ArrayList<String>()
        bannerArrayList.add("https://api.example/api/2.0/banner/1")
        bannerArrayList.add("https://api.example/api/2.0/banner/2")
        bannerArrayList.add("https://api.example/api/2.0/banner/3")
        bannerArrayList.add("https://api.example/api/2.0/banner/4")
        bannerArrayList.add("https://api.example/api/2.0/banner/5")

        if (!isPhaseZero) {
            AppPreferences.mIntance.setStringInSharedPreference("banner", "0")
            mFragmentHomeBaseBinding.recyclerHomeVideo.relPlay.setPadding(0, 0, 0, 0)
        } else {
            val dimension: Float = resources.getDimension(R.dimen.margin_55)
            mFragmentHomeBaseBinding.recyclerHomeVideo.relPlay.setPadding(0, 0, 0, dimension.toInt())
        }
    }

    override fun onClickBanners() {
        startActivity(Intent(activity, AddTellAFriendActivity::class.java))
    }

    /**
     * Nothing happens when no timestamp is stored. A stored value of exactly 1 refreshes at once.
     * Any other value refreshes only after more than 60,000 ms: stored 1,000,000 and now 1,070,000
     * gives 1,060,000 < 1,070,000, so it refreshes. The timestamp is written before the request,
     * so a failed request still waits the full minute.
     */
    private fun getApiPhaseCheck() {
        if (AppPreferences.mIntance.getLongFromSharedPreferce("news_time_stamp") != null) {
            if (AppPreferences.mIntance.getLongFromSharedPreferce("news_time_stamp") == null
                    || AppPreferences.mIntance.getLongFromSharedPreferce("news_time_stamp") != 1L) {
                val timeStamp = AppPreferences.mIntance.getLongFromSharedPreferce("news_time_stamp")
                if (timeStamp != null && (timeStamp + (60 * 1000)) < (System.currentTimeMillis())) {
                    AppPreferences.mIntance.setLongValueInPreference("news_time_stamp", System.currentTimeMillis())
                    callApiGetPhase()
                }
            } else {
                AppPreferences.mIntance.setLongValueInPreference("news_time_stamp", System.currentTimeMillis())
                callApiGetPhase()
            }
        }
    }

    /**
     * A 200 reply with a non-empty phaseNumber stores that phase; a 200 with a null body or an
     * empty phase stores "0". A 401 shows the logout dialog, and other codes change nothing.
     * initUi has already read the phase for the current layout, so a new value affects later
     * reads, such as tab gating and the video phase label.
     */
    private fun callApiGetPhase() {
        AppRetrofit.getInstance().apiServices.apiUserPhase(userModelResponse?.client?.id).enqueue(object : Callback<UserPackageBean> {
            override fun onResponse(call: Call<UserPackageBean>, response: retrofit2.Response<UserPackageBean>) {
                if (response.code() == 200) {
                    if (response.body()!=null){
                        if (!TextUtils.isEmpty(response.body()!!.phaseNumber)) {
                            val phase = response.body()!!.phaseNumber
                            AppPreferences.mIntance.setStringInSharedPreference("userPhase", phase)

                        } else {
                            AppPreferences.mIntance.setStringInSharedPreference("userPhase", "0")
                        }
                    }else{
                        AppPreferences.mIntance.setStringInSharedPreference("userPhase", "0")
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false)
                    activity?.let {
                        AppUtils.showLogoutDialog(it)
                    }
                }
            }

            override fun onFailure(call: Call<UserPackageBean>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    activity?.let { AppUtils.showNoInternetConnectionDialog(it) }
                }
            }
        })
    }

    /**
     * mScanCallback is created only on Lollipop and later; below that it stays null and
     * scanLeDevice uses mLeScanCallback. Single and batched results both go to onDeviceScanned.
     */
    private fun assignScan() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            mScanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    super.onScanResult(callbackType, result)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        onDeviceScanned(result.device)
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    super.onScanFailed(errorCode)
                    Log.w(TAG, "ScanFailed")
                }

                override fun onBatchScanResults(results: List<ScanResult>) {
                    super.onBatchScanResults(results)
                    for (result in results) {
                        Log.d(TAG, "BatchScanned: " + result.device.name)
                        onDeviceScanned(result.device)
                    }
                }
            }
        }
    }

    /**
     * Matches the stored "devices" value without regard to case; any value other than "fitbit" or
     * "Google Fit" skips step syncing.
     */
    private fun autoSyncApp() {
        if (AppPreferences.mIntance.getStringFromSharedPreferce("devices").equals("fitbit", true)) {
            fitbitAutoSync()
        } else if (AppPreferences.mIntance.getStringFromSharedPreferce("devices").equals("Google Fit", true)) {
            subscribe()
        }
    }

    /**
     * An empty or missing cached Fitbit response means nothing is sent.
     */
    private fun fitbitAutoSync() {
        if (!TextUtils.isEmpty(AppPreferences.mIntance.getStringFromSharedPreferce("fit_bit_response"))) {
            val stepsFitBit = Gson().fromJson(AppPreferences.mIntance.getStringFromSharedPreferce("fit_bit_response"), FitbitResponseSteps::class.java)
            setFitBitdata(stepsFitBit)
        }
    }

    /**
     * activitiesSteps must be non-null, or the !! throws. The entry at index 0 is skipped, so 31
     * cached days give 30 records, each with calories set to 0.
     */
    private fun setFitBitdata(StepsFitBit: FitbitResponseSteps) {
        total_steps.clear()
        var i = 0
        for (dataSet in StepsFitBit.activitiesSteps!!) {
            if (i != 0) {
                val step_bean = TotalStepsData()
                step_bean.calories = 0f
                step_bean.Date = StepsFitBit.activitiesSteps!![i].datetime
                step_bean.steps = StepsFitBit.activitiesSteps!![i].value.toInt()
                total_steps.add(step_bean)
            }
            i++
        }

        if (progressBar != null && progressBar?.visibility == View.VISIBLE) {
            if (progressBar != null) {
                progressBar?.visibility = View.GONE
            }
        }

        val finalArrayList = ArrayList<TotalStepsData>()
        finalArrayList.addAll(total_steps)
        finalArrayList.reverse()
        // The list is reversed first. With 30 entries, items 0 to 14 are sent at once with show
        // true, and items 15 to 29 one second later with show false. Both subList views read
        // finalArrayList, which is not changed after this point.
        if (finalArrayList.size > 15) {
            // Sends the steps in two batches: the first 15 entries, then the rest.
            callSaveStepAll(finalArrayList.subList(0, 15), true)

            Handler().postDelayed({
                callSaveStepAll(finalArrayList.subList(15, finalArrayList.size), false)
            }, 1000)

        } else {
            callSaveStepAll(finalArrayList, true)
        }
    }

    /**
     * Does nothing without an attached activity and a last signed-in Google account. A successful
     * subscription to cumulative step counts leads to readData; failure or cancel hides the
     * progress view and shows a snackbar. Exceptions thrown while the task is being built are
     * caught and printed.
     */
    fun subscribe() {
        try {
            if (activity != null && GoogleSignIn.getLastSignedInAccount(activity!!) != null) {
                Fitness.getRecordingClient(activity!!, GoogleSignIn.getLastSignedInAccount(activity!!)!!).subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                        .addOnCompleteListener(object : OnCompleteListener<Void> {
                            override fun onComplete(p0: Task<Void>) {
                                if (p0.isSuccessful) {
                                    readData()
                                } else {
                                    if (activity != null)
                                        AppUtils.showTSnackBar(activity!!, mContext.getString(R.string.please_config_google_fit))
                                }
                            }
                        })
                        .addOnFailureListener(object : OnFailureListener {
                            override fun onFailure(p0: Exception) {
                                progressBar?.visibility = View.GONE
                                if (activity != null)
                                    AppUtils.showTSnackBar(activity!!, mContext.getString(R.string.please_config_google_fit))
                            }
                        }).addOnCanceledListener(object : OnCanceledListener {
                            override fun onCanceled() {
                                progressBar?.visibility = View.GONE
                                if (activity != null)
                                    AppUtils.showTSnackBar(activity!!, mContext.getString(R.string.cancel_by_user))
                            }
                        })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads step-count deltas from 29 days before now up to now; for example, at noon on day 30
     * the window starts at noon on day 1. total_steps is cleared first, and results go to
     * StepsReadListener together with this fragment and an empty ordered map.
     */
    private fun readData() {
        if (activity != null) {
            total_steps.clear()
            val dateNow = Date()
            val cal = Calendar.getInstance()
            cal.time = dateNow
            cal.add(Calendar.DATE, -29)
            val pastdate: Date = cal.time

            val map: HashMap<String, ArrayList<Any>> = LinkedHashMap()

            Fitness.getHistoryClient(activity!!, GoogleSignIn.getLastSignedInAccount(activity!!)!!)
                    .readData(DataReadRequest.Builder()
                            .read(DataType.TYPE_STEP_COUNT_DELTA)
                            .setTimeRange(pastdate.time, dateNow.time, TimeUnit.MILLISECONDS)
                            .build())
                    .addOnSuccessListener(StepsReadListener(this, map))
                    .addOnFailureListener(object : OnFailureListener {
                        override fun onFailure(p0: Exception) {
                            // This callback uses activity!!, so it throws if the fragment is
                            // detached by the time the read fails.
                            AppUtils.showTSnackBar(activity!!, mContext.getString(R.string.please_config_google_fit))
                        }
                    })
        }
    }

    /**
     * Each TotalStepsData becomes a StepsData carrying its date and steps, with device code 3; i
     * follows the forEach position, so it reads the same element the loop is on. Any response
     * hides the progress bar, a 401 shows the logout dialog, and other codes are silent.
     */
    internal fun callSaveStepAll(total_step: List<TotalStepsData>, show: Boolean) {
        val bean = RequestBean()
        val stepsDataArrayList = ArrayList<StepsData>()
        var i = 0
        total_step.forEach {
            val stepsData = StepsData()
            stepsData.date = total_step[i].Date
            stepsData.device = 3
            stepsData.steps = total_step[i].steps

            stepsDataArrayList.add(stepsData)
            i++
        }
        bean.activity = stepsDataArrayList
        AppRetrofit.getInstance().apiServices.apiAddSteps(bean).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                showProgressBar(false)
                if (response.code() == 401) {
                    if (activity != null)
                        AppUtils.showLogoutDialog(activity!!)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    // Only the no-connectivity failure produces a dialog; other failures just hide
                    // the progress bar.
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })

    }


    /**
     * Stores the adapter for later scans, or shows a toast and returns when the Bluetooth service
     * is unavailable.
     */
    private fun toggleBluetooth() {
        val bluetoothManager: BluetoothManager? = activity?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        if (bluetoothManager == null) {
            Toast.makeText(activity, mContext.getString(R.string.bluetooth_not_init), Toast.LENGTH_SHORT).show()
            return
        }
        mBluetoothAdapter = bluetoothManager.adapter
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter!!.isEnabled) {
            }
        }
    }

    /**
     * Loads body measurements only when the body is present and has no errorModel; goal must then
     * be non-null, or the !! throws. A null body ends the chain silently.
     */
    private fun callServiceGetGoals(clientId: String) {
        AppRetrofit.getInstance().apiServices.apiGetGoals(clientId).enqueue(object : Callback<GoalsResponse> {
            override fun onResponse(call: Call<GoalsResponse>, response: retrofit2.Response<GoalsResponse>) {
                showProgressBar(false)
                if (response.body() != null) {
                    if (response.body()!!.errorModel != null) {
                        AppUtils.showTSnackBar(activity!!, response.body()!!.errorModel.message)
                    } else {
                        callServiceGetMeasurmentBody(response.body()!!.goal!!)
                    }
                }
            }

            override fun onFailure(call: Call<GoalsResponse>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * The body JSON is wrapped as {bodyData: ...} so Gson can map it into BodyDataResponse. A
     * reply of [{...}] becomes {bodyData:[{...}]}.
     */
    private fun callServiceGetMeasurmentBody(goal: GoalsResponse.Goals) {
        AppRetrofit.getInstance().apiServices.apiGetBodySpecs(Utility.getCurrentDate("yyyy-MM-dd"), Utility.getDate(DateTimeStatus.currentDate().time, "yyyy-MM-dd", 4)).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: retrofit2.Response<JsonElement>) {
                showProgressBar(false)
                if (response.code() == 200) {
                    if (response.body() != null) {
                        val content = "{bodyData:" + response.body() + "}"
                        val list = Gson().fromJson(content, BodyDataResponse::class.java)
                        if (list.errorModel != null) {
                            AppUtils.showTSnackBar(activity!!, list.errorModel.message)
                        } else {
                            body.clear()
                            // goals is assigned only here, after a measurement response succeeds.
                            // Until then the tab and page listeners see it as null and push no
                            // data.
                            goals = goal
                            body = list.bodyData!!
                            // Always uses the SUMMARY model; setDataForFragment then applies it to
                            // whichever page is current.
                            val model = itemListLinkedHashMap[ScreenTypes.SUMMARY]

                            setDataForFragment(model!!, goal, list.bodyData!!)
                        }
                    }
                } else if (response.code() == 401) {
                    activity?.let {
                        AppUtils.showLogoutDialog(it)
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * When a weight sync or add-water screen returns OK, the current page is refreshed by its
     * runtime type after 300 ms. Other OK or cancelled results go to the selected tab's page. On
     * cancel, pages that are not step pages trigger a hydration refresh when the current page
     * matches that type, and nothing otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SYNC_ADD_WEIGHT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Handler().postDelayed(Runnable {
                val item = adapter?.getItem(viewPager?.currentItem!!)
                when (item) {
                    is FragmentHome -> item.refreshList(goals)
                    is FragmentHomeBMI -> item.refreshList(goals)
                    is SummaryFragment -> item.callDieterSummaryAPI()
                    is FragmentBodyFat -> item.refreshList(goals)
                    is FragmentBodyWeight -> {
                        // The tab at the pager's position carries the ScreenTypes tag that keys
                        // the map, because tabs and pages were added in the same order.
                        val model = itemListLinkedHashMap[tabLayouts?.getTabAt(viewPager?.currentItem!!)!!.tag]
                        item.refreshList(model!!.label!!, model)
                    }
                    is FragmentHydrationSummary -> item.refreshList()
                }
            }, 300)
        } else {
            if (resultCode == Activity.RESULT_OK) {
                val item = adapter?.getItem(tabLayouts!!.selectedTabPosition)
                when (item) {
                    is FragmentStepsSyncProgress -> item.onActivityResult(requestCode, resultCode, data)
                    is FragmentBodyWeight -> item.onActivityResult(requestCode, resultCode, data)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                val item2 = adapter?.getItem(tabLayouts!!.selectedTabPosition)
                when (item2) {
                    is FragmentStepsSyncProgress -> item2.onActivityResult(requestCode, resultCode, data)
                    else -> {
                        val item = adapter?.getItem(viewPager?.currentItem!!)
                        when (item) {
                            is FragmentHydrationSummary -> item.refreshList()
                        }
                    }
                }
            }
        }


    }

    /**
     * On a 200 reply without an error, the thumbnail loads only when its URL is non-empty and an
     * activity is attached. The texts are filled in, and videoID is stored for the video card's
     * click. The phase label shows the stored phase as it is at response time.
     */
    private fun callServiceGetVideo() {
        AppRetrofit.getInstance().apiServices.apiGetHomeVideo().enqueue(object : Callback<VideoHomeResponse> {
            override fun onResponse(call: Call<VideoHomeResponse>, response: retrofit2.Response<VideoHomeResponse>) {
                showProgressBar(false)
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.body()!!.errorModel != null) {
                            AppUtils.showTSnackBar(activity!!, response.body()!!.errorModel.message)
                        } else {
                            if (!TextUtils.isEmpty(response.body()!!.videoimageurl)) {
                                if (activity != null) {
                                    Glide.with(mContext).load(response.body()!!.videoimageurl).into(mFragmentHomeBaseBinding.recyclerHomeVideo.ivOfferImage)
                                }
                            }
                            mFragmentHomeBaseBinding.recyclerHomeVideo.llBottom.visibility = View.VISIBLE
                            mFragmentHomeBaseBinding.recyclerHomeVideo.tvOfferTitle.text = response.body()!!.videoname
                            mFragmentHomeBaseBinding.recyclerHomeVideo.tvDescriptionVideo.text = response.body()!!.videodescription
                            mFragmentHomeBaseBinding.recyclerHomeVideo.tvPhase.text = mContext.getString(R.string.phase) + " " + AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
                            videoID = response.body()!!.videoid
                        }
                    }
                } else if (response.code() == 401) {
                    activity?.let {
                        AppUtils.showLogoutDialog(it)
                    }
                }
            }

            override fun onFailure(call: Call<VideoHomeResponse>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * Values are scaled by 1000 and truncated. For 80.0 kg at 25% fat: weight 80000, fatFreeMass
     * (1 − 0.25) × 80 × 1000 = 60000, bodyFat 25000, fatMassWeight 80 × 25 × 0.01 × 1000 = 20000.
     * dataForWeightScale must be non-null, or the !! throws.
     */
    internal fun callSaveAllWeightApi(dataForWeightScale: WeightProtocolManager.ScaleData?, weightInKg: Double, bodyFatPercent: Double) {

        val bean = RequestBean()
        bean.device = 3

        bean.weight = (weightInKg * 1000).toInt()
        bean.fatFreeMass = ((1 - bodyFatPercent * 0.01) * weightInKg * 1000).toInt()
        bean.bodyFat = (bodyFatPercent * 1000).toInt()
        bean.fatMassWeight = (weightInKg * bodyFatPercent * 0.01 * 1000).toInt()
        bean.waterPercentage = dataForWeightScale?.waterPercent!! * 1000
        bean.musclePercentage = dataForWeightScale!!.musclePercent * 1000
        bean.boneWeight = dataForWeightScale.boneWeightInGrams
        bean.visceralFatPercentage = dataForWeightScale.visceraFatPercent * 1000
        bean.basalMetabolicRate = dataForWeightScale.basalMetabolicRate * 1000

        // The timestamp is today's date at midnight in UTC form, passed through Utility's
        // server-time conversion; it carries no time of day.
        bean.recordedAt = Utility.parseDateTimeUtc(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        bean.recordedAt = Utility.convertDateToServerTime(bean.recordedAt)
        AppRetrofit.getInstance().apiServices.apiAddWweight(bean).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                showProgressBar(false)
                if (response.code() == 200) {
                    // Refreshes the current page by its type and then shows the success snackbar.
                    // Any exception from these steps, such as a missing tab, is caught so the
                    // response handler finishes.
                    try {
                        val item = adapter?.getItem(viewPager?.currentItem!!)
                        when (item) {
                            is FragmentHome -> item.refreshList(goals)
                            is FragmentHomeBMI -> item.refreshList(goals)
                            is FragmentBodyFat -> item.refreshList(goals)
                            is FragmentBodyWeight -> {
                                val model = itemListLinkedHashMap[tabLayouts?.getTabAt(viewPager?.currentItem!!)!!.tag]
                                item.refreshList(model!!.label!!, model)
                            }
                            is FragmentHydrationSummary -> item.refreshList()
                        }
                        if (activity != null) {
                            Utility.showTSnackBarColor(activity!!, mContext.getString(R.string.scale_data_sync_suc))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (response.code() == 401) {
                    activity?.let {
                        AppUtils.showLogoutDialog(it)
                    }
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * Fragments and tabs are added in the same map order, with each key stored as the tab tag, so
     * tab index always equals page index. The selection listener is registered after the tabs are
     * added, so the automatic selection of the first tab does not reach it.
     */
    private fun setupViewPager(viewPager: ViewPager,
                               tabLayout: TabLayout,
                               result: LinkedHashMap<ScreenTypes, ProgressModel>) {

        for ((key, value) in result) {
            adapter?.addFragment(value.baseFragment!!, value.label!!)
            Log.i("FragmentHomeBase", "$key , $value")
        }
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        viewPager.adapter = adapter
        for ((key, value) in result) {
            val tab = tabLayout.newTab()
            tab.tag = key
            tabLayout.addTab(tab.setText(value.label!!))
            Log.i("FragmentHomeBase2", "$key , $value")
        }
        showProgressBar(false)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            // Phase "0" users are held to positions 0 and 1: choosing tab 2 or higher selects tab
            // 1 instead and shows the upgrade snackbar. Page data is pushed only after goals have
            // loaded.
            override fun onTabSelected(p0: TabLayout.Tab) {
                if (AppPreferences.mIntance.getStringFromSharedPreferce("userPhase").equals("0", true)) {
                    if (p0.position > 1) {
                        tabLayout.getTabAt(1)!!.select()
                    } else {
                        viewPager.currentItem = (p0.position)
                    }
                } else {
                    viewPager.currentItem = (p0.position)
                }

                if (p0.position > 1) {
                    if (!AppPreferences.mIntance.getStringFromSharedPreferce("userPhase").equals("0", true)) {
                        if (goals != null) {
                            val model = itemListLinkedHashMap[p0.tag]
                            setDataForFragment(model!!, goals!!, body)
                        }

                    } else {
                        AppUtils.showTSnackBar(activity!!, mContext.getString(R.string.please_upgrade))
                    }
                } else {
                    if (goals != null) {
                        val model = itemListLinkedHashMap[p0.tag]
                        setDataForFragment(model!!, goals!!, body)
                    }
                }
            }
        })
    }

    override fun onPageScrollStateChanged(p0: Int) {
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    /**
     * Keeps tab and page in step when the user swipes. tab.select() can also start the tab
     * listener, so data may be pushed from both paths. For phase "0", a swipe to page 2 sets the
     * pager back to page 1.
     */
    override fun onPageSelected(positionCurrent: Int) {
        val tab = tabLayouts!!.getTabAt(positionCurrent)!!
        tab.select()
        if (AppPreferences.mIntance.getStringFromSharedPreferce("userPhase").equals("0", true)) {
            if (positionCurrent > 1) {
                viewPager!!.currentItem = (1)
            } else {
                viewPager!!.currentItem = (positionCurrent)
            }
        } else {
            viewPager!!.currentItem = (positionCurrent)
        }

        if (positionCurrent > 1) {
            if (!AppPreferences.mIntance.getStringFromSharedPreferce("userPhase").equals("0", true)) {
                if (goals != null) {
                    val model = itemListLinkedHashMap[tab.tag]
                    setDataForFragment(model!!, goals!!, body)
                }

            } else {
                AppUtils.showTSnackBar(activity!!, mContext.getString(R.string.please_upgrade))
            }
        } else {
            if (goals != null) {
                val model = itemListLinkedHashMap[tab.tag]
                setDataForFragment(model!!, goals!!, body)
            }
        }

    }

    /**
     * Unregistering here means string events posted while the fragment is paused are not delivered
     * to it.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * "right" and "left" move the pager by one page. At the edges (the last index is map size − 1,
     * which is 2 with three pages) they instead post enable and disable strings for other
     * subscribers. "showWeightDialog" opens the scale screen for positions 0–3 and 5–7 and the
     * water screen for 8; other positions open nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (!TextUtils.isEmpty(event)) {
            if (event.equals("right", true)) {
                if (viewPager != null && viewPager!!.currentItem == (itemListLinkedHashMap.size - 1)) {
                    EventBus.getDefault().post("leftEnable")
                    EventBus.getDefault().post("rightDisable")
                } else {
                    if (viewPager != null) {
                        viewPager!!.currentItem = (viewPager!!.currentItem + 1)
                    }
                    EventBus.getDefault().post("rightEnable")
                    EventBus.getDefault().post("leftEnable")
                }
            }
            if (event.equals("left", true)) {
                if (viewPager != null && viewPager!!.currentItem == (0)) {
                    EventBus.getDefault().post("leftDisable")
                    EventBus.getDefault().post("rightEnable")
                } else {
                    if (viewPager != null) {
                        viewPager!!.currentItem = (viewPager!!.currentItem - 1)
                    }
                    EventBus.getDefault().post("leftEnable")
                    EventBus.getDefault().post("rightEnable")
                }
            }

            if (event.equals("showWeightDialog", true)) {
                IdealAppController.pushEvent("click_sync_weight")
                when (viewPager?.currentItem) {
                    0 -> {
                        startActivityForResult(Intent(activity, SyncAddWeightActivity::class.java), SYNC_ADD_WEIGHT_REQUEST_CODE)
                    }
                    1, 2, 3, 5, 6, 7 -> {
                        startActivityForResult(Intent(activity, SyncAddWeightActivity::class.java), SYNC_ADD_WEIGHT_REQUEST_CODE)
                    }
                    8 -> {
                        activity?.let {
                            startActivityForResult(Intent(it, AddWaterActivity::class.java), SYNC_ADD_WEIGHT_REQUEST_CODE)
                        }

                    }
                }
            }
        }
    }

    /**
     * Needs coarse-location permission before scanning; without it, permission is requested with
     * code 221 and no dialog appears. Otherwise the session flags are reset, any old connection is
     * closed, a new scan is prepared, and the dialog's views are kept in fields so scan and timer
     * code can update them.
     */
    private fun showDialogforWeight() {
        if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activity?.let {
                ActivityCompat.requestPermissions(it,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 221)
            }

        } else {
            soundPlay = true
            apiCalled = true
            called = false
            noSrevice = false
            disconnect()
            syncWeightScale()
            val dialogSyncWeight = Dialog(mContext)
            dialogSyncWeight.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogSyncWeight.setCancelable(false)
            dialogSyncWeight.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogSyncWeight.setContentView(R.layout.dialog_to_sync_weight)
            tvTimeText = dialogSyncWeight.findViewById(R.id.tv_time_text)
            tvScaleStatus = dialogSyncWeight.findViewById(R.id.tv_scale_status)
            tvScaleText = dialogSyncWeight.findViewById(R.id.tv_dummy_text)
            progressBar = dialogSyncWeight.findViewById(R.id.loader_layout)
            viewPagers = dialogSyncWeight.findViewById(R.id.pager_Main)
            circlePageIndicater = dialogSyncWeight.findViewById(R.id.civ_pager)

            // The timeout runs 45 seconds after the dialog opens; if called is still false by
            // then, the connection is dropped and the dialog shows the connection error.
            Handler().postDelayed({
                if (!called) {
                    disconnect()
                    tvTimeText?.visibility = View.GONE
                    tvScaleText?.visibility = View.VISIBLE
                    tvScaleStatus?.text = mContext.getString(R.string.error_connecting)
                    tvScaleText?.text = mContext.getString(R.string.error_connecting_scale)
                    progressBar?.visibility = View.GONE
                }
            }, 45000)

            val button_manual = dialogSyncWeight.findViewById<Button>(R.id.button_manual_weight)
            button_manual.setOnClickListener {
                showDialogEnterWeightManually()
                dialogSyncWeight.dismiss()
            }

            // Closing refreshes the current page by its type and drops the adapter and collected
            // readings, so the next session starts empty.
            val iv_close = dialogSyncWeight.findViewById<ImageView>(R.id.iv_close)
            iv_close.setOnClickListener {
                val item = adapter?.getItem(viewPager?.currentItem!!)
                when (item) {
                    is FragmentHome -> item.refreshList(goals)
                    is FragmentHomeBMI -> item.refreshList(goals)
                    is FragmentBodyFat -> item.refreshList(goals)
                    is FragmentBodyWeight -> {
                        val model = itemListLinkedHashMap[tabLayouts?.getTabAt(viewPager?.currentItem!!)?.tag]
                        item.refreshList(model!!.label!!, model)
                    }
                    is FragmentHydrationSummary -> item.refreshList()
                }
                weightAdapter = null
                scaleDatas.clear()
                dialogSyncWeight.dismiss()
            }
            dialogSyncWeight.show()
        }
    }

    /**
     * Fills the scale profile: gender from the user, height from the user or 174 for "Male" and
     * 161 otherwise. The birthday must be non-null with at least three dash-separated numeric
     * parts: "1990-07-15" gives year 1990, month 6 (zero-based July), day 15.
     */
    private fun syncWeightScale() {
        noSrevice = false
        mWeightProtocolManager = WeightProtocolManager.getInstance()
        mWeightProtocolManager?.setCallback(this)
        mWeightProtocolManager?.mProfileData?.gender = userModelResponse?.client?.gender
        var height = userModelResponse?.client?.height
        if (!TextUtils.isEmpty(height)) {
            mWeightProtocolManager?.mProfileData?.height = height!!.toInt()
        } else {
            if (userModelResponse?.client?.gender!!.equals("Male", true)) {
                mWeightProtocolManager?.mProfileData?.height = 174
            } else {
                mWeightProtocolManager?.mProfileData?.height = 161
            }
        }
        val dobString = userModelResponse?.client?.birthday
        var birthDateParts = dobString!!.split("-")
        val yearString = birthDateParts[0]
        val monthString = birthDateParts[1]
        val dayString = birthDateParts[2]
        weightHandler = null
        val c: Calendar = Calendar.getInstance()
        c.set(yearString.toInt(), monthString.toInt() - 1, dayString.toInt())
        mWeightProtocolManager?.mProfileData?.birthday = c
        var count = 0
        // A 12-second timer with 120 ms ticks. When it finishes it resets the session flags and
        // disconnects.
        countDownTimer = object : CountDownTimer(12000, 120) {
            override fun onFinish() {
                called = false
                apiCalled = true
                count = 0
                disconnect()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (count == 1) {
                    disconnect()

                    tvScaleStatus!!.text = mContext.getString(R.string.error_connecting)

                }
                count++
            }
        }

        // connect runs one second later on the main looper, after the disconnect done earlier in
        // showDialogforWeight.
        Handler().postDelayed({
            connect()
        }, 1000)
    }

    /**
     * Stopping the fragment ends scanning and closes GATT connections so none outlive the visible
     * screen.
     */
    override fun onStop() {
        super.onStop()
        disconnect()
    }

    /**
     * Stops the scan, detaches both protocol managers and closes and nulls both GATT handles.
     * quitSafely still runs the stop-scan message already posted, but drops the delayed 15-second
     * timeout. Each step checks for null, so a repeat call after a full disconnect changes no
     * fields.
     */
    internal fun disconnect() {
        scanLeDevice(false)

        if (mFitBandProtocolManager != null) {
            mFitBandProtocolManager!!.setCallback(null)
            mFitBandProtocolManager!!.setWriteCharacteristic(null)
            mFitBandProtocolManager!!.setBluetoothGatt(null)
        }

        if (mFitbandBluetoothGatt != null) {
            mFitbandBluetoothGatt!!.close()
            mFitbandBluetoothGatt = null
        }

        if (mWeightBluetoothGatt != null) {
            mWeightBluetoothGatt!!.close()
            mWeightBluetoothGatt = null
        }

        if (mWeightProtocolManager != null) {
            mWeightProtocolManager!!.setCallback(null)
            mWeightProtocolManager!!.setWriteCharacteristic(null)
            mWeightProtocolManager!!.setBluetoothGatt(null)
        }

        if (mReaderThread != null) {
            mReaderThread!!.quitSafely()
            mReaderThread = null
        }
    }

    override fun setStatus(status: String) {

    }

    /**
     * A new reader thread and handler are made for every call, before the activity check, so
     * disconnect still has a thread to quit after an early return. If Bluetooth is off or missing,
     * the user is asked to enable it with REQUEST_ENABLE_BT instead of a scan starting.
     */
    private fun connect() {
        if (mWeightProtocolManager != null)
            mWeightProtocolManager!!.setCallback(this)
        mReaderThread = HandlerThread("BtReader")
        mReaderThread!!.start()
        mHandler = Handler(mReaderThread!!.looper)

        if (activity == null) {
            return
        }

        val bluetoothManager = activity!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        if (bluetoothManager == null) {
            Toast.makeText(activity, mContext.getString(R.string.bluetooth_not_init), Toast.LENGTH_SHORT).show()
            return
        }
        mBluetoothAdapter = bluetoothManager.adapter

        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
        } else {
            scanLeDevice(true)
        }
    }

    /**
     * When enabling, the 15-second timeout is posted first and stops the scan only if mScanning is
     * still true; the start is then posted to the reader thread. Without mHandler, neither runs,
     * but mScanning is still set. On Lollipop and later the start also needs mScanCallback.
     */
    private fun scanLeDevice(enable: Boolean) {
        if (enable) {
            if (mHandler != null) {
                mHandler!!.postDelayed(object : Runnable {
                    override fun run() {
                        if (mScanning) {
                            mScanning = false
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                if (mBluetoothAdapter != null) {
                                    val bluetoothScanner = mBluetoothAdapter!!.bluetoothLeScanner
                                    bluetoothScanner?.stopScan(mScanCallback)
                                }
                            } else {
                                mBluetoothAdapter?.stopLeScan(mLeScanCallback!!)
                            }
                            setStatus("SCAN FINISHED")
                        }
                    }
                }, SCAN_PERIOD)
            }
            mScanning = true
            mHandler?.post(object : Runnable {
                override fun run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (mScanCallback != null && mBluetoothAdapter != null) {
                            val bluetoothScanner = mBluetoothAdapter!!.bluetoothLeScanner
                            bluetoothScanner?.startScan(mScanCallback)
                        }
                    } else {
                        mBluetoothAdapter?.startLeScan(mLeScanCallback!!)
                    }
                }
            })
            setStatus("SCANNING")
        } else {
            // The stop is posted to the reader thread and clears mScanning there, so the timeout
            // that follows does nothing.
            mHandler?.post(object : Runnable {
                override fun run() {
                    mScanning = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (mScanCallback != null && mBluetoothAdapter != null) {
                            val bluetoothScanner = mBluetoothAdapter!!.bluetoothLeScanner
                            bluetoothScanner?.stopScan(mScanCallback)
                        }
                    } else {
                        mBluetoothAdapter?.stopLeScan(mLeScanCallback!!)
                    }

                }
            })
            setStatus("SCAN FINISHED")
        }
    }

    /**
     * Devices with no name are ignored. Matching is by substring, so a name such as "IP_S3-01"
     * matches the scale tag.
     */
    private fun onDeviceScanned(device: BluetoothDevice) {
        val DEVICE_NAME: String
        if (USE_FITBAND) {
            DEVICE_NAME = "IP_T3"
        } else {
            DEVICE_NAME = "IP_S3"
        }
        if (!TextUtils.isEmpty(device.name)) {
            if (device.name.contains(DEVICE_NAME)) {
                connectDevice(device)
            }
        }
    }

    /**
     * Stops scanning before connecting. Only names containing the scale tag go on to connect,
     * using autoConnect false, with TRANSPORT_AUTO on Marshmallow and later. The GATT handle is
     * shared with the weight protocol manager, and the 12-second countdown starts here.
     */
    private fun connectDevice(device: BluetoothDevice) {
        scanLeDevice(false)
        setStatus("CONNECTING " + device.name)

        if (noSrevice) {
            return
        }

        if (device.name.contains("IP_S3")) {
            deviceAddress = device.address
            tvTimeText?.visibility = View.VISIBLE
            progressBar?.visibility = View.VISIBLE
            countDownTimer?.start()
            tvScaleText?.text = "\n\n\n"
            mWeightDevice = device
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mWeightBluetoothGatt = device.connectGatt(activity, false, mGattCallback, BluetoothDevice.TRANSPORT_AUTO)
            } else {
                mWeightBluetoothGatt = device.connectGatt(activity, false, mGattCallback)
            }
            if (mWeightProtocolManager != null)
                mWeightProtocolManager!!.setBluetoothGatt(mWeightBluetoothGatt)
        }
    }

    /**
     * Does nothing when no device name is associated. After a 200 or 204 delete, the new
     * association is registered; a 401 shows the logout dialog.
     */
    private fun callServiceRemoveDevice(associatedDeviceName: String?, address: String, device: String, deviceName: String) {
        if (!TextUtils.isEmpty(associatedDeviceName)) {
            AppRetrofit.getInstance().apiServices.apiDeleteDevice(associatedDeviceName!!).enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                    if (response.code() == 200 || response.code() == 204) {
                        callServiceDeviceAssociation(address, device, deviceName)
                    } else if (response.code() == 401) {
                        showProgressBar(false)
                        if (activity != null)
                            AppUtils.showLogoutDialog(activity!!)
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    showProgressBar(false)
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (activity != null)
                            AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            })
        }
    }

    /**
     * Device "2" is stored locally as the scale address and any other value as the band address.
     * This happens before the request, so the stored address stays even if the server call fails.
     */
    internal fun callServiceDeviceAssociation(address: String, device: String, deviceName: String) {
        val bean = RequestBean()
        if (device.equals("2", true)) {
            AppPreferences.mIntance.setStringInSharedPreference("associatedDeviceScale", address)
        } else {
            AppPreferences.mIntance.setStringInSharedPreference("associatedDeviceBand", address)
        }

        bean.address = address
        bean.device = device
        bean.active = true
        bean.deviceName = deviceName

        AppRetrofit.getInstance().apiServices.apiAddDevice(bean).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                if (response.code() == 401) {
                    if (activity != null)
                        AppUtils.showLogoutDialog(activity!!)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null)
                        AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * Chooses the display unit and multiplier from measurementPreference: "metric" gives KG with
     * 0.001, "us" gives LBS with 0.00220462, "uk" gives ST LB with 0.000157473, and anything else
     * gives LBS. The dialog's views are wrapped in Ref.ObjectRef holders for the listener classes;
     * sendDate starts as today at midnight.
     */
    private fun showDialogEnterWeightManually() {
        if (activity == null) {
            return
        }
        selectedDate = ""
        var measurmentPref = userModelResponse?.client?.measurementPreference
        if (measurmentPref.equals("metric", true)) {
            unit = "KG"
            multiplier = 0.001
        } else if (measurmentPref.equals("us", true)) {
            unit = "LBS"
            multiplier = 0.00220462
        } else if (measurmentPref.equals("uk", true)) {
            unit = "ST LB"
            multiplier = 0.000157473
        } else {
            multiplier = 0.00220462
            unit = "LBS"
        }

        val dialogEnterManuallyWeight = Dialog(mContext)
        dialogEnterManuallyWeight.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogEnterManuallyWeight.setCancelable(false)
        dialogEnterManuallyWeight.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogEnterManuallyWeight.setContentView(R.layout.dialog_enter_weight_manually)
        val et_weight_data: EditText = dialogEnterManuallyWeight.findViewById(R.id.et_weight_data)
        val et_body_fat: EditText = dialogEnterManuallyWeight.findViewById(R.id.et_body_fat)
        val tv_date: TextView = dialogEnterManuallyWeight.findViewById(R.id.tv_date)
        val txt_weight_unit: TextView = dialogEnterManuallyWeight.findViewById(R.id.tv_unit_display)
        val iv_edit: TextView = dialogEnterManuallyWeight.findViewById(R.id.iv_edit)
        val button_manual_weight = dialogEnterManuallyWeight.findViewById<Button>(R.id.button_save_manual_weight)
        txt_weight_unit.text = unit
        tv_date.text = Utility.getCurrentDate()

        iv_edit.setOnClickListener(ShowDialogEnterWeightManuallyClickListener(this@FragmentHomeBase, Ref.ObjectRef<TextView>().apply { element = tv_date }))

        sendDate = Utility.parseDateTimeUtcNew(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        button_manual_weight.setOnClickListener(WeightDialogClickListener(this@FragmentHomeBase, Ref.ObjectRef<EditText>().apply { element = et_weight_data }, Ref.ObjectRef<EditText>().apply { element = et_body_fat }, dialogEnterManuallyWeight))
        val iv_close = dialogEnterManuallyWeight.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener(WeightDialogDismissListener(dialogEnterManuallyWeight))
        dialogEnterManuallyWeight.show()
    }

    /**
     * Entered values are divided by multiplier to reach the same thousandths-of-a-kilogram scale
     * that callSaveAllWeightApi uses. With the metric 0.001: 70 and 20% give weight 70000,
     * fatFreeMass 56000, bodyFat 20000, fatMassWeight 14000. A body fat of exactly 0 leaves the
     * three fat fields unset.
     */
    internal fun callSaveWeightApi(weightInKg: Double, bodyFatPercent: Double) {
        val bean = RequestBean()
        bean.device = 3
        bean.weight = (weightInKg / multiplier).toInt()
        if (bodyFatPercent != 0.0) {
            bean.fatFreeMass = ((1 - bodyFatPercent * 0.01) * weightInKg / multiplier).toInt()
            bean.bodyFat = (bodyFatPercent * 1000).toInt()
            bean.fatMassWeight = (weightInKg * bodyFatPercent * 0.01 / multiplier).toInt()
        }
        // sendDate is passed through the weight-specific server-time conversion rather than the
        // one used for scale readings.
        bean.recordedAt = Utility.convertDateToServerTimeForWeight(sendDate)
        AppRetrofit.getInstance().apiServices.apiAddWweight(bean).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                showProgressBar(false)
                if (response.code() == 200) {
                    if (activity != null) {
                        Utility.showTSnackBarColor(activity!!, mContext.getString(R.string.added_successfully))
                    }

                } else if (response.code() == 401) {
                    if (activity != null)
                        AppUtils.showLogoutDialog(activity!!)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * Both are set by showDialogEnterWeightManually before callSaveWeightApi reads them;
     * multiplier is 1.0 until the dialog first opens.
     */
    private var unit = ""
    private var multiplier = 1.0

    /**
     * Acts on the page currently shown, not on the page model belongs to, and picks the refresh
     * call by runtime type. The FragmentHomeBMI branch reads the goals field, not the goal
     * parameter.
     */
    private fun setDataForFragment(model: ProgressModel, goal: GoalsResponse.Goals, body: ArrayList<BodyDataResponse.BodyData>) {
        val item = adapter?.getItem(viewPager?.currentItem!!)
        when (item) {
            is FragmentStepsSyncProgress -> item.refreshListStylist(goal)
            is FragmentHome -> item.refreshListStylist(model.label!!, model, goal)
            is FragmentHomeBMI -> item.refreshList(goals)
            is FragmentHydrationSummary -> item.refreshListStylist()
            is FragmentBodyFat -> item.refreshListStylist(model.label!!, model, goal, body)
            is FragmentBodyWeight -> item.refreshListStylist(model.label!!, model, goal, body)
        }
    }

    /**
     * Opens the YouTube screen with the link from a phase-zero video item.
     */
    override fun OnVideoClicked(link: String) {
        val intent = Intent(activity, YoutubeActivity::class.java)
        intent.putExtra("videoLink", link)
        startActivity(intent)
    }

    /**
     * Only the "view all videos" view starts an activity, with a slide-in animation; it is given
     * this listener only for users not in phase zero.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.tv_view_all_videos) {
            activity?.let {
                startActivity(Intent(it, AllVideosActivity::class.java))
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    /**
     * Moves the scale reading onto the UI thread so the runnable can touch views; readings are
     * dropped when the fragment is detached.
     */
    override fun setDataForWeightScale(dataForWeightScale: WeightProtocolManager.ScaleData?) {
        if (activity != null)
            activity!!.runOnUiThread(SetDataForWeightScaleRunnable(this, dataForWeightScale))
    }

    /**
     * Creates a new MediaPlayer for each call and gives it to a completion listener.
     */
    internal fun playSound() {
        val mp = MediaPlayer.create(activity!!, R.raw.soundeffect)
        mp.start()
        mp.setOnCompletionListener(MediaCompletionListener(mp))

    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_home_base
    }
}
