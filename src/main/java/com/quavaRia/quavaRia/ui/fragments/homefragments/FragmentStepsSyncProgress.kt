/*
 * Shows today's steps against the daily goal and syncs steps to the server from a band, Google Fit
 * or a manual entry. The sync dialog branches on the stored "devices" value: "Fitbit" runs
 * RootActivity, "Ideal smart" scans for a BLE band and feeds its GATT link to
 * FitBandProtocolManager, and "Google Fit" reads 29 days of history. Uploads go through
 * apiAddSteps, and a successful one reloads today's count into the progress ring. The dialog's
 * views sit in fields that the asynchronous callbacks update, and disconnect releases the
 * Bluetooth state on close and in onStop.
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
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.databinding.FragmentBlankPageBinding
import com.quavaRia.quavaRia.fitbit.RootActivity
import com.quavaRia.quavaRia.hardwareDevicesManager.BtUtility
import com.quavaRia.quavaRia.hardwareDevicesManager.FitBandProtocolManager
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.FitbitResponseSteps
import com.quavaRia.quavaRia.pojo.GoalsResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.StepsData
import com.quavaRia.quavaRia.pojo.StepsResponse
import com.quavaRia.quavaRia.pojo.TotalStepsData
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.orhanobut.logger.Logger

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the FitBandProtocolManager.Callback, so the band protocol reports status words and day
 * totals back here, and as the item click listener for the Bluetooth device list in the sync
 * dialog.
 */
class FragmentStepsSyncProgress : BaseFragment(), AdapterView.OnItemClickListener, FitBandProtocolManager.Callback {

    /**
     * May be called off the UI thread, so the values are handed to the UI thread, and only while
     * the fragment is attached; date must not be null, as the !! requires.
     */
    override fun idealBandData(date: String?, calories: Float, steps: Int) {
        if(activity!=null) {
            activity!!.runOnUiThread(IdealBandDataRunnable(this, date!!, calories, steps))
        }
    }

    /**
     * Sleep data and sleep mode status play no part in this screen, so both callbacks do nothing.
     */
    override fun sleepData(mSleepDatas: ArrayList<FitBandProtocolManager.SleepData>?) {

    }

    override fun setStatusForSleepMode(status: String?) {

    }


    /**
     * Wraps arrayListDevices for lv_bt_list; a new adapter is built each time the sync dialog
     * opens.
     */
    private var adapter: ArrayAdapter<String>? = null
    var mBalnkBinding: FragmentBlankPageBinding? = null
    var total: Float = 0f
    var idealHandler: Handler? = null

    /**
     * Handles the clicks wired up in initUi. The arrow and progress actions cast the host to
     * MasterActivity, so this fragment must be hosted by one.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_arrow_left -> {
                (activity as MasterActivity).onLeftClick()
            }
            R.id.iv_arrow_right -> {
                (activity as MasterActivity).onRightClick()

            }
            R.id.tv_view_progress -> {

                (activity as MasterActivity).onProgressClick(ScreenTypes.STEPS)
            }
            R.id.tv_sync_data -> {
                showDialogSyncBand()
            }
            R.id.tv_view_all_videos ->{
                startActivity(Intent(activity,AllVideosActivity::class.java))
                // Needs an attached activity at the !!; the transition applies to the activity
                // just started.
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

    }


    /**
     * Opened in initUi from device_id.xml. If it stayed null, prefs?.getString yields null,
     * TextUtils.isEmpty treats that as empty, and the Google Fit device id falls back to the
     * timestamp alone.
     */
    var prefs: SharedPreferences? = null
    var tvHeaderChooseBand: TextView? = null
    var rel_fit_data: RelativeLayout? = null
    var rel_bt_sync: RelativeLayout? = null
    var lv_bt_list: ListView? = null
    /**
     * The dialog's loader_layout; the Bluetooth, Fitbit and Google Fit callbacks hide it when they
     * finish or fail.
     */
    var progressBar: View? = null
    var selectedDate = ""
    /**
     * Date sent with a manual entry; showDialogAddSteps sets it to today each time it opens.
     */
    var sendDate = ""
    var tv_steps_count: TextView? = null
    var tv_error: TextView? = null
    var ll_main_data: View? = null
    /**
     * Set when the manual option is picked and reset each time the sync dialog opens; while it is
     * true, callSaveStepAll returns without sending anything.
     */
    var manualEntry: Boolean = false
    var mFitBandProtocolManager: FitBandProtocolManager? = null


    /**
     * Reset to true at the start of each Bluetooth sync and set to false when the user refuses to
     * enable Bluetooth; the error runnable in onActivityResult checks it before showing the error.
     */
    var noBandNear: Boolean = true

    /**
     * Goal set by refreshListStylist; the upload callbacks reuse it when they reload today's
     * count, so the ring keeps the same target.
     */
    private var goals = GoalsResponse.Goals()


    /**
     * Builds the sync dialog, keeps its views in fields for the asynchronous callbacks, and then
     * either lets the user pick a source or, when "devices" is already stored, starts that
     * source's sync at once.
     */
    private fun showDialogSyncBand() {
        // Each new sync session starts as a device sync, so band uploads go through until the
        // manual option is picked.
        manualEntry = false
        val syncBandDialog = Dialog(mContext)
        syncBandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps do not close the dialog; only its own buttons' handlers
        // dismiss it.
        syncBandDialog.setCancelable(false)
        syncBandDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        syncBandDialog.setContentView(R.layout.dialog_sync_band)
        val manualStepsBtn: Button = syncBandDialog.findViewById(R.id.button_manual_steps)
        // manualEntry is set before the manual dialog opens, so from then on callSaveStepAll skips
        // its upload.
        manualStepsBtn.setOnClickListener {
            manualEntry = true
            showDialogAddSteps()
            syncBandDialog.dismiss()
        }
        tvHeaderChooseBand = syncBandDialog.findViewById<View>(R.id.tv_header_choose_band) as TextView


        // The header reads choose_a_brand only for a stored "Fitbit" choice (any letter case); any
        // other stored value or none shows choose_device.
        if (!TextUtils.isEmpty(AppPreferences.mIntance.getStringFromSharedPreferce("devices"))) {
            val selectedDevice = AppPreferences.mIntance.getStringFromSharedPreferce("devices")

            if (selectedDevice!!.equals("Fitbit", ignoreCase = true)) {
                tvHeaderChooseBand?.text = getString(R.string.choose_a_brand)
            } else {
                tvHeaderChooseBand?.text = getString(R.string.choose_device)
            }
        } else {
            tvHeaderChooseBand?.text = getString(R.string.choose_device)
        }

        rel_fit_data = syncBandDialog.findViewById<View>(R.id.rel_fit_data) as RelativeLayout
        rel_bt_sync = syncBandDialog.findViewById<View>(R.id.rel_bt_sync) as RelativeLayout
        lv_bt_list = syncBandDialog.findViewById<View>(R.id.lv_bt_list) as ListView
        tv_steps_count = syncBandDialog.findViewById<View>(R.id.tv_steps_count) as TextView
        tv_error = syncBandDialog.findViewById<View>(R.id.tv_error) as TextView

        ll_main_data = syncBandDialog.findViewById(R.id.ll_main_data)
        val tv_steps_label: TextView = syncBandDialog.findViewById(R.id.tv_steps_label)
        tv_steps_label.visibility = View.VISIBLE
        tv_steps_label.text = getString(R.string.steps)
        val rb_group_two: LinearLayout = syncBandDialog.findViewById(R.id.rb_group_two)
        val rb_group_one: LinearLayout = syncBandDialog.findViewById(R.id.rb_group_one)
        progressBar = syncBandDialog.findViewById(R.id.loader_layout)
        // Clears the shared device list before the new adapter wraps it, so names from an earlier
        // session are not shown.
        arrayListDevices.clear()
        // Taps on the device list go to onItemClick.
        lv_bt_list?.onItemClickListener = this@FragmentStepsSyncProgress
        adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, arrayListDevices)
        lv_bt_list?.adapter = adapter

        val tv_band_one: RadioButton = syncBandDialog.findViewById(R.id.tv_band_one)
        val tv_band_two: RadioButton = syncBandDialog.findViewById(R.id.tv_band_two)
        val tv_band_three: RadioButton = syncBandDialog.findViewById(R.id.tv_band_three)
        val tv_band_name_four: RadioButton = syncBandDialog.findViewById(R.id.tv_band_name_four)

        val font = Typeface.createFromAsset(activity?.assets, "bebasneue_bold.otf")

        tv_band_one.typeface = font
        tv_band_two.typeface = font
        tv_band_three.typeface = font
        tv_band_name_four.typeface = font


        // Closing also stops any scan and releases the GATT link and reader thread through
        // disconnect.
        syncBandDialog.findViewById<View>(R.id.iv_close).setOnClickListener {
            syncBandDialog.dismiss()
            disconnect()
        }
        // The dialog is shown before the branch below, so a permission request in the "Ideal
        // smart" case appears on top of it.
        syncBandDialog.show()

        // No source stored yet: the radio buttons decide; otherwise the stored choice below starts
        // its sync right away.
        if (TextUtils.isEmpty(AppPreferences.mIntance.getStringFromSharedPreferce("devices"))) {

            tv_band_one.setOnClickListener(SyncBandClickListener(this, tv_band_one, tv_band_two, tv_band_three, syncBandDialog, rb_group_two, rb_group_one))

            tv_band_two.setOnClickListener(ShowDialogSyncBandClickListener(this, tv_band_one, tv_band_two, tv_band_three, rb_group_two, rb_group_one))

            tv_band_three.setOnClickListener {
                tv_band_one.isChecked = false
                tv_band_two.isChecked = false
                tv_band_three.isChecked = true

                // Stores the choice, so the next sync dialog skips the radio buttons and goes
                // straight to setUpGoogleFit.
                AppPreferences.mIntance.setStringInSharedPreference("devices","Google Fit")
                // The new id is the stored device_ids string with the current time in milliseconds
                // appended, or the time alone when nothing is stored; for example "abc" and 1234
                // give "abc1234".
                val newDeviceId = if (!TextUtils.isEmpty(prefs?.getString("device_ids", ""))) {
                    prefs?.getString("device_ids", "")
                        .toString() + System.currentTimeMillis().toString()
                } else {
                    System.currentTimeMillis().toString()
                }

                // With an existing association the old device is deleted first and the new one is
                // added only from that delete's success callback; otherwise the new one is added
                // directly. Both carry device code "7" and name "GoogleFit".
                if (!TextUtils.isEmpty(AppPreferences.mIntance.getStringFromSharedPreferce("associatedDeviceBand"))) {
                    val associateDevice = AppPreferences.mIntance.getStringFromSharedPreferce("associatedDeviceBand")
                    callServiceRemoveDevice(associateDevice!!, newDeviceId, "7", "GoogleFit")
                } else {
                    callServiceDeviceAssociation(newDeviceId, "7", "GoogleFit")
                }
                // The Google Fit setup starts immediately and does not wait for the device
                // association calls above to answer.
                setUpGoogleFit(rel_fit_data!!,rel_bt_sync!!,rb_group_two,rb_group_one,progressBar!!);

            }
        } else {

            val selectedDevice = AppPreferences.mIntance.getStringFromSharedPreferce("devices")
            // The stored value is compared ignoring case; a value matching none of the three names
            // leaves the dialog with its radio groups showing and no sync started.
            if (selectedDevice!!.equals("Fitbit", ignoreCase = true)) {
                rel_fit_data?.visibility = View.VISIBLE
                rel_bt_sync?.visibility = View.GONE

                rb_group_two.visibility = View.GONE
                rb_group_one.visibility = View.GONE
                setUpFitBitBand(rel_fit_data!!,rel_bt_sync!!,rb_group_two,rb_group_one,progressBar!!);
            } else if (selectedDevice.equals("Ideal smart", ignoreCase = true)) {

                // Without coarse location the request is made under code 221 to the activity and
                // this method returns; it does not resume the sync itself, and the dialog stays
                // open.
                if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity!!,
                            arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION), 221);
                    return
                }
                // Every view passed here was looked up in this dialog above, so the !! calls hold
                // as long as the layout has these ids.
                setUpIdealBand(syncBandDialog,lv_bt_list!!,rel_fit_data!!,rel_bt_sync!!,rb_group_two,rb_group_one,progressBar!!)
            } else if (selectedDevice.equals("Google Fit", ignoreCase = true)) {
                setUpGoogleFit(rel_fit_data!!,rel_bt_sync!!,rb_group_two,rb_group_one,progressBar!!);
            }
        }

    }

    /**
     * Registers a device as active with the server. The address is saved as associatedDeviceBand
     * before the request is sent, so the stored association does not wait on the response. A 401
     * shows the logout dialog, a NoConnectivityException shows the no-internet dialog, and other
     * codes end quietly.
     */
    fun callServiceDeviceAssociation(address: String, device: String, deviceName: String) {

        val obj = RequestBean()
        obj.address = address
        obj.device = device
        obj.active = true
        obj.deviceName = deviceName

        AppPreferences.mIntance.setStringInSharedPreference("associatedDeviceBand",address)

        AppRetrofit.getInstance().apiServices.apiAddDevice(obj).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // 200 and 204 need no further handling.
                if (response.code() == 200 || response.code() == 204) {

                }  else if (response.code() == 401) {
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
                    }
                }


            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException && activity != null) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }


        })
    }


    /**
     * Deletes the associated device and, only after a 200 or 204, registers the new one through
     * callServiceDeviceAssociation. An empty associatedDeviceName does nothing at all, so no new
     * device is registered either. A 401 or a failure hides the loader; other codes end quietly.
     */
    fun callServiceRemoveDevice(associatedDeviceName: String, address: String, device: String, deviceName: String) {
        if (!TextUtils.isEmpty(associatedDeviceName)) {
            AppRetrofit.getInstance().apiServices.apiDeleteDevice(associatedDeviceName).enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.code() == 200 || response.code() == 204) {
                        callServiceDeviceAssociation(address, device, deviceName)
                    } else if (response.code() == 401) {
                        showProgressBar(false)
                        if (activity != null) {
                            AppUtils.showLogoutDialog(activity!!)
                        }
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    showProgressBar(false)
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (activity != null) {
                            AppUtils.showNoInternetConnectionDialog(activity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Switches the dialog to its Bluetooth panel with the loader, empties total_steps for this
     * sync's day totals, and starts the timed connect sequence in syncBtData.
     */
    fun setUpIdealBand(syncBandDialog: Dialog,lv_bt_list:ListView,rel_fit_data:RelativeLayout,rel_bt_sync:RelativeLayout,rb_group_two:LinearLayout,rb_group_one:LinearLayout,progressBar:View){
        rel_fit_data!!.visibility = View.GONE
        rel_bt_sync!!.visibility = View.VISIBLE
        rb_group_two.visibility = View.GONE
        rb_group_one.visibility = View.GONE
        progressBar!!.visibility = View.VISIBLE
        total_steps.clear()
        idealHandler = null
        syncBtData(progressBar)
    }

    private var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Scan start and stop run on this thread's handler; connect replaces the thread and disconnect
     * quits it.
     */
    private var mReaderThread: HandlerThread? = null
    private var mHandler: Handler? = null
    private var mFitbandDevice: BluetoothDevice? = null
    /**
     * Non-null from the connectGatt call until disconnect closes it; connectDevice uses it as the
     * guard against opening a second connection.
     */
    private var mFitbandBluetoothGatt: BluetoothGatt? = null
    /**
     * The characteristic whose notifications carry the band's replies; found in
     * onServicesDiscovered.
     */
    private var mFitbandReadCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Registers this fragment as the protocol callback and creates a fresh reader thread before
     * anything posts to mHandler. Then it either asks the user to turn Bluetooth on, continuing in
     * onActivityResult under REQUEST_ENABLE_BT, or starts scanning.
     */
    private fun connect() {
        mFitBandProtocolManager?.setCallback(this);
        // An earlier reader thread is quit before the field is replaced, so only one is running.
        mReaderThread?.quitSafely()
        mReaderThread = HandlerThread("BtReader")
        mReaderThread!!.start()
        mHandler = Handler(mReaderThread!!.looper)

        // A detached fragment yields null here, and the method returns without a toast.
        val btManager = activity?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        if (btManager == null) {
            if (activity != null) {
                Toast.makeText(activity, "Bluetooth not initialized", Toast.LENGTH_SHORT).show()
            }

            return
        }
        mBluetoothAdapter = btManager.adapter
        // A missing adapter is treated like disabled Bluetooth and leads to the enable prompt.
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
        } else {
            scanLeDevice(true)
        }
    }

    /**
     * Holds the handler for the 60-second timeout of a Bluetooth sync; set to null at the start of
     * each sync and when the user refuses Bluetooth.
     */
    var errorHandler: Handler? = null

    /**
     * Tears down any earlier link, shows the loader, posts SyncBtDataRunnable to run after 60
     * seconds on the calling thread's looper, and calls connect one second later. Must be called
     * from a thread with a looper, such as the UI thread.
     */
    private fun syncBtData(progressBar: View?) {
        noBandNear = true
        errorHandler = null
        disconnect()
        progressBar!!.visibility = View.VISIBLE
        // The protocol manager is fetched through getInstance before connect registers this
        // fragment as its callback.
        mFitBandProtocolManager = FitBandProtocolManager.getInstance()
        if ((errorHandler == null)) {
            errorHandler = Handler()
            errorHandler!!.postDelayed(SyncBtDataRunnable(this,progressBar), 60000)
        }

        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                connect()
            }
        }, 1000)
    }


    /**
     * Receives status words from this class and, as a Callback method, from
     * FitBandProtocolManager, on any thread. "connected" in any letter case, including the GATT
     * callback's "CONNECTED", switches the dialog to the steps panel with an empty count; "WRITE"
     * posts SetStatusRunnable; any other word, such as "SCANNING" or "DISCONNECTED", or null,
     * changes nothing.
     */
    override fun setStatus(status: String?) {
        if (status.equals("connected", ignoreCase = true)) {

            // View changes are posted to the UI thread because GATT and scan callbacks call this
            // method from background threads.
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    if ((progressBar != null) && (progressBar != null)) {
                        progressBar!!.visibility = View.GONE
                    }
                    Logger.e("going to connect");
                    if(lv_bt_list!=null){
                        lv_bt_list!!.visibility = View.GONE
                    }
                    if(rel_fit_data!=null){
                        rel_fit_data!!.visibility = View.VISIBLE
                    }
                    if(tv_steps_count!=null){
                        tv_steps_count!!.visibility = View.VISIBLE
                    }
                    if(rel_bt_sync!=null){
                        rel_bt_sync!!.visibility = View.GONE
                    }
                    if(tv_steps_count!=null){
                        tv_steps_count!!.text = ""
                    }

                }
            })

        } else if (status.equals("WRITE", ignoreCase = true)) {
            if (activity != null) {
                activity!!.runOnUiThread(SetStatusRunnable(this))
            }
        }
    }

    /**
     * Day totals collected by the current sync; setFitBitdata, readData and setUpIdealBand each
     * clear it first.
     */
    var total_steps = ArrayList<TotalStepsData>()
    /**
     * Uploads each day's total as a StepsData with device code 3, unless manualEntry is set, in
     * which case nothing is sent. Any response hides the loader. On 200 or 204 it reloads today's
     * count with the stored goals, and when isShow is true it also shows the success message;
     * setFitBitdata passes false for a second part so the message appears once.
     */
    fun callSaveStepAll(total_step: List<TotalStepsData>, isShow: Boolean) {

        if (!manualEntry) {

            val step = ArrayList<StepsData>()
            var i = 0;

            val obj = RequestBean()
            for (totSteps in total_step) {
                val data1 = StepsData()
                data1.date = total_step[i].Date
                data1.device = 3
                data1.steps = total_step[i].steps
                step.add(data1)
                i++
            }
            obj.activity = step

            AppRetrofit.getInstance().apiServices.apiAddSteps(obj).enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    showProgressBar(false)
                    if (response.code() == 200 || response.code() == 204) {
                        callServiceGetStepsCount(goals)
                        if (isShow) {
                            if (activity != null) {
                                Utility.showTSnackBarColor(activity!!, getString(R.string.added_successfully))
                            }

                        }
                    }  else if (response.code() == 401) {
                        if (activity != null) {
                            AppUtils.showLogoutDialog(activity!!)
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
    }


    /**
     * Request code for the Google Fit permission prompt; onActivityResult calls subscribe when it
     * returns RESULT_OK.
     */
    private val REQUEST_OAUTH_REQUEST_CODE = 0x1001

    /**
     * Starts or stops the BLE scan on the reader thread. A started scan is stopped
     * again after SCAN_PERIOD milliseconds.
     */
    private fun scanLeDevice(enable: Boolean) {
        // A scan starts or stops only when connect has created mHandler; without it only mScanning
        // and the status word change.
        if (enable) {
            if (mHandler != null) {
                // The timed stop acts only while mScanning is still true, so a scan already
                // stopped by connectDevice is not stopped again; with SCAN_PERIOD at 25000 it runs
                // 25 seconds after the start.
                mHandler!!.postDelayed(object : Runnable {
                    override fun run() {
                        if (mScanning) {
                            mScanning = false
                            // Lollipop and later use the BluetoothLeScanner with mScanCallback,
                            // which assignScanner sets only on those versions; older versions use
                            // the adapter's LeScanCallback.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                if (this@FragmentStepsSyncProgress.mScanCallback != null) {
                                    val scanner: BluetoothLeScanner? = mBluetoothAdapter?.getBluetoothLeScanner()
                                    scanner?.stopScan(mScanCallback)
                                }
                            } else {
                                mBluetoothAdapter?.stopLeScan(mLeScanCallback)
                            }
                            setStatus("SCAN FINISHED")
                        }
                    }
                }, SCAN_PERIOD)
            }
            // Set on the calling thread right away, before the posted start runs on the reader
            // thread.
            mScanning = true
            if (mHandler != null) {
                this.mHandler!!.post(object : Runnable {
                    override fun run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (this@FragmentStepsSyncProgress.mScanCallback != null) {
                                val scanner: BluetoothLeScanner? = mBluetoothAdapter?.getBluetoothLeScanner()
                                scanner?.startScan(mScanCallback)
                            }
                        } else {
                            mBluetoothAdapter?.startLeScan(mLeScanCallback)
                        }
                    }
                })
            }
            setStatus("SCANNING")
        } else {
            // The stop is posted to the reader thread, so it runs after any start already queued
            // there; disconnect calls this before quitSafely, which still runs messages already
            // due.
            if (mHandler != null) {
                this.mHandler!!.post(object : Runnable {
                    override fun run() {
                        mScanning = false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (this@FragmentStepsSyncProgress.mScanCallback != null) {
                                val scanner: BluetoothLeScanner? = mBluetoothAdapter?.getBluetoothLeScanner()
                                scanner?.stopScan(mScanCallback)
                            }
                        } else {
                            this@FragmentStepsSyncProgress.mBluetoothAdapter?.stopLeScan(mLeScanCallback)
                        }
                    }
                })
            }
            setStatus("SCAN FINISHED")
        }
    }

    /**
     * Stays null below Lollipop, where mLeScanCallback is used instead.
     */
    private var mScanCallback: ScanCallback? = null

    /**
     * Called once from initUi; single and batched results both go through onDeviceScanned.
     */
    private fun assignScanner() {
        if (apiKitKatOrAbove && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mScanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    super.onScanResult(callbackType, result)
                    onDeviceScanned(result.device)
                }

                override fun onBatchScanResults(results: List<ScanResult>) {
                    super.onBatchScanResults(results)
                    for (result in results) {
                        onDeviceScanned(result.device)
                    }
                }
            }
        }
    }

    /**
     * Connects to a scanned device whose name contains "IP_T3".
     * @param device    - BluetoothDevice from the scanned result
     */
    private fun onDeviceScanned(device: BluetoothDevice) {
        // Devices that advertise no name are skipped before their name is read.
        if (!TextUtils.isEmpty(device.name)) {
            if (device.name.contains("IP_T3")) {
                connectDevice(device)
            }
        }
    }

    /**
     * Only the first matching device is used: once mFitbandBluetoothGatt is set, later results
     * return at once. It stops the scan, then opens GATT with autoConnect true, so the link comes
     * up whenever the band is reachable, and passes the link to the protocol manager.
     */
    private fun connectDevice(device: BluetoothDevice) {

        if (device.name.contains("IP_T3")) {
            if (mFitbandBluetoothGatt != null) return
            scanLeDevice(false)
            setStatus("CONNECTING")
            mFitbandDevice = device
            // On Android M and later the transport is passed as TRANSPORT_AUTO.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                mFitbandBluetoothGatt = mFitbandDevice?.connectGatt(activity, true, mGattCallback,
                        BluetoothDevice.TRANSPORT_AUTO);

            } else {

                mFitbandBluetoothGatt = mFitbandDevice?.connectGatt(activity, true, mGattCallback);
            }

            // The manager gets the link before it is connected; the write characteristic follows
            // from onServicesDiscovered.
            mFitBandProtocolManager?.setBluetoothGatt(mFitbandBluetoothGatt);
        }
    }

    /**
     * Addresses that share their index with arrayListDevices; onItemClick reads the address of the
     * tapped row from here.
     */
    private val arraListDeviceAddress = ArrayList<String>()
    private val REQUEST_ENABLE_BT = 2553 // create a variable requestcode to access results in
    // onActivityresult.

    // Device scan callback.
    private var mLeScanCallback: BluetoothAdapter.LeScanCallback = object : BluetoothAdapter.LeScanCallback {

        // Pre-Lollipop path with the same "IP_T3" name filter as onDeviceScanned.
        override fun onLeScan(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray?) {
            if (!TextUtils.isEmpty(device.name) && !TextUtils.isEmpty(device.name)) {
                if (device.name.contains("IP_T3")) {
                    connectDevice(device)
                }
            }

        }
    }
    /**
     * The list the dialog's ArrayAdapter displays; showDialogSyncBand and disconnect clear it.
     */
    private val arrayListDevices = ArrayList<String>()


    /**
     * Connects to a tapped row only if its name contains "IP_T3". The address comes from
     * arraListDeviceAddress at the same position, and nothing happens before connect has set
     * mBluetoothAdapter.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (!TextUtils.isEmpty(arrayListDevices[position])) {
            if (arrayListDevices[position].contains("IP_T3")) {
                var mBluetoothDevice: BluetoothDevice? = null
                if (mBluetoothAdapter != null) {
                    mBluetoothDevice = mBluetoothAdapter!!.getRemoteDevice(arraListDeviceAddress[position])
                }

                if (mBluetoothDevice != null) {
                    progressBar?.visibility = View.VISIBLE
                    connectDevice(mBluetoothDevice)
                }
            }
        }

    }

    /**
     * GATT callbacks arrive on a background thread, not the UI thread; each one that passes data
     * on checks that it belongs to the current band.
     */
    private val mGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState);
            // Ignores callbacks for any device other than the one chosen in connectDevice.
            if (gatt.device != mFitbandDevice) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                setStatus("CONNECTED");
                // Services must be discovered before the characteristics can be looked up in
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                setStatus("DISCONNECTED");
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The service and its read and write characteristics are matched by UUIDs built
                // from 16-bit ids by BtUtility.convertFromInteger.
                val uuidService = BtUtility.convertFromInteger(0xFFF0)
                val uuidRead = BtUtility.convertFromInteger(0xFFF7)
                val uuidWrite = BtUtility.convertFromInteger(0xFFF6)
                for (service in gatt.services) {

                    if (uuidService == service.uuid) {
                        for (characteristic in service.characteristics) {
                            for (descriptor in characteristic.descriptors) {
                            }
                            if (uuidRead == characteristic.uuid) {
                                mFitbandReadCharacteristic = characteristic;
                            }

                            if (uuidWrite == characteristic.uuid) {
                                mFitBandProtocolManager?.setWriteCharacteristic(characteristic);
                            }
                        }
                    }
                }

                // Notifications need both the local setCharacteristicNotification call and a write
                // of ENABLE_NOTIFICATION_VALUE to the characteristic's 0x2902 configuration
                // descriptor; replies then arrive in onCharacteristicChanged.
                if (mFitbandReadCharacteristic != null) {
                    gatt.setCharacteristicNotification(mFitbandReadCharacteristic, true);


                    val descriptor = mFitbandReadCharacteristic?.getDescriptor(BtUtility.convertFromInteger(0x2902));
                    if (descriptor != null) {
                        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                    }

                    gatt.writeDescriptor(descriptor);
                    // "WRITE" makes setStatus post SetStatusRunnable on the UI thread.
                    setStatus("WRITE");
                }
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.d("data", "" + status);
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            // Each notification from the current link is passed raw to the protocol manager.
            if (gatt == mFitbandBluetoothGatt) {
                mFitBandProtocolManager?.setResponse(characteristic.value);
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // A failed read reaches the manager as null instead of a value.
            if (gatt == mFitbandBluetoothGatt) {
                mFitBandProtocolManager?.setResponse(if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value else null);
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            Log.d("data", "" + status);

        }

        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.d("data", "" + status);
        }
    }


    private val apiKitKatOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

    /**
     * Set when a scan starts and cleared by either stop path; the timed stop checks it.
     */
    private var mScanning: Boolean = false // scan status check

    /**
     * Scan length in milliseconds, 25 seconds, shorter than the 60-second sync timeout posted in
     * syncBtData.
     */
    private val SCAN_PERIOD: Long = 25000

    /**
     * Shows the steps panel with the loader and then checks Google Fit permissions; subscribe's
     * failure and cancel handlers hide the loader again.
     */
    private fun setUpGoogleFit(rel_fit_data: RelativeLayout,rel_bt_sync: RelativeLayout,rb_group_two: LinearLayout,rb_group_one: LinearLayout,progressBar:View) {
        rel_fit_data.visibility = View.VISIBLE
        rel_bt_sync.visibility = View.GONE
        rb_group_two.visibility = View.GONE
        rb_group_one.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        checkForGoogleFitSignUp()
    }

    /**
     * Requires read access to cumulative and delta step counts. Without it the permission prompt
     * opens and the flow continues in onActivityResult under REQUEST_OAUTH_REQUEST_CODE; with it,
     * subscribe runs at once.
     */
    private fun checkForGoogleFitSignUp() {
        val mFitnessOptions = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ).addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build()
        if (!GoogleSignIn.hasPermissions(
                        GoogleSignIn.getLastSignedInAccount(activity!!),
                        mFitnessOptions)) {
            GoogleSignIn.requestPermissions(
                    this,
                    REQUEST_OAUTH_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(activity!!),
                    mFitnessOptions)
        } else {
            subscribe()
        }
    }

    /**
     * Handles three flows: the Bluetooth enable prompt, the Google Fit permission prompt, and
     * request code 22, whose "data" extra holds the Fitbit steps as JSON. The Bluetooth code is
     * checked first, whatever the result; the other two continue only on RESULT_OK, and a
     * cancelled code 22 shows the Fitbit failure message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                // the reader thread quits when the fragment stops behind the prompt
                connect()
            } else {
                // Marks the refusal, and the runnable checks it again on the UI thread before
                // switching the dialog from the list to the enable-Bluetooth error.
                noBandNear=false
                if (activity != null) {
                    activity!!.runOnUiThread(object : Runnable {
                        override fun run() {
                            if(!noBandNear)
                            {
                                errorHandler = null;

                                if (tvHeaderChooseBand != null) {
                                    tvHeaderChooseBand!!.text = getText(R.string.error);
                                }

                                if (progressBar != null) {
                                    progressBar!!.visibility = View.GONE
                                }
                                if (lv_bt_list != null) {
                                    lv_bt_list!!.visibility = View.GONE
                                }
                                if (rel_fit_data != null) {
                                    rel_fit_data!!.visibility = View.VISIBLE
                                }
                                if (tv_steps_count != null) {
                                    tv_steps_count!!.visibility = View.VISIBLE
                                }
                                if (rel_bt_sync != null) {
                                    rel_bt_sync!!.visibility = View.GONE
                                }
                                if (ll_main_data != null) {
                                    ll_main_data!!.visibility = View.GONE
                                }

                                if (tv_error != null) {
                                    tv_error!!.visibility = View.VISIBLE
                                    tv_error!!.text = getString(R.string.enable_bluetooth_location)
                                }

                            }

                        }
                    })
                }

            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Permission granted in the prompt, so the Google Fit subscription can start.
            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                subscribe()
            } else if (requestCode == (22)) {
                // Code 22 matches the request started in setUpFitBitBand; the JSON is mapped by
                // Gson onto FitbitResponseSteps.
                if (data != null) {
                    val strJson = data.getStringExtra("data")
                    val fitbitResponseSteps = Gson().fromJson(strJson, FitbitResponseSteps::class.java)
                    setFitBitdata(fitbitResponseSteps)
                }
            }
        } else if (requestCode == (22) && resultCode == Activity.RESULT_CANCELED) {
            // The steps panel stays on screen with only the Fitbit failure message.
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            if (lv_bt_list != null) {
                lv_bt_list!!.visibility = View.GONE
            }
            if (rel_bt_sync != null) {
                rel_bt_sync!!.visibility = View.GONE
            }

            if (ll_main_data != null) {
                ll_main_data!!.visibility = View.GONE
            }

            if (tv_error != null) {
                tv_error!!.visibility = View.VISIBLE
            }
            if (tv_error != null) {
                tv_error!!.text = getString(R.string.fitbit_auth_failure)
            }

        }
    }

    /**
     * Turns the Fitbit series into total_steps, skipping the first entry, shows the value whose
     * datetime equals today in yyyy-MM-dd form, and uploads the list in reverse order. Each value
     * must be a whole number string, since it is parsed with toInt.
     */
    private fun setFitBitdata(fitbitResponse: FitbitResponseSteps) {
        total_steps.clear()
        var i = 0
        for (str in fitbitResponse.activitiesSteps) {

            // Index 0 is never stored, shown or uploaded.
            if (i != 0) {
                val stepsData = TotalStepsData()
                stepsData.calories = 0f
                stepsData.Date = fitbitResponse.activitiesSteps[i].datetime
                stepsData.steps = fitbitResponse.activitiesSteps[i].value.toInt()
                total_steps.add(stepsData)
                if (fitbitResponse.activitiesSteps[i].datetime == Utility.getCurrentDate("yyyy-MM-dd")) {
                    if (progressBar != null) {
                        progressBar!!.visibility = View.GONE
                    }
                    if (tv_steps_count != null) {
                        tv_steps_count!!.text = fitbitResponse.activitiesSteps[i].value
                    }
                }
            }
            i++
        }
        // The success header is set after the loop, even when no entry matched today.
        tvHeaderChooseBand?.text = getString(R.string.sync_suc)
        if ((progressBar != null) && (progressBar!!.visibility == View.VISIBLE)) {
            progressBar!!.visibility = View.GONE
        }


        val tempList = ArrayList<TotalStepsData>()
        tempList.addAll(total_steps)
        // The copy is reversed, so the upload starts from the last entry of the series while
        // total_steps keeps the original order.
        tempList.reverse()
        // Larger lists are uploaded in two parts, the second one after a short delay.
        if (tempList.size > 15) {
            callSaveStepAll(tempList.subList(0, 15), true)
            Handler().postDelayed({
                callSaveStepAll(tempList.subList(15, tempList.size), false)
            }, 1000)
        } else {
            callSaveStepAll(tempList, true)
        }
    }

    /**
     * Subscribes to recording of the cumulative step count and reads the step
     * history once the subscription succeeds.
     */
    fun subscribe() {
        // An exception while building the request, such as a missing signed-in account at the !!,
        // is caught and only printed.
        try {
            // A detached fragment does nothing.
            if (activity == null) {

            } else {
                Fitness.getRecordingClient(activity!!, GoogleSignIn.getLastSignedInAccount(activity!!)!!)
                        .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                        .addOnCompleteListener(
                                object : OnCompleteListener<Void> {
                                    override fun onComplete(task: Task<Void>) {
                                        // History is read only after the subscription succeeds; an
                                        // unsuccessful task shows the configuration message.
                                        if (task.isSuccessful()) {
                                            readData()
                                        } else {
                                            if (activity != null) {
                                                AppUtils.showTSnackBar(activity!!, getString(R.string.please_config_google_fit))
                                            }

                                        }
                                    }
                                })
                        .addOnFailureListener(object : OnFailureListener {
                            // Failure and cancellation both hide the loader before their message.
                            override fun onFailure(p0: Exception) {
                                if (progressBar != null) {
                                    progressBar!!.visibility = View.GONE
                                }

                                if (activity != null) {
                                    AppUtils.showTSnackBar(activity!!, getString(R.string.please_config_google_fit))
                                }

                            }
                        })
                        .addOnCanceledListener(object : OnCanceledListener {
                            override fun onCanceled() {
                                if (progressBar != null) {
                                    progressBar!!.visibility = View.GONE
                                }
                                if (activity != null) {
                                    AppUtils.showTSnackBar(activity!!, getString(R.string.cancel_by_user))
                                }

                            }
                        })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the step count changes from 29 days ago until now.
     */
    private fun readData() {
        // The window runs from 29 days before now to now; for a call at noon it starts at noon 29
        // days earlier. The empty map goes to GoogleFitReadSuccessListener, and as a LinkedHashMap
        // it keeps keys in insertion order.
        total_steps.clear()
        val endTime = Date()
        val calendar = Calendar.getInstance()
        calendar.time = endTime
        calendar.add(Calendar.DAY_OF_MONTH, -29)
        val startTime = calendar.time

        val map: HashMap<String, ArrayList<Int>> = LinkedHashMap()
        // activity and the last signed-in account must be non-null here, as the !! calls require.
        Fitness.getHistoryClient(activity!!, GoogleSignIn.getLastSignedInAccount(activity!!)!!)
                .readData(
                        DataReadRequest.Builder()
                                .read(DataType.TYPE_STEP_COUNT_DELTA)
                                .setTimeRange(startTime.time, endTime.time, TimeUnit.MILLISECONDS)
                                .build())
                .addOnSuccessListener(GoogleFitReadSuccessListener(this, map))
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(p0: Exception) {
                        if (activity != null) {
                            AppUtils.showTSnackBar(activity!!, getString(R.string.please_config_google_fit))
                        }
                    }
                })

    }

    /**
     * Shows the steps panel with the loader and starts RootActivity on the activity, not the
     * fragment; its result is handled under request code 22.
     */
    fun setUpFitBitBand(rel_fit_data: RelativeLayout,rel_bt_sync: RelativeLayout,rb_group_two: LinearLayout,rb_group_one: LinearLayout,progressBar:View) {
        rel_fit_data?.visibility = View.VISIBLE
        rel_bt_sync?.visibility = View.GONE
        rb_group_two.visibility = View.GONE
        rb_group_one.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
        val intent = Intent(activity, RootActivity::class.java)
        activity?.startActivityForResult(intent, 22)
    }

    /**
     * Manual entry dialog. Save accepts only a positive number and sends it through
     * callSaveStepsApi, where toInt drops the fraction, so 1500.7 becomes 1500. Empty or
     * non-positive input keeps the dialog open with a message.
     */
    private fun showDialogAddSteps() {
        if (activity == null) {
            return
        }
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.activity_manual_steps)
        val editDate: TextView = dialog.findViewById(R.id.iv_edit)
        val etSteps: EditText = dialog.findViewById(R.id.et_steps_manual)
        val tvDate: TextView = dialog.findViewById(R.id.tv_date)


        // Shows today's date from Utility.getCurrentDate.
        tvDate.text = """${Utility.getCurrentDate()}"""
        val btnSave = dialog.findViewById<Button>(R.id.btn_save)

        btnSave.setOnClickListener {
            if (!TextUtils.isEmpty(etSteps.text.toString().trim().toString())) {
                if (etSteps.text.toString().trim().toString().toDouble() > 0) {
                    callSaveStepsApi(etSteps.text.toString().trim().toString().toDouble())
                    dialog.dismiss()
                } else {
                    if (activity != null) {
                        AppUtils.showTSnackBar(activity!!, getString(R.string.step_count_not_zero))
                    }
                }
            } else {
                if (activity != null) {
                    AppUtils.showTSnackBar(activity!!, getString(R.string.please_enter_step))
                }

            }
        }
        editDate.setOnClickListener(AddStepsDateClickListener(this, tvDate))
        // sendDate is reset each time the dialog opens, built from today's yyyy-MM-dd date through
        // Utility.parseDateTimeUtcNew.
        sendDate = Utility.parseDateTimeUtcNew(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd")

        val cancel = dialog.findViewById<RelativeLayout>(R.id.rel_close)
        cancel.setOnClickListener(DialogDismissClickListener(dialog))
        dialog.show()
    }


    /**
     * Uploads one manual entry for sendDate with device code 3, the same code band uploads use.
     * Only 200 counts as success here, whereas callSaveStepAll also accepts 204; on success the
     * loader stays until callServiceGetStepsCount answers.
     */
    private fun callSaveStepsApi(steps: Double) {
        showProgressBar(true)
        val step = ArrayList<StepsData>()
        val obj = RequestBean()
        val data1 = StepsData()
        data1.date = sendDate
        data1.device = 3
        data1.steps = steps.toInt()
        step.add(data1)
        obj.activity = step
        AppRetrofit.getInstance().apiServices.apiAddSteps(obj).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.code() == 200) {
                    callServiceGetStepsCount(goals)
                    if (activity != null) {
                        Utility.showTSnackBarColor(activity, getString(R.string.added_successfully))
                    }

                } else if (response.code() == 401) {
                    showProgressBar(false)
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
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
     * Releases the scan, GATT link and reader thread whenever the fragment stops; a sync continued
     * after the Bluetooth prompt starts again through connect.
     */
    override fun onStop() {
        super.onStop()
        disconnect()
    }

    /**
     * Binds the layout, shows the loader, which callServiceGetStepsCount hides once it answers,
     * wires the clicks that onClick handles, and prepares the scan callback. With no network the
     * loader is hidden at once.
     */
    override fun initUi() {
        mBalnkBinding = viewDataBinding as FragmentBlankPageBinding

        showProgressBar(true)

        if (activity != null) {
            // Private preferences file that holds the stored device_ids string used when Google
            // Fit is picked.
            prefs = activity!!.getSharedPreferences(
                    "device_id.xml", Context.MODE_PRIVATE)
        }


        if (activity != null) {
            if (!AppUtils.getNetworkState(activity!!)) {
                showProgressBar(false)
            }
        }

        mBalnkBinding?.recyclerHomeVideo?.tvViewProgress?.setOnClickListener(this)
        mBalnkBinding?.recyclerHomeVideo?.tvSyncData?.setOnClickListener(this)
        mBalnkBinding?.recyclerHomeVideo?.ivArrowLeft?.setOnClickListener(this)
        mBalnkBinding?.recyclerHomeVideo?.ivArrowRight?.setOnClickListener(this)
        mBalnkBinding?.tvViewAllVideos?.setOnClickListener(this)

        // Runs before any scan can start, so mScanCallback is in place on Lollipop and later.
        assignScanner()

        mBalnkBinding?.recyclerHomeVideo?.tvPhaseUser?.text = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
        val currentDateNew = Utility.getNewCurrentDate("dd MMMM, yyyy")
        mBalnkBinding?.recyclerHomeVideo?.tvCurrentDate?.text = currentDateNew


        val shadowPaint = Paint()
        // The hardware layer with this paint gives the progress ring a black shadow with radius 40
        // and offset 20,20.
        shadowPaint.setShadowLayer(40.0f, 20.0f, 20.0f, Color.parseColor("#000000"))
        mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setLayerType(View.LAYER_TYPE_HARDWARE, shadowPaint)

    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_blank_page

    }

    @Subscribe
    override fun onPause() {
        super.onPause()
        // Unregisters from EventBus while paused; onResume registers again, and the isRegistered
        // checks keep either call from running twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            // A failed registration is caught and printed, and the fragment carries on without
            // EventBus events.
            try {
                EventBus.getDefault().register(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Can be called repeatedly, since each step checks for null or works on already empty state.
     * The scan stop is posted to the reader thread before quitSafely, so it still runs, and the
     * protocol manager drops its callback, write characteristic and GATT before the link is
     * closed.
     */
    private fun disconnect() {
        scanLeDevice(false)
        arraListDeviceAddress.clear()
        arrayListDevices.clear()
        mFitBandProtocolManager?.setCallback(null);
        mFitBandProtocolManager?.setWriteCharacteristic(null);
        mFitBandProtocolManager?.setBluetoothGatt(null);

        if (mFitbandBluetoothGatt != null) {
            mFitbandBluetoothGatt?.close()
            mFitbandBluetoothGatt = null;
        }
        if (mReaderThread != null) {
            mReaderThread?.quitSafely()
            mReaderThread = null

        }

    }

    /**
     * Stores the goal for later reloads after uploads and loads today's count against it.
     */
    fun refreshListStylist(goal: GoalsResponse.Goals) {
        goals = goal
        callServiceGetStepsCount(goal)
    }


    /**
     * Fetches today's steps and wraps the raw body as {steps: ...} so Gson can map it onto
     * StepsResponse's steps list; a body [{...}] becomes {steps:[{...}]}. The loader is hidden
     * after any response or failure.
     */
    private fun callServiceGetStepsCount(goal: GoalsResponse.Goals) {
        AppRetrofit.getInstance().apiServices.apiGetSteps("1", Utility.getCurrentDate("yyyy-MM-dd")).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (response.code() == 200) {
                    val jsonStr = "{steps:" + response.body() + "}"
                    val steps = Gson().fromJson(jsonStr, StepsResponse::class.java)
                    setData(steps, goal)
                } else if (response.code() == 401) {
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
                    }
                }
                showProgressBar(false)
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                showProgressBar(false)
                if (activity != null) {
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }

        })
    }


    /**
     * Fills the ring from the first steps entry: percentage = steps × 100 / dailyStep, so 4500
     * against 6000 gives 75. Without a goal the ring stays at 0 but the count is shown; null or
     * empty steps show 0. Nothing changes without a binding, or with neither goal nor steps.
     */
    private fun setData(steps: StepsResponse?, goals: GoalsResponse.Goals?) {
        if (mBalnkBinding != null) {
            if (goals?.dailyStep != null) {
                // The goal label shows the target as "<dailyStep> STEPS".
                mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservedCompliance?.text = "" + goals.dailyStep + " STEPS"
                if (steps != null) {
                    if (steps.steps != null) {
                        if (steps.steps.size > 0) {

                            // A count above the goal gives more than 100, for example 9000 against
                            // 6000 gives 150, which is passed to setProgress as it is.
                            val percentage: Double = steps.steps[0].steps.toDouble() * 100 / goals.dailyStep.toDouble()
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setProgress(percentage.toInt())
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservations?.text = "" + steps.steps[0].steps

                        } else {
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setProgress(0)
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservations?.text = "" + 0
                        }
                    } else {
                        mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setProgress(0)
                        mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservations?.text = "" + 0
                    }
                } else {
                    mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setProgress(0)
                    mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservations?.text = "" + 0
                }
            } else {
                if (steps != null) {
                    if (steps.steps != null) {
                        if (steps.steps.size > 0) {
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setProgress(0)
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservations?.text = "" + steps.steps[0].steps
                        } else {
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setProgress(0)
                            mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservations?.text = "" + 0
                        }
                    } else {
                        mBalnkBinding?.recyclerHomeVideo?.progreess?.circleProgressBar?.setProgress(0)
                        mBalnkBinding?.recyclerHomeVideo?.progreess?.complianceObservations?.text = "" + 0
                    }
                }
            }
        }


    }
}
