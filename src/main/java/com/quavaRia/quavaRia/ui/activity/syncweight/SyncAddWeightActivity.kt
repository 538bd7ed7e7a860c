/*
 * Reads a body-composition scale over Bluetooth LE, or takes a weight typed by hand, and posts the
 * measurement to the server. After a scale reading it can also collect contact details and send
 * them with the reading as an emailed lead. The flow is a chain of callbacks. initUi asks for
 * location permission, and the grant starts BluetoothController. enableBluetooth turns on
 * scanning, going through the system prompt and onActivityResult when Bluetooth is off.
 * startScanning then shows the sync dialog and binds WeightSyncService, and onServiceConnected
 * wires the scan listener and loads the profile in syncWeightScale. A found device is connected
 * through the service, and WeightProtocolManager delivers the parsed reading to
 * setDataForWeightScale, which saves it and opens enterEmailDetail. Dialog views, the dieter*
 * measurement fields and quickReadModel are activity fields shared across these callbacks, and
 * disconnectFull tears down the Bluetooth side from any exit path.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanRecord
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.app.basestructure.utils.Utility
import com.google.gson.Gson
import com.quavaRia.quavaRia.IdealAppController
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.WeightAdapter
import com.quavaRia.quavaRia.customui.CirclePageIndicator
import com.quavaRia.quavaRia.hardwareDevicesManager.AppSettings
import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.QuickReadModel
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightSyncResponse
import com.quavaRia.quavaRia.pojo_coach.SendEmailResponse
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.syncWeight.WeightSyncService
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.util.Calendar
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements WeightProtocolManager.Callback, so the shared protocol manager can push parsed scale
 * readings into setDataForWeightScale and status text into setStatus once syncWeightScale
 * registers this activity. The base class drives the lifecycle through initUi and getLayoutById.
 */
class SyncAddWeightActivity : BaseActivity(), WeightProtocolManager.Callback {

    /*--------------------Variable global--------------------*/
    var tvScaleStatus: TextView? = null
    var mConnected = false
    var viewPager: ViewPager? = null
    var circlePageIndicater: CirclePageIndicator? = null
    var weightAdapter: WeightAdapter? = null
    var counter = 0
    var tvScaleText: TextView? = null
    var tv_time_text: TextView? = null
    /**
     * The dieter* fields hold the latest scale reading until the contact dialog copies them into
     * quickReadModel. If the Email/done button is pressed before any reading arrives, they are
     * still at their zero defaults when copied.
     */
    var dieterBodyFat = 0.0
    var dieterWaterPercentage = 0f
    var dieterMusclePercentage = 0f
    var dieterVisceralFatPercentage = 0f
    var dieterBasalMetabolicRate = 0f
    /**
     * Request code passed with the system Bluetooth enable prompt. onActivityResult uses it to
     * pick out that prompt's answer.
     */
    private val REQUEST_ENABLE_BT = 1
    private var mWeightDevice: BluetoothDevice? = null
    var isManualEntryTrue = false
    /**
     * Built in syncWeightScale and started only from onDeviceFound. Its onFinish is the path taken
     * when a connected scale gives no battery value within the time window.
     */
    var countDownTimer: CountDownTimer? = null
    private var mWeightReadCharacteristic: BluetoothGattCharacteristic? = null
    var currentPageWeight = 0
    /**
     * Shared protocol manager instance. syncWeightScale registers this activity as its callback,
     * and disconnectFull clears the callback, the write characteristic and the GATT again.
     */
    var mWeightProtocolManager: WeightProtocolManager? = null
    /**
     * GATT received through updateGatt. Kept here so disconnectFull can close it and null it out,
     * which makes repeated disconnectFull calls close it only once.
     */
    private var mWeightBluetoothGatt: BluetoothGatt? = null
    var bodyFatPercentage = 0.0
    var progressBar: View? = null
    private var buttonWeight: Button? = null
    /**
     * User profile parsed from the "user_data" preference JSON. Its client gender, height and
     * birthday feed the scale profile for non-coach logins, and its measurement preference picks
     * the manual-entry unit.
     */
    internal var userModelResponse: UserModelResponse? = null
    internal var canShowProgress = true
    /**
     * Sync dialog built in showDialogForSyncWeight. It is kept as a field because the timeout, the
     * manual button and the reading callback all dismiss it later, each after a null check.
     */
    var dialogSyncWeight: Dialog? = null
    /**
     * locationEnabled and scanningEnabled must both be true before startScanning or
     * showDialogForSyncWeight do anything. The permission callback sets the first, and
     * enableBluetooth or onActivityResult sets the second.
     */
    private var locationEnabled = false
    private var scanningEnabled = false
    private var listener: BluetoothController.BluetoothControllerListener? = null
    /**
     * Bound service instance, non-null only between onServiceConnected and onServiceDisconnected.
     * Before binding, the ?. calls on it simply skip, so profile setup has no effect until the
     * service is connected.
     */
    private var mBluetoothLeService: WeightSyncService? = null
    /**
     * Devices already seen in this scan. onDeviceFound connects only to a device not yet in this
     * list, so repeated advertisements from the same scale do not start a second connect or
     * restart the timer.
     */
    private var mLeDevices: ArrayList<BluetoothDevice> = ArrayList()
    var deviceAddress: String? = ""
    /**
     * Read for the preferred weight unit when converting a reading, and for the auto body reading
     * flag when the connection times out.
     */
    private val mSettings: AppSettings? = AppSettings()
    /**
     * Becomes true after a save succeeds. The close buttons then return RESULT_OK instead of
     * leaving the result unset.
     */
    var isResultOk = false
    /**
     * unitweight and unitMultilier are chosen in showDialogEnterWeightManually. callSaveWeightApi
     * divides the typed weight by the multiplier to reach the same unit the scale path sends,
     * kilograms times 1000; for example a metric 70 becomes 70 / 0.001 ≈ 70000.
     */
    var unitweight = ""
    var unitMultilier = 0.001f
    /**
     * Filled by setDataForWeightScale when there is no weightAdapter, and cleared when the sync
     * dialog is closed.
     */
    val scaleDatas = ArrayList<WeightSyncResponse>()
    var isDataSynced = false
    /**
     * selectedDate is the picker's yyyy-MM-dd text. sendDate is its converted form, which
     * callSaveWeightApi passes through convertDateToServerTime as recordedAt.
     */
    var selectedDate = ""
    var sendDate = ""
    var soundPlay = true
    /**
     * A value equal to "COACH" switches the screen to coach mode. The manual button is hidden, the
     * done button reads Email, the scale profile comes from intent extras, and the save sends
     * device 2 with the model's account.
     */
    var loginType: String? = ""
    var syncType: String? = ""
    /**
     * Arrives as the "model" extra. It supplies the subject's age, account or clientId and contact
     * fields, and it receives the measurement values before being returned in the result and
     * emailed.
     */
    private var quickReadModel: QuickReadModel? = null
    /**
     * coach_height, coach_gender and coach_age come from intent extras. getIntExtra falls back to
     * 120 for the height when no "height" extra is present.
     */
    private var coach_height: Int? = 0
    private var coach_gender: String? = ""
    private var coach_age: String? = ""
    /**
     * Integers derived in setDataForWeightScale. dieterWeight and dieterFatFreeMass are the
     * unit-converted values times 1000, truncated; dieterFatMassWeight and dieterBoneWeight are
     * derived from the gram values.
     */
    var dieterWeight: Int? = 0
    var dieterFatFreeMass: Int? = 0
    var dieterFatMassWeight: Int? = 0
    var dieterBoneWeight: Int? = 0

    /*--------------------On-Create-PAge-Logic-Method------------------*/
    override fun initUi() {
        // Extras are read only when the intent carries any. An exception while reading them is
        // printed, and the coach fields keep their defaults.
        try {
            if (intent.extras != null) {
                // The cast yields null when the "model" extra is missing; later code reaches the
                // model only through ?. calls or explicit null checks.
                quickReadModel = getIntent().getSerializableExtra("model") as QuickReadModel?
                loginType = getIntent().getStringExtra("loginType")
                syncType = getIntent().getStringExtra("syncType")
                coach_height = getIntent().getIntExtra("height", 120)
                coach_gender = getIntent().getStringExtra("gender")
                coach_age = getIntent().getStringExtra("age")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The stored profile is parsed here before anything else, so syncWeightScale can later
        // read gender, height and birthday from it.
        userModelResponse = Gson().fromJson(AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse::class.java)
        // Starts the whole chain: permission, then Bluetooth, then the dialog and service binding
        // all follow from this call's listener.
        permissions()
    }

    /*--------------------Bluetooth Dialog Show Start Method------------------*/
    private fun showDialogForSyncWeight() {
        // Both flags are required. Otherwise only a toast is shown and no dialog or scan starts.
        if (scanningEnabled && locationEnabled) {
            Log.i("SyncWeight", "scanning & location enabled")
            AppUtils.appendLog("scanning & location enabled\n")
            // Any running scan and its handler are stopped first. The new scan is then posted 200
            // ms later on the main looper rather than started inline.
            BluetoothController.getInstance(this).stopScan()
            BluetoothController.getInstance(this).stopHandler()
            Handler().postDelayed({ BluetoothController.getInstance(this@SyncAddWeightActivity).scanDevice() }, 200)
            // The dialog is not cancelable, so back or outside taps do not close it; only the
            // close, manual and done buttons or the reading callback dismiss it.
            dialogSyncWeight = Dialog(activity!!)
            dialogSyncWeight?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogSyncWeight?.setCancelable(false)
            val window = dialogSyncWeight?.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogSyncWeight?.setContentView(R.layout.dialog_to_sync_weight)
            // The views are stored in fields because the timer, the scan listener and
            // setDataForWeightScale update them after this method returns.
            tvScaleStatus = dialogSyncWeight?.findViewById<View>(R.id.tv_scale_status) as TextView
            tvScaleText = dialogSyncWeight?.findViewById<View>(R.id.tv_dummy_text) as TextView
            tv_time_text = dialogSyncWeight?.findViewById<View>(R.id.tv_time_text) as TextView
            viewPager = dialogSyncWeight?.findViewById<View>(R.id.pager_Main) as ViewPager
            circlePageIndicater = dialogSyncWeight?.findViewById<View>(R.id.civ_pager) as CirclePageIndicator
            progressBar = dialogSyncWeight?.findViewById<View>(R.id.loader_layout) as View
            buttonWeight = dialogSyncWeight?.findViewById<View>(R.id.button_manual_weight) as Button
            // In coach mode manual entry is hidden, and the done button is relabelled Email
            // because it leads to the contact and email dialog.
            if (loginType.equals("COACH"))
                buttonWeight!!.visibility = View.GONE
            if (loginType.equals("COACH")) {
                val btnSave = dialogSyncWeight?.findViewById<View>(R.id.button_done) as Button
                btnSave.text = "Email"
            }
            // The manual path calls disconnectFull before opening the manual dialog, so scanning
            // stops and the protocol manager's callback is cleared before typed entry begins.
            buttonWeight!!.setOnClickListener {
                Log.i("SyncWeight", "disconnected. manual weight sync")
                AppUtils.appendLog("disconnected. manual weight sync\n")
                disconnectFull()
                showDialogEnterWeightManually()
                if (dialogSyncWeight != null)
                    dialogSyncWeight!!.dismiss()
            }
            // Closing throws away the collected rows and finishes the activity. RESULT_OK is
            // returned only if an earlier save succeeded.
            val ivClose = dialogSyncWeight?.findViewById<View>(R.id.iv_close) as ImageView
            ivClose.setOnClickListener {
                Log.i("SyncWeight", "dismiss sync")
                AppUtils.appendLog("dismiss sync\n")
                weightAdapter = null
                scaleDatas.clear()
                if (dialogSyncWeight != null)
                    dialogSyncWeight!!.dismiss()
                if (isResultOk) {
                    setResult(Activity.RESULT_OK)
                }
                finish()
                overridePendingTransition(0, 0)
            }

            // Done always opens the contact dialog, whether or not a reading has arrived yet.
            val btnSave = dialogSyncWeight?.findViewById<View>(R.id.button_done) as Button
            btnSave.setOnClickListener {

                if (dialogSyncWeight != null)
                    dialogSyncWeight!!.dismiss()
                enterEmailDetail()

            }
            dialogSyncWeight?.show()
        } else {
            Toast.makeText(this, getString(R.string.enable_bluetooth_location), Toast.LENGTH_LONG).show()
        }
    }

    /*-------------------step1------------------*/
    private fun syncWeightScale() {
        // Runs from onServiceConnected once the service is bound. It registers this activity with
        // the protocol manager, pushes the measured person's gender, height and birth date into
        // the service, and builds the timeout timer.
        mWeightProtocolManager = WeightProtocolManager.getInstance()
        mWeightProtocolManager?.setCallback(this)

        /*-------------------If Coach Account Login Condition-------------*/
        if (loginType.equals("COACH")) {
            // Coach mode takes the profile from intent extras rather than from the stored user
            // profile.
            mBluetoothLeService?.getMProfileData()?.gender = coach_gender
            mBluetoothLeService?.setGender(coach_gender)
            mBluetoothLeService?.getMProfileData()?.height = coach_height!!
            mBluetoothLeService?.setHeight(coach_height!!)
            val cal = Calendar.getInstance()
            // The raw age text is kept in toBirthday before quickReadModel.age is replaced with
            // MasterCoachActivity.getAge's result, and the split uses that raw text. For example
            // "1990-05-17" gives the parts 1990, 5 and 17 for cal.set. A null age fails at !!, and
            // a malformed one fails in parseInt, because this branch has no catch.
            val toBirthday = quickReadModel?.age
            quickReadModel?.age = MasterCoachActivity.getAge(quickReadModel?.age)
            // limit = 3 leaves any further hyphens inside the third piece. Fewer than three pieces
            // makes received[1] or received[2] throw.
            val received = toBirthday!!.split(*charArrayOf('-'), limit = 3).toTypedArray()
            val year = Integer.parseInt(received[0])
            val monthOfYear = Integer.parseInt(received[1])
            val dayOfMonth = Integer.parseInt(received[2])
            cal.set(year, monthOfYear, dayOfMonth)
            mBluetoothLeService?.getMProfileData()?.setBirthday(cal)
            mBluetoothLeService?.setAge(cal)
        } else {

            /*-----------------------Default Account Login Method-------------*/
            mBluetoothLeService?.getMProfileData()?.gender = userModelResponse?.client?.gender
            // A non-empty height string is parsed as a float and truncated, so "172.6" becomes
            // 172. Text that is not a number gives null, and the !! then throws.
            if (!TextUtils.isEmpty(userModelResponse?.client?.height)) {
                mBluetoothLeService?.getMProfileData()?.height = userModelResponse?.client?.height?.toFloatOrNull()?.toInt()!!
                mBluetoothLeService?.setHeight(userModelResponse?.client?.height?.toFloatOrNull()?.toInt()!!)
            } else {
                // With no height, a gender equal to "Male" in any case gets 174, and everything
                // else, including a null client or gender, gets 161.
                if (userModelResponse?.client != null && userModelResponse?.client?.gender != null && userModelResponse?.client?.gender!!.equals("Male", true)) {
                    mBluetoothLeService?.getMProfileData()?.height = 174
                    mBluetoothLeService?.setHeight(174)
                } else {

                    mBluetoothLeService?.getMProfileData()?.height = 161
                    mBluetoothLeService?.setHeight(161)
                }
            }
            val cal = Calendar.getInstance()
            // The birthday goes through the same hyphen split as the coach branch. An empty
            // birthday or any parse failure sets the calendar to cal.set(1970, 1, 1) instead.
            if (!TextUtils.isEmpty(userModelResponse?.client?.birthday)) {
                try {
                    val toBirthday = userModelResponse?.client?.birthday
                    val received = toBirthday!!.split(*charArrayOf('-'), limit = 3).toTypedArray()
                    val year = Integer.parseInt(received[0])
                    val monthOfYear = Integer.parseInt(received[1])
                    val dayOfMonth = Integer.parseInt(received[2])
                    cal.set(year, monthOfYear, dayOfMonth)
                } catch (e: Exception) {
                    e.printStackTrace()
                    cal.set(1970, 1, 1)
                }

            } else {
                cal.set(1970, 1, 1)
            }
            mBluetoothLeService?.getMProfileData()?.setBirthday(cal)
            mBluetoothLeService?.setAge(cal)
        }

        // 12000 ms in total with a tick every 120 ms, so about 100 ticks. The test passes whenever
        // the service reports a non-zero battery value; the tick then cancels the timer and hides
        // the loader, and onFinish never runs.
        countDownTimer = object : CountDownTimer(12000, 120) {
            override fun onTick(millisUntilFinished: Long) {
                if (mBluetoothLeService?.getBatteryValue()!! >= 8 || mBluetoothLeService?.getBatteryValue()!! != 0) {
                    cancel()
                    progressBar!!.visibility = View.GONE
                }
            }

            // Timeout path: shows the connection error text, opens the manual dialog and closes
            // the sync dialog when auto body reading is enabled, and always disconnects.
            override fun onFinish() {
                progressBar!!.visibility = View.GONE
                tvScaleText!!.visibility = View.VISIBLE
                tvScaleStatus!!.text = resources.getString(R.string.error_connecting)
                tvScaleText!!.text = resources.getString(R.string.error_connecting_scale)
                if (mSettings!!.getAutoBodyReading(this@SyncAddWeightActivity)) {
                    showDialogEnterWeightManually()
                    if (dialogSyncWeight != null)
                        dialogSyncWeight!!.dismiss()
                }
                disconnectFull()
            }
        }
    }

    /**
     * Called by the protocol manager with a parsed reading. The reading is logged as JSON here,
     * and all view and state work is moved onto the UI thread, which is skipped when activity is
     * null.
     */
    override fun setDataForWeightScale(dataForWeightScale: WeightProtocolManager.ScaleData?) {
        if (dataForWeightScale != null) {
            val g = Gson()
            val weightObj = g.toJson(dataForWeightScale)
            Log.i("SyncWeight", "setDataForWeightScale: " + weightObj)
            AppUtils.appendLog("setDataForWeightScale: " + weightObj + "\n")
            if (activity != null)
                activity!!.runOnUiThread {
                    val builder = StringBuilder()
                    builder.append("\n").append("")
                    Log.e("RecordingSessionData", builder.toString() + "")
                    // A reading ends the sync dialog. The loader is shown while the save runs, and
                    // the bound service's onDestroy is called directly.
                    if (this@SyncAddWeightActivity.dialogSyncWeight != null && this@SyncAddWeightActivity.dialogSyncWeight!!.isShowing) {
                        this@SyncAddWeightActivity.dialogSyncWeight!!.dismiss()
                    }
                    this@SyncAddWeightActivity.progressBar?.visibility = View.VISIBLE
                    this@SyncAddWeightActivity.tvScaleText?.visibility = View.GONE
                    this@SyncAddWeightActivity.mBluetoothLeService?.onDestroy()
                    if (dataForWeightScale != null) {
                        // Weights arrive in grams. The stone setting scales both the display and
                        // the weightInKg fields by 0.000157473, so 70000 becomes about 11.02. The
                        // pound setting scales only the display fields by 0.00220462, giving about
                        // 154.32, while weightInKg keeps 70000. With any other unit both factors
                        // stay 1.
                        var multiplier = 1f
                        var dieterMultiplier = 1f
                        when (this@SyncAddWeightActivity.mSettings!!.getWeightUnit(this@SyncAddWeightActivity)) {
                            // grams to stones
                            AppSettings.WEIGHT_UNIT_STONE -> {
                                multiplier = 0.000157473f
                                dieterMultiplier = 0.000157473f
                            }
                            // grams to pounds
                            AppSettings.WEIGHT_UNIT_POUND -> multiplier = 0.00220462f
                        }
                        dataForWeightScale.weightInKg = dataForWeightScale.weight * dieterMultiplier
                        dataForWeightScale.weight = dataForWeightScale.weight * multiplier
                        dataForWeightScale.fatFreeWeightInKg = dataForWeightScale.fatFreeWeight * dieterMultiplier
                        dataForWeightScale.fatFreeWeight = dataForWeightScale.fatFreeWeight * multiplier
                        this@SyncAddWeightActivity.bodyFatPercentage = dataForWeightScale.bodyFatPercent.toDouble()
                        this@SyncAddWeightActivity.dieterBodyFat = dataForWeightScale.bodyFatPercent.toDouble()
                        // Both values are taken from the converted weight times 1000 and
                        // truncated. For example, 154.32 pounds gives about 154323.
                        this@SyncAddWeightActivity.dieterWeight = (dataForWeightScale.weight * 1000).toInt()
                        this@SyncAddWeightActivity.dieterFatFreeMass = (dataForWeightScale.fatFreeWeight * 1000).toInt()


                        // Fat mass uses the unconverted weightInGrams: 70000 g at 20 percent gives
                        // 70000 × 20 × 0.01 = 14000.
                        this@SyncAddWeightActivity.dieterFatMassWeight = (this@SyncAddWeightActivity.bodyFatPercentage * dataForWeightScale.weightInGrams * 0.01).toInt()
                        // Either branch sends weightInGrams × 0.001, which is kilograms (70000 g
                        // gives 70.0), so the display unit chosen above does not change what is
                        // saved.
                        if (this@SyncAddWeightActivity.loginType.equals("COACH", true)) {
                            this@SyncAddWeightActivity.callSaveAllWeightApi(dataForWeightScale, dataForWeightScale.weightInGrams * 0.001, this@SyncAddWeightActivity.bodyFatPercentage)
                        } else
                            this@SyncAddWeightActivity.callSaveAllWeightApi(dataForWeightScale, dataForWeightScale.weightInGrams * 0.001, this@SyncAddWeightActivity.bodyFatPercentage)

                        // The remaining body-composition values are copied unchanged for the email
                        // payload.
                        this@SyncAddWeightActivity.dieterWaterPercentage = dataForWeightScale.waterPercent
                        this@SyncAddWeightActivity.dieterMusclePercentage = dataForWeightScale.musclePercent
                        this@SyncAddWeightActivity.dieterBoneWeight = dataForWeightScale.boneWeightInGrams
                        this@SyncAddWeightActivity.dieterVisceralFatPercentage = dataForWeightScale.visceraFatPercent

                        this@SyncAddWeightActivity.dieterBasalMetabolicRate = dataForWeightScale.basalMetabolicRate

                        // The contact dialog opens right after the save request is queued, without
                        // waiting for its response.
                        this@SyncAddWeightActivity.enterEmailDetail()

                        // With no adapter, one WeightSyncResponse row is built from the kg weight
                        // and fat-free values and added to scaleDatas. With an adapter, its type
                        // flag is set and it is refreshed instead.
                        if (weightAdapter == null) {
                            val weightDetail = WeightSyncResponse()
                            weightDetail.bodyFat = dataForWeightScale.weightInKg.toString() + ""
                            weightDetail.weightOz = dataForWeightScale.fatFreeWeightInKg
                            weightDetail.bodyFatValue = dataForWeightScale.fatFreeWeight
                            scaleDatas.add(weightDetail)

                        } else {
                            weightAdapter!!.setType(true)
                            weightAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    /**
     * Status text from the protocol manager is only written to the log and the app log file; the
     * dialog is not updated.
     */
    override fun setStatus(status: String) {
        Log.i("SyncWeight", "setStatus: " + status)
        AppUtils.appendLog("setStatus: $status\n")
    }

    /*---------------Dialog For Manual Weight Method Start------------------------*/
    private fun showDialogEnterWeightManually() {
        // The flag is set before the null-activity check, so it is true even when the method
        // returns early without showing a dialog.
        isManualEntryTrue = true
        if (activity == null) return

        // The profile is read again so the unit reflects the stored preference. A metric
        // preference, compared ignoring case, uses 0.001. Other preferences take one of the pound
        // or stone factors that setDataForWeightScale also uses.
        userModelResponse = Gson().fromJson(AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse::class.java)
        selectedDate = ""
        if (userModelResponse?.client?.measurementPreference.equals("metric", true)) {
            unitweight = ""
            unitMultilier = 0.001f
        } else {
            when {
                userModelResponse?.client?.measurementPreference.equals("", true) -> {
                    unitweight = ""
                    unitMultilier = 0.00220462f
                }
                userModelResponse?.client?.measurementPreference.equals("", true) -> {
                    unitweight = ""
                    unitMultilier = 0.000157473f
                }
                else -> {
                    unitweight = ""
                    unitMultilier = 0.00220462f
                }
            }
        }
        // Manage Manage user unit preference

        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_enter_weight_manually)

        val tvDate = dialog.findViewById<View>(R.id.tv_date) as TextView
        val tvUnit = dialog.findViewById<View>(R.id.tv_unit_display) as TextView
        val tvEdit = dialog.findViewById<View>(R.id.iv_edit) as TextView
        val etWeight = dialog.findViewById<View>(R.id.et_weight_data) as EditText
        val etFatPercentage = dialog.findViewById<View>(R.id.et_body_fat) as EditText

        // The date label starts at today. sendDate is set to match further down, so saving without
        // using the picker records today.
        tvDate.text = "" + Utility.getCurrentDate()
        tvUnit.text = unitweight
        // The picker starts at today, and maxDate set to now stops future dates. DatePicker months
        // are zero-based, so month + 1 turns index 0 into "01" before the yyyy-MM-dd text is
        // converted into sendDate.
        tvEdit.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
                selectedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
                tvDate.text = selectedDate
                sendDate = Utility.parseDateTimeUtcNew(selectedDate, "yyyy-MM-dd", "")
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        // Default recordedAt source, in the same converted form the picker callback produces.
        sendDate = Utility.parseDateTimeUtcNew(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "")
        val btnSave = dialog.findViewById<View>(R.id.button_save_manual_weight) as Button
        btnSave.setOnClickListener {
            // Weight checks run in order: empty after trimming, a lone ".", then a parsed value of
            // zero. Each one shows a snackbar and leaves the dialog open.
            if (etWeight.text.toString().trim { it <= ' ' }.isEmpty()) {
                if (activity != null) {
                    Utility.hideKeyboard(activity!!, etWeight)
                    AppUtils.showTSnackBar(activity!!, activity!!.getString(R.string.please_enter_weight))
                }
                return@setOnClickListener
            }
            if (etWeight.text.toString().equals(".", true)) {
                if (activity != null) {
                    Utility.hideKeyboard(activity!!, etWeight)
                    AppUtils.showTSnackBar(activity!!, activity!!.getString(R.string.invalid_weight_value))
                }
                return@setOnClickListener
            }
            if (etWeight.text.toString().trim { it <= ' ' }.toDouble() == 0.0) {
                if (etWeight.text.toString().trim { it <= ' ' }.toDouble() == 0.0) {
                    if (activity != null) {
                        Utility.hideKeyboard(activity!!, etWeight)
                        AppUtils.showTSnackBar(activity!!, activity!!.getString(R.string.weight_can_not_0))
                    }
                    return@setOnClickListener
                }
            }
            // An empty fat field saves the weight with fat 0.0. callSaveWeightApi treats that as
            // no fat data and sends no fat fields.
            if (etFatPercentage.text.toString().trim { it <= ' ' }.isEmpty()) {
                this@SyncAddWeightActivity.callSaveWeightApi(etWeight.text.toString().trim { it <= ' ' }.toDouble(), 0.0)
                dialog.dismiss()
                return@setOnClickListener
            }
            if (etFatPercentage.text.toString().trim { it <= ' ' }.isEmpty()) {
                if (activity != null) {
                    Utility.hideKeyboard(activity!!, etFatPercentage)
                    AppUtils.showTSnackBar(activity!!, activity!!.getString(R.string.please_enter_fat_per))
                }
                return@setOnClickListener
            }
            // Fat must not be a lone ".", zero, or above 100. Exactly 100 is accepted.
            if (etFatPercentage.text.toString().equals(".", true)) {
                if (activity != null) {
                    Utility.hideKeyboard(activity!!, etFatPercentage)
                    AppUtils.showTSnackBar(activity!!, activity!!.getString(R.string.invalid_per_value))
                }
                return@setOnClickListener
            }
            if (etFatPercentage.text.toString().trim { it <= ' ' }.toDouble() == 0.0) {
                if (etFatPercentage.text.toString().trim { it <= ' ' }.toDouble() == 0.0) {
                    if (activity != null) {
                        Utility.hideKeyboard(activity!!, etFatPercentage)
                        AppUtils.showTSnackBar(activity!!, activity!!.getString(R.string.fat_per_cant_not_0))
                    }
                    return@setOnClickListener
                }
            }
            if (etFatPercentage.text.toString().trim { it <= ' ' }.toDouble() > 100) {
                if (activity != null) {
                    Utility.hideKeyboard(activity!!, etFatPercentage)
                    AppUtils.showTSnackBar(activity!!, activity!!.getString(R.string.fat_per_cant_not_100))
                }
                return@setOnClickListener
            }

            // Both fields are parsed again from the trimmed text, and the dialog closes as soon as
            // the request is queued.
            this@SyncAddWeightActivity.callSaveWeightApi(etWeight.text.toString().trim { it <= ' ' }.toDouble(), etFatPercentage.text.toString().trim { it <= ' ' }.toDouble())
            dialog.dismiss()
        }

        // Closing the manual dialog finishes the activity. RESULT_OK is returned only if a save
        // succeeded earlier.
        val ivClose = dialog.findViewById<View>(R.id.iv_close) as ImageView
        ivClose.setOnClickListener {
            dialog.dismiss()
            if (isResultOk) {
                setResult(Activity.RESULT_OK)
            }
            finish()
            overridePendingTransition(0, 0)
        }
        dialog.show()
    }

    /*---------------------Callback api and param data----------------*/
    private fun callSaveWeightApi(weight: Double, fat: Double) {

        // Manual saves always send device 3 and no account or clientId.
        val requestBean = RequestBean()
        requestBean.device = 3

        // Dividing by the unit factor converts the typed value; for example 154 pounds /
        // 0.00220462 ≈ 69853. Because the factor is a Float, the result is truncated toward zero
        // by toInt.
        requestBean.weight = (weight / unitMultilier).toInt()
        // Fat fields are sent only for a non-zero percentage. For 70 metric at 20 percent:
        // fatFreeMass ≈ 0.8 × 70 / 0.001 ≈ 56000, bodyFat = 20 × 1000 = 20000, fatMassWeight ≈ 70
        // × 20 / 100 / 0.001 ≈ 14000, each truncated.
        if (fat != 0.0) {

            requestBean.fatFreeMass = ((1 - fat / 100) * weight / unitMultilier).toInt()
            requestBean.bodyFat = (fat * 1000).toInt()
            requestBean.fatMassWeight = (weight * fat / 100 / unitMultilier).toInt()
        }
        requestBean.recordedAt = Utility.convertDateToServerTime(sendDate)
        val call = AppRetrofit.getInstance().apiServices.apiAddWweight(requestBean)
        // The progress dialog is shown until the call returns. Success sets RESULT_OK and
        // finishes, 401 opens the logout dialog, and any other status code only hides the
        // progress.
        showProgressDialog(true)
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                showProgressDialog(false)
                if (response.isSuccessful) {
                    isResultOk = true
                    setResult(Activity.RESULT_OK)
                    finish()
                    overridePendingTransition(0, 0)
                } else if (response.code() == 401) {
                    if (activity != null)
                        AppUtils.showLogoutDialog(activity!!)
                }
            }

            // Only the no-connectivity failure gets a dialog; any other failure just hides the
            // progress.
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                showProgressDialog(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null)
                        AppUtils.showNoInternetConnectionDialog(activity!!)
                }
            }
        })
    }

    // API CALL
    fun callSaveAllWeightApi(dataForWeightScale: WeightProtocolManager.ScaleData?, weight: Double, fat: Double) {

        // Coach readings send device 2 with the model's account. Other logins send device 3 with
        // the model's clientId. Each field is copied only when the model and that field are
        // non-null.
        val requestBean = RequestBean()
        if (loginType.equals("COACH")) {

            requestBean.device = 2
            if (quickReadModel != null) {
                if (quickReadModel!!.account != null) {
                    requestBean.account = quickReadModel?.account
                }
            }
        } else {
            requestBean.device = 3

            if (quickReadModel != null) {
                if (quickReadModel!!.clientId != null) {
                    requestBean.clientId = quickReadModel?.clientId
                }
            }
        }
        // Weight arrives in kilograms. For 70 kg at 20 percent: weight = 70000, fatFreeMass ≈ (1 −
        // 0.2) × 70 × 1000 ≈ 56000, bodyFat = 20000, fatMassWeight ≈ 14000. With fat 0,
        // fatFreeMass equals the weight, and bodyFat and fatMassWeight are left unset.
        requestBean.weight = (weight * 1000).toInt()
        requestBean.fatFreeMass = ((1 - fat * 0.01) * weight * 1000).toInt()
        if (!fat.equals(0) && !fat.equals(0.0)) {
            requestBean.bodyFat = (fat * 1000).toInt()
        }
        val value = (weight * fat * 0.01 * 1000).toInt()
        if (value != 0 && !value.equals(0.0)) {
            requestBean.fatMassWeight = value
        }
        // Optional values are sent only when their integer part is non-zero, so 0.5 is skipped
        // because toInt gives 0. Percentages are scaled by 1000 (55.3 gives 55300), the basal rate
        // by 100, and bone weight is sent in grams unchanged.
        if (dataForWeightScale != null && dataForWeightScale.waterPercent.toInt() != 0) {
            requestBean.waterPercentage = (dataForWeightScale.waterPercent * 1000)
        }
        if (dataForWeightScale != null && dataForWeightScale.musclePercent.toInt() != 0) {
            requestBean.musclePercentage = (dataForWeightScale.musclePercent * 1000)
        }
        if (dataForWeightScale != null && dataForWeightScale.boneWeightInGrams != 0) {
            requestBean.boneWeight = (dataForWeightScale.boneWeightInGrams)
        }
        if (dataForWeightScale != null && dataForWeightScale.visceraFatPercent.toInt() != 0) {
            requestBean.visceralFatPercentage = (dataForWeightScale.visceraFatPercent * 1000)
        }
        if (dataForWeightScale != null && dataForWeightScale.basalMetabolicRate.toInt() != 0) {
            requestBean.basalMetabolicRate = (dataForWeightScale.basalMetabolicRate * 100)
        }
        // recordedAt is always today here: the current date is parsed, then converted to server
        // time.
        requestBean.recordedAt = Utility.parseDateTimeUtc(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "")
        requestBean.recordedAt = Utility.convertDateToServerTime(requestBean.recordedAt)
        val call = AppRetrofit.getInstance().apiServices.apiAddWweight(requestBean)
        // No UI follows this save. Success only marks isDataSynced and isResultOk, 401 opens the
        // logout dialog, and failures other than no connectivity are silent.
        call.enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    isDataSynced = true
                    isResultOk = true
                } else if (response.code() == 401) {
                    if (activity != null)
                        AppUtils.showLogoutDialog(activity!!)
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null)
                        AppUtils.showNoInternetConnectionDialog(activity!!)
                }
            }
        })

    }

    /*-------------------------Synch Scale Device Api--------------------*/
    fun callServiceDeviceAssociation(address: String?, device: String, deviceName: String) {

        // A device of "2" stores the address under "associatedDeviceScale", and any other value
        // under "associatedDeviceBand". This is written before the request is sent, so it stays
        // stored even if the request fails.
        val requestBean = RequestBean()
        requestBean.address = address
        requestBean.device = device
        requestBean.active = true
        requestBean.deviceName = deviceName
        if (device.equals("2", true)) AppPreferences.getMIntance().setStringInSharedPreference("associatedDeviceScale", address) else AppPreferences.getMIntance().setStringInSharedPreference("associatedDeviceBand", address)

        AppRetrofit.getInstance().apiServices.apiAddDevice(requestBean).enqueue(object : Callback<Void?> {

            // 200 and 204 need no further action. Only 401 gets a response, the logout dialog.
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.code() == 200) {
                } else if (response.code() == 204) {
                } else if (response.code() == 401) {
                    if (activity != null)
                        AppUtils.showLogoutDialog(activity!!)
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null)
                        AppUtils.showNoInternetConnectionDialog(activity!!)
                }
            }
        })
    }

    // Dialog collecting the lead's contact details before sending the email
    private fun enterEmailDetail() {
        // Not cancelable, so only the close icon or a valid Next press leaves it. Any exception
        // while building it is printed and no dialog appears.
        try {
            val dialog = Dialog(this)
            dialog.setCancelable(false)
            // requestFeature has to run before setContentView; Android throws if a window feature
            // is requested after content is set.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_email_detail)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val etFirstName = dialog.findViewById<EditText>(R.id.et_first_name)
            val etLastName = dialog.findViewById<EditText>(R.id.et_last_name)
            val etPhoneNumber = dialog.findViewById<EditText>(R.id.et_phone_number)
            val etEmail = dialog.findViewById<EditText>(R.id.et_email)

            // Fields are prefilled from the model when it carries values, so in coach mode the
            // subject's details from the calling screen appear already filled in.
            if (quickReadModel?.getFirstName() != null) {
                etFirstName.setText(quickReadModel?.getFirstName())
            }
            if (quickReadModel?.getSecondName() != null) {
                etLastName.setText(quickReadModel?.getSecondName())
            }
            if (quickReadModel?.getMobileNo() != null) {
                etPhoneNumber.setText(quickReadModel?.getMobileNo())
            }
            if (quickReadModel?.getMailId() != null) {
                etEmail.setText(quickReadModel?.getMailId())
            }

            // Close finishes the activity without setting a result here, so whatever result was
            // set earlier is kept.
            val ivClose = dialog.findViewById<View>(R.id.iv_close)
            ivClose.setOnClickListener {
                finish()
                dialog.dismiss()

            }
            val btnContinue = dialog.findViewById<View>(R.id.next)
            btnContinue.setOnClickListener(View.OnClickListener {
                // On valid input the contact fields and every dieter measurement are written into
                // the model. It is returned as the "model" extra with RESULT_OK and then emailed.
                // With a null model the setters are skipped and the extra is null.
                if (checkValidation(etFirstName.text.toString(), etLastName.text.toString(), etPhoneNumber.text.toString(), etEmail.text.toString())) {
                    val intent = Intent()

                    quickReadModel?.setFirstName(etFirstName.text.toString())
                    quickReadModel?.setSecondName(etLastName.text.toString())
                    quickReadModel?.setMobileNo(etPhoneNumber.text.toString())
                    quickReadModel?.setMailId(etEmail.text.toString())
                    quickReadModel?.setDieterWeight(dieterWeight!!)
                    quickReadModel?.setDieterFatFreeMass(dieterFatFreeMass!!)
                    quickReadModel?.setDieterBodyFat(dieterBodyFat)
                    quickReadModel?.setDieterFatMassWeight(dieterFatMassWeight!!)
                    quickReadModel?.setDieterWaterPercentage(dieterWaterPercentage)
                    quickReadModel?.setDieterMusclePercentage(dieterMusclePercentage)
                    quickReadModel?.setDieterBoneWeight(dieterBoneWeight!!)
                    quickReadModel?.setDieterVisceralFatPercentage(dieterVisceralFatPercentage)
                    quickReadModel?.setDieterBasalMetabolicRate(dieterBasalMetabolicRate)
                    intent.putExtra("model", quickReadModel)

                    setResult(Activity.RESULT_OK, intent)

                    sendEmail(quickReadModel)
                    dialog.dismiss()


                }
            })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Checks stop at the first failure, which shows a snackbar and returns false. The order is
     * first name (non-empty, at least 2 characters), last name (the same), then phone (non-empty,
     * at least 10 characters after trimming, so nine digits fail), then email (non-empty and
     * passing validateEmailFields). With a null activity it returns true without checking
     * anything.
     */
    private fun checkValidation(fname: String, lname: String, phone: String, email: String): Boolean {
        if (activity != null) {
            if (TextUtils.isEmpty(fname)) {
                Utility.showTSnackBar(activity, getString(R.string.friend_first_name_validation))
                return false
            } else if (fname.length < 2) {
                Utility.showTSnackBar(activity, getString(R.string.friend_first_name_validation))
                return false
            } else if (fname.trim { it <= ' ' }.isEmpty()) {
                Utility.showTSnackBar(activity, getString(R.string.friend_first_name_validation))
                return false
            } else if (!fname.matches("".toRegex())) {
                Utility.showTSnackBar(activity, getString(R.string.friend_first_name_validation))
                return false
            } else if (TextUtils.isEmpty(lname)) {
                Utility.showTSnackBar(activity, getString(R.string.friend_last_name_validation))
                return false
            } else if (lname.length < 2) {
                Utility.showTSnackBar(activity, getString(R.string.friend_last_name_validation))
                return false
            } else if (lname.trim { it <= ' ' }.isEmpty()) {
                Utility.showTSnackBar(activity, getString(R.string.friend_last_name_validation))
                return false
            } else if (!lname.matches("".toRegex())) {
                Utility.showTSnackBar(activity, getString(R.string.friend_last_name_validation))
                return false
            } else if (TextUtils.isEmpty(phone.trim { it <= ' ' })) {
                AppUtils.showTSnackBar(activity, activity!!.getString(R.string.please_enter_phone_number))
                return false
            } else if (phone.trim { it <= ' ' }.length < 10) {
                AppUtils.showTSnackBar(activity, activity!!.getString(R.string.entger_valid_phone))
                return false

            } else if (TextUtils.isEmpty(email.trim { it <= ' ' })) {
                AppUtils.showTSnackBar(activity, activity!!.getString(R.string.enter_email_id))
                return false
            } else if (!AppUtils.validateEmailFields(email)) {
                AppUtils.showTSnackBar(activity, activity!!.getString(R.string.enter_valid_email))
                return false
            }
            return true
        }
        return true
    }

    // Prepare Email Otherdata for Send
    private fun sendEmail(quickReadModel: QuickReadModel?) {
        // The payload has four nested objects. comment holds age, height and the measurements;
        // coach holds the email from the "coach_email" preference; organization holds the model's
        // organization id and name; leadInfo holds the contact fields with a fixed postal code of
        // "0". Fixed source, channel and sendEmail flags and an empty emailAddresses array are
        // added at the top level.
        try {
            showProgressBar(true)
            val jsonObject = JSONObject()
            val leadInfo = JSONObject()
            val comment = JSONObject()
            val coach = JSONObject()
            val organization = JSONObject()
            val emailAddress: JSONArray? = JSONArray()
            comment.put("age", quickReadModel?.getAge())
            comment.put("weight", quickReadModel?.getDieterWeight())
            comment.put("height", quickReadModel?.getHeight())
            comment.put("fatFreeMass", quickReadModel?.getDieterFatFreeMass())
            comment.put("", quickReadModel?.getDieterBodyFat())
            comment.put("fatMassWeight", quickReadModel?.getDieterFatMassWeight())
            comment.put("waterPercentage", quickReadModel?.getDieterWaterPercentage())
            comment.put("musclePercentage", quickReadModel?.getDieterMusclePercentage())
            comment.put("boneWeight", quickReadModel?.getDieterBoneWeight())
            comment.put("visceralFatPercentage", quickReadModel?.getDieterVisceralFatPercentage())
            comment.put("basalMetabolicRate", quickReadModel?.getDieterBasalMetabolicRate())
            coach.put("email", AppPreferences.getMIntance().getStringFromSharedPreferce("coach_email"))
            coach.put("firstName", "")
            coach.put("lastName", "")
            organization.put("", quickReadModel?.getOrganizationId())
            organization.put("name", quickReadModel?.getOrganizatioName())
            leadInfo.put("firstName", quickReadModel?.getFirstName())
            leadInfo.put("lastName", quickReadModel?.getSecondName())
            leadInfo.put("email", quickReadModel?.getMailId())
            leadInfo.put("phone", quickReadModel?.getMobileNo())
            leadInfo.put("postalCode", "0")
            jsonObject.put("source", "Quick Read")
            jsonObject.put("channel", "Mobile App")
            jsonObject.put("sendEmail", true)
            jsonObject.put("emailAddresses", emailAddress)
            jsonObject.put("leadInfo", leadInfo)
            jsonObject.put("comment", comment)
            jsonObject.put("coach", coach)
            jsonObject.put("organization", organization)

            // The progress bar is hidden on every outcome. A response with a non-null leadId opens
            // the confirmation dialog. A response without one, or any non-401 error, shows a toast
            // and finishes with RESULT_OK. A 401 opens the logout dialog and finishes, and a
            // failure finishes and shows the connectivity dialog when there is no network.
            AppRetrofit.getInstance().apiServices.sendQuickReadData(
                    AppRetrofit.getRequestValue(jsonObject))
                    .enqueue(object : retrofit2.Callback<SendEmailResponse> {
                        override fun onResponse(call: Call<SendEmailResponse>, response: Response<SendEmailResponse>) {
                            showProgressBar(false)
                            if (response.isSuccessful) {
                                val res = response.body()
                                if (res?.leadId != null) {
                                    emailSentConfirmation()
                                } else {
                                    showToast("Something went wrong, try Again!")
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            } else if (response.code() == 401) {
                                if (activity != null) {
                                    AppUtils.showLogoutDialog(activity!!)
                                }
                                finish()
                            } else {
                                showToast("Something went wrong, try Again!")
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }

                        override fun onFailure(call: Call<SendEmailResponse>, t: Throwable) {
                            showProgressBar(false)
                            finish()
                            if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                                // There is no internet connectivity
                                AppUtils.showNoInternetConnectionDialog(activity)
                            }

                        }
                    })
        } catch (e: Throwable) {
            // Anything thrown while building or queuing the request is rethrown to the caller
            // unchanged.
            throw e
        }

    }

    /**
     * The close icon is hidden, so Next is the visible way out. Both handlers set RESULT_OK and
     * finish with no transition animation.
     */
    private fun emailSentConfirmation() {
        try {
            val dialog = Dialog(this)
            dialog.setCancelable(false)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_email_sent_confitmation)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val ivClose = dialog.findViewById<View>(R.id.iv_close)
            ivClose.visibility = View.GONE
            ivClose.setOnClickListener {
                dialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
                overridePendingTransition(0, 0)

            }
            val btnContinue = dialog.findViewById<View>(R.id.next)
            btnContinue.setOnClickListener {
                dialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
                overridePendingTransition(0, 0)

            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Registers a listener with the BluetoothController singleton. Scan results, an empty scan and
     * GATT updates all reach this activity through it.
     */
    private fun setListener() {
        listener = object : BluetoothController.BluetoothControllerListener {

            // Only the first sighting of each device connects. It records the device and its
            // address, connects through the bound service with this activity as context, and
            // starts the timeout timer. With the service not yet bound, the connect call is
            // skipped but the timer still starts.
            override fun onDeviceFound(scanRecord: ScanRecord?, mBluetoothDevice: BluetoothDevice?) {

                if (mBluetoothDevice != null && !mLeDevices.contains(mBluetoothDevice)) {
                    mLeDevices.add(mBluetoothDevice)
                    AppUtils.appendLog("Device Found\n")
                    Log.i("SyncWeight", "device found")
                    mWeightDevice = mBluetoothDevice
                    deviceAddress = mBluetoothDevice.address
                    mBluetoothLeService?.connectDevice(scanRecord, mBluetoothDevice, this@SyncAddWeightActivity)
                    countDownTimer?.start()

                }
            }

            // An empty scan disconnects everything and swaps the dialog to the connection error
            // text with the loader hidden. The views use ?. in case the dialog was never built.
            override fun noDevicesFound() {
                Log.i("SyncWeight", "noDevicesFound")
                AppUtils.appendLog("noDevicesFound\n")
                IdealAppController.pushEvent("no_device_found")
                disconnectFull()
                tv_time_text?.visibility = View.GONE
                tvScaleText?.visibility = View.VISIBLE
                tvScaleStatus?.text = resources.getString(R.string.error_connecting)
                tvScaleText?.text = resources.getString(R.string.error_connecting_scale)
                progressBar?.visibility = View.GONE
            }

            // The protocol manager gets the GATT to talk to the scale, and this activity keeps it
            // so disconnectFull can close it. A null GATT is ignored.
            override fun updateGatt(mGatt: BluetoothGatt?) {
                if (mGatt != null) {
                    mWeightProtocolManager?.setBluetoothGatt(mGatt)
                    mWeightBluetoothGatt = mGatt
                }
            }
        }
        BluetoothController.getInstance(this).setBluetoothControllerListener(listener)
    }

    /**
     * An adapter that is present and enabled goes straight to scanning. Otherwise, including when
     * there is no adapter, the system enable prompt is launched and its answer arrives in
     * onActivityResult.
     */
    private fun enableBluetooth() {

        if (BluetoothController.getInstance(this).getmBluetoothAdapter() != null && BluetoothController.getInstance(this).getmBluetoothAdapter().isEnabled) {

            Log.i("SyncWeight", "bluetooth enabled")
            AppUtils.appendLog("bluetooth enabled\n")
            scanningEnabled = true
            startScanning()

        } else {
            Log.i("SyncWeight", "request for bluetooth")
            AppUtils.appendLog("request for bluetooth\n")
            startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        }
    }

    /**
     * Both location permissions are requested through Dexter. If all are granted,
     * BluetoothController is initialised and Bluetooth is checked. If any is denied, a toast is
     * shown and the activity finishes.
     */
    fun permissions() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report!!.areAllPermissionsGranted()) {
                            Log.i("SyncWeight", "location enabled")
                            AppUtils.appendLog("location enabled\n")
                            locationEnabled = true


                            BluetoothController.getInstance(this@SyncAddWeightActivity).init()

                            enableBluetooth()
                        } else {
                            locationEnabled = false
                            showToast(getStringFromResource(R.string.location_permission_needed))
                            finish()
                            overridePendingTransition(0, 0)

                        }

                    }

                    // The request continues without showing any rationale UI of its own.
                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken?) {
                        token!!.continuePermissionRequest()
                    }
                }).check()
    }

    /**
     * The scanner is prepared and the sync dialog is shown before the service is bound. Profile
     * setup and the scan listener wait for onServiceConnected, because both need the bound
     * service.
     */
    private fun startScanning() {
        if (scanningEnabled && locationEnabled) {
            BluetoothController.getInstance(this).setmLeScanner()
            showDialogForSyncWeight()
            val gattServiceIntent = Intent(this, WeightSyncService::class.java)
            bindService(gattServiceIntent, mWeightSyncService, Context.BIND_AUTO_CREATE)

        }
    }

    /**
     * Only the Bluetooth enable prompt's result is handled. Declining it shows a toast and
     * finishes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                scanningEnabled = true
                startScanning()
            } else {
                scanningEnabled = false
                showToast(getStringFromResource(R.string.enable_bluetooth_location))
                finish()
            }
        }
    }

    /**
     * Each call creates a new player, and the completion listener releases it once playback ends.
     */
    fun playSound() {

        if (activity != null) {
            val mp = MediaPlayer.create(activity!!, R.raw.soundeffect)
            mp.start()
            mp.setOnCompletionListener { mp.release() }
        }
    }


    /**
     * unbindService throws IllegalArgumentException when the service was never bound, for example
     * when Bluetooth was never enabled, so it sits in the try with closeGatt. disconnectFull runs
     * afterwards either way.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mBluetoothLeService?.closeGatt()
            unbindService(mWeightSyncService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        disconnectFull()
    }


    /**
     * On connect the order is: store the service, give it this activity and the protocol manager,
     * register the scan listener, then run syncWeightScale to load the profile and build the
     * timer.
     */
    private val mWeightSyncService = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, servicecallback: IBinder) {
            mBluetoothLeService = (servicecallback as WeightSyncService.LocalBinder).service
            mBluetoothLeService!!.setConetct(this@SyncAddWeightActivity)
            mBluetoothLeService!!.setWeightProtocalManager(mWeightProtocolManager)
            setListener()
            syncWeightScale()
            Log.e("Service Status", "Connected")
        }

        // Android calls this only when the connection is lost unexpectedly, not on unbindService.
        // Clearing the field makes the later ?. calls skip.
        override fun onServiceDisconnected(componentName: ComponentName) {
            Log.e("Service Status", "Disconnect")
            mBluetoothLeService = null
        }
    }

    /**
     * Registered in onResume and unregistered in onPause for the six action strings of
     * makeGattUpdateIntentFilter. The registrations must stay paired, or unregisterReceiver
     * throws.
     */
    private val mGattUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("ACTION_GATT_CONNECTED" == action) {
            } else if ("ACTION_GATT_DISCONNECTED" == action) {
            } else if ("ACTION_GATT_SERVICES_DISCOVERED" == action) {
            } else if ("ACTION_DATA_AVAILABLE" == action) {
            } else if ("ACTION_DEVICE_CONNECTED" == action) {
            } else if ("ACTION_DEVICE_NOT_CONNECTED" == action) {
            }
        }
    }

    /**
     * Called from the manual button, the timeout, noDevicesFound and onDestroy, so it can run
     * several times. The controller's scan, handler and connection are stopped, the activity's own
     * GATT is closed, and the shared protocol manager is detached from this activity.
     */
    fun disconnectFull() {
        BluetoothController.getInstance(this).stopScan()
        BluetoothController.getInstance(this).stopHandler()
        BluetoothController.getInstance(this).disconnect()

        if (mWeightBluetoothGatt != null) {
            mWeightBluetoothGatt!!.close()
            mWeightBluetoothGatt = null
        }
        mWeightProtocolManager?.setCallback(null)
        mWeightProtocolManager?.setWriteCharacteristic(null)
        mWeightProtocolManager?.setBluetoothGatt(null)
    }

    /**
     * Paired with onPause, so the receiver is registered only while the activity is in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        this.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter())
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(mGattUpdateReceiver)
    }

    /**
     * These strings must match the ones onReceive compares against, since only the actions listed
     * here are delivered.
     */
    private fun makeGattUpdateIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_GATT_CONNECTED")
        intentFilter.addAction("ACTION_GATT_DISCONNECTED")
        intentFilter.addAction("ACTION_GATT_SERVICES_DISCOVERED")
        intentFilter.addAction("ACTION_DATA_AVAILABLE")
        intentFilter.addAction("ACTION_DEVICE_CONNECTED")
        intentFilter.addAction("ACTION_DEVICE_NOT_CONNECTED")

        return intentFilter
    }

    /**
     * Layout for the activity's own content view; the sync, manual-entry, contact and confirmation
     * screens are all dialogs built in this class.
     */
    override fun getLayoutById(): Int {
        return R.layout.activity_bmr_calculator
    }

}
