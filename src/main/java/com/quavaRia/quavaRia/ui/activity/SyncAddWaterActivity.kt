/*
 * Tracker and manual paths share one dialog whose views sit in fields, so setUpFitBitBand,
 * setUpIdealBand, showSyncError and onBandDataCollected redraw the same widgets. The band path
 * runs in order: connect starts a reader thread and checks Bluetooth, scanLeDevice finds an IP_T3
 * device, connectDevice opens GATT, the GATT callback enables notifications and reports WRITE, and
 * the protocol manager feeds idealBandData, whose records onBandDataCollected merges per day and
 * posts. Fitbit data returns through onActivityResult to setFitBitWater, which checks today's
 * summary before saveWater. disconnect releases the band state from the dialog's close and manual
 * buttons, on back and in onStop while finishing.
 */
package com.quavaRia.quavaRia.ui.activity

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import com.app.basestructure.utils.Utility
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.fitbit.RootActivity
import com.quavaRia.quavaRia.hardwareDevicesManager.Appconstants
import com.quavaRia.quavaRia.hardwareDevicesManager.BtUtility
import com.quavaRia.quavaRia.hardwareDevicesManager.FitBandProtocolManager
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.FitBitResponseWater
import com.quavaRia.quavaRia.pojo.HydrationSummary
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.StepsData
import com.quavaRia.quavaRia.pojo.TotalStepsData
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.utils.AppUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs water from a device, or by hand, from the home water card. A sync dialog offers the
 * QuavaRia band, Fitbit, or manual entry; the chosen tracker is associated with the account
 * (POST 1.0/device, replacing the previous one with DELETE 1.0/device/association).
 *
 * - Fitbit: RootActivity signs in and returns today's Fitbit water log; what Fitbit has beyond
 *   the water already logged for today is posted to 3.0/hydration (POST, or PUT when the day
 *   already has an entry).
 * - Band: the IP_T3 band is found over BLE and read (SetStatusRunnable); the band records
 *   activity, not water, so its days are saved as steps (POST 1.0/measurement/activity) and
 *   water is entered by hand.
 * - Manual: an amount in ml and a date (DatePickerClickListener) are posted to 3.0/hydration; a
 *   successful manual save closes the screen with RESULT_OK (SaveWaterCallback).
 *
 * Closing the screen returns RESULT_OK when any water was saved.
 */
class SyncAddWaterActivity : BaseActivity(), FitBandProtocolManager.Callback, AdapterView.OnItemClickListener {

    var prefs: SharedPreferences? = null

    /** Date picked for a manual entry, yyyy-MM-dd. */
    var selectedDate = ""

    /** Date a manual entry is saved under, yyyy-MM-dd. */
    var sendDate = ""

    /**
     * These dialog views are found in showDialogSyncWater and shared by the Fitbit, band and error
     * paths; they stay null until that dialog is built, hence the safe calls.
     */
    var rel_fit_data: RelativeLayout? = null
    var rel_bt_sync: RelativeLayout? = null
    var lv_bt_list: ListView? = null
    var progressBar: View? = null
    var tv_header_choose_band: TextView? = null
    var tv_steps_count: TextView? = null
    var tv_steps_measurement: TextView? = null
    var tv_steps_label: TextView? = null
    var tv_error: TextView? = null
    var ll_main_data: View? = null

    /**
     * Set from FitBandProtocolManager.getInstance() in setUpIdealBand; it stays null on the Fitbit
     * and manual paths, so each use goes through a safe call.
     */
    var mFitBandProtocolManager: FitBandProtocolManager? = null

    /** Stays true until the band sends a record; SyncBandDataRunnable then shows the error. */
    var noBandNear = true

    /** Holds the 60 s band timeout; cleared once the band answered or the error is shown. */
    var errorHandler: Handler? = null

    /**
     * Changed only through setWaterSaved; closeScreen reads it to choose RESULT_OK.
     */
    private var waterSaved = false
    private var syncBandDialog: Dialog? = null
    /**
     * Holds the 10 s collection delay started by the first band record; null means no collection
     * is pending, which is how idealBandData starts that delay once.
     */
    private var idealHandler: Handler? = null
    /**
     * Every band record received since setUpIdealBand, repeats of a day included;
     * onBandDataCollected keeps the last record per date.
     */
    private val totalSteps = ArrayList<TotalStepsData>()
    /**
     * Names and addresses are kept in parallel at matching indexes: onDeviceScanned adds to both
     * together, and onItemClick looks the address up by list position.
     */
    private val arrayListDevices = ArrayList<String>()
    private val arrayListDeviceAddress = ArrayList<String>()
    private var adapter: ArrayAdapter<String>? = null

    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Background thread whose looper runs mHandler, so scan start, stop and the delayed stop run
     * off the main thread; created in connect and quit in disconnect.
     */
    private var mReaderThread: HandlerThread? = null
    private var mHandler: Handler? = null
    /**
     * The band being connected; while it is non-null, connectDevice ignores other bands until
     * onItemClick or disconnect clears it.
     */
    private var mFitbandDevice: BluetoothDevice? = null
    /**
     * The open link to the chosen band; onCharacteristicChanged and onCharacteristicRead compare
     * against it to drop data from any other link.
     */
    private var mFitbandBluetoothGatt: BluetoothGatt? = null
    private var mFitbandReadCharacteristic: BluetoothGattCharacteristic? = null
    private var mScanCallback: ScanCallback? = null
    /**
     * True from a scan start until the SCAN_PERIOD stop or scanLeDevice(false); the delayed stop
     * checks it so a scan already stopped is not stopped again.
     */
    private var mScanning = false

    override fun getLayoutById(): Int {
        return R.layout.activity_sync_add_water
    }

    /**
     * Runs once when the screen is built: the manual date defaults to today, and the scan callback
     * exists before the dialog, where the band path may start a scan.
     */
    override fun initUi() {
        prefs = getSharedPreferences("device_id.xml", Context.MODE_PRIVATE)
        selectedDate = Utility.getCurrentDate("yyyy-MM-dd")
        sendDate = selectedDate
        // One ScanCallback serves the whole screen, so the same instance is passed to both
        // startScan and stopScan; stopScan stops only the scan started with that callback.
        mScanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                onDeviceScanned(result.device)
            }

            // Batched results go through the same filter one by one; onDeviceScanned adds each
            // address to the list once, and connectDevice ignores hits once a device is chosen.
            override fun onBatchScanResults(results: List<ScanResult>) {
                for (result in results) {
                    onDeviceScanned(result.device)
                }
            }
        }
        showDialogSyncWater()
    }

    /** Public so the click listeners of this screen can read strings through it. */
    public override fun getStringFromResource(resourceId: Int): String {
        return super.getStringFromResource(resourceId)
    }

    fun setWaterSaved(saved: Boolean) {
        waterSaved = saved
    }

    /**
     * The device choice. A tracker saved earlier ("devices") starts its sync at once; otherwise the
     * radio buttons pick one.
     */
    private fun showDialogSyncWater() {
        // Kept in syncBandDialog so onBackPressed can dismiss it along with the screen.
        val dialog = Dialog(this)
        syncBandDialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_sync_band)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        tv_header_choose_band = dialog.findViewById(R.id.tv_header_choose_band)
        rel_fit_data = dialog.findViewById(R.id.rel_fit_data)
        rel_bt_sync = dialog.findViewById(R.id.rel_bt_sync)
        lv_bt_list = dialog.findViewById(R.id.lv_bt_list)
        tv_steps_count = dialog.findViewById(R.id.tv_steps_count)
        tv_steps_measurement = dialog.findViewById(R.id.tv_steps_measurement)
        tv_steps_label = dialog.findViewById(R.id.tv_steps_label)
        tv_error = dialog.findViewById(R.id.tv_error)
        ll_main_data = dialog.findViewById(R.id.ll_main_data)
        progressBar = dialog.findViewById(R.id.loader_layout)
        val rbGroupOne: LinearLayout = dialog.findViewById(R.id.rb_group_one)
        val rbGroupTwo: LinearLayout = dialog.findViewById(R.id.rb_group_two)
        val bandRadio: RadioButton = dialog.findViewById(R.id.tv_band_one)
        val fitBitRadio: RadioButton = dialog.findViewById(R.id.tv_band_two)
        val otherRadio: RadioButton = dialog.findViewById(R.id.tv_band_three)
        // The layout's fourth option is hidden, and the third radio is relabelled for manual
        // entry.
        dialog.findViewById<View>(R.id.tv_band_name_four).visibility = View.GONE
        otherRadio.text = getString(R.string.enter_water_manually)
        // Forced non-null because the click listeners take a TextView; the dialog layout must
        // contain tv_steps_label or this throws.
        val stepsLabel = tv_steps_label!!

        // Both lists start empty, so names and addresses stay index-aligned for onItemClick.
        arrayListDevices.clear()
        arrayListDeviceAddress.clear()
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayListDevices)
        lv_bt_list?.adapter = adapter
        lv_bt_list?.onItemClickListener = this

        val manualButton: Button = dialog.findViewById(R.id.button_manual_steps)
        manualButton.text = getString(R.string.enter_water_manually)
        // disconnect runs first, so a band scan or connection started from this dialog is torn
        // down before the manual dialog replaces it.
        manualButton.setOnClickListener {
            disconnect()
            dialog.dismiss()
            showDialogAddWater()
        }
        // Dismisses, tears down the band link and finishes; closeScreen still returns RESULT_OK if
        // water was saved earlier.
        dialog.findViewById<View>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
            disconnect()
            closeScreen()
        }

        // The band and Fitbit options are handled by listener classes that receive this activity
        // with the radios, option groups, steps label and dialog.
        bandRadio.setOnClickListener(IdeaBandClickListener(this, bandRadio, fitBitRadio, otherRadio, stepsLabel, dialog, rbGroupTwo, rbGroupOne))
        fitBitRadio.setOnClickListener(FitBitClickListener(this, bandRadio, fitBitRadio, otherRadio, rbGroupTwo, rbGroupOne, stepsLabel, dialog))
        // Manual entry closes the device dialog and opens the amount dialog directly, with no
        // device association and no Bluetooth work.
        otherRadio.setOnClickListener {
            bandRadio.isChecked = false
            fitBitRadio.isChecked = false
            otherRadio.isChecked = true
            dialog.dismiss()
            showDialogAddWater()
        }

        tv_header_choose_band?.text = getString(R.string.choose_device)
        dialog.show()

        // Only the value "Fitbit", in any case, starts a sync by itself; any other saved value, or
        // none, leaves the choice to the user.
        val selectedDevice = AppPreferences.mIntance.getStringFromSharedPreferce("devices")
        if (selectedDevice != null && selectedDevice.equals("Fitbit", ignoreCase = true)) {
            fitBitRadio.isChecked = true
            // A saved Fitbit choice skips the options and starts the Fitbit sign-in right after
            // the dialog is shown; the views forced with !! were all found above.
            setUpFitBitBand(dialog, lv_bt_list!!, rel_fit_data!!, rel_bt_sync!!, rbGroupTwo, rbGroupOne, progressBar!!)
        }
    }

    /**
     * Fitbit: RootActivity signs in and returns today's water log (request code 22).
     */
    fun setUpFitBitBand(syncBandDialog: Dialog, lv_bt_list: ListView, rel_fit_data: RelativeLayout, rel_bt_sync: RelativeLayout,
                        rb_group_two: LinearLayout, rb_group_one: LinearLayout, progressBar: View) {
        // Replaces the stored dialog, so a later back press dismisses the one passed in.
        this.syncBandDialog = syncBandDialog
        lv_bt_list.visibility = View.GONE
        rel_fit_data.visibility = View.VISIBLE
        rel_bt_sync.visibility = View.GONE
        rb_group_two.visibility = View.GONE
        rb_group_one.visibility = View.GONE
        // The progress bar stays until onActivityResult brings the Fitbit answer, which either
        // fills the data area through setFitBitWater or shows an error.
        progressBar.visibility = View.VISIBLE
        tv_error?.visibility = View.GONE
        tv_header_choose_band?.text = getString(R.string.sync_water)
        tv_steps_label?.text = getString(R.string.water)
        tv_steps_measurement?.text = getString(R.string.ml)
        val intent = Intent(this, RootActivity::class.java)
        intent.putExtra("activity", "water")
        // The answer arrives in onActivityResult under REQUEST_FITBIT, with the water log as JSON
        // in the "data" extra.
        startActivityForResult(intent, REQUEST_FITBIT)
    }

    /**
     * Band: scans for the IP_T3 band and reads its days. A 60 s timeout shows an error when no
     * band answers.
     */
    fun setUpIdealBand(syncBandDialog: Dialog, lv_bt_list: ListView, rel_fit_data: RelativeLayout, rel_bt_sync: RelativeLayout,
                       rb_group_two: LinearLayout, rb_group_one: LinearLayout, progressBar: View) {
        this.syncBandDialog = syncBandDialog
        // Unlike the Fitbit path, the device list stays visible so found bands can be picked.
        lv_bt_list.visibility = View.VISIBLE
        rel_fit_data.visibility = View.GONE
        rel_bt_sync.visibility = View.VISIBLE
        rb_group_two.visibility = View.GONE
        rb_group_one.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        tv_error?.visibility = View.GONE
        tv_steps_label?.text = getString(R.string.steps)
        tv_steps_measurement?.text = getString(R.string.steps)
        // Resets the records, the collection delay and the no-band flag; disconnect then closes
        // any earlier scan, GATT link and reader thread.
        totalSteps.clear()
        idealHandler = null
        noBandNear = true
        errorHandler = null
        disconnect()
        mFitBandProtocolManager = FitBandProtocolManager.getInstance()
        errorHandler = Handler()
        // The timeout is posted before the connection so it covers the whole attempt;
        // SyncBandDataRunnable receives this activity and the progress bar.
        errorHandler!!.postDelayed(SyncBandDataRunnable(this, progressBar), BAND_TIMEOUT)
        // connect starts 1 s later on the main looper, after the dialog has switched to the band
        // layout.
        errorHandler!!.postDelayed({ connect() }, 1000)
    }

    /**
     * Stores the new tracker as the account's device; "associatedDeviceBand" keeps its address.
     */
    fun callServiceDeviceAssociation(address: String, device: String, deviceName: String) {
        // The request marks the device active, and the address doubles as the device id; it is
        // saved locally before the request goes out, so it stays even when the call fails.
        val obj = RequestBean()
        obj.address = address
        obj.device = device
        obj.active = true
        obj.deviceName = deviceName
        AppPreferences.mIntance.setStringInSharedPreference("associatedDeviceBand", address)
        AppRetrofit.getInstance().apiServices.apiAddDevice(obj).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only 401 is acted on; any other answer, success included, needs nothing further
                // on this screen.
                if (response.code() == 401) {
                    AppUtils.showLogoutDialog(activity)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * Removes the previous tracker; the new one is associated once the removal succeeded.
     */
    fun callServiceRemoveDevice(associatedDeviceName: String, address: String, device: String, deviceName: String) {
        // An empty previous name skips the DELETE and associates the new tracker straight away.
        if (TextUtils.isEmpty(associatedDeviceName)) {
            callServiceDeviceAssociation(address, device, deviceName)
            return
        }
        AppRetrofit.getInstance().apiServices.apiDeleteDevice(associatedDeviceName).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Both 200 and 204 count as a removed device; any other code except 401 stops here
                // without associating the new one.
                if (response.code() == 200 || response.code() == 204) {
                    callServiceDeviceAssociation(address, device, deviceName)
                } else if (response.code() == 401) {
                    AppUtils.showLogoutDialog(activity)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * Manual entry: an amount in ml for the date shown (today unless changed with the picker).
     */
    private fun showDialogAddWater() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_add_water_manual)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Wrapped in a Ref so DatePickerClickListener and this dialog share the same TextView
        // holder.
        val tvDate = Ref.ObjectRef<TextView>()
        tvDate.element = dialog.findViewById(R.id.tv_date)
        // Each opening resets the date to today, so a date picked in an earlier manual dialog is
        // not carried over.
        selectedDate = Utility.getCurrentDate("yyyy-MM-dd")
        sendDate = selectedDate
        tvDate.element.text = Utility.getCurrentDate("dd MMMM, yyyy")
        dialog.findViewById<View>(R.id.iv_edit).setOnClickListener(DatePickerClickListener(this, tvDate))

        val etWater: EditText = dialog.findViewById(R.id.et_water_manual)
        dialog.findViewById<View>(R.id.btn_save).setOnClickListener {
            val value = etWater.text.toString().trim()
            // toIntOrNull gives null for text that is not a whole number, such as "2.5", or that
            // overflows Int; that null gets the same must-be-greater message as zero and
            // negatives.
            val amount = value.toIntOrNull()
            if (TextUtils.isEmpty(value)) {
                AppUtils.showTSnackBar(activity, getString(R.string.please_enter_water))
            } else if (amount == null || amount <= 0) {
                AppUtils.showTSnackBar(activity, getString(R.string.this_value_must_greater))
            } else {
                dialog.dismiss()
                // isManual is true and isUpdate false, so a manual amount is always sent as a POST
                // under sendDate.
                saveWater(amount, sendDate, true, false)
            }
        }
        dialog.findViewById<View>(R.id.rel_close).setOnClickListener {
            dialog.dismiss()
            closeScreen()
        }
        dialog.show()
    }

    /**
     * Posts an amount of water (ml) for a day: POST 3.0/hydration adds it, PUT adds it to the
     * day's existing entry.
     */
    private fun saveWater(quantityMl: Int, date: String, isManual: Boolean, isUpdate: Boolean) {
        val requestBean = RequestBean()
        requestBean.unit = "ml"
        requestBean.date = toRequestDate(date)
        requestBean.quantity = quantityMl
        requestBean.account = AppPreferences.mIntance.getStringFromSharedPreferce("userId")
        // The WaterSave flag is set before the request is sent, so it is true even if the call
        // then fails.
        AppPreferences.mIntance.setBooleanInPreferences("WaterSave", true)
        showProgressDialog(true)
        // isUpdate picks PUT (apiUpdateWater) over POST; SaveWaterCallback receives isManual to
        // decide what happens after the answer.
        val call = if (isUpdate) AppRetrofit.getInstance().apiServices.apiUpdateWater(requestBean)
        else AppRetrofit.getInstance().apiServices.apiAddWater(requestBean)
        call.enqueue(SaveWaterCallback(this, isManual))
    }

    /**
     * The day's date (yyyy-MM-dd) with the current time of day, in the form the hydration API
     * takes ("yyyy-MM-dd'T'HH:mm:ssZ").
     */
    private fun toRequestDate(date: String): String {
        // Starts from now, so only year, month and day come from the argument and the time of day
        // is kept; for example, at 14:20:07 in a +05:30 zone the result ends in "T14:20:07+0530",
        // with the argument's day before it.
        val calendar = Calendar.getInstance()
        try {
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            if (day != null) {
                val picked = Calendar.getInstance()
                picked.time = day
                calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(calendar.time)
    }

    /**
     * Fitbit's water for today: what is beyond the water already logged for today is saved.
     */
    private fun setFitBitWater(fitBitWater: FitBitResponseWater?) {
        progressBar?.visibility = View.GONE
        // Fitbit's total is a Double; toInt drops the fraction, so 1250.7 becomes 1250 ml, and a
        // missing summary counts as 0.
        val waterMl = (fitBitWater?.summary?.water ?: 0.0).toInt()
        tv_error?.visibility = View.GONE
        ll_main_data?.visibility = View.VISIBLE
        tv_steps_count?.visibility = View.VISIBLE
        tv_steps_count?.text = waterMl.toString()
        tv_steps_measurement?.visibility = View.VISIBLE
        tv_steps_label?.visibility = View.VISIBLE
        tv_header_choose_band?.text = getString(R.string.sync_suc)
        // Zero or less from Fitbit saves nothing; the value read stays on screen with a snackbar.
        if (waterMl <= 0) {
            AppUtils.showTSnackBar(activity, getString(R.string.no_water_on_device))
            return
        }
        val today = Utility.getCurrentDate("yyyy-MM-dd")
        val requestDate = toRequestDate(today)
        showProgressDialog(true)
        // Fetches today's hydration summary so only the water beyond what is already logged gets
        // saved.
        AppRetrofit.getInstance().apiServices.apiGetWaterSummary(requestDate, "day", requestDate, 1)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    showProgressDialog(false)
                    // A 200 with a body is parsed; any other code except 401 ends silently with
                    // the progress dialog hidden.
                    if (response.code() == 200 && response.body() != null) {
                        // The response is a bare array; wrap it so it maps onto HydrationSummary.data
                        val summary = Gson().fromJson("{data:" + response.body().toString() + "}", HydrationSummary::class.java)
                        // Only the first summary entry's total is used; an empty or missing list
                        // counts as nothing logged.
                        val logged = if (summary?.data != null && summary.data.isNotEmpty()) summary.data[0].total else 0
                        // Worked case: Fitbit 2000 ml with 1500 logged saves 500 by PUT; with
                        // nothing logged it saves 2000 by POST; with 2000 or more logged nothing
                        // is sent.
                        if (waterMl > logged) {
                            saveWater(waterMl - logged, today, false, logged > 0)
                        } else {
                            AppUtils.showTSnackBar(activity, getString(R.string.water_already_synced))
                        }
                    } else if (response.code() == 401) {
                        AppUtils.showLogoutDialog(activity)
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    showProgressDialog(false)
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_ENABLE_BT comes from connect when the adapter was off or missing; on consent the
        // scan runs on the reader thread that connect already made.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                scanLeDevice(true)
            } else {
                // A refused Bluetooth prompt ends the band attempt with an error in the dialog.
                showSyncError(getString(R.string.enable_bluetooth_location))
            }
        } else if (requestCode == REQUEST_FITBIT) {
            // The Fitbit JSON is parsed here; a malformed extra is caught and shown as the same
            // sign-in failure as a refused or cancelled login.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    setFitBitWater(Gson().fromJson(data.getStringExtra("data"), FitBitResponseWater::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                    showSyncError(getString(R.string.fitbit_auth_failure))
                }
            } else {
                showSyncError(getString(R.string.fitbit_auth_failure))
            }
        }
    }

    /**
     * Shared by the Bluetooth and Fitbit failures: it cancels the pending timeout and clears
     * noBandNear, so the timeout runnable has nothing left to report over this message.
     */
    private fun showSyncError(message: String) {
        noBandNear = false
        errorHandler?.removeCallbacksAndMessages(null)
        errorHandler = null
        tv_header_choose_band?.text = getString(R.string.error)
        progressBar?.visibility = View.GONE
        lv_bt_list?.visibility = View.GONE
        rel_bt_sync?.visibility = View.GONE
        // The error text sits in the data area, in place of the readings.
        rel_fit_data?.visibility = View.VISIBLE
        ll_main_data?.visibility = View.GONE
        tv_error?.visibility = View.VISIBLE
        tv_error?.text = message
    }

    /* ---------------- QuavaRia band (IP_T3) over BLE ---------------- */

    private fun connect() {
        // Registers this activity for band callbacks before any GATT link exists, so the first
        // notification already has a receiver.
        mFitBandProtocolManager?.setCallback(this)
        mReaderThread = HandlerThread("BtReader")
        mReaderThread!!.start()
        mHandler = Handler(mReaderThread!!.looper)
        val btManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        mBluetoothAdapter = btManager?.adapter
        // A missing adapter also goes to the enable request; in that case the scan begins only
        // from onActivityResult once the user agrees.
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        } else {
            scanLeDevice(true)
        }
    }

    private fun scanLeDevice(enable: Boolean) {
        // Without the reader handler, before connect or after disconnect, the call does nothing.
        val handler = mHandler ?: return
        if (enable) {
            // The stop is scheduled before the start, both on the reader thread, so a started scan
            // ends after SCAN_PERIOD (25 s) unless it is stopped earlier.
            handler.postDelayed({
                if (mScanning) {
                    mScanning = false
                    mBluetoothAdapter?.bluetoothLeScanner?.stopScan(mScanCallback)
                }
            }, SCAN_PERIOD)
            mScanning = true
            handler.post { mBluetoothAdapter?.bluetoothLeScanner?.startScan(mScanCallback) }
        } else {
            handler.post {
                mScanning = false
                mBluetoothAdapter?.bluetoothLeScanner?.stopScan(mScanCallback)
            }
        }
    }

    private fun onDeviceScanned(device: BluetoothDevice) {
        val name = device.name
        // Only advertisers whose name contains IP_T3 count; unnamed devices are skipped.
        if (!TextUtils.isEmpty(name) && name.contains(BAND_NAME)) {
            // The scan callback may run off the main thread, so the list and its adapter change
            // only on the UI thread.
            runOnUiThread {
                if (!arrayListDeviceAddress.contains(device.address)) {
                    arrayListDevices.add(name)
                    arrayListDeviceAddress.add(device.address)
                    adapter?.notifyDataSetChanged()
                }
            }
            // The first matching band is connected at once; a later pick from the list replaces it
            // through onItemClick.
            connectDevice(device)
        }
    }

    private fun connectDevice(device: BluetoothDevice) {
        // One band at a time: once a device is set, further scan hits are ignored until
        // onItemClick or disconnect clears it.
        if (mFitbandDevice != null) {
            return
        }
        scanLeDevice(false)
        mFitbandDevice = device
        // autoConnect is true, so the system connects when the band becomes reachable; on M and
        // later TRANSPORT_AUTO lets it choose the transport.
        mFitbandBluetoothGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            device.connectGatt(this, true, mGattCallback, BluetoothDevice.TRANSPORT_AUTO)
        } else {
            device.connectGatt(this, true, mGattCallback)
        }
        // The protocol manager writes through this GATT; disconnect hands it null again.
        mFitBandProtocolManager?.setBluetoothGatt(mFitbandBluetoothGatt)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Guards against a stale position and a missing adapter; the old GATT is closed and the
        // device cleared first, otherwise connectDevice would ignore the pick.
        if (position < arrayListDeviceAddress.size && mBluetoothAdapter != null) {
            mFitbandBluetoothGatt?.close()
            mFitbandBluetoothGatt = null
            mFitbandDevice = null
            progressBar?.visibility = View.VISIBLE
            connectDevice(mBluetoothAdapter!!.getRemoteDevice(arrayListDeviceAddress[position]))
        }
    }

    private val mGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Callbacks from a GATT whose device is no longer the chosen one are dropped, so a
            // closed earlier link cannot change the screen.
            if (gatt.device != mFitbandDevice) {
                return
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                setStatus("CONNECTED")
                // Services are discovered only after the link is up; onServicesDiscovered then
                // wires the characteristics.
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                setStatus("DISCONNECTED")
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return
            }
            // A missing band service stops setup here; no WRITE status is sent, so no records are
            // requested.
            val service = gatt.getService(BtUtility.convertFromInteger(Appconstants.FITBAND_SERVICE)) ?: return
            mFitbandReadCharacteristic = service.getCharacteristic(BtUtility.convertFromInteger(Appconstants.FITBAND_READ_CHARACTERISTIC))
            val write = service.getCharacteristic(BtUtility.convertFromInteger(Appconstants.FITBAND_WRITE_CHARACTERISTIC))
            if (write != null) {
                mFitBandProtocolManager?.setWriteCharacteristic(write)
            }
            // Without the read characteristic, notifications cannot be set up, and setup stops
            // before WRITE.
            val read = mFitbandReadCharacteristic ?: return
            // Notifications need both the local flag and the 0x2902 client configuration
            // descriptor written with the enable value; the band's answers then arrive in
            // onCharacteristicChanged.
            gatt.setCharacteristicNotification(read, true)
            val descriptor = read.getDescriptor(BtUtility.convertFromInteger(0x2902))
            if (descriptor != null) {
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(descriptor)
            }
            // WRITE is reported even when the descriptor was absent; setStatus uses it to start
            // the band exchange.
            setStatus("WRITE")
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            if (gatt == mFitbandBluetoothGatt) {
                // Every notification of the current GATT goes to the protocol manager, which
                // parses it and reports back through the Callback methods of this class.
                mFitBandProtocolManager?.setResponse(characteristic.value)
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (gatt == mFitbandBluetoothGatt) {
                // A failed read is passed on as null rather than the characteristic's bytes.
                mFitBandProtocolManager?.setResponse(if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value else null)
            }
        }
    }

    override fun setStatus(status: String?) {
        // Kotlin's nullable equals accepts a null status, which then matches neither branch.
        if (status.equals("CONNECTED", ignoreCase = true)) {
            // GATT callbacks arrive on a binder thread, so view changes go through runOnUiThread.
            runOnUiThread {
                lv_bt_list?.visibility = View.GONE
                rel_bt_sync?.visibility = View.GONE
                rel_fit_data?.visibility = View.VISIBLE
                // Clears the count so the previous reading does not show while records arrive.
                tv_steps_count?.text = ""
            }
        } else if (status.equals("WRITE", ignoreCase = true)) {
            // The band is ready: pulse, set its clock and read its 30 days of records.
            runOnUiThread(SetStatusRunnable(this))
        }
    }

    override fun setStatusForSleepMode(status: String?) {
    }

    override fun sleepData(sleepDatas: ArrayList<FitBandProtocolManager.SleepData>?) {
    }

    /**
     * One day's record from the band. The records are collected for 10 s after the first one,
     * then shown and saved.
     */
    override fun idealBandData(date: String?, calories: Float, steps: Int) {
        // Records arrive on the GATT side; totalSteps and idealHandler are touched only on the UI
        // thread, so they need no locking.
        runOnUiThread {
            val data = TotalStepsData()
            data.Date = date
            data.calories = calories
            data.steps = steps
            totalSteps.add(data)
            noBandNear = false
            // Only the first record starts the 10 s window; records arriving within it are added
            // to totalSteps and saved together.
            if (idealHandler == null) {
                idealHandler = Handler()
                idealHandler!!.postDelayed({ onBandDataCollected() }, 10000)
            }
        }
    }

    /**
     * Runs on the main looper after the 10 s window; it cancels the 60 s timeout first, so a late
     * timeout cannot replace the result with an error.
     */
    private fun onBandDataCollected() {
        errorHandler?.removeCallbacksAndMessages(null)
        errorHandler = null
        progressBar?.visibility = View.GONE
        lv_bt_list?.visibility = View.GONE
        rel_bt_sync?.visibility = View.GONE
        rel_fit_data?.visibility = View.VISIBLE
        ll_main_data?.visibility = View.VISIBLE
        tv_error?.visibility = View.GONE
        tv_steps_count?.visibility = View.VISIBLE
        tv_steps_measurement?.visibility = View.VISIBLE
        tv_header_choose_band?.text = getString(R.string.sync_suc)
        val today = Utility.getCurrentDate("yyyy-MM-dd")
        // One record per day; a later record of a day replaces an earlier one.
        val byDate = LinkedHashMap<String, TotalStepsData>()
        for (data in totalSteps) {
            if (data.Date != null) {
                byDate[data.Date] = data
            }
        }
        // Only today's steps are shown, 0 when the band sent nothing for today; every day is still
        // saved.
        tv_steps_count?.text = (byDate[today]?.steps ?: 0).toString()
        val records = ArrayList(byDate.values)
        // More than 15 days go out in two requests, the first 15 at once and the rest 700 ms
        // later: 30 days split into 15 and 15, 20 days into 15 and 5, and anything beyond 30 still
        // leaves in just two requests.
        if (records.size > 15) {
            saveBandSteps(ArrayList(records.subList(0, 15)))
            val rest = ArrayList(records.subList(15, records.size))
            Handler().postDelayed({ saveBandSteps(rest) }, 700)
        } else if (records.isNotEmpty()) {
            saveBandSteps(records)
        }
    }

    /** POST 1.0/measurement/activity for a batch of band days (device 3). */
    private fun saveBandSteps(records: List<TotalStepsData>) {
        // Each day becomes one StepsData entry with its date and step count, and all of them go in
        // one request.
        val obj = RequestBean()
        val steps = ArrayList<StepsData>()
        for (record in records) {
            val data = StepsData()
            data.date = record.Date
            data.device = 3
            data.steps = record.steps
            steps.add(data)
        }
        obj.activity = steps
        AppRetrofit.getInstance().apiServices.apiAddSteps(obj).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only 401 is acted on; other answers are not reported to the user.
                if (response.code() == 401) {
                    AppUtils.showLogoutDialog(activity)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * Tears down in order: stop the scan while the reader handler still exists, cancel both
     * timers, detach the protocol manager, close the GATT, then quit the thread; quitSafely still
     * runs the queued stop.
     */
    private fun disconnect() {
        scanLeDevice(false)
        errorHandler?.removeCallbacksAndMessages(null)
        errorHandler = null
        idealHandler?.removeCallbacksAndMessages(null)
        idealHandler = null
        mFitBandProtocolManager?.setCallback(null)
        mFitBandProtocolManager?.setWriteCharacteristic(null)
        mFitBandProtocolManager?.setBluetoothGatt(null)
        mFitbandBluetoothGatt?.close()
        mFitbandBluetoothGatt = null
        // Clearing the device lets connectDevice accept a new band later.
        mFitbandDevice = null
        mReaderThread?.quitSafely()
        mReaderThread = null
        mHandler = null
    }

    /**
     * RESULT_OK only if setWaterSaved(true) was called, otherwise the default result stands; the
     * zero transition animations close the screen without a slide.
     */
    private fun closeScreen() {
        if (waterSaved) {
            setResult(Activity.RESULT_OK)
        }
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Dismissing the dialog before finishing keeps the finished activity from leaking the
        // dialog's window.
        syncBandDialog?.dismiss()
        disconnect()
        closeScreen()
    }

    override fun onStop() {
        super.onStop()
        // When the activity finishes by another route, such as the system closing it, the BLE link
        // and reader thread are still released; a stop while the screen stays alive keeps the
        // link.
        if (isFinishing) {
            disconnect()
        }
    }

    companion object {
        /**
         * Request codes for the Fitbit sign-in screen and the enable-Bluetooth prompt, told apart
         * in onActivityResult.
         */
        private const val REQUEST_FITBIT = 22
        private const val REQUEST_ENABLE_BT = 2553
        /**
         * Matched as a substring of the advertised name in onDeviceScanned.
         */
        private const val BAND_NAME = "IP_T3"
        /**
         * Scan length and overall band timeout in milliseconds: 25 s of scanning within the 60 s
         * allowed for the first record.
         */
        private const val SCAN_PERIOD: Long = 25000
        private const val BAND_TIMEOUT: Long = 60000
    }
}
