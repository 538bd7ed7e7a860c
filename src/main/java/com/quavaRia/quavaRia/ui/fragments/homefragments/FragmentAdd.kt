/*
 * Runs weight, measurement, step and sleep capture from dialogs, with data coming from Bluetooth
 * devices, Fitbit, Google Fit or typed input. Each dialog first stores its views in the nullable
 * fields below, because the Bluetooth callbacks and helper runnables update the screen through
 * those fields and not through the dialog. A Bluetooth sync goes connect() → scanLeDevice() →
 * onDeviceScanned() → connectDevice() → GattCallback, and the protocol managers then report back
 * through setStatus, idealBandData, sleepData or setDataForWeightScale on Bluetooth threads.
 * USE_FITBAND and isSleep decide which device is scanned for and how a report is read, so each
 * dialog sets them and calls disconnect() before it starts its own sync. Every save goes through
 * saveCallback, which handles the server answer the same way for all endpoints.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.gson.Gson
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.WeightAdapter
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.customui.CirclePageIndicator
import com.quavaRia.quavaRia.customui.RangeTimePicker
import com.quavaRia.quavaRia.databinding.DialogEnterMeasurmentBinding
import com.quavaRia.quavaRia.databinding.DialogEnterWeightManuallyBinding
import com.quavaRia.quavaRia.databinding.DialogSleepDataBinding
import com.quavaRia.quavaRia.databinding.DialogSyncBandBinding
import com.quavaRia.quavaRia.databinding.FragmentAddBinding
import com.quavaRia.quavaRia.fitbit.RootActivity
import com.quavaRia.quavaRia.hardwareDevicesManager.AppSettings
import com.quavaRia.quavaRia.hardwareDevicesManager.FitBandProtocolManager
import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.FitbitResponseSteps
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.StepsData
import com.quavaRia.quavaRia.pojo.TotalStepsData
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightSyncResponse
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.preferences.AppPreferencesSleep
import com.quavaRia.quavaRia.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import com.quavaRia.quavaRia.pojo.SleepData as SleepEntry

/**
 * The "+" overlay that MasterActivity adds on top of the current screen. It offers:
 * - weight: sync the IP_S3 scale over Bluetooth, or enter weight and body fat by hand
 *   (POST 2.0/measurement/body);
 * - measurements: neck, thorax, chest, arms, hip, waist and thigh in cm or inches
 *   (POST 2.0/measurement/body, stored in millimetres);
 * - steps: the IP_T3 band, Fitbit, Google Fit or a manual entry (POST 1.0/measurement/activity);
 * - sleep: switches the band's sleep mode on at bedtime and off at wake-up, then shows the night
 *   for saving (POST 1.0/measurement/sleep).
 *
 * MasterActivity.validateScree sets AppConstants.FROM_PAGE_CLICK to "#W", "#M" or "#B" just before
 * it creates this fragment, so the value is read at construction; the matching entry opens as soon
 * as the screen is shown.
 */
class FragmentAdd : BaseFragment(), AdapterView.OnItemClickListener, FitBandProtocolManager.Callback,
    WeightProtocolManager.Callback {

    /**
     * Log tag used by setStatus and the scan-failure log.
     */
    val TAG = "FragmentAdd"

    /** "#W", "#M", "#B" or anything else (nothing opens by itself). */
    private val openEntry: String = AppConstants.FROM_PAGE_CLICK ?: ""

    /**
     * Runs while the fragment is constructed, before initUi. openEntry keeps its copy of the
     * value, so initUi can still open the requested entry after the shared constant is cleared.
     */
    init {
        // Consumed here so a later tap on "+" opens the plain list again.
        if (openEntry == "#W" || openEntry == "#M" || openEntry == "#B") {
            AppConstants.FROM_PAGE_CLICK = ""
        }
    }

    /**
     * Set in initUi and cleared in onDestroyView, so every later use goes through a safe call.
     */
    var mAddBinding: FragmentAddBinding? = null
    var mSettings: AppSettings? = null
    /**
     * Private preferences file "device_id.xml". chooseDevice reads "device_ids" from it. The field
     * stays null if the fragment had no activity when initUi ran.
     */
    var prefs: SharedPreferences? = null
    /**
     * Parsed from the "user_data" JSON. It supplies gender, height and birthday for the scale
     * profile, and measurementPreference for the units of the manual dialogs. It is null when that
     * preference is missing, so every read uses safe calls.
     */
    var userModelResponse: UserModelResponse? = null

    // ---------------------------------------------------------------- Bluetooth state
    /** true while talking to the IP_T3 band (steps or sleep), false for the IP_S3 scale. */
    var USE_FITBAND: Boolean = false
    /**
     * The band and the scale each have their own device, GATT and characteristic fields. A step or
     * sleep connection and a scale connection therefore never overwrite each other's handles.
     */
    var mFitbandDevice: BluetoothDevice? = null
    var mWeightDevice: BluetoothDevice? = null
    /**
     * connectDevice refuses a second connection while the GATT field for that device kind is
     * non-null. disconnect and onItemClick close the GATT and null it again so a new connection
     * can be made.
     */
    var mFitbandBluetoothGatt: BluetoothGatt? = null
    var mWeightBluetoothGatt: BluetoothGatt? = null
    /**
     * Cleared together with the GATT handles in disconnect.
     */
    var mFitbandReadCharacteristic: BluetoothGattCharacteristic? = null
    var mWeightReadCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Both managers come from getInstance() when a sync starts. They receive this fragment as
     * callback and the current GATT, and disconnect takes both away again.
     */
    var mFitBandProtocolManager: FitBandProtocolManager? = null
    var mWeightProtocolManager: WeightProtocolManager? = null
    /**
     * One callback object serves both the band and the scale connections, and it holds a reference
     * back to this fragment.
     */
    private val mGattCallback: BluetoothGattCallback = GattCallback(this)

    /**
     * Taken from the BluetoothManager in connect(). Scans and onItemClick's getRemoteDevice use it
     * afterwards.
     */
    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Scan start and stop are posted to this thread's handler. disconnect quits the thread and
     * nulls mHandler, so scanLeDevice does nothing until connect() creates a new pair.
     */
    private var mReaderThread: HandlerThread? = null
    private var mHandler: Handler? = null
    /**
     * Set when a scan is posted and cleared by stopScan. The 25 s timeout only stops a scan and
     * reports "SCAN FINISHED" while this flag is still set.
     */
    private var mScanning: Boolean = false
    /**
     * Created once by assignScanner on Lollipop and later. The same instance must reach stopScan,
     * or the running scan is not stopped.
     */
    private var mScanCallback: ScanCallback? = null
    /**
     * These request codes let onActivityResult tell apart the Bluetooth prompt, the Google Fit
     * permission and the Fitbit screen.
     */
    private val REQUEST_ENABLE_BT = 2553
    private val REQUEST_OAUTH_REQUEST_CODE = 0x1001
    private val REQUEST_FITBIT = 22
    private val REQUEST_LOCATION = 221

    /** Scanning stops after 25 s; the band sync gives up after 60 s. */
    private val SCAN_PERIOD: Long = 25000

    // ---------------------------------------------------------------- weight scale
    var tvScaleStatus: TextView? = null
    /**
     * The scale dialog's views. showDialogforWeight assigns them each time it opens, and the
     * connection, error and Bluetooth-result code write to them through safe calls.
     */
    var tvScaleText: TextView? = null
    var tv_time_text: TextView? = null
    /**
     * Pager state for the scale readings. showDialogforWeight resets the adapter, handler, page
     * index and scaleDatas before each sync.
     */
    var viewPager: ViewPager? = null
    var circlePageIndicater: CirclePageIndicator? = null
    var weightAdapter: WeightAdapter? = null
    val scaleDatas = ArrayList<WeightSyncResponse>()
    var currentPageWeight = 0
    val NUM_PAGES_WEIGHT = 5
    var weightHandler: Handler? = null
    /**
     * soundPlay and apiCalled are set back to true at the start of every scale sync.
     */
    var soundPlay = true
    var apiCalled = true
    /**
     * While true, connectDevice does not open a scale connection. showDialogforWeight and
     * syncWeightScale both set it back to false.
     */
    var noSrevice = false
    /**
     * Address of the scale that connectDevice last started to connect.
     */
    var deviceAddress: String? = ""
    var unitweight = ""
    var unitMultilier = 0.001f
    /**
     * Built by syncWeightScale and started on the UI thread once a scale connection is being
     * opened. The close button, manual entry and onDestroyView cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /** Set once the scale has sent a reading during the current sync. */
    private var scaleCalls = false

    /**
     * Read by the 45 s check in showDialogforWeight. True means a reading arrived, and the error
     * text is then not shown.
     */
    fun getCalls(): Boolean = scaleCalls

    /**
     * showDialogforWeight clears this at the start of each scale sync.
     */
    fun setCalls(calls: Boolean) {
        scaleCalls = calls
    }

    // ---------------------------------------------------------------- manual entries
    /** The raw "yyyy-MM-dd" pick of the open manual-entry dialog; empty means today. */
    var selectedDate: String? = ""

    /** The picked day as a UTC timestamp, sent as recordedAt. */
    var sendDate: String? = ""

    /** Display unit and grams-to-unit factor of the manual weight dialog. */
    private var unit = ""
    /**
     * Dividing by multiplier turns the typed value back into grams. For example, 150 LBS /
     * 0.00220462 gives about 68039 g, and 70 KG / 0.001 gives 70000 g.
     */
    private var multiplier = 1.0

    // ---------------------------------------------------------------- steps
    var tv_header_choose_band: TextView? = null
    /**
     * The step dialog's views, assigned in showDialogSyncBand. BandNotFoundRunnable, setStatus and
     * onActivityResult update them through null checks, because they may run after the dialog has
     * gone.
     */
    var rel_fit_data: RelativeLayout? = null
    var rel_bt_sync: RelativeLayout? = null
    var lv_bt_list: ListView? = null
    var tv_steps_count: TextView? = null
    var tv_steps_label: TextView? = null
    var tv_error: TextView? = null
    var ll_main_data: View? = null
    var progressBar: View? = null
    /**
     * Days collected from the band, Fitbit or Google Fit. Each source clears the list before it
     * fills it.
     */
    var total_steps = ArrayList<TotalStepsData>()
    /**
     * Reset to 0 by readData before a Google Fit read.
     */
    var total: Int = 0
    /**
     * stopBandSync removes its pending callbacks, and setUpIdealBand sets it back to null.
     */
    var idealHandler: Handler? = null
    /**
     * Holds the delayed connect() and a timeout (60 s for the band, syncWeightScale's connect for
     * the scale). Removing its callbacks cancels both. BandNotFoundRunnable, stopBandSync and the
     * Bluetooth-declined path set it to null.
     */
    var errorHandler: Handler? = null
    /**
     * Set to true at each band sync. BandNotFoundRunnable only acts while it is true. The
     * Bluetooth-declined path sets it to false so the timeout shows nothing more.
     */
    var noBandNear: Boolean = true

    /** Set by the manual-steps button; a band or app sync still running then uploads nothing. */
    var manualEntry: Boolean = false
    /**
     * Parallel lists: the name and address of each band found share the same index. onItemClick
     * maps a tapped row to its address through that index. The adapter shows the names list
     * directly.
     */
    private val arrayListDevices = ArrayList<String>()
    private val arrayListDeviceAddress = ArrayList<String>()
    private var deviceListAdapter: ArrayAdapter<String>? = null

    // ---------------------------------------------------------------- sleep
    /** true while the band connection is used to switch sleep mode. */
    var isSleep: Boolean = false
    /**
     * Set to false when a connection comes up during a sleep toggle, and set back to true by
     * toggleSleepTracking.
     */
    var noBandNearForSleep: Boolean = true
    var idealHandlerSleep: Handler? = null
    var timeSleep: Double = 0.0
    var dateSleep: String = ""

    /** Keeps the sleep dialog from opening twice for one night. */
    var called = false
    var timePickerDialog: RangeTimePicker? = null
    /**
     * The night's quality values and slots, filled by SleepDataRunnable. toggleSleepTracking
     * clears them for each new toggle.
     */
    private val sleepQualities = ArrayList<Int>()
    private val sleepEntries = ArrayList<FitBandProtocolManager.SleepData>()
    /**
     * Ref.ObjectRef is a mutable box, so SleepDataRunnable can set the night's start and end and
     * this fragment sees the change.
     */
    private val sleepStart = Ref.ObjectRef<Calendar>()
    private val sleepEnd = Ref.ObjectRef<Calendar>()
    /**
     * Built lazily once and reused for every later show.
     */
    private var connectingDialog: ProgressDialog? = null

    override fun getLayoutById(): Int {
        return R.layout.fragment_add
    }

    /**
     * The binding is cast first because every later step reads it. refreshSleepState runs before
     * openEntry so the switch already shows the stored state when a dialog opens on top.
     */
    override fun initUi() {
        mAddBinding = viewDataBinding as FragmentAddBinding?
        mSettings = AppSettings()
        if (activity != null) {
            prefs = activity!!.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE)
        }
        userModelResponse = Gson().fromJson(
            AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"),
            UserModelResponse::class.java
        )
        // Hides any loader left over from an earlier screen before the list is shown.
        showProgressBar(false)

        // The three entry rows and the switch are handled by onClick below.
        mAddBinding?.llAddWeight?.setOnClickListener(this)
        mAddBinding?.llAddMeasurement?.setOnClickListener(this)
        mAddBinding?.llAddSteps?.setOnClickListener(this)
        // A click (not a checked-change listener) starts the band toggle, so the code that sets
        // the switch after the band answers does not start another toggle.
        mAddBinding?.swtSleep?.setOnClickListener(this)
        // The switch shows the stored sleep-mode state, not the switch's own default.
        refreshSleepState()

        // Any other value, including the empty string, opens nothing, and the plain list stays.
        when (openEntry) {
            "#W" -> showDialogforWeight()
            "#M" -> showDialogAddMeasurement()
            "#B" -> showDialogSyncBand()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_add_weight -> showDialogforWeight()
            R.id.ll_add_measurement -> showDialogAddMeasurement()
            R.id.ll_add_steps -> showDialogSyncBand()
            // The switch has already changed its checked state when this runs. toggleSleepTracking
            // reverts it when it cannot go ahead.
            R.id.swt_sleep -> toggleSleepTracking()
        }
    }

    /** Shows the stored sleep-mode state: the switch and, while on, when it was switched on. */
    private fun refreshSleepState() {
        // Pref "switch" holds the last state the band confirmed. A missing value counts as off.
        val on = AppPreferences.getMIntance().getBooleanFromSharedPreferce("switch") ?: false
        mAddBinding?.swtSleep?.isChecked = on
        val start = AppPreferencesSleep.getMIntance().getLongFromSharedPreferce("start_time")
        // start_time is only shown when above 1. callSaveSleepApi writes 1 after a night is saved,
        // so "on" together with a start of 1 shows the hint text instead of a time.
        if (on && start != null && start > 1L) {
            // Formats the stored millis as a 12-hour time in the device locale, for example 10:45
            // PM.
            val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(start))
            mAddBinding?.tvSleepStatus?.text = mContext.getString(R.string.sleep_tracking_on_since, time)
        } else {
            mAddBinding?.tvSleepStatus?.text = mContext.getString(R.string.add_entry_sleep_hint)
        }
    }

    // ==================================================================== band / scale status

    /**
     * Status lines from GattCallback and both protocol managers; they arrive on Bluetooth threads.
     * "CONNECTED: name" marks a connection, "Write" (R.string.write) that notifications are on,
     * and "SleepMode set ON/OFF" the band's answer to a sleep toggle.
     */
    override fun setStatus(status: String?) {
        Log.d(TAG, "setStatus: $status")
        // Reports that arrive after the fragment has left its activity are dropped, as is a null
        // status.
        val act = activity ?: return
        if (status == null) return
        // One "CONNECTED" report means three things. During a sleep toggle it only marks the band
        // as found. During a step sync it swaps the band list for the steps view. For the scale it
        // is shown as text.
        if (status.startsWith("CONNECTED", ignoreCase = true)) {
            act.runOnUiThread {
                if (isSleep) {
                    noBandNearForSleep = false
                } else if (USE_FITBAND) {
                    // The band list is hidden and the steps count is emptied until the band's days
                    // arrive.
                    lv_bt_list?.visibility = View.GONE
                    rel_bt_sync?.visibility = View.GONE
                    rel_fit_data?.visibility = View.VISIBLE
                    tv_steps_count?.visibility = View.VISIBLE
                    tv_steps_count?.text = ""
                } else {
                    // The scale dialog shows the raw status line, for example "CONNECTED" followed
                    // by the device name.
                    tvScaleStatus?.text = status
                }
            }
        } else if (status.equals(mContext.getString(R.string.write), ignoreCase = true) || status.equals("WRITE", ignoreCase = true)) {
            // For a sleep toggle GattCallback already posted ToggleSleepRunnable.
            if (USE_FITBAND && !isSleep) {
                // Once notifications are on, the step sync carries on in SetStatusPulseRunnable on
                // the UI thread.
                act.runOnUiThread(SetStatusPulseRunnable(this))
            }
        } else if (status.equals("SleepMode set ON", ignoreCase = true)) {
            // The band confirmed that sleep recording started, so bedtime is stored now.
            act.runOnUiThread { onSleepModeOn() }
        } else if (status.equals("SleepMode set OFF", ignoreCase = true)) {
            // Turning the band's sleep mode off leads on to reading the night, through
            // SetStatusSleepRunnable.
            act.runOnUiThread(SetStatusSleepRunnable(this))
        } else if (isSleep && (status.contains("SleepMode", ignoreCase = true) || status.contains("Sleep Data", ignoreCase = true))
            && (status.contains("Error", ignoreCase = true) || status.contains("Failed", ignoreCase = true))) {
            // A sleep-mode or sleep-data error during a toggle closes both progress dialogs. The
            // switch is reset from the stored state, the connection is released and a snackbar
            // explains what happened.
            act.runOnUiThread {
                progressDialogConnecting(false)
                progressDialog(false)
                refreshSleepState()
                disconnect()
                Utility.showTSnackBar(act, mContext.getString(R.string.error_while_connecting))
            }
        }
    }

    /**
     * Sleep-mode reports take the same path as all other statuses.
     */
    override fun setStatusForSleepMode(status: String?) {
        setStatus(status)
    }

    /** One day of band steps; posted to the UI thread, where the days are collected. */
    override fun idealBandData(date: String?, calories: Float?, steps: Int) {
        // Step days are ignored while the band connection is used for a sleep toggle, and so is a
        // day without a date.
        if (date == null || isSleep) return
        // A missing calorie value is sent on as 0.
        activity?.runOnUiThread(IdealBandStepDataRunnable(this, date, calories ?: 0f, steps))
    }

    /** The band sends the sleep slots one by one, each time with the whole list so far. */
    override fun sleepData(sleepDatas: ArrayList<FitBandProtocolManager.SleepData>?) {
        if (sleepDatas == null) return
        // The fragment's own lists and boxes are handed over, so the runnable fills the same
        // objects that showDialogSleepData and callSaveSleepApi read later.
        activity?.runOnUiThread(SleepDataRunnable(this, sleepDatas, sleepQualities, sleepEntries, sleepStart, sleepEnd))
    }

    /** A scale reading; an empty reading is ignored. */
    override fun setDataForWeightScale(data: WeightProtocolManager.ScaleData?) {
        if (data == null) return
        // Readings are handed to the UI thread, where WeightScaleSyncRunnable handles them.
        activity?.runOnUiThread(WeightScaleSyncRunnable(this, data))
    }

    // ==================================================================== Bluetooth plumbing

    private fun assignScanner() {
        // The callback is built only once and only where the Lollipop scanner API exists. Older
        // devices use mLeScanCallback.
        if (mScanCallback == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mScanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    super.onScanResult(callbackType, result)
                    // Single and batched results both end in onDeviceScanned, which filters by
                    // name.
                    onDeviceScanned(result.device)
                }

                override fun onBatchScanResults(results: List<ScanResult>) {
                    super.onBatchScanResults(results)
                    for (result in results) {
                        onDeviceScanned(result.device)
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    super.onScanFailed(errorCode)
                    // A failed scan is only logged. The 25 s timeout posted by scanLeDevice still
                    // clears mScanning.
                    Log.w(TAG, "Scan failed: $errorCode")
                }
            }
        }
    }

    /**
     * Scan callback for the pre-Lollipop startLeScan and stopLeScan calls.
     */
    private val mLeScanCallback = BluetoothAdapter.LeScanCallback { device, _, _ -> onDeviceScanned(device) }

    /**
     * Starts a reader thread and the scan. With Bluetooth off the user is asked to switch it on,
     * and the scan starts from onActivityResult.
     */
    private fun connect() {
        // Only the manager of the current mode gets this fragment as callback. The sync that calls
        // connect() has already fetched that manager with getInstance().
        if (USE_FITBAND) {
            mFitBandProtocolManager?.setCallback(this)
        } else {
            mWeightProtocolManager?.setCallback(this)
        }
        assignScanner()
        // A reader thread left from an earlier connect() is stopped first, so repeated syncs do
        // not pile up threads.
        mReaderThread?.quitSafely()
        mReaderThread = HandlerThread("BtReader")
        mReaderThread!!.start()
        // This handler runs on the reader thread's looper, so scan starts and stops happen off the
        // UI thread.
        mHandler = Handler(mReaderThread!!.looper)

        // Without an activity the reader thread runs but no scan starts.
        val act = activity ?: return
        val btManager = act.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        if (btManager == null) {
            // Shown when the system has no Bluetooth service. No scan starts.
            Toast.makeText(act, mContext.getString(R.string.bluetooth_not_init), Toast.LENGTH_SHORT).show()
            return
        }
        mBluetoothAdapter = btManager.adapter
        // A missing adapter is treated like Bluetooth being off, so the enable prompt is shown in
        // both cases.
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            // The answer comes back in onActivityResult under REQUEST_ENABLE_BT.
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        } else {
            scanLeDevice(true)
        }
    }

    private fun scanLeDevice(enable: Boolean) {
        // After disconnect mHandler is null, so calls made then neither start nor stop anything.
        val handler = mHandler ?: return
        if (enable) {
            // Timeout for this scan. It only acts if no device has stopped the scan first, because
            // connectDevice calls scanLeDevice(false), which clears mScanning.
            handler.postDelayed({
                if (mScanning) {
                    stopScan()
                    setStatus("SCAN FINISHED")
                }
            }, SCAN_PERIOD)
            // Set before the start is posted, so a stop posted straight afterwards is not skipped
            // by the timeout check.
            mScanning = true
            handler.post {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val scanner: BluetoothLeScanner? = mBluetoothAdapter?.bluetoothLeScanner
                    if (mScanCallback != null) scanner?.startScan(mScanCallback)
                } else {
                    @Suppress("DEPRECATION")
                    mBluetoothAdapter?.startLeScan(mLeScanCallback)
                }
            }
            // The status goes through setStatus, which only reacts to the strings it knows, so
            // "SCANNING" changes nothing on screen.
            setStatus("SCANNING")
        } else {
            // The stop runs on the reader thread after any start that is already queued there.
            handler.post { stopScan() }
        }
    }

    private fun stopScan() {
        // Cleared first so the pending timeout sees the scan as already finished.
        mScanning = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val scanner: BluetoothLeScanner? = mBluetoothAdapter?.bluetoothLeScanner
            if (mScanCallback != null) scanner?.stopScan(mScanCallback)
        } else {
            @Suppress("DEPRECATION")
            mBluetoothAdapter?.stopLeScan(mLeScanCallback)
        }
    }

    /** The band advertises "IP_T3", the scale "IP_S3". */
    private fun onDeviceScanned(device: BluetoothDevice) {
        val name = device.name
        // Devices with no advertised name are skipped. TextUtils.isEmpty also covers a null name.
        if (TextUtils.isEmpty(name)) return
        val wanted = if (USE_FITBAND) "IP_T3" else "IP_S3"
        // A substring match, so any name that contains the wanted model string is accepted.
        if (name.contains(wanted)) {
            // Only a step sync lists bands. The address check keeps a band that is seen again from
            // being added twice. The list is changed on the UI thread because the adapter reads it
            // there.
            if (USE_FITBAND && !isSleep && !arrayListDeviceAddress.contains(device.address)) {
                activity?.runOnUiThread {
                    arrayListDevices.add(name)
                    arrayListDeviceAddress.add(device.address)
                    deviceListAdapter?.notifyDataSetChanged()
                }
            }
            // Every matching device is passed on. connectDevice's GATT check lets only the first
            // one connect while a connection is open.
            connectDevice(device)
        }
    }

    /** A band picked from the list is connected again. */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Guards against a stale position after disconnect has cleared the lists.
        if (position < 0 || position >= arrayListDeviceAddress.size) return
        val device = mBluetoothAdapter?.getRemoteDevice(arrayListDeviceAddress[position]) ?: return
        progressBar?.visibility = View.VISIBLE
        // The current band connection is closed and nulled so connectDevice's guard lets the
        // picked band through.
        mFitbandBluetoothGatt?.close()
        mFitbandBluetoothGatt = null
        connectDevice(device)
    }

    private fun connectDevice(device: BluetoothDevice) {
        // Scanning stops as soon as a match is found, before the connection starts.
        scanLeDevice(false)
        setStatus("CONNECTING " + device.name)
        val act = activity ?: return
        if (USE_FITBAND) {
            // While a band GATT is open, further band matches are ignored.
            if (mFitbandBluetoothGatt != null) return
            mFitbandDevice = device
            mFitbandBluetoothGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // autoConnect is true for the band and false for the scale, so only the scale
                // connects directly, once, instead of waiting in the background.
                device.connectGatt(act, true, mGattCallback, BluetoothDevice.TRANSPORT_AUTO)
            } else {
                device.connectGatt(act, true, mGattCallback)
            }
            mFitBandProtocolManager?.setBluetoothGatt(mFitbandBluetoothGatt)
        } else {
            // The scale is connected at most once per sync. noSrevice also blocks it.
            if (noSrevice || mWeightBluetoothGatt != null) return
            deviceAddress = device.address
            mWeightDevice = device
            act.runOnUiThread {
                tv_time_text?.visibility = View.VISIBLE
                progressBar?.visibility = View.VISIBLE
                // Blank lines keep the status text's height while the progress percentage runs.
                tvScaleText?.text = "\n\n\n"
                // Starts the measuring percentage built in syncWeightScale.
                countDownTimer?.start()
            }
            mWeightBluetoothGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                device.connectGatt(act, false, mGattCallback, BluetoothDevice.TRANSPORT_AUTO)
            } else {
                device.connectGatt(act, false, mGattCallback)
            }
            // The protocol manager writes to the scale through this GATT.
            mWeightProtocolManager?.setBluetoothGatt(mWeightBluetoothGatt)
        }
    }

    /** Stops scanning and releases both connections and the reader thread. */
    fun disconnect() {
        // The stop is posted while mHandler still exists. quitSafely below still runs messages
        // that are already due, so the scan is stopped before the thread ends.
        scanLeDevice(false)
        // Callbacks, characteristics and GATT are taken from both managers, so late Bluetooth
        // events no longer reach this fragment.
        mFitBandProtocolManager?.setCallback(null)
        mFitBandProtocolManager?.setWriteCharacteristic(null)
        mFitBandProtocolManager?.setBluetoothGatt(null)
        mWeightProtocolManager?.setCallback(null)
        mWeightProtocolManager?.setWriteCharacteristic(null)
        mWeightProtocolManager?.setBluetoothGatt(null)
        // close() ends each connection. Nulling the fields lets connectDevice open new ones.
        mFitbandBluetoothGatt?.close()
        mFitbandBluetoothGatt = null
        mWeightBluetoothGatt?.close()
        mWeightBluetoothGatt = null
        mFitbandReadCharacteristic = null
        mWeightReadCharacteristic = null
        // The list of found bands is emptied, and the adapter is told so the dialog shows no stale
        // rows.
        arrayListDevices.clear()
        arrayListDeviceAddress.clear()
        deviceListAdapter?.notifyDataSetChanged()
        mReaderThread?.quitSafely()
        mReaderThread = null
        mHandler = null
    }

    private fun hasLocationPermission(): Boolean {
        val act = activity ?: return false
        // Returns false at once after asking, before the user has answered. Callers stop there, so
        // the action has to be started again.
        if (ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION)
            return false
        }
        return true
    }

    /**
     * Leaving the screen, including for the Bluetooth prompt, releases scans, connections and the
     * reader thread.
     */
    override fun onStop() {
        super.onStop()
        disconnect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending timeouts and connects on errorHandler are dropped, so they cannot touch views
        // after the view is gone.
        errorHandler?.removeCallbacksAndMessages(null)
        errorHandler = null
        countDownTimer?.cancel()
        // The scale slider timer lives in a static field on WeightScaleSliderRunnable, so it is
        // cancelled here.
        WeightScaleSliderRunnable.swipeTimer?.cancel()
        progressDialogConnecting(false)
        // Nulled last, after everything that might still read the binding has been stopped.
        mAddBinding = null
    }

    // ==================================================================== weight: scale sync

    /**
     * Opens the scale dialog and starts looking for the IP_S3 scale. The dialog falls back to an
     * error text when no reading has come in after 45 s; "Enter weight manually" switches to the
     * manual dialog.
     */
    fun showDialogforWeight() {
        // Without an activity or the location permission, no dialog opens.
        val act = activity ?: return
        if (!hasLocationPermission()) return
        // Each scale sync starts from a clean state: scale mode, no reading yet, empty reading
        // list and no earlier connection.
        soundPlay = true
        apiCalled = true
        noSrevice = false
        isSleep = false
        USE_FITBAND = false
        setCalls(false)
        weightHandler = null
        weightAdapter = null
        currentPageWeight = 0
        scaleDatas.clear()
        // Releases any band or scale connection left from an earlier dialog before the scale sync
        // starts.
        disconnect()

        val dialogSyncWeight = Dialog(act)
        dialogSyncWeight.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be dismissed with Back. Its two buttons both run the cleanup before
        // they close it.
        dialogSyncWeight.setCancelable(false)
        dialogSyncWeight.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogSyncWeight.setContentView(R.layout.dialog_to_sync_weight)
        tv_time_text = dialogSyncWeight.findViewById(R.id.tv_time_text)
        tvScaleStatus = dialogSyncWeight.findViewById(R.id.tv_scale_status)
        tvScaleText = dialogSyncWeight.findViewById(R.id.tv_dummy_text)
        progressBar = dialogSyncWeight.findViewById(R.id.loader_layout)
        viewPager = dialogSyncWeight.findViewById(R.id.pager_Main)
        circlePageIndicater = dialogSyncWeight.findViewById(R.id.civ_pager)

        // Sets up the scale profile and schedules connect() one second later.
        syncWeightScale()

        // A plain Handler, so closing the dialog does not cancel this check. The isShowing test
        // makes it do nothing once the dialog is gone, and getCalls() makes it do nothing once a
        // reading has arrived.
        Handler().postDelayed({
            if (!getCalls() && dialogSyncWeight.isShowing) {
                disconnect()
                tv_time_text?.visibility = View.GONE
                tvScaleText?.visibility = View.VISIBLE
                tvScaleStatus?.text = mContext.getString(R.string.error_connecting)
                tvScaleText?.text = mContext.getString(R.string.error_connecting_scale)
                progressBar?.visibility = View.GONE
            }
        }, 45000)

        // Stops the pending connect, the connection and the timer, then opens the manual dialog in
        // place of this one.
        dialogSyncWeight.findViewById<Button>(R.id.button_manual_weight).setOnClickListener {
            errorHandler?.removeCallbacksAndMessages(null)
            disconnect()
            countDownTimer?.cancel()
            dialogSyncWeight.dismiss()
            showDialogEnterWeightManually()
        }
        // Besides the manual-entry cleanup, this also drops the collected readings and the
        // adapter.
        dialogSyncWeight.findViewById<View>(R.id.iv_close).setOnClickListener {
            errorHandler?.removeCallbacksAndMessages(null)
            disconnect()
            countDownTimer?.cancel()
            weightAdapter = null
            scaleDatas.clear()
            dialogSyncWeight.dismiss()
        }
        dialogSyncWeight.show()
    }

    /**
     * Gives the scale the user's profile (gender, height, birthday), which it needs for the body
     * composition, then connects one second later.
     */
    private fun syncWeightScale() {
        noSrevice = false
        // The manager is a shared instance, so its profile object is changed in place for every
        // later reading.
        mWeightProtocolManager = WeightProtocolManager.getInstance()
        mWeightProtocolManager?.setCallback(this)
        val client = userModelResponse?.client
        val profile = mWeightProtocolManager?.mProfileData
        profile?.gender = client?.gender
        val height = client?.height
        // A numeric height is cut to whole cm, for example "175.5" gives 175. A missing or
        // non-numeric height falls back to 174 for "Male" and 161 for everything else.
        if (!TextUtils.isEmpty(height) && height!!.trim().toDoubleOrNull() != null) {
            profile?.height = height.trim().toDouble().toInt()
        } else {
            profile?.height = if (client?.gender.equals("Male", ignoreCase = true)) 174 else 161
        }
        val birthday = Calendar.getInstance()
        // The birthday is read as "year-month-day". take(2) allows a time part after the day, for
        // example "17T00:00" still gives day 17. Calendar months are zero-based, hence month - 1.
        // A birthday that cannot be read leaves today's date.
        val parts = client?.birthday?.split("-")
        if (parts != null && parts.size >= 3) {
            val year = parts[0].trim().toIntOrNull()
            val month = parts[1].trim().toIntOrNull()
            val day = parts[2].trim().take(2).toIntOrNull()
            if (year != null && month != null && day != null) {
                birthday.set(year, month - 1, day)
            }
        }
        profile?.birthday = birthday

        // The percentage shown while the scale measures; 12 s in 120 ms steps.
        countDownTimer = WeightScaleCountDownTimer(this, Ref.IntRef(), 12000, 120)
        // Posted on errorHandler, so closing the dialog or choosing manual entry cancels it.
        errorHandler = errorHandler ?: Handler()
        // 12000 ms in 120 ms steps gives the timer 100 ticks. The IntRef is a counter box shared
        // with the timer. connect() runs one second later on errorHandler.
        errorHandler!!.postDelayed({ connect() }, 1000)
    }

    /**
     * MediaPlayer.create returns null when the player cannot be built, and then no sound plays.
     */
    internal fun playSound() {
        val act = activity ?: return
        val mp = MediaPlayer.create(act, R.raw.soundeffect) ?: return
        mp.setOnCompletionListener(MediaCompletionListener(mp))
        mp.start()
    }

    /**
     * Saves a scale reading: weight and masses in grams, percentages times 1000, recorded now.
     */
    internal fun callSaveAllWeightApi(dataForWeightScale: WeightProtocolManager.ScaleData?, weightInKg: Float, bodyFatPercent: Double) {
        // Without scale data nothing is sent.
        val data = dataForWeightScale ?: return
        val kg = weightInKg.toDouble()
        val bean = RequestBean()
        bean.device = 3
        // Grams: a weight of 72.5 kg becomes 72500.
        bean.weight = (kg * 1000).toInt()
        // With 20 % body fat, fatFreeMass = (1 - 0.2) × 72.5 × 1000 = 58000 g, bodyFat = 20000 and
        // fatMassWeight = 72.5 × 20 × 0.01 × 1000 = 14500 g.
        bean.fatFreeMass = ((1 - bodyFatPercent * 0.01) * kg * 1000).toInt()
        bean.bodyFat = (bodyFatPercent * 1000).toInt()
        bean.fatMassWeight = (kg * bodyFatPercent * 0.01 * 1000).toInt()
        // The scale's own percentages are scaled by 1000 like the body fat. Bone weight is already
        // in grams.
        bean.waterPercentage = data.waterPercent * 1000
        bean.musclePercentage = data.musclePercent * 1000
        bean.boneWeight = data.boneWeightInGrams
        bean.visceralFatPercentage = data.visceraFatPercent * 1000
        bean.basalMetabolicRate = data.basalMetabolicRate * 1000
        // Scale readings are always stored as taken today, at the current time.
        bean.recordedAt = Utility.convertDateToServerTime(todaySendDate())
        AppRetrofit.getInstance().apiServices.apiAddWweight(bean).enqueue(saveCallback(R.string.scale_data_sync_suc))
    }

    // ==================================================================== weight: manual entry

    /**
     * Weight in the user's unit (KG, LBS or ST LB) and an optional body fat percentage, for today
     * or a picked earlier day.
     */
    fun showDialogEnterWeightManually() {
        val act = activity ?: return
        // Clears the previous dialog's pick, so the steps fallback and the date pickers start from
        // today.
        selectedDate = ""
        val measurementPref = userModelResponse?.client?.measurementPreference
        // "metric" gives KG and "uk" gives ST LB. Any other value, including a missing profile,
        // gives LBS.
        if (measurementPref.equals("metric", ignoreCase = true)) {
            unit = "KG"
            multiplier = 0.001
        } else if (measurementPref.equals("uk", ignoreCase = true)) {
            unit = "ST LB"
            multiplier = 0.000157473
        } else {
            unit = "LBS"
            multiplier = 0.00220462
        }

        val binding = DialogEnterWeightManuallyBinding.inflate(LayoutInflater.from(act))
        val dialog = Dialog(act)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)

        binding.tvUnitDisplay.text = unit
        binding.tvDate.text = Utility.getCurrentDate()
        // Stays today's date unless the date listener replaces it.
        sendDate = todaySendDate()
        // The label is boxed in a Ref.ObjectRef, so the date listener can write the picked day
        // into it.
        binding.ivEdit.setOnClickListener(EnterWeightDateClickListener(this, Ref.ObjectRef<TextView>().apply { element = binding.tvDate }))
        binding.ivClose.setOnClickListener(EnterWeightCancelListener(dialog))
        // Checks in order: weight blank, not a number, zero. A blank body fat saves the weight
        // alone. After that the body fat must be a number, not zero and at most 100.
        binding.buttonSaveManualWeight.setOnClickListener {
            AppUtils.hideKeyBoard(activity)
            val weightStr = binding.etWeightData.text.toString().trim()
            val fatStr = binding.etBodyFat.text.toString().trim()
            val weight = weightStr.toDoubleOrNull()
            val fat = fatStr.toDoubleOrNull()
            when {
                TextUtils.isEmpty(weightStr) -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.please_enter_weight))
                weight == null -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.invalid_per_value))
                weight == 0.0 -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.weight_can_not_0))
                // A blank body fat is passed as 0.0, which callSaveWeightApi reads as "not
                // entered".
                TextUtils.isEmpty(fatStr) -> {
                    callSaveWeightApi(weight, 0.0)
                    dialog.dismiss()
                }
                fat == null -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.invalid_per_value))
                fat == 0.0 -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.fat_per_cant_not_0))
                fat > 100 -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.fat_per_cant_not_100))
                else -> {
                    callSaveWeightApi(weight, fat)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /**
     * weight is in the dialog's unit and goes back to grams by dividing by multiplier; a body fat
     * of 0 means none was entered.
     */
    private fun callSaveWeightApi(weight: Double, bodyFatPercent: Double) {
        // Shows the loader. saveCallback hides it when the answer arrives.
        showProgressBar(true)
        val bean = RequestBean()
        bean.device = 3
        // For example, 11 in ST LB gives 11 / 0.000157473 ≈ 69853 g. toInt() drops the fraction.
        bean.weight = (weight / multiplier).toInt()
        // With no body fat, the three fat fields are left unset in the request.
        if (bodyFatPercent != 0.0) {
            bean.fatFreeMass = ((1 - bodyFatPercent * 0.01) * weight / multiplier).toInt()
            bean.bodyFat = (bodyFatPercent * 1000).toInt()
            bean.fatMassWeight = (weight * bodyFatPercent * 0.01 / multiplier).toInt()
        }
        // Turns the picked or default date into the server's recordedAt. The weight dialog and the
        // measurement dialog share this conversion.
        bean.recordedAt = Utility.convertDateToServerTimeForWeight(sendDate)
        AppRetrofit.getInstance().apiServices.apiAddWweight(bean).enqueue(saveCallback(R.string.added_successfully))
    }

    // ==================================================================== measurements

    /**
     * Neck, thorax, chest, arms, hip, waist and thigh for one day, in cm or inches (metric users
     * start in cm). Blank fields are not sent; at least one is needed.
     */
    fun showDialogAddMeasurement() {
        // selectedDate is reset like in the other manual dialogs, so an earlier pick is not
        // reused.
        val act = activity ?: return
        selectedDate = ""
        val binding = DialogEnterMeasurmentBinding.inflate(LayoutInflater.from(act))
        val dialog = Dialog(act)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)

        // Each label is paired with its string, and the list order matches the fields below.
        val labels = listOf(binding.tvNeck to R.string.neck, binding.tvThorax to R.string.throax,
            binding.tvChest to R.string.chest, binding.tvArms to R.string.arms, binding.tvHip to R.string.hip,
            binding.tvWaist to R.string.waist, binding.tvThigh to R.string.thigh)
        for ((label, text) in labels) {
            label.text = mContext.getString(text)
        }
        val fields = listOf(binding.etNeck, binding.etThorax, binding.etChest, binding.etArms, binding.etHip, binding.etWaist, binding.etThigh)
        for (field in fields) {
            // Number keyboard that allows a decimal point in every field.
            field.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        // Only "metric" starts in cm. Any other or missing preference starts in inches.
        var inInch = !userModelResponse?.client?.measurementPreference.equals("metric", ignoreCase = true)
        // A closure over the var inInch, so both unit buttons and the first call use the current
        // value.
        val showUnit = {
            binding.btnInInch.alpha = if (inInch) 1f else 0.4f
            binding.btnInCm.alpha = if (inInch) 0.4f else 1f
            for (field in fields) {
                field.hint = mContext.getString(if (inInch) R.string.inch else R.string.cm)
            }
        }
        showUnit()
        binding.btnInCm.setOnClickListener {
            inInch = false
            showUnit()
        }
        binding.btnInInch.setOnClickListener {
            inInch = true
            showUnit()
        }

        // Date: today unless picked in the calendar or through the edit icon.
        binding.tvMonth.text = Utility.getCurrentDate()
        sendDate = todaySendDate()
        // Future days cannot be picked in the calendar.
        binding.calendarView.state().edit().setMaximumDate(CalendarDay.today()).commit()
        binding.calendarView.setSelectedDate(CalendarDay.today())
        binding.calendarView.setOnDateChangedListener { _, date, selected ->
            if (selected) {
                // The code treats date.month as zero-based and adds 1 to build the "yyyy-MM-dd"
                // string.
                val day = String.format(Locale.US, "%04d-%02d-%02d", date.year, date.month + 1, date.day)
                selectedDate = day
                binding.tvMonth.text = Utility.parseDateTimeUtc(day, "yyyy-MM-dd", "dd MMMM, yyyy")
                // The picked day becomes a date-only UTC timestamp, in the same form as
                // todaySendDate.
                sendDate = Utility.parseDateTimeUtcNew(day, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }
        }
        binding.monthBack.setOnClickListener { binding.calendarView.goToPrevious() }
        binding.monthForward.setOnClickListener { binding.calendarView.goToNext() }
        // One listener serves the pencil icons and the month label.
        val pickDate = AddMeasurementDateClickListener(this, binding.tvMonth)
        binding.ivEdit.setOnClickListener(pickDate)
        binding.ivEditPencil.setOnClickListener(pickDate)
        binding.tvMonthLv.setOnClickListener(pickDate)

        // Five different close controls share one listener.
        val cancel = AddMeasurementCancelListener(dialog)
        binding.tvCancel.setOnClickListener(cancel)
        binding.ivClose.setOnClickListener(cancel)
        binding.ivClose1.setOnClickListener(cancel)
        binding.backTv.setOnClickListener(cancel)
        binding.ivHome.setOnClickListener(cancel)

        // The blank text view is relabelled and used as the save button.
        binding.tvBlank.text = mContext.getString(R.string.save)
        binding.tvBlank.setOnClickListener {
            // Example: 15.5 inches gives round(393.7) = 394 mm, and 38 cm gives 380 mm.
            AppUtils.hideKeyBoard(activity)
            // Millimetres: 1 inch is 25.4 mm, 1 cm is 10 mm.
            val factor = if (inInch) 25.4 else 10.0
            // Every field adds one entry, null when blank, so indices 0 to 6 stay neck, thorax,
            // chest, arms, hip, waist and thigh.
            val values = ArrayList<Int?>()
            var anyEntered = false
            for (field in fields) {
                val text = field.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    values.add(null)
                    continue
                }
                val value = text.toDoubleOrNull()
                if (value == null) {
                    AppUtils.showTSnackBar(activity, mContext.getString(R.string.invalid_per_value))
                    // One value that cannot be read stops the whole save, and no field is sent.
                    return@setOnClickListener
                }
                if (value == 0.0) {
                    AppUtils.showTSnackBar(activity, mContext.getString(R.string.measurement_can_not_0))
                    return@setOnClickListener
                }
                anyEntered = true
                values.add(Math.round(value * factor).toInt())
            }
            // All fields blank means nothing to save.
            if (!anyEntered) {
                AppUtils.showTSnackBar(activity, mContext.getString(R.string.please_enter_measurement))
                return@setOnClickListener
            }
            // Arguments in field order. Blank ones stay null.
            callSaveMeasurementApi(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Values are in millimetres; null ones are left out of the request. */
    private fun callSaveMeasurementApi(neck: Int?, thorax: Int?, chest: Int?, arm: Int?, hip: Int?, waist: Int?, thigh: Int?) {
        showProgressBar(true)
        val bean = RequestBean()
        bean.device = 3
        bean.neck = neck
        bean.thorax = thorax
        bean.chest = chest
        bean.arm = arm
        bean.hip = hip
        bean.waist = waist
        bean.thigh = thigh
        // Measurements go to the same body endpoint as weight, with the same date handling.
        bean.recordedAt = Utility.convertDateToServerTimeForWeight(sendDate)
        AppRetrofit.getInstance().apiServices.apiAddWweight(bean).enqueue(saveCallback(R.string.added_successfully))
    }

    // ==================================================================== steps

    /**
     * The step-source dialog. A source saved in pref "devices" (Fitbit, Ideal smart, Google Fit)
     * syncs straight away; otherwise the user picks one, which is also registered as the account's
     * tracker (POST 1.0/device, replacing the previous one).
     */
    fun showDialogSyncBand() {
        val act = activity ?: return
        // A new step dialog allows uploads again until manual entry is chosen.
        manualEntry = false
        isSleep = false
        // Step mode: scans look for the band, and connection reports are read as band reports.
        USE_FITBAND = true
        val binding = DialogSyncBandBinding.inflate(LayoutInflater.from(act))
        val syncBandDialog = Dialog(act)
        syncBandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        syncBandDialog.setCancelable(false)
        syncBandDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        syncBandDialog.setContentView(binding.root)

        // The dialog's views go into the fields so that setStatus, BandNotFoundRunnable and
        // onActivityResult can update them.
        tv_header_choose_band = binding.tvHeaderChooseBand
        rel_fit_data = binding.relFitData
        rel_bt_sync = binding.relBtSync
        lv_bt_list = binding.lvBtList
        tv_steps_count = binding.tvStepsCount
        tv_steps_label = binding.tvStepsLabel
        tv_error = binding.tvError
        ll_main_data = binding.llMainData
        progressBar = binding.loaderLayout
        tv_steps_label?.visibility = View.VISIBLE
        tv_steps_label?.text = mContext.getString(R.string.steps)

        arrayListDevices.clear()
        arrayListDeviceAddress.clear()
        // The adapter wraps arrayListDevices itself, so onDeviceScanned only has to add names and
        // notify.
        deviceListAdapter = ArrayAdapter(act, android.R.layout.simple_list_item_1, arrayListDevices)
        lv_bt_list?.adapter = deviceListAdapter
        lv_bt_list?.onItemClickListener = this

        // manualEntry is set before the band sync stops, so callSaveStepAll refuses any later
        // upload from that sync.
        binding.buttonManualSteps.setOnClickListener {
            manualEntry = true
            stopBandSync()
            syncBandDialog.dismiss()
            showDialogAddSteps()
        }
        binding.ivClose.setOnClickListener {
            stopBandSync()
            syncBandDialog.dismiss()
        }

        // Pref "devices" holds the step source chosen earlier. chooseDevice writes it.
        val selectedDevice = AppPreferences.getMIntance().getStringFromSharedPreferce("devices")
        // The header text depends on whether the stored source is Fitbit.
        tv_header_choose_band?.text = mContext.getString(
            if (selectedDevice.equals("Fitbit", ignoreCase = true)) R.string.choose_a_brand else R.string.choose_device
        )
        syncBandDialog.show()

        val rbOne = binding.tvBandOne
        val rbTwo = binding.tvBandTwo
        val rbThree = binding.tvBandThree
        val groupOne = binding.rbGroupOne
        val groupTwo = binding.rbGroupTwo
        // With no stored source the three choices are offered. A stored source starts its sync
        // without asking.
        if (TextUtils.isEmpty(selectedDevice)) {
            rbOne.setOnClickListener(IdealBandClickListener(this, rbOne, rbTwo, rbThree, syncBandDialog, groupTwo, groupOne))
            rbTwo.setOnClickListener {
                // Stores Fitbit as the source, registers it as the account's tracker, then starts
                // the Fitbit sync.
                chooseDevice(rbTwo, rbOne, rbThree, "Fitbit", "8", "FitBit")
                setUpFitBitBand(binding.relFitData, binding.relBtSync, groupTwo, groupOne, binding.loaderLayout)
            }
            rbThree.setOnClickListener {
                chooseDevice(rbThree, rbOne, rbTwo, "Google Fit", "7", "GoogleFit")
                setUpGoogleFit(binding.relFitData, binding.relBtSync, groupTwo, groupOne, binding.loaderLayout)
            }
        } else if (selectedDevice.equals("Fitbit", ignoreCase = true)) {
            setUpFitBitBand(binding.relFitData, binding.relBtSync, groupTwo, groupOne, binding.loaderLayout)
        } else if (selectedDevice.equals("Ideal smart", ignoreCase = true)) {
            // The band path needs location permission for scanning. The dialog stays open without
            // a sync when it is missing.
            if (!hasLocationPermission()) return
            setUpIdealBand(syncBandDialog, binding.lvBtList, binding.relFitData, binding.relBtSync, groupTwo, groupOne, binding.loaderLayout)
        } else if (selectedDevice.equals("Google Fit", ignoreCase = true)) {
            setUpGoogleFit(binding.relFitData, binding.relBtSync, groupTwo, groupOne, binding.loaderLayout)
        }
    }

    /**
     * Checks only the chosen source, stores it in pref "devices" and registers it as the account's
     * tracker. The new address is the stored "device_ids" followed by the current time.
     */
    private fun chooseDevice(chosen: android.widget.RadioButton, other1: android.widget.RadioButton, other2: android.widget.RadioButton,
                             devicePref: String, deviceType: String, deviceName: String) {
        // Behaves like a radio group across the three buttons.
        chosen.isChecked = true
        other1.isChecked = false
        other2.isChecked = false
        AppPreferences.getMIntance().setStringInSharedPreference("devices", devicePref)
        val storedIds = prefs?.getString("device_ids", "")
        // Built as the stored "device_ids" value with the current millis appended, or the millis
        // alone when nothing is stored.
        val address = if (!TextUtils.isEmpty(storedIds)) storedIds + System.currentTimeMillis().toString() else System.currentTimeMillis().toString()
        // An existing band association is removed on the server first. callServiceRemoveDevice
        // associates the new one afterwards.
        val associated = AppPreferences.getMIntance().getStringFromSharedPreferce("associatedDeviceBand")
        if (!TextUtils.isEmpty(associated)) {
            callServiceRemoveDevice(associated!!, address, deviceType, deviceName)
        } else {
            callServiceDeviceAssociation(address, deviceType, deviceName)
        }
    }

    /**
     * Cancels the 60 s timeout and the pending connect, any band handler work, and then the
     * Bluetooth connection.
     */
    private fun stopBandSync() {
        errorHandler?.removeCallbacksAndMessages(null)
        errorHandler = null
        idealHandler?.removeCallbacksAndMessages(null)
        disconnect()
    }

    fun setUpIdealBand(syncBandDialog: Dialog?, lvBtList: ListView, relFitData: RelativeLayout, relBtSync: RelativeLayout,
                       rbGroupTwo: LinearLayout, rbGroupOne: LinearLayout, progressBar: View) {
        // Only the band list and loader stay visible while the band is searched for.
        relFitData.visibility = View.GONE
        relBtSync.visibility = View.VISIBLE
        lvBtList.visibility = View.VISIBLE
        rbGroupTwo.visibility = View.GONE
        rbGroupOne.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        // Days from an earlier sync are dropped.
        total_steps.clear()
        idealHandler = null
        USE_FITBAND = true
        isSleep = false
        syncBtData(progressBar)
    }

    /**
     * Drops any earlier connection, arms the 60 s "no band found" timeout and connects a second
     * later.
     */
    private fun syncBtData(progressBar: View) {
        // Arms BandNotFoundRunnable. Later code clears the flag to stop it from acting.
        noBandNear = true
        errorHandler?.removeCallbacksAndMessages(null)
        // Any earlier connection is released before the new attempt.
        disconnect()
        progressBar.visibility = View.VISIBLE
        mFitBandProtocolManager = FitBandProtocolManager.getInstance()
        // A new Handler per sync. Earlier callbacks were already removed above.
        errorHandler = Handler()
        // After 60 s, BandNotFoundRunnable shows the error if noBandNear is still true. The
        // connect one second later sits on the same handler, so stopBandSync cancels both.
        errorHandler!!.postDelayed(BandNotFoundRunnable(this, progressBar), 60000)
        errorHandler!!.postDelayed({ connect() }, 1000)
    }

    /**
     * The Fitbit steps come back through onActivityResult under REQUEST_FITBIT.
     */
    fun setUpFitBitBand(relFitData: RelativeLayout, relBtSync: RelativeLayout, rbGroupTwo: LinearLayout, rbGroupOne: LinearLayout, progressBar: View) {
        relFitData.visibility = View.VISIBLE
        relBtSync.visibility = View.GONE
        rbGroupTwo.visibility = View.GONE
        rbGroupOne.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        // MasterActivity passes the result (request 22) on to this fragment.
        activity?.startActivityForResult(Intent(activity, RootActivity::class.java), REQUEST_FITBIT)
    }

    private fun setUpGoogleFit(relFitData: RelativeLayout, relBtSync: RelativeLayout, rbGroupTwo: LinearLayout, rbGroupOne: LinearLayout, progressBar: View) {
        relFitData.visibility = View.VISIBLE
        relBtSync.visibility = View.GONE
        rbGroupTwo.visibility = View.GONE
        rbGroupOne.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        // Read access to both step count types is requested.
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()
        val act = activity ?: return
        val account = GoogleSignIn.getLastSignedInAccount(act)
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            // The answer returns through onActivityResult under REQUEST_OAUTH_REQUEST_CODE, which
            // calls subscribe() on success.
            GoogleSignIn.requestPermissions(this, REQUEST_OAUTH_REQUEST_CODE, account, fitnessOptions)
        } else {
            subscribe()
        }
    }

    /** Records step counts with Google Fit, then reads the last 30 days. */
    private fun subscribe() {
        val act = activity ?: return
        val account = GoogleSignIn.getLastSignedInAccount(act) ?: return
        // Recording must be in place before the history read in readData.
        Fitness.getRecordingClient(act, account)
            .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Only a successful subscription reads the history.
                    readData()
                } else {
                    progressBar?.visibility = View.GONE
                    activity?.let { AppUtils.showTSnackBar(it, mContext.getString(R.string.please_config_google_fit)) }
                }
            }
            .addOnCanceledListener {
                progressBar?.visibility = View.GONE
                activity?.let { AppUtils.showTSnackBar(it, mContext.getString(R.string.cancel_by_user)) }
            }
    }

    private fun readData() {
        val act = activity ?: return
        val account = GoogleSignIn.getLastSignedInAccount(act) ?: return
        // Starts a fresh 30-day collection.
        total_steps.clear()
        total = 0
        val endTime = Date()
        val calendar = Calendar.getInstance()
        calendar.time = endTime
        // Going 29 days back from now gives a window of today plus the 29 days before it.
        calendar.add(Calendar.DAY_OF_MONTH, -29)
        // A LinkedHashMap keeps the order in which days are added. ReadDataSuccessListener gets
        // this map with the read result.
        val map: HashMap<String, ArrayList<Int>> = LinkedHashMap()
        Fitness.getHistoryClient(act, account)
            .readData(
                DataReadRequest.Builder()
                    .read(DataType.TYPE_STEP_COUNT_DELTA)
                    .setTimeRange(calendar.timeInMillis, endTime.time, TimeUnit.MILLISECONDS)
                    .build()
            )
            .addOnSuccessListener(ReadDataSuccessListener(this, map))
            .addOnFailureListener {
                progressBar?.visibility = View.GONE
                activity?.let { AppUtils.showTSnackBar(it, mContext.getString(R.string.please_config_google_fit)) }
            }
    }

    /** Fitbit's daily series; entry 0 is skipped, the rest is saved newest first in batches of 15. */
    private fun setFitBitdata(fitbitResponse: FitbitResponseSteps?) {
        // A Fitbit response replaces any days collected earlier.
        total_steps.clear()
        val days = fitbitResponse?.activitiesSteps
        if (days != null) {
            for (i in 1 until days.size) {
                val day = days[i]
                val stepsData = TotalStepsData()
                stepsData.calories = 0f
                stepsData.Date = day.datetime
                // Values arrive as text: "8432" gives 8432, and a missing or non-numeric value
                // gives 0.
                stepsData.steps = day.value?.toDoubleOrNull()?.toInt() ?: 0
                total_steps.add(stepsData)
                // Only today's entry is shown as the count on screen.
                if (day.datetime == Utility.getCurrentDate("yyyy-MM-dd")) {
                    tv_steps_count?.text = stepsData.steps.toString()
                }
            }
        }
        tv_header_choose_band?.text = mContext.getString(R.string.sync_suc)
        progressBar?.visibility = View.GONE
        // A reversed copy, so total_steps keeps Fitbit's order.
        val newestFirst = ArrayList(total_steps)
        newestFirst.reverse()
        // For example, 29 days give 15 in the first request, with a success message, and the other
        // 14 one second later without one.
        if (newestFirst.size > 15) {
            callSaveStepAll(ArrayList(newestFirst.subList(0, 15)), true)
            val rest = ArrayList(newestFirst.subList(15, newestFirst.size))
            Handler().postDelayed({ callSaveStepAll(rest, false) }, 1000)
        } else if (newestFirst.size > 0) {
            callSaveStepAll(newestFirst, true)
        }
    }

    /**
     * POST 1.0/measurement/activity with one entry per day (device 3). isShow lets only the first
     * part of a split upload show the success message.
     */
    fun callSaveStepAll(totalStep: List<TotalStepsData>, isShow: Boolean) {
        // Nothing is sent once manual entry was chosen, or when there are no days.
        if (manualEntry || totalStep.isEmpty()) return
        val steps = ArrayList<StepsData>()
        for (day in totalStep) {
            val data = StepsData()
            // Each day keeps its own date, as it came from the source.
            data.date = day.Date
            data.device = 3
            data.steps = day.steps
            steps.add(data)
        }
        val bean = RequestBean()
        bean.activity = steps
        // null as the message means the second part of a split upload saves quietly.
        AppRetrofit.getInstance().apiServices.apiAddSteps(bean).enqueue(saveCallback(if (isShow) R.string.added_successfully else null))
    }

    /** Steps typed in for today or a picked earlier day. */
    private fun showDialogAddSteps() {
        val act = activity ?: return
        selectedDate = ""
        val dialog = Dialog(act)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.activity_manual_steps)
        val editDate: TextView = dialog.findViewById(R.id.iv_edit)
        val etSteps: EditText = dialog.findViewById(R.id.et_steps_manual)
        val tvDate: TextView = dialog.findViewById(R.id.tv_date)
        tvDate.text = Utility.getCurrentDate()
        sendDate = todaySendDate()
        editDate.setOnClickListener(EnterStepsDateClickListener(this, Ref.ObjectRef<TextView>().apply { element = tvDate }))
        dialog.findViewById<View>(R.id.rel_close).setOnClickListener(EnterStepsCancelListener(dialog))
        dialog.findViewById<Button>(R.id.btn_save).setOnClickListener {
            val text = etSteps.text.toString().trim()
            val steps = text.toDoubleOrNull()
            // Blank or non-numeric input is one error. Zero or negative is another. A decimal such
            // as "12.7" is saved as 12.
            if (TextUtils.isEmpty(text) || steps == null) {
                AppUtils.showTSnackBar(activity, mContext.getString(R.string.please_enter_step))
            } else if (steps <= 0) {
                AppUtils.showTSnackBar(activity, mContext.getString(R.string.step_count_not_zero))
            } else {
                callSaveStepsApi(steps.toInt())
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /** One manual day; the activity endpoint takes plain "yyyy-MM-dd" dates. */
    private fun callSaveStepsApi(steps: Int) {
        showProgressBar(true)
        val data = StepsData()
        // The picked day is sent as is. Without a pick, today is used.
        data.date = if (!TextUtils.isEmpty(selectedDate)) selectedDate else Utility.getCurrentDate("yyyy-MM-dd")
        data.device = 3
        data.steps = steps
        val bean = RequestBean()
        bean.activity = arrayListOf(data)
        AppRetrofit.getInstance().apiServices.apiAddSteps(bean).enqueue(saveCallback(R.string.added_successfully))
    }

    /**
     * POST 1.0/device. The address is stored as the band first (scale for device "2"), so it is
     * kept even if the request fails.
     */
    fun callServiceDeviceAssociation(address: String, device: String, deviceName: String) {
        // Device "2" is stored as the scale. Every other type is stored as the band, and
        // chooseDevice's next replacement reads that key.
        if (device == "2") {
            AppPreferences.getMIntance().setStringInSharedPreference("associatedDeviceScale", address)
        } else {
            AppPreferences.getMIntance().setStringInSharedPreference("associatedDeviceBand", address)
        }
        val bean = RequestBean()
        bean.address = address
        bean.device = device
        bean.active = true
        bean.deviceName = deviceName
        AppRetrofit.getInstance().apiServices.apiAddDevice(bean).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Apart from 401, the answer is not checked.
                if (response.code() == 401) {
                    activity?.let { AppUtils.showLogoutDialog(it) }
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // Other failures are ignored here.
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /** DELETE 1.0/device/association for the old tracker, then associates the new one. */
    fun callServiceRemoveDevice(associatedDeviceName: String, address: String, device: String, deviceName: String) {
        // Nothing to remove, so it goes straight to association.
        if (TextUtils.isEmpty(associatedDeviceName)) {
            callServiceDeviceAssociation(address, device, deviceName)
            return
        }
        AppRetrofit.getInstance().apiServices.apiDeleteDevice(associatedDeviceName).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // 200 or 204 means removed, and the new tracker is associated.
                if (response.code() == 200 || response.code() == 204) {
                    callServiceDeviceAssociation(address, device, deviceName)
                } else if (response.code() == 401) {
                    showProgressBar(false)
                    activity?.let { AppUtils.showLogoutDialog(it) }
                } else {
                    // Other server errors still go on to associate the new tracker.
                    showProgressBar(false)
                    callServiceDeviceAssociation(address, device, deviceName)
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

    // ==================================================================== sleep

    /**
     * The switch asks the band to flip its sleep mode. It shows the requested state until the band
     * answers (setStatus) or the 60 s timeout (SleepModeRunnable) puts it back.
     */
    private fun toggleSleepTracking() {
        // The state the band last confirmed. It is used to undo the switch's visual change when
        // the toggle cannot start.
        val stored = AppPreferences.getMIntance().getBooleanFromSharedPreferce("switch") ?: false
        if (!hasLocationPermission()) {
            mAddBinding?.swtSleep?.isChecked = stored
            return
        }
        // Sleep mode uses the band connection. called, the found flag and the night's lists start
        // fresh.
        isSleep = true
        USE_FITBAND = true
        called = false
        idealHandlerSleep = null
        noBandNearForSleep = true
        sleepQualities.clear()
        sleepEntries.clear()
        // Stays up until the band answers, an error arrives or the timeout ends it.
        progressDialogConnecting(true)
        disconnect()
        mFitBandProtocolManager = FitBandProtocolManager.getInstance()
        // A plain Handler, so stopBandSync does not cancel this connect or the 60 s
        // SleepModeRunnable.
        Handler().postDelayed({ connect() }, 1000)
        Handler().postDelayed(SleepModeRunnable(this), 60000)
    }

    /** The band is now recording sleep: bedtime is now. */
    private fun onSleepModeOn() {
        progressDialogConnecting(false)
        progressDialog(false)
        // The bedtime shown by refreshSleepState until the night is saved.
        AppPreferencesSleep.getMIntance().setLongValueInPreference("start_time", Calendar.getInstance().timeInMillis)
        AppPreferences.getMIntance().setBooleanInPreferences("switch", true)
        // Signal to the user on the band that sleep mode is on.
        mFitBandProtocolManager?.pulse(500)
        activity?.let { Utility.showTSnackBarColor(it, mContext.getString(R.string.sleep_data_sync_on_suc)) }
        refreshSleepState()
        // The band keeps recording on its own; the connection is released after the pulse.
        Handler().postDelayed({
            // isSleep is cleared before releasing, so later band reports are read as step reports
            // again.
            isSleep = false
            disconnect()
        }, 1000)
    }

    /**
     * Passes straight to the base fragment's progress dialog.
     */
    fun progressDialog(show: Boolean) {
        showProgressDialog(show)
    }

    fun progressDialogConnecting(show: Boolean) {
        if (show) {
            val act = activity ?: return
            // One dialog instance is reused for the fragment's lifetime.
            if (connectingDialog == null) {
                @Suppress("DEPRECATION")
                connectingDialog = ProgressDialog(act).apply {
                    setMessage(mContext.getString(R.string.connecting_to_band))
                    setCancelable(false)
                }
            }
            // A finishing activity cannot show a dialog, so nothing is shown then.
            if (!act.isFinishing) connectingDialog?.show()
        } else {
            // Dismisses only when shown, so repeated calls do nothing.
            if (connectingDialog?.isShowing == true) connectingDialog?.dismiss()
        }
    }

    /**
     * The night read from the band: bed and wake-up times can be corrected before saving.
     * qualities and entries are filled by SleepDataRunnable while the dialog is open.
     */
    fun showDialogSleepData(qualities: ArrayList<Int>, entries: ArrayList<FitBandProtocolManager.SleepData>, duration: String?, startTime: Long, endTime: Long) {
        val act = activity ?: return
        // Brings the switch and its hint in line with the stored state before the dialog appears.
        refreshSleepState()
        val binding = DialogSleepDataBinding.inflate(LayoutInflater.from(act))
        val dialog = Dialog(act)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)

        // Copies of the night's limits. The time listeners change these copies, and the save
        // button reads them.
        val calendarStart = Calendar.getInstance().apply { timeInMillis = startTime }
        val calendarEnd = Calendar.getInstance().apply { timeInMillis = endTime }
        // The string is built without zero padding, so 07:05 is passed as "7:5".
        binding.tvStartTime.text = AppUtils.time24to12("${calendarStart.get(Calendar.HOUR_OF_DAY)}:${calendarStart.get(Calendar.MINUTE)}")
        binding.tvEndTime.text = AppUtils.time24to12("${calendarEnd.get(Calendar.HOUR_OF_DAY)}:${calendarEnd.get(Calendar.MINUTE)}")
        // The caller's duration text is used when given. Otherwise the difference is computed from
        // the two times.
        binding.sleepTime.text = duration ?: AppUtils.timeDiffrence(startTime, endTime)
        // Each time listener gets both calendars and the duration view, so an edit of either time
        // updates the shown duration.
        binding.tvStartTime.setOnClickListener(SleepStartClickListener(this, binding.tvStartTime, calendarStart, binding.sleepTime, calendarEnd))
        binding.tvEndTime.setOnClickListener(SleepDataClickListener(this, binding.tvEndTime, calendarEnd, binding.sleepTime, calendarStart))
        // Closing drops the night without saving and releases the band.
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            disconnect()
        }
        binding.buttonSaveManualWeight.setOnClickListener {
            var start = calendarStart.timeInMillis
            // For example, a bedtime of 23:00 and a wake-up of 07:00 on the same day: start is
            // later, so one day is taken off it, which gives 8 hours.
            val end = calendarEnd.timeInMillis
            // A bedtime later than the wake-up time is taken to be the evening before.
            if (start > end) start -= TimeUnit.DAYS.toMillis(1)
            // A night of one minute or less is rejected after the shift.
            if (end - start <= TimeUnit.MINUTES.toMillis(1)) {
                AppUtils.showTSnackBar(activity, mContext.getString(R.string.sleep_end_before_start))
                return@setOnClickListener
            }
            callSaveSleepApi(start, end, qualities, entries)
            dialog.dismiss()
            disconnect()
        }
        dialog.show()
    }

    /** POST 1.0/measurement/sleep: the night and its 15-minute quality slots. */
    private fun callSaveSleepApi(start: Long, end: Long, qualities: ArrayList<Int>, entries: ArrayList<FitBandProtocolManager.SleepData>) {
        showProgressBar(true)
        val slots = ArrayList<SleepEntry>()
        for (i in entries.indices) {
            // Slots without a time are skipped, but the index still matches qualities to the same
            // entry.
            val time = entries[i].time ?: continue
            val slot = SleepEntry()
            slot.time = utcTimestamp(time.timeInMillis)
            // The runnable's separate qualities list wins. When it is shorter, the slot's own
            // quality is used.
            slot.quality = if (i < qualities.size) qualities[i] else entries[i].quality.toInt()
            slots.add(slot)
        }
        val bean = RequestBean()
        bean.startTime = utcTimestamp(start)
        bean.endTime = utcTimestamp(end)
        // The night's slots go in as the single inner list of the sleep field.
        bean.sleep = arrayListOf(slots)
        AppRetrofit.getInstance().apiServices.apiSleepData(bean).enqueue(saveCallback(R.string.sleep_data_saved) {
            // The night is saved; it is not offered again.
            AppPreferencesSleep.getMIntance().setLongValueInPreference("start_time", 1L)
            // With start_time back at 1, refreshSleepState shows the hint instead of a bedtime.
            refreshSleepState()
        })
    }

    /**
     * Answer to a save request: on 200 or 204 runs onSaved and shows the message (if any); a 401
     * shows the logout dialog and no connection the no-internet dialog.
     */
    private fun saveCallback(message: Int?, onSaved: () -> Unit = {}): Callback<Void> = object : Callback<Void> {
        // Shared by the weight, measurement, step and sleep saves. onSaved only runs on 200 or
        // 204.
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            // The loader is hidden for every answer.
            showProgressBar(false)
            if (response.code() == 200 || response.code() == 204) {
                onSaved()
                if (message != null) activity?.let { Utility.showTSnackBarColor(it, mContext.getString(message)) }
            } else if (response.code() == 401) {
                activity?.let { AppUtils.showLogoutDialog(it) }
            } else if (activity != null) {
                // An empty status message falls back to the code, for example "HTTP 500".
                AppUtils.showTSnackBar(activity, response.message().ifEmpty { "HTTP " + response.code() })
            }
        }

        // Network failures other than no connectivity show their message, or the exception text
        // when there is none.
        override fun onFailure(call: Call<Void>, t: Throwable) {
            showProgressBar(false)
            if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                AppUtils.showNoInternetConnectionDialog(activity)
            } else if (activity != null) {
                AppUtils.showTSnackBar(activity, t.localizedMessage ?: t.toString())
            }
        }
    }

    // ==================================================================== results

    /**
     * REQUEST_ENABLE_BT (Bluetooth switched on or not), REQUEST_OAUTH_REQUEST_CODE (Google Fit
     * access) and 22 (Fitbit, passed on by MasterActivity).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these three codes are handled. Other results are left alone.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ENABLE_BT -> {
                // Bluetooth is on now, so connect() runs again with the current mode flags.
                if (resultCode == Activity.RESULT_OK) {
                    // Leaving for the Bluetooth prompt stopped the fragment, which released the
                    // reader thread; connect() starts it again and scans.
                    connect()
                } else if (isSleep) {
                    // During a sleep toggle the connecting dialog closes and the switch goes back
                    // to its stored state.
                    progressDialogConnecting(false)
                    refreshSleepState()
                    activity?.let { Utility.showTSnackBar(it, mContext.getString(R.string.enable_bluetooth_location)) }
                } else if (USE_FITBAND) {
                    // Clearing noBandNear and errorHandler's callbacks keeps the 60 s timeout from
                    // overwriting this message.
                    noBandNear = false
                    errorHandler?.removeCallbacksAndMessages(null)
                    errorHandler = null
                    tv_header_choose_band?.text = mContext.getString(R.string.error)
                    progressBar?.visibility = View.GONE
                    lv_bt_list?.visibility = View.GONE
                    rel_bt_sync?.visibility = View.GONE
                    rel_fit_data?.visibility = View.VISIBLE
                    ll_main_data?.visibility = View.GONE
                    tv_error?.visibility = View.VISIBLE
                    tv_error?.text = mContext.getString(R.string.enable_bluetooth_location)
                } else {
                    // For the scale, the dialog shows the connection error with the hint to enable
                    // Bluetooth and location.
                    progressBar?.visibility = View.GONE
                    tvScaleText?.visibility = View.VISIBLE
                    tvScaleStatus?.text = mContext.getString(R.string.error_connecting)
                    tvScaleText?.text = mContext.getString(R.string.enable_bluetooth_location)
                }
            }
            REQUEST_OAUTH_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Permission granted, so recording and the 30-day read start.
                    subscribe()
                } else {
                    progressBar?.visibility = View.GONE
                    activity?.let { AppUtils.showTSnackBar(it, mContext.getString(R.string.cancel_by_user)) }
                }
            }
            REQUEST_FITBIT -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The Fitbit screen returns its steps as JSON under "data".
                    val json = data.getStringExtra("data")
                    setFitBitdata(Gson().fromJson(json, FitbitResponseSteps::class.java))
                } else {
                    // Any cancel or missing data shows the Fitbit error text in the step dialog.
                    progressBar?.visibility = View.GONE
                    lv_bt_list?.visibility = View.GONE
                    rel_bt_sync?.visibility = View.GONE
                    ll_main_data?.visibility = View.GONE
                    tv_error?.visibility = View.VISIBLE
                    tv_error?.text = mContext.getString(R.string.fitbit_auth_failure)
                }
            }
        }
    }

    /**
     * Today as a date-only UTC timestamp, like the date pickers' callbacks build it; the server
     * time conversion adds the current time of day.
     */
    private fun todaySendDate(): String {
        // Today is formatted as "yyyy-MM-dd" and then turned into the date-only timestamp form
        // that the date listeners produce.
        return Utility.parseDateTimeUtcNew(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    /** millis as "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC. */
    private fun utcTimestamp(millis: Long): String {
        // A new formatter per call, set to UTC, with 'Z' written as a literal letter.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }
}
