/*
 * Connects to a Bluetooth body-composition scale, shows the measured values as pages in a dialog,
 * and saves them to the backend; the user can also type in a weight by hand. onCreate reads the
 * intent extras and the stored user JSON, and initData turns them into the scale User. Then
 * Bluetooth is checked, the sync dialog opens and a scan starts. Scan results go through setDevice
 * and stop to connect. From there, readings arrive either as advertisements in getZalvotiaDevice
 * or as library callbacks. A finished reading reaches onGetFatData, which runs a three-second
 * progress count and then builds the pages in calculateDataFromScale. A "COACH" login goes to a
 * quick-read email flow or a Done button; any other login saves the reading at once.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight;

import zalvotia.net.cn.iweightlibrary.AiFitSDK;
import zalvotia.net.cn.iweightlibrary.bleprofile.BleProfileServiceReadyActivity;
import zalvotia.net.cn.iweightlibrary.entity.AlgorithmInfo;
import zalvotia.net.cn.iweightlibrary.entity.BM09Data;
import zalvotia.net.cn.iweightlibrary.entity.BM15Data;
import zalvotia.net.cn.iweightlibrary.entity.BodyFatData;
import zalvotia.net.cn.iweightlibrary.entity.BroadData;
import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;
import zalvotia.net.cn.iweightlibrary.entity.User;
import zalvotia.net.cn.iweightlibrary.entity.WeightData;
import zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig;
import zalvotia.net.cn.iweightlibrary.utils.L;
import zalvotia.net.cn.iweightlibrary.utils.ParseData;
import zalvotia.net.cn.iweightlibrary.wby.WBYService;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import cn.net.zalvotia.MoreFatData;

import com.app.basestructure.utils.Utility;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.WeightAdapter;
import com.quavaRia.quavaRia.customui.CirclePageIndicator;
import com.quavaRia.quavaRia.customui.DatePickerCustomDialog;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.QuickReadModel;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.WeightSyncResponse;
import com.quavaRia.quavaRia.pojo_coach.SendEmailResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.syncweight.scan.DeviceDialog;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.T;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the library's BLE service activity, whose callbacks (service bind and unbind, device
 * broadcasts, connection states, weight, algorithm and fat data) feed the flow. Most UI helpers
 * use views that only exist once showDialogForSyncWeight has run.
 */
public class NewScaleActivity extends BleProfileServiceReadyActivity implements DeviceDialog.OnDeviceScanListener, View.OnClickListener {
    private static final String TAG = "NewScaleActivity";
    /**
     * initData appends the single User it builds to this list.
     */
    private List<User> userList = new ArrayList<>();
    /**
     * Scale profile built in initData. Its sex, age and height feed every body-fat calculation,
     * and it is synced to the scale when a packet asks for it (cmdType 2). onGetAlgorithmInfo sets
     * its weight from the first reading.
     */
    private User user = null;
    /**
     * Unit index passed to getWeight for formatting. It starts at 0 and is only changed by type-15
     * broadcasts, where unit types 1 and 4 give 0, 2 and 5 give 1, and 3 and 6 give 2.
     */
    private byte unit = 0;
    /**
     * Holds the first non-null DecimalInfo reported by the library. If none has arrived yet,
     * onGetAlgorithmInfo fills it from the algorithm data.
     */
    private DecimalInfo decimalInfo = null;
    private boolean showListView = false;
    /**
     * Devices seen during the scan, one entry per address, because setDevice looks up existing
     * entries before adding.
     */
    private List<BroadData> listValues = new ArrayList<>();
    /**
     * One shared probe object. setDevice writes an address into it and passes it to indexOf, which
     * calls its equals on each list element, so the lookup matches by address.
     */
    private final BroadData.AddressComparator comparator = new BroadData.AddressComparator();
    private boolean mGetVersion = false;
    /**
     * Set when the service binds and cleared when it unbinds. onResume only binds again while it
     * is null.
     */
    private WBYService.WBYBinder binder;
    private String unitweight = "";
    /**
     * Factor applied to a weight in grams to get the display unit. The default 0.001 turns 70000 g
     * into 70 kg.
     */
    private float unitMultilier = 0.001f;
    private Dialog dialogSyncWeight;
    /**
     * Pages for the result pager, in the order calculateDataFromScale appends them.
     */
    private ArrayList<WeightSyncResponse> scaleDatas = new ArrayList<>();
    /**
     * Created on the first completed reading. Later readings only notify it of changes.
     */
    private WeightAdapter weightAdapter = null;
    /**
     * "COACH" switches to coach behaviour in initData, the dialogs and the save calls. It stays ""
     * when the intent has no extras.
     */
    private String loginType = "";
    /**
     * Only the value "quick_read" is checked. It decides whether a coach reading is emailed or
     * saved.
     */
    private String syncType = "";
    private int coach_height = 0;
    private String coach_gender = "";
    private String coach_age = "";
    /**
     * Quick-read details from the intent. The email flow fills it with the measured values and
     * returns it as the activity result.
     */
    private QuickReadModel quickReadModel = null;
    /**
     * The device picked for advertisement readings. getZalvotiaDevice only decodes broadcasts from
     * its address, and checkIfListOfDevices treats null as "nothing picked yet".
     */
    private BroadData cacheBroadData;
    /**
     * Address of the picked advertising device. It is only sent for device association after a
     * successful reading, and stays "" for devices reached through startConnect.
     */
    private String deviceAddress = "";
    /**
     * Main-thread handler that runs the pager's auto-advance. onDestroy removes everything posted
     * to it.
     */
    private Handler handler = new Handler();
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            binder.updateUser(user);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Initialises the scale SDK with this activity. The try around the whole setup turns a
            // SecurityException thrown anywhere in it into a toast and a finish.
            AiFitSDK.getInstance().init(this);

            setContentView(R.layout.activity_new_scale);

            /**get data**/
            try {
                // Extras are read only when a bundle is present. Without one, loginType and
                // syncType stay "" and initData takes the non-coach branch.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    quickReadModel = (QuickReadModel) getIntent().getSerializableExtra("model");
                    loginType = getIntent().getStringExtra("loginType");
                    syncType = getIntent().getStringExtra("syncType");
                    // Defaults to 0 when the extra is absent, so initData falls back to 161 or
                    // 172.
                    coach_height = getIntent().getIntExtra("height", 0);
                    coach_gender = getIntent().getStringExtra("gender");
                    coach_age = getIntent().getStringExtra("age");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Gson gson = new Gson();
            // The stored profile must be parsed before initData, which reads it. Gson returns null
            // for a missing (null) string, and initData then uses its default height, gender and
            // age.
            userModelResponse = gson.fromJson(AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

            initData();

            // ensureBLESupported comes from the base class. Devices without BLE get a short toast
            // and the activity finishes.
            if (!ensureBLESupported()) {
                T.showShort(this, R.string.not_available);
                finish();
            }

            // The location permission request goes out first. Then methodForBluetoothEnable either
            // asks for Bluetooth to be enabled or opens the sync dialog and scans.
            initPermissions();
            methodForBluetoothEnable();

        } catch (SecurityException ex) {
            Toast.makeText(this, ex.getMessage() + " ", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
    }

    /**
     * Set by each type-15 packet whose cmdType is not 0x03 and cleared once body fat is computed,
     * so a run of 0x03 packets yields one calculation per weighing.
     */
    private boolean isNewBM15TestData;


    /**
     * Three outcomes. With Bluetooth off, the base class's enable dialog is shown, and
     * onActivityResult calls this again on RESULT_OK for request code 2. With a device still
     * connected, it is disconnected. Otherwise the sync dialog is built before scanning, because
     * scan callbacks update its views.
     */
    private void methodForBluetoothEnable() {
        if (!isBLEEnabled()) {
            showBLEDialog();
        } else {
            if (isDeviceConnected()) {
                binder.disconnect();
            } else {

                showDialogForSyncWeight();
                checkIfListOfDevices();
            }
        }
    }

    /**
     * Toggles on the picked device. With nothing picked it starts a scan. With a device picked it
     * clears the pick and stops scanning.
     */
    private void checkIfListOfDevices() {
        if (cacheBroadData == null) {
            scan();
        } else {
            cacheBroadData = null;
            stopLeScan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding only while binder is null avoids a second bind each time the activity resumes.
        if (binder == null) {
            bindService(null);
        }
    }

    /**
     * Picks userId, gender (2 for "female", else 1), height and age from the coach extras or the
     * stored profile. Missing values fall back to defaults: 161 or 172 for height by gender, and
     * 25 for age.
     */
    private void initData() {
        int userId;
        int gender;
        float height;
        int age;

        if (loginType.equals("COACH")) {
            if (coach_gender != null && coach_gender.equalsIgnoreCase("female")) {
                gender = 2;
            } else {
                gender = 1;
            }
            if (coach_height != 0) {
                height = coach_height;
            } else if (gender == 2) {
                height = 161;
            } else {
                height = 172;
            }
            userId = 1;

            // coach_age is split on "-" into year, month and day. The age is the number of full
            // years from that date to today, so a date one day short of 34 years ago gives 33. A
            // malformed string is caught and gives 25.
            if (coach_age != null && !TextUtils.isEmpty(coach_age)) {
                try {
                    String[] arrayDate = coach_age.split("-", 3);
                    int yy = Integer.parseInt(arrayDate[0]);
                    int mm = Integer.parseInt(arrayDate[1]);
                    int dd = Integer.parseInt(arrayDate[2]);
                    LocalDate birthdate = new LocalDate(yy, mm, dd);
                    LocalDate now = new LocalDate();
                    Period period = new Period(birthdate, now, PeriodType.yearMonthDay());

                    age = period.getYears();
                } catch (Exception e) {
                    e.printStackTrace();
                    age = 25;
                }
            } else {
                age = 25;
            }
        } else {
            if (userModelResponse != null && userModelResponse.client != null) {
                if (userModelResponse.id != null) {
                    // The stored id must be numeric here. A null id falls back to 1.
                    userId = Integer.parseInt(userModelResponse.id);
                } else {
                    userId = 1;
                }

                if (userModelResponse.client.gender != null && userModelResponse.client.gender.equalsIgnoreCase("female")) {

                    gender = 2;
                } else {
                    gender = 1;
                }
                if (userModelResponse.client.height != null && !TextUtils.isEmpty(userModelResponse.client.height)) {
                    // A height of "172.9" is parsed as a float and later truncated to 172 by the
                    // int cast in the User constructor.
                    height = Float.parseFloat(userModelResponse.client.height);
                } else if (gender == 2) {
                    height = 161;
                } else {
                    height = 172;
                }

                if (userModelResponse.client.birthday != null && !TextUtils.isEmpty(userModelResponse.client.birthday)) {
                    try {
                        String[] arrayDate = userModelResponse.client.birthday.split("-", 3);
                        int yy = Integer.parseInt(arrayDate[0]);
                        int mm = Integer.parseInt(arrayDate[1]);
                        int dd = Integer.parseInt(arrayDate[2]);
                        LocalDate birthdate = new LocalDate(yy, mm, dd);
                        LocalDate now = new LocalDate();
                        Period period = new Period(birthdate, now, PeriodType.yearMonthDay());
                        age = period.getYears();

                    } catch (Exception e) {
                        e.printStackTrace();
                        age = 25;
                    }
                } else {
                    age = 25;
                }
            } else {
                // Without a stored profile or client, a fixed male profile of 172 and age 25 is
                // used.
                userId = 1;
                gender = 1;
                height = 172;
                age = 25;
            }
        }
        // Height is cast to int here. The last two arguments are fixed and passed to User as they
        // are.
        user = new User(userId, gender, age, (int) height, 700, 600);
        Log.e("USER ", " " + user + " userModelResponse " + userModelResponse);
        userList.add(user);
    }

    @Override
    protected void onServiceBinded(WBYService.WBYBinder binder) {
        // The binder is kept for disconnect and syncUser. It stays null until the service binds,
        // which is why those calls check isDeviceConnected or null first.
        this.binder = binder;
        L.e("2017-11-20", "NewScaleActivity, onServiceBinded: binder = " + binder);
    }

    @Override
    protected void onServiceUnbinded() {
        binder = null;
        L.e("2017-11-20", "NewScaleActivity, onServiceUnbinded");
    }

    /**
     * Updates RSSI, name and the bright flag for a known address. An unknown address is appended
     * and stop() runs at once, so the first new device ends the scan. For example, a first
     * broadcast from device A makes the list [A], and stop connects to A. Later broadcasts from A
     * only update its entry.
     */
    public void setDevice(BroadData bData) {
        comparator.address = bData.getAddress();
        int index = listValues.indexOf(comparator);
        if (index >= 0) {
            BroadData broadData = listValues.get(index);
            broadData.setRssi(bData.getRssi());
            broadData.setName(bData.getName());
            broadData.setBright(bData.isBright());
        } else {
            listValues.add(bData);
            stop();

        }
    }

    /**
     * Last type-15 reading kept by isNewData.
     */
    private BM15Data mBM15Data;

    /**
     * Every broadcast first passes through setDevice. Only broadcasts from cacheBroadData's
     * address are decoded. Type 9 shows a reading only when its weight is new and nonzero. Type 15
     * is rebuilt as a WeightData and handed to onGetWeightData. Any other type is parsed by the
     * library straight into WeightData.
     */
    @Override
    protected void getZalvotiaDevice(BroadData broadData) {
        L.e("NewScaleActivity getZalvotiaDevice() ");
        if (broadData != null) {
            L.e(TAG, broadData.toString());
            setDevice(broadData);
            /*only handle broadcasts from the selected device*/
            if (cacheBroadData != null) {
                if (TextUtils.equals(cacheBroadData.getAddress(), broadData.getAddress())) {


                    L.e("getZalvotiaDevice ", " getDeviceType " + broadData.getDeviceType());
                    if (broadData.getDeviceType() == 9) {
                        L.e("NewScaleActivityBM_09 getZalvotiaDevice() ");

                        if (broadData.getSpecificData() != null) {
                            BM09Data bm09Data = ZalvotiaBleConfig.getBm09Data(broadData.getAddress(), broadData.getSpecificData());

                            if (isNewData(bm09Data) && bm09Data.getWeight() != 0) {
                                showInfo(bm09Data.toString(), false);
                            }

                            if (mGetVersion) mGetVersion = false;
                        }

                    } else if (broadData.getDeviceType() == 15) {

                        L.e("NewScaleActivityBM_15 getZalvotiaDevice() ");

                        if (broadData.getSpecificData() != null) {
                            BM15Data bm15Data = ZalvotiaBleConfig.getBm15Data(broadData.getAddress(), broadData.getSpecificData());

                            WeightData weightData = new WeightData();
                            weightData.setAdc(bm15Data.getAdc());
                            weightData.setCmdType(bm15Data.getAgreementType());
                            weightData.setDeviceType(broadData.getDeviceType());
                            // Unit types 1–3 and 4–6 map to the same unit indexes 0, 1 and 2. The
                            // two groups differ only in the last DecimalInfo argument, 2 versus 1.
                            // An unknown unit type leaves unit unchanged and sets no DecimalInfo
                            // on the data.
                            switch (bm15Data.getUnitType()) {
                                case 1:
                                    unit = 0;
                                    weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 2));
                                    break;
                                case 2:
                                    unit = 1;
                                    weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 2));
                                    break;
                                case 3:
                                    unit = 2;
                                    weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 2));
                                    break;
                                case 4:
                                    unit = 0;
                                    weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 1));
                                    break;
                                case 5:
                                    unit = 1;
                                    weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 1));
                                    break;
                                case 6:
                                    unit = 2;
                                    weightData.setDecimalInfo(new DecimalInfo(1, 1, 1, 1, 1, 1));
                                    break;
                                default:
                                    break;
                            }
                            weightData.setWeight(bm15Data.getWeight());
                            weightData.setTemp(bm15Data.getTemp());

                            onGetWeightData(weightData);

                            if (isNewData(bm15Data)) {
                                bm15Data.getWeight();
                            }

                            if (mGetVersion) mGetVersion = false;
                        }


                    } else {
                        L.e("NewScaleActivityelse getZalvotiaDevice() ");

                        if (broadData.getSpecificData() != null) {

                            // Devices of other types carry their weight packet in the
                            // advertisement, so it goes through the same path as connected
                            // readings.
                            WeightData weightData = ZalvotiaBleConfig.getWeightData(broadData.getSpecificData());
                            onGetWeightData(weightData);
                        }
                    }
                }
            }
        }
    }

    /**
     * Last type-9 reading kept by isNewData.
     */
    private BM09Data bm09Data;

    /**
     * Returns true for the first reading or when the weight differs from the stored one, and
     * stores the new reading in those cases. Weights 70.2, 70.2 and 70.4 give true, false, true.
     */
    private boolean isNewData(BM09Data bm09Data) {
        if (this.bm09Data == null) {
            this.bm09Data = bm09Data;
            return true;
        } else {
            if (this.bm09Data.getWeight() != bm09Data.getWeight()) {
                this.bm09Data = bm09Data;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as the type-9 overload, kept in mBM15Data: true and stored on the first reading or
     * a changed weight, false for a repeat.
     */
    private boolean isNewData(BM15Data bm15Data) {
        if (this.mBM15Data == null) {
            this.mBM15Data = bm15Data;
            return true;
        } else {
            if (this.mBM15Data.getWeight() != bm15Data.getWeight()) {

                this.mBM15Data = bm15Data;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Scanning and the connection are stopped first. Then every pending handler post is
        // dropped, which ends the pager loop that reposts itself every three seconds.
        closeActivity();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Stops scanning and drops any connection but leaves the activity running. It runs on destroy,
     * after a fat reading, before manual entry and on a failed calculation.
     */
    private void closeActivity() {
        stopScan();
        if (isDeviceConnected()) {
            binder.disconnect();
        }
    }

    private void startLeScan() {
        startScan();
    }

    private void stopLeScan() {
        stopScan();
    }

    @Override
    public void scan() {
        L.e("NewScaleActivity scan() ");
        startScan();
    }

    @Override
    public void stop() {
        L.e("NewScaleActivity stop() ");
        stopScan();

        if (listValues != null && !CollectionUtils.isEmpty(listValues)) {
            if (listValues.size() == 1) {
                connect(listValues.get(0));
            } else {
                new DeviceDialog(this, this, listValues).show();
            }
        }

    }

    @Override
    public void connect(BroadData broadData) {
        L.e("NewScaleActivity connect() ");

        switch (broadData.getDeviceType()) {
            case 0:
            case 1:
            case 9:
            case 15:
                // Types 0, 1, 9 and 15 never get a connection. The device is remembered as the
                // selected one and scanning restarts, so its readings arrive as advertisement data
                // in getZalvotiaDevice. Every other type goes through startConnect.
                cacheBroadData = broadData;
                deviceAddress = broadData.getAddress();
                Log.e(" connect ", broadData.getAddress());
                startLeScan();
                break;

            default:
                // Any other device type gets a real connection, and its progress is reported
                // through onStateChanged.
                startConnect(broadData.getAddress());
                break;
        }
    }


    @Override
    public void onStateChanged(String mac, int state) {
        // Every state updates the dialog only while bodyFatDataMain is null, so a disconnect after
        // a good reading does not replace the result with an error. Disconnect (0) and time-out
        // (5) show the error text. The other listed states show the scanning status.
        super.onStateChanged(mac, state);
        switch (state) {
            case 0:
                Log.e("onStateChanged  ", state + " STATE_DISCONNECTED ");
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.error_cal_body), getString(R.string.error));
                }
                break;
            case 1:
                Log.e("onStateChanged  ", state + " STATE_CONNECTED ");
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.dummy_text), getString(R.string.scanning));
                }
                break;
            case 2:
                Log.e("onStateChanged  ", state + " STATE_SERVICES_DISCOVERED ");
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.dummy_text), getString(R.string.scanning));
                }
                break;
            case 4:
                Log.e("onStateChanged  ", state + " STATE_CONNECTING ");
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.dummy_text), getString(R.string.scanning));
                }
                break;
            case 3:
                Log.e("onStateChanged  ", state + " STATE_INDICATION_SUCCESS ");
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.dummy_text), getString(R.string.scanning));
                }
                break;
            case 5:
                Log.e("onStateChanged  ", state + " STATE_TIME_OUT ");
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.error_cal_body), getString(R.string.error));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Output only goes to showSnackBar, and only when the flag is set. Calls with false have no
     * visible effect.
     */
    private void showInfo(String result, boolean showSnackBar) {
        if (showSnackBar) showSnackBar(result);
        ParseData.getCurrentTime();
    }

    @Override
    public void onError(String mac, int errorCode) {
        L.e(TAG, "Message = " + mac + " errCode = " + errorCode);

    }

    @Override
    public void onGetWeightData(WeightData data) {
        L.e("NewScaleActivity onGetWeightData() " + data);
        if (data == null) {
            return;
        }
        String w = ZalvotiaBleConfig.getWeight(data.getWeight(), unit, data.getDecimalInfo());
        setWeighDataText(w, data.getWeight());
        if (data.getTemp() != Double.MAX_VALUE) {
            showInfo("temp" + String.valueOf(data.getTemp()), true);
        }

        // For type 15, packets other than 0x03 are logged with a one-second throttle. Identical
        // text is repeated at most once a second, and new text is always shown. For example, the
        // same packet at 0, 400 and 1200 ms is shown at 0 and at 1200. Each such packet re-arms
        // isNewBM15TestData.
        if (data.getDeviceType() == 15) {
            if (data.getCmdType() != (byte) 0x03) {
                long time = System.currentTimeMillis();
                isNewBM15TestData = true;
                if (data.toString().equalsIgnoreCase(mOldData)) {
                    if (time - mOldBM15DataTime > 1000) {
                        mOldBM15DataTime = time;
                        showInfo(data.toString(), false);
                    }
                } else {
                    mOldBM15DataTime = time;
                    showInfo(data.toString(), false);
                }
                mOldData = data.toString();
            }


            // A 0x03 packet with a positive ADC, following a weight packet, gives one BodyFatData
            // from the user's sex, age and height. The flag is cleared so repeated 0x03 packets
            // are not recalculated.
            if (data.getCmdType() == (byte) 0x03 && data.getAdc() > 0 && isNewBM15TestData) {
                isNewBM15TestData = false;
                BodyFatData bodyFatData = ZalvotiaBleConfig.getBM15BodyFatData(data, user.getSex(), user.getAge(), user.getHeight());
                showInfo(bodyFatData.toString(), true);
            }
        } else if (data.getCmdType() == 2) {

            /* the scale asks for the user list: sync the current user */
            if (binder != null && user != null) {
                // For other devices, cmdType 2 makes the scale receive the current user profile.
                // Both binder and user must be non-null.
                binder.syncUser(user);
            }
        }
    }

    /**
     * Logs the formatted weight next to the raw value as it came from the packet.
     */
    private void setWeighDataText(String weightStr, double kgWeight) {
        String info = "weight " + weightStr + " W2 " + kgWeight;
        showInfo(info, true);
    }


    /**
     * Text and time of the last logged type-15 weight packet, used by the one-second throttle in
     * onGetWeightData.
     */
    private String mOldData = "";
    private long mOldBM15DataTime = 0L;

    @Override
    public void onGetSettingStatus(int state) {
        L.e("NewScaleActivity onGetSettingStatus() ");
        L.e(TAG, "SettingStatus = " + state);
        // Statuses 10 and 20 keep the dialog on "scanning" while no fat data has arrived. Other
        // statuses are only logged.
        switch (state) {
            case 10:
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.dummy_text), getString(R.string.scanning));
                }
                break;
            case 20:
                if (bodyFatDataMain == null) {
                    notGetDataFromScale(getString(R.string.dummy_text), getString(R.string.scanning));
                }
                break;
        }
    }

    @Override
    public void onGetResult(int type, String result) {
        L.e("NewScaleActivity onGetResult() ");
        L.e(TAG, "index = " + type + "; result = " + result);
    }

    @Override
    public void onGetDID(int id) {
        L.e("NewScaleActivity onGetDID() ");
        showInfo("did " + id, true);
    }

    @Override
    protected void onGetDecimalInfo(DecimalInfo decimalInfo) {
        L.e("NewScaleActivity onGetDecimalInfo() ");
        // Only the first non-null DecimalInfo is kept, so later reports cannot change how weights
        // already being formatted are rounded. Later ones are only logged.
        if (this.decimalInfo == null) {
            if (decimalInfo != null) {
                this.decimalInfo = decimalInfo;
                L.e(TAG, " decimalInfo " + this.decimalInfo.toString() + " info " + decimalInfo.toString());
            }
        }

        if (decimalInfo != null) {
            L.e(TAG, " info " + decimalInfo.toString());
        }
    }

    private void showSnackBar(String text) {
        // Only logs the text under a fixed tag. No view is shown.
        Log.e("showSnackBar ", text);
    }

    @Override
    protected void onGetAlgorithmInfo(AlgorithmInfo algorithmInfo) {

        L.e("NewScaleActivity onGetAlgorithmInfo() 1 " + algorithmInfo);

        if (algorithmInfo == null) {
            return;
        }
        String info = "adc " + String.valueOf(algorithmInfo.getAdc()) + "algorithm_id " + algorithmInfo.getAlgorithmId();
        showInfo(info, true);

        if (user == null || algorithmInfo.getWeight() == 0) {
            String msg = "AlgorithmInfo is null";
            showSnackBar(msg);
            if (bodyFatDataMain == null) {
                notGetDataFromScale(getString(R.string.error_cal_body), getString(R.string.error));
            }
            return;
        }
        if (decimalInfo == null) {
            decimalInfo = algorithmInfo.getDecimalInfo();
        }
        String kgWeight = ZalvotiaBleConfig.getWeight(algorithmInfo.getWeight(), unit, decimalInfo);
        double parsedWeight = Double.parseDouble(kgWeight);
        if (resultWeight == 0) {
            resultWeight = parsedWeight;
            user.setWeight((int) parsedWeight);
        }
        L.e("NewScaleActivity onGetAlgorithmInfo() 2 " + resultWeight + algorithmInfo);

        // Rebuilds the reading as WeightData so the library's BM15 body-fat formula can run on it.
        // The weight is then replaced by resultWeight, and the result is handed to onGetFatData as
        // a live (not history) reading.
        WeightData weightData = new WeightData();
        weightData.setWeight(algorithmInfo.getWeight());
        weightData.setAdc(algorithmInfo.getAdc());
        weightData.setDecimalInfo(decimalInfo);
        BodyFatData bf = ZalvotiaBleConfig.getBM15BodyFatData(weightData, user.getSex(), user.getAge(), user.getHeight());
        bf.setWeight(resultWeight);
        onGetFatData(false, bf);
    }

    private void initPermissions() {
        // Runtime permission requests exist from API 23 (M) on. Request code 1 is the one checked
        // in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. When denied, both branches build the same dialog, so the
        // rationale check only picks between two identical paths.
        if (requestCode != 1) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSnackBar("PERMISSION_GRANTED");
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                new AlertDialog.Builder(this)
                        .setTitle("R.string.tips")
                        .setMessage("R.string.tips_hint")
                        .setPositiveButton("R.string.query", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system details page for this package, where the
                                // permission can be granted by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (dialog != null) dialog.cancel();
                }).show();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("R.string.tips")
                        .setMessage("R.string.tips_hint")
                        .setPositiveButton("R.string.query", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            if (dialog != null) dialog.cancel();
                        })
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 2 is handled here. RESULT_OK re-runs the Bluetooth and scan flow. Anything
        // else logs a message and finishes.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                methodForBluetoothEnable();
            } else {
                showSnackBar(getString(R.string.enable_bluetooth_location));
                finish();
            }
        }
    }

    /**
     * Stays null until the first fat reading arrives. Once set, status callbacks stop replacing
     * the dialog's contents.
     */
    private BodyFatData bodyFatDataMain = null;

    @Override
    public void onGetFatData(boolean isAdc, BodyFatData fatData) {
        L.e("NewScaleActivity onGetFatData() ");
        bodyFatDataMain = fatData;
        L.e(TAG, "isHistory = " + isAdc + "; BodyFatData = " + fatData.toString());
        if (isAdc) {
            showInfo("history_data " + fatData.toString(), true);
        } else {
            showInfo("body_fat_data" + fatData.toString(), true);
            fatData.getAdc();

            closeActivity();
            startCounter(fatData);


        }
    }

    /**
     * Progress value shown during the count. It is never reset in this class.
     */
    private int counter = 0;

    private void startCounter(BodyFatData fatData) {
        // Hides the text panel and shows the loader and the percent label before counting.
        tvScaleText.setVisibility(View.GONE);
        tv_time_text.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        tvScaleStatus.setText(getString(R.string.scanning));

        // A 3000 ms timer ticking every 30 ms gives about a hundred ticks, so the label climbs to
        // around 100% before onFinish runs the calculation.
        CountDownTimer countDownTimer = new CountDownTimer(3000, 30) {
            @Override
            public void onTick(long l) {
                counter++;
                runOnUiThread(() -> {
                    tv_time_text.setText(counter + "%");
                });
            }

            @Override
            public void onFinish() {
                tv_time_text.setText(getString(R.string.please_wait2));
                calculateDataFromScale(fatData);
            }
        }.start();
    }

    /**
     * First weight taken in onGetAlgorithmInfo. Zero means none has been taken yet. It is used for
     * MoreFatData and as the weight of the body-fat result.
     */
    private double resultWeight = 0;

    private void calculateDataFromScale(BodyFatData fatData) {
        // A null reading does nothing. A reading with both weight and body fat at zero shows the
        // error panel. Anything else builds the pages, shows them and saves or prepares the data.
        if (fatData != null) {
            if (fatData.getWeight() == 0 && fatData.getBfr() == 0) {
                notGetDataFromScale(getString(R.string.error_cal_body), getString(R.string.error));
                closeActivity();
            } else {
                // A coach has no stored user of their own, so their readings take the last unit.
                String preference = userModelResponse == null || userModelResponse.client == null ? null : userModelResponse.client.measurementPreference;
                // Grams are multiplied by the factor for each unit. "metric" gives kg (70000 ×
                // 0.001 = 70), "us" gives lbs, and "uk" gives stones labelled " St lb" (70000 ×
                // 0.000157473 ≈ 11.0). Any other value, including null, shows " LBS" with the
                // pound factor.
                if ("metric".equalsIgnoreCase(preference)) {
                    unitweight = " KG";
                    unitMultilier = 0.001f;
                } else if ("us".equalsIgnoreCase(preference)) {
                    unitweight = " lbs";
                    unitMultilier = 0.00220462f;
                } else if ("uk".equalsIgnoreCase(preference)) {
                    unitweight = " St lb";
                    unitMultilier = 0.000157473f;
                } else {
                    unitweight = " LBS";
                    unitMultilier = 0.00220462f;
                }

                // The extra metrics are computed from resultWeight, together with body fat, muscle
                // and protein from the reading.
                MoreFatData moreFatData = ZalvotiaBleConfig.getMoreFatData(user.getSex(), user.getHeight(), resultWeight, fatData.getBfr(), fatData.getRom(), fatData.getPp());

                WeightSyncResponse weightData = new WeightSyncResponse();
                // Weight in kg is turned to grams and then to the display unit, rounded to one
                // decimal. For example, 70 kg in "us" gives 70000 × 0.00220462 = 154.3234, shown
                // as 154.3.
                weightData.data = AppUtils.INSTANCE.round(fatData.getWeight() * 1000 * unitMultilier, 1) + " " + unitweight;
                weightData.type = getString(R.string.weight);
                scaleDatas.add(weightData);

                WeightSyncResponse bmiData = new WeightSyncResponse();
                bmiData.data = "" + AppUtils.INSTANCE.round(fatData.getBmi(), 1);
                bmiData.type = getString(R.string.bmi_label);
                scaleDatas.add(bmiData);


                WeightSyncResponse bodyFatData = new WeightSyncResponse();
                bodyFatData.data = AppUtils.INSTANCE.round(fatData.getBfr(), 1) + " %";
                bodyFatData.type = getString(R.string.body_fat_2);
                scaleDatas.add(bodyFatData);


                WeightSyncResponse fatMassData = new WeightSyncResponse();
                // The fat mass page is left out when MoreFatData reports zero fat.
                double fatMass = moreFatData.getFat() * 1000;
                fatMassData.data = AppUtils.INSTANCE.round(moreFatData.getFat() * 1000 * unitMultilier, 1) + unitweight;
                fatMassData.type = getString(R.string.fat_mass);
                if (!TextUtils.isEmpty(fatMassData.data) && fatMass != 0) {
                    scaleDatas.add(fatMassData);
                }


                WeightSyncResponse fatFreeMassData = new WeightSyncResponse();
                double fatFree = AppUtils.INSTANCE.round(moreFatData.getRemoveFatWeight() * 1000 * unitMultilier, 1);
                fatFreeMassData.data = fatFree + unitweight;
                fatFreeMassData.type = getString(R.string.fat_free_mass);
                scaleDatas.add(fatFreeMassData);

                WeightSyncResponse musclepercentageData = new WeightSyncResponse();
                // Muscle percentage is shown without rounding and is left out when zero.
                musclepercentageData.data = fatData.getRom() + " %";

                musclepercentageData.type = getString(R.string.muscle_percentage);

                if (fatData.getRom() != 0) {
                    scaleDatas.add(musclepercentageData);
                }

                WeightSyncResponse boneWeightData = new WeightSyncResponse();
                // Bone weight is in kg. " KG" shows it raw, stones multiply it by 0.157473, and
                // the pound labels multiply it by 2.20462, each rounded to one decimal. For
                // example, 3.0 kg gives 6.6 lbs.
                if (unitweight.equalsIgnoreCase(" KG")) {
                    boneWeightData.data = fatData.getBm() + unitweight;

                } else if (unitweight.equalsIgnoreCase(" St lb")) {
                    boneWeightData.data = AppUtils.INSTANCE.round(fatData.getBm() * 0.15747299790382385, 1) + unitweight;
                } else {
                    boneWeightData.data = AppUtils.INSTANCE.round(fatData.getBm() * 2.204619884490967, 1) + unitweight;
                }
                boneWeightData.type = getString(R.string.bone_weight);
                scaleDatas.add(boneWeightData);


                WeightSyncResponse vfal = new WeightSyncResponse();
                vfal.data = AppUtils.INSTANCE.round(fatData.getUvi(), 1) + " %";
                vfal.type = getString(R.string.visceral_fat_1);
                scaleDatas.add(vfal);


                WeightSyncResponse bal = new WeightSyncResponse();
                // Basal metabolic rate, subcutaneous fat, water and protein are shown as the
                // library returns them, without rounding.
                bal.data = "" + fatData.getBmr();
                bal.type = getString(R.string.busal_metabolic_rate);
                scaleDatas.add(bal);

                WeightSyncResponse sfrr = new WeightSyncResponse();
                sfrr.data = fatData.getSfr() + " %";
                sfrr.type = getString(R.string.subcutaneous_fat);
                scaleDatas.add(sfrr);

                WeightSyncResponse water = new WeightSyncResponse();
                water.data = fatData.getVwc() + " %";
                water.type = getString(R.string.water_percentage);
                scaleDatas.add(water);


                WeightSyncResponse prot = new WeightSyncResponse();
                prot.data = fatData.getPp() + " %";
                prot.type = getString(R.string.protein_rate);
                scaleDatas.add(prot);

                // The weight times 1000 times 0.001 is the weight itself in kg. This value goes to
                // the API whatever the display unit.
                double kg = (fatData.getWeight() * 1000) * 0.001;/*Used for api call*/

                if (scaleDatas.size() != 0) {
                    // The adapter is created once and reused. The indicator is re-attached after
                    // each change so it matches the page count.
                    if (weightAdapter == null) {
                        weightAdapter = new WeightAdapter(this, scaleDatas);
                        viewPager.setAdapter(weightAdapter);
                        if (viewPager.getAdapter() != null) {
                            circlePageIndicater.setViewPager(viewPager);
                        }
                    } else {
                        weightAdapter.notifyDataSetChanged();
                        if (viewPager.getAdapter() != null) {
                            circlePageIndicater.setViewPager(viewPager);
                        }
                    }

                    // A device is associated only when no scale address is stored, the login is
                    // not a coach, and an advertising device was picked. Connected devices leave
                    // deviceAddress empty and so are never associated here.
                    if (TextUtils.isEmpty(AppPreferences.getMIntance().getStringFromSharedPreferce("associatedDeviceScale")) && !loginType.equals("COACH")) {
                        if (!TextUtils.isEmpty(deviceAddress)) {
                            callServiceDeviceAssociation(deviceAddress, "2", "Acme Weigher");
                        }
                    }


                    int numPagesWeight = scaleDatas.size();
                    // The offscreen limit equals the page count, so every page stays alive. A
                    // first run has ten pages, plus fat mass and muscle when they are nonzero, for
                    // up to twelve.
                    viewPager.setOffscreenPageLimit(numPagesWeight);
                    /*Auto-advance the pager every 3 seconds*/

                    final Runnable update = new Runnable() {
                        public void run() {
                            if (currentPageWeight >= numPagesWeight) {
                                currentPageWeight = 0;
                            }
                            if (viewPager != null) {
                                viewPager.setCurrentItem(currentPageWeight++, true);
                            }
                            handler.postDelayed(this, 3000);
                        }
                    };
                    handler.postDelayed(update, 3000);


                    tvScaleText.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    circlePageIndicater.setVisibility(View.VISIBLE);
                    tvScaleStatus.setText(getString(R.string.scale_sync));
                    progressBar.setVisibility(View.GONE);
                    Log.i("SyncWeight", "scale synced");

                    if (loginType.equals("COACH")) {
                        // For a coach quick read, the Done button (labelled "Email", opening the
                        // email form) appears. The values are stored ×1000 for the email. For
                        // example, 70 kg at 25% fat gives weight 70000, fat-free mass 52500, body
                        // fat 25000 and fat mass 17500.
                        if (syncType.equals("quick_read")) {
                            Button buttonDone = dialogSyncWeight.findViewById(R.id.button_done);
                            buttonDone.setVisibility(View.VISIBLE);
                            dieterWeight = (int) (kg * 1000);
                            dieterFatFreeMass = (int) ((1.0 - fatData.getBfr() * 0.01) * kg * 1000);
                            dieterBodyFat = fatData.getBfr() * 1000;
                            dieterFatMassWeight = (int) (kg * fatData.getBfr() * 0.01 * 1000);
                            dieterMusclePercentage = (float) (fatData.getRom() * 1000);
                            dieterBoneWeight = (int) (fatData.getBm() * 1000);
                            dieterVisceralFatPercentage = fatData.getUvi() * 1000;
                            dieterBasalMetabolicRate = (float) fatData.getBmr() * 1000;
                            dieterWaterPercentage = (float) fatData.getVwc() * 1000;

                        } else {
                            // Any other coach sync relabels Done and replaces its email listener
                            // with a save. Disabling the click first stops a second tap from
                            // sending the save twice.
                            Button buttonDone = dialogSyncWeight.findViewById(R.id.button_done);
                            buttonDone.setText(getString(R.string.done));
                            buttonDone.setVisibility(View.VISIBLE);
                            buttonDone.setOnClickListener(view -> {
                                buttonDone.setClickable(false);
                                callSaveAllWeightApi(fatData, kg, (float) fatData.getBfr());
                                dialogSyncWeight.dismiss();
                            });
                        }
                    } else {
                        // A non-coach reading is saved as soon as it is shown.
                        callSaveAllWeightApi(fatData, kg, (float) fatData.getBfr());

                    }
                }
            }
        }
    }

    /**
     * Quick-read values kept until enterEmailDetail copies them into quickReadModel. They stay 0
     * unless a coach quick read finished.
     */
    private int dieterWeight = 0;
    private int dieterFatFreeMass = 0;
    private double dieterBodyFat = 0;
    private int dieterFatMassWeight = 0;
    private float dieterWaterPercentage = 0;
    private float dieterMusclePercentage = 0;
    private int dieterBoneWeight = 0;
    private float dieterVisceralFatPercentage = 0;
    private float dieterBasalMetabolicRate = 0;

    /**
     * Shows the text panel with the given text and status. It hides the pager, indicator, loader
     * and percent label. The dialog views must already exist.
     */
    private void notGetDataFromScale(String dummyText, String status) {

        tvScaleText.setVisibility(View.VISIBLE);
        tvScaleText.setText(dummyText);
        viewPager.setVisibility(View.GONE);
        circlePageIndicater.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tv_time_text.setVisibility(View.GONE);

        tvScaleStatus.setText(status);
    }

    private void callSaveAllWeightApi(BodyFatData fatData, double kg, float bfr) {
        RequestBean requestBean = new RequestBean();
        // A coach saves with device 2 and the quick-read account. Anyone else saves with device 3
        // and the quick-read client id, each only when present.
        if (loginType.equals("COACH")) {
            requestBean.device = 2;
            if (quickReadModel != null && quickReadModel.getAccount() != null) {
                requestBean.account = quickReadModel.getAccount();
            }
        } else {
            requestBean.device = 3;
            if (quickReadModel != null && quickReadModel.getClientId() != null) {
                requestBean.clientId = quickReadModel.getClientId();
            }

        }

        // Mass values go in grams and percentages ×1000. For 70 kg at 25%: weight 70000, fat-free
        // mass 52500, body fat 25000, fat mass 17500. Zero values are not set, and basal metabolic
        // rate is sent unscaled.
        requestBean.weight = (kg * 1000);
        double bodyFatPercent = bfr;
        requestBean.fatFreeMass = (1 - bodyFatPercent * 0.01) * kg * 1000;
        if (bfr != 0) {
            requestBean.bodyFat = bfr * 1000;
        }
        double fatMassWeight = kg * bodyFatPercent * 0.01 * 1000;
        if (fatMassWeight != 0) {
            requestBean.fatMassWeight = fatMassWeight;
        }
        if (fatData.getVwc() != 0) {
            requestBean.waterPercentage = fatData.getVwc() * 1000;
        }
        if (fatData.getRom() != 0) {
            requestBean.musclePercentage = fatData.getRom() * 1000;
        }
        if (fatData.getBm() != 0) {
            requestBean.boneWeight = fatData.getBm() * 1000;
        }
        if (fatData.getUvi() != 0) {
            requestBean.visceralFatPercentage = fatData.getUvi() * 1000;
        }
        if (fatData.getBmr() != 0) {
            requestBean.basalMetabolicRate = fatData.getBmr();
        }
        // Today's date without a time part is reformatted to the ISO UTC pattern, then passed
        // through convertDateToServerTime.
        requestBean.recordedAt = Utility.parseDateTimeUtc(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        requestBean.recordedAt = Utility.convertDateToServerTime(requestBean.recordedAt);

        AppRetrofit.getInstance().apiServices.apiAddWweight(requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // A 200 shows success, and a 400 or 404 shows an error. In both cases a coach is
                // returned RESULT_OK and finished after 1.5 s, while a client stays on the result
                // pages. A 401 opens the logout dialog, and other codes do nothing.
                if (response.code() == 200) {
                    Utility.showTSnackBarColor(NewScaleActivity.this, getString(R.string.scale_data_sync_suc));
                    new Handler().postDelayed(() -> {

                        if (loginType.equals("COACH")) {
                            setResult(RESULT_OK);
                            finish();
                        }


                    }, 1500);
                } else if (response.code() == 400 || response.code() == 404) {
                    AppUtils.INSTANCE.showTSnackBar(NewScaleActivity.this, getString(R.string.something_went_wrong));

                    new Handler().postDelayed(() -> {
                        if (loginType.equals("COACH")) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 1500);
                } else if (response.code() == 401) {
                    AppUtils.INSTANCE.showLogoutDialog(NewScaleActivity.this);

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                /*Check for Internet*/
                finish();
                // On a connectivity failure the no-internet dialog is shown. Every failure
                // finishes the activity.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(NewScaleActivity.this);
                }
            }
        });

    }

    /**
     * device "2" stores the address as the scale, and any other value stores it as the band. The
     * address is stored before the request is sent, so the check in calculateDataFromScale skips
     * association on the next reading whatever the response. Only a 401 and a connectivity failure
     * produce a visible reaction.
     */
    private void callServiceDeviceAssociation(String id, String device, String deviceName) {
        RequestBean requestBean = new RequestBean();

        requestBean.address = id;
        requestBean.device = device;
        requestBean.active = true;
        requestBean.deviceName = deviceName;
        if (device.equals("2")) {
            AppPreferences.getMIntance().setStringInSharedPreference("associatedDeviceScale", id);
        } else {
            AppPreferences.getMIntance().setStringInSharedPreference("associatedDeviceBand", id);
        }
        AppRetrofit.getInstance().apiServices.apiAddDevice(requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.code() == 401) {
                    AppUtils.INSTANCE.showLogoutDialog(NewScaleActivity.this);

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(NewScaleActivity.this);
                }

            }
        });
    }


    /**
     * Views of the sync dialog, bound in showDialogForSyncWeight and null until it runs.
     */
    View progressBar;
    TextView tvScaleText;
    TextView tvScaleStatus;
    TextView tv_time_text;
    Button buttonWeight;
    ViewPager viewPager;
    CirclePageIndicator circlePageIndicater;

    /**
     * Profile parsed from preferences in onCreate. It gives the user's id, sex, height, birthday
     * and unit preference.
     */
    private UserModelResponse userModelResponse;


    private void showDialogForSyncWeight() {
        // The dialog cannot be cancelled, so it only closes through its own buttons. A coach gets
        // no manual-weight button and sees Done labelled "Email".
        dialogSyncWeight = new Dialog(this);
        dialogSyncWeight.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSyncWeight.setCancelable(false);
        dialogSyncWeight.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSyncWeight.setContentView(R.layout.dialog_to_sync_weight);
        tvScaleStatus = dialogSyncWeight.findViewById(R.id.tv_scale_status);
        tvScaleText = dialogSyncWeight.findViewById(R.id.tv_dummy_text);
        tv_time_text = dialogSyncWeight.findViewById(R.id.tv_time_text);
        viewPager = dialogSyncWeight.findViewById(R.id.pager_Main);
        circlePageIndicater = dialogSyncWeight.findViewById(R.id.civ_pager);
        progressBar = dialogSyncWeight.findViewById(R.id.loader_layout);
        buttonWeight = dialogSyncWeight.findViewById(R.id.button_manual_weight);
        if (loginType.equals("COACH")) {
            buttonWeight.setVisibility(View.GONE);
            Button buttonDone = dialogSyncWeight.findViewById(R.id.button_done);
            buttonDone.setText("Email");
        }
        // Manual entry stops scanning and the connection before swapping dialogs, so late readings
        // cannot update the closed dialog.
        buttonWeight.setOnClickListener(view -> {
            Log.e("SyncWeight", "disconnected. manual weight sync");
            closeActivity();
            dialogSyncWeight.dismiss();
            showDialogEnterWeightManually();
        });

        ImageView ivClose = (ImageView) dialogSyncWeight.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> {
            dialogSyncWeight.dismiss();
            closeActivity();
            finish();
        });

        Button buttonDone = dialogSyncWeight.findViewById(R.id.button_done);
        // Default Done action opens the email form. A coach sync other than quick read replaces it
        // with a save in calculateDataFromScale.
        buttonDone.setOnClickListener(view -> {
            dialogSyncWeight.dismiss();
            enterEmailDetail();
        });

        dialogSyncWeight.show();
    }

    /**
     * Next page index for the auto-advance loop. It is kept across runs of the loop.
     */
    private int currentPageWeight = 0;

    private void showDialogEnterWeightManually() {
        // Same unit choice as calculateDataFromScale. The typed weight is read in this unit and
        // converted back to grams in callSaveWeightApi.
        String preference = userModelResponse == null || userModelResponse.client == null ? null : userModelResponse.client.measurementPreference;
        if ("metric".equalsIgnoreCase(preference)) {
            unitweight = " KG";
            unitMultilier = 0.001f;
        } else if ("us".equalsIgnoreCase(preference)) {
            unitweight = " lbs";
            unitMultilier = 0.00220462f;
        } else if ("uk".equalsIgnoreCase(preference)) {
            unitweight = " St lb";
            unitMultilier = 0.000157473f;
        } else {
            unitweight = " LBS";
            unitMultilier = 0.00220462f;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_enter_weight_manually);
        TextView tvDate = (TextView) dialog.findViewById(R.id.tv_date);
        TextView tv_unit_display = (TextView) dialog.findViewById(R.id.tv_unit_display);
        TextView ivEdit = (TextView) dialog.findViewById(R.id.iv_edit);
        EditText et_weight_data = (EditText) dialog.findViewById(R.id.et_weight_data);
        EditText et_body_fat = (EditText) dialog.findViewById(R.id.et_body_fat);

        tvDate.setText(Utility.getCurrentDate());
        tv_unit_display.setText(unitweight);
        ivEdit.setOnClickListener(v -> {
            // The picker updates both the shown date and sendDate, the ISO string that is saved.
            DatePickerCustomDialog datePicker = DatePickerCustomDialog.getProfileDateInstance(NewScaleActivity.this, selectedDate, selectDate -> {
                selectedDate = selectDate;
                tvDate.setText(Utility.parseDateTimeUtc(selectDate, "yyyy-MM-dd", "dd MMMM, yyyy"));
                sendDate = Utility.parseDateTimeUtcNew(selectDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

            });
            Calendar mycal = Calendar.getInstance();
            // Sets the date fields to their current values, leaving the time as is, so the latest
            // pickable date is now.
            mycal.set(mycal.get(Calendar.YEAR), mycal.get(Calendar.MONTH), mycal.get(Calendar.DAY_OF_MONTH));
            datePicker.setMaxDateCustom(mycal.getTimeInMillis());
            datePicker.show();
        });


        // Defaults the saved date to today, for when the picker is never opened.
        sendDate = Utility.parseDateTimeUtcNew(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        Button buttonsave = (Button) dialog.findViewById(R.id.button_save_manual_weight);
        buttonsave.setOnClickListener(v -> {
            // Checks run in order. The weight must be non-empty, not ".", and nonzero. Body fat
            // may be empty, which saves with fat 0. Otherwise it must not be ".", must be nonzero
            // and must be at most 100. For example, "150" with empty fat saves (150, 0.0), while a
            // fat of "120" shows the over-100 message.
            if (!TextUtils.isEmpty(et_weight_data.getText().toString().trim())) {
                if (!et_weight_data.getText().toString().equals(".")) {
                    if (Float.parseFloat(et_weight_data.getText().toString().trim()) == 0f && Double.parseDouble(et_weight_data.getText().toString().trim()) == 0.0) {
                        Utility.hideKeyboard(this, et_weight_data);
                        AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.weight_can_not_0));
                    } else {
                        if (!TextUtils.isEmpty(et_body_fat.getText().toString().trim())) {
                            if (!et_body_fat.getText().toString().equals(".")) {
                                if (Double.parseDouble(et_body_fat.getText().toString().trim()) == 0.0 && Double.parseDouble(et_body_fat.getText().toString().trim()) == 0.0) {
                                    Utility.hideKeyboard(this, et_body_fat);
                                    AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.fat_per_cant_not_0));
                                } else {
                                    if (Double.parseDouble(et_body_fat.getText().toString().trim()) <= 100.0) {
                                        callSaveWeightApi(Double.parseDouble(et_weight_data.getText().toString().trim()), Double.parseDouble(et_body_fat.getText().toString().trim()));
                                        dialog.dismiss();
                                    } else {
                                        Utility.hideKeyboard(this, et_body_fat);
                                        AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.fat_per_cant_not_100));
                                    }
                                }
                            } else {
                                Utility.hideKeyboard(this, et_body_fat);
                                AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.invalid_per_value));
                            }
                        } else if (TextUtils.isEmpty(et_body_fat.getText().toString().trim())) {
                            callSaveWeightApi(Double.parseDouble(et_weight_data.getText().toString().trim()), 0.0);
                            dialog.dismiss();
                        } else {
                            Utility.hideKeyboard(this, et_body_fat);
                            AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.please_enter_fat_per));
                        }
                    }
                } else {
                    Utility.hideKeyboard(this, et_weight_data);
                    AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.invalid_weight_value));
                }
            } else {
                Utility.hideKeyboard(this, et_weight_data);
                AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.please_enter_weight));
            }
        });

        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
        // Closing returns RESULT_OK only when a save in this activity succeeded. Either way it
        // finishes without a transition animation.
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (isResultOk)
                setResult(RESULT_OK);
            finish();
            overridePendingTransition(0, 0);
        });

        dialog.show();

    }

    /**
     * selectedDate is the picker's last yyyy-MM-dd choice. sendDate is the ISO form that is saved.
     * isResultOk records whether the last manual save returned 200.
     */
    private String selectedDate = "";
    private String sendDate = "";
    private boolean isResultOk = false;

    private void callSaveWeightApi(double weight, double fat) {
        RequestBean requestBean = new RequestBean();
        requestBean.device = 3;
        // Divides by the unit factor to get grams. Metric 70 kg with 25% fat gives about 70000,
        // 52500 fat-free and 17500 fat mass, with body fat 25000. A zero fat leaves the fat fields
        // unset.
        requestBean.weight = (weight / unitMultilier);
        if (fat != 0) {
            requestBean.fatFreeMass = weight * (1 - (fat / 100)) / unitMultilier;
            requestBean.bodyFat = 1000 * fat;
            requestBean.fatMassWeight = weight * (fat) / 100 / unitMultilier;
        }
        requestBean.recordedAt = Utility.convertDateToServerTime(sendDate);

        AppRetrofit.getInstance().apiServices.apiAddWweight(requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only 200 sets isResultOk, and 400 or 404 clears it. Other codes leave it
                // unchanged. Every response finishes the activity after 1 s, with RESULT_OK only
                // when isResultOk is true.
                if (response.code() == 200) {
                    Utility.showTSnackBarColor(NewScaleActivity.this, getString(R.string.added_successfully));
                    isResultOk = true;
                } else if (response.code() == 401) {
                    AppUtils.INSTANCE.showLogoutDialog(NewScaleActivity.this);

                } else if (response.code() == 400 || response.code() == 404) {
                    AppUtils.INSTANCE.showTSnackBar(NewScaleActivity.this, getString(R.string.something_went_wrong));

                    isResultOk = false;
                }
                new Handler().postDelayed(() -> {

                    if (isResultOk)
                        setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(0, 0);
                }, 1000);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                /*Check for Internet*/
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(NewScaleActivity.this);
                }
                // A failure finishes the activity right away, with no result set here.
                finish();
                overridePendingTransition(0, 0);
            }
        });

    }

    @Override
    public void onClick(View view) {
    }


    private void initViews() {
    }

    /**
     * Pre-fills the form from quickReadModel. Next validates the input, copies the fields and the
     * dieter values into the model, and sets it as the result before sending. The error paths of
     * sendEmail later call setResult(RESULT_OK) without data, which replaces this result. Any
     * exception while building the dialog is caught and only logged.
     */
    private void enterEmailDetail() {
        try {
            final Dialog emailDetailPopup = new Dialog(this);
            emailDetailPopup.setCancelable(false);
            emailDetailPopup.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            emailDetailPopup.setContentView(R.layout.dialog_email_detail);
            emailDetailPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            emailDetailPopup.setCancelable(false);
            EditText etFirstName = emailDetailPopup.findViewById(R.id.et_first_name);
            EditText etLastName = emailDetailPopup.findViewById(R.id.et_last_name);
            EditText etPhoneNumber = emailDetailPopup.findViewById(R.id.et_phone_number);
            EditText etEmail = emailDetailPopup.findViewById(R.id.et_email);
            if (quickReadModel.getFirstName() != null) {
                etFirstName.setText(quickReadModel.getFirstName());
            }
            if (quickReadModel.getSecondName() != null) {
                etLastName.setText(quickReadModel.getSecondName());
            }
            if (quickReadModel.getMobileNo() != null) {
                etPhoneNumber.setText(quickReadModel.getMobileNo());
            }
            if (quickReadModel.getMailId() != null) {
                etEmail.setText(quickReadModel.getMailId());
            }
            View ivClose = emailDetailPopup.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v1 -> {
                finish();
                emailDetailPopup.dismiss();
            });

            View next = emailDetailPopup.findViewById(R.id.next);
            next.setOnClickListener(v -> {
                if (checkValidation(etFirstName.getText().toString(), etLastName.getText().toString(), etPhoneNumber.getText().toString(), etEmail.getText().toString())) {
                    Intent intent = new Intent();
                    quickReadModel.setFirstName(etFirstName.getText().toString());
                    quickReadModel.setSecondName(etLastName.getText().toString());
                    quickReadModel.setMobileNo(etPhoneNumber.getText().toString());
                    quickReadModel.setMailId(etEmail.getText().toString());

                    quickReadModel.setDieterWeight(dieterWeight);
                    quickReadModel.setDieterFatFreeMass(dieterFatFreeMass);
                    quickReadModel.setDieterBodyFat(dieterBodyFat);
                    quickReadModel.setDieterFatMassWeight(dieterFatMassWeight);
                    quickReadModel.setDieterWaterPercentage(dieterWaterPercentage);
                    quickReadModel.setDieterMusclePercentage(dieterMusclePercentage);
                    quickReadModel.setDieterBoneWeight(dieterBoneWeight);
                    quickReadModel.setDieterVisceralFatPercentage(dieterVisceralFatPercentage);
                    quickReadModel.setDieterBasalMetabolicRate(dieterBasalMetabolicRate);


                    intent.putExtra("model", quickReadModel);
                    setResult(RESULT_OK, intent);

                    sendEmail(quickReadModel);
                    emailDetailPopup.dismiss();
                }
            });
            emailDetailPopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendEmail(QuickReadModel quickReadModel) {
        // The comment object always carries the body values. Age is added only when non-null, and
        // weight and height only when nonzero. The coach entry takes the stored coach email with
        // empty names. Organization and lead fields are added when present, with a fixed postal
        // code, source and channel. The email address array is sent empty.
        if (quickReadModel != null) {
            try {
                JSONObject jsonObjectMain = new JSONObject();
                JSONObject jsonObjectLeadInfo = new JSONObject();
                JSONObject jsonObjectQuickReadData = new JSONObject();
                JSONArray jsonArrayCoachIds = new JSONArray();
                JSONObject jsonObjectUserCoachIn = new JSONObject();
                JSONObject jsonObjectUserOrginizationIn = new JSONObject();

                if (quickReadModel.getAge() != null) {
                    jsonObjectQuickReadData.put("age", quickReadModel.getAge());
                }
                if (quickReadModel.getDieterWeight() != 0) {
                    jsonObjectQuickReadData.put("weight", quickReadModel.getDieterWeight());
                }
                if (quickReadModel.getHeight() != 0) {
                    jsonObjectQuickReadData.put("height", quickReadModel.getHeight());
                }
                jsonObjectQuickReadData.put("fatFreeMass", quickReadModel.getDieterFatFreeMass());
                jsonObjectQuickReadData.put("bodyFat", quickReadModel.getDieterBodyFat());
                jsonObjectQuickReadData.put("fatMassWeight", quickReadModel.getDieterFatMassWeight());
                jsonObjectQuickReadData.put("waterPercentage", quickReadModel.getDieterWaterPercentage());
                jsonObjectQuickReadData.put("musclePercentage", quickReadModel.getDieterMusclePercentage());
                jsonObjectQuickReadData.put("boneWeight", quickReadModel.getDieterBoneWeight());
                jsonObjectQuickReadData.put("visceralFatPercentage", quickReadModel.getDieterVisceralFatPercentage());
                jsonObjectQuickReadData.put("basalMetabolicRate", quickReadModel.getDieterBasalMetabolicRate());

                /*coach data*/
                jsonObjectUserCoachIn.put("email", AppPreferences.getMIntance().getStringFromSharedPreferce("coach_email"));
                jsonObjectUserCoachIn.put("firstName", "");
                jsonObjectUserCoachIn.put("lastName", "");


                if (quickReadModel.getOrganizationId() != null) {
                    jsonObjectUserOrginizationIn.put("id", quickReadModel.getOrganizationId());
                }
                if (quickReadModel.getOrganizatioName() != null) {
                    jsonObjectUserOrginizationIn.put("name", quickReadModel.getOrganizatioName());
                }
                if (quickReadModel.getFirstName() != null) {
                    jsonObjectLeadInfo.put("firstName", quickReadModel.getFirstName());
                }
                if (quickReadModel.getSecondName() != null) {
                    jsonObjectLeadInfo.put("lastName", quickReadModel.getSecondName());
                }
                if (quickReadModel.getMailId() != null) {
                    jsonObjectLeadInfo.put("email", quickReadModel.getMailId());
                }
                if (quickReadModel.getMobileNo() != null) {
                    jsonObjectLeadInfo.put("phone", quickReadModel.getMobileNo());
                }
                jsonObjectLeadInfo.put("postalCode", "0");


                jsonObjectMain.put("source", "Quick Read");
                jsonObjectMain.put("channel", "Mobile App");
                jsonObjectMain.put("sendEmail", true);
                jsonObjectMain.put("emailAddresses", jsonArrayCoachIds);
                jsonObjectMain.put("leadInfo", jsonObjectLeadInfo);
                jsonObjectMain.put("comment", jsonObjectQuickReadData);
                jsonObjectMain.put("coach", jsonObjectUserCoachIn);
                jsonObjectMain.put("organization", jsonObjectUserOrginizationIn);

                Call<SendEmailResponse> call = AppRetrofit.getInstance().apiServices.sendQuickReadData(AppRetrofit.getRequestValue(jsonObjectMain));
                call.enqueue(new Callback<SendEmailResponse>() {
                    @Override
                    public void onResponse(Call<SendEmailResponse> call, Response<SendEmailResponse> response) {
                        // A success with a leadId opens the confirmation. A success without one,
                        // or any non-401 error, shows a toast, sets RESULT_OK and finishes. A 401
                        // opens the logout dialog and finishes.
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().leadId != null) {
                                emailSentConfirmation();
                            } else {
                                showToast("Something went wrong, try Again!");
                                setResult(RESULT_OK);
                                finish();
                            }
                        } else {
                            if (response.code() == 401) {
                                AppUtils.INSTANCE.showLogoutDialog(NewScaleActivity.this);
                                finish();
                            } else {
                                showToast("Something went wrong, try Again!");
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendEmailResponse> call, Throwable t) {
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(NewScaleActivity.this);
                        }
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void emailSentConfirmation() {

        try {
            final Dialog emailConfirmationPopup = new Dialog(this);
            emailConfirmationPopup.setCancelable(false);
            emailConfirmationPopup.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            emailConfirmationPopup.setContentView(R.layout.dialog_email_sent_confitmation);
            emailConfirmationPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            emailConfirmationPopup.setCancelable(false);
            View ivClose = emailConfirmationPopup.findViewById(R.id.iv_close);
            // The close icon is hidden, so the next button is the only way out. Both set RESULT_OK
            // and finish without animation.
            ivClose.setVisibility(View.GONE);
            ivClose.setOnClickListener(v -> {
                emailConfirmationPopup.dismiss();
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, 0);

            });

            View next = emailConfirmationPopup.findViewById(R.id.next);
            next.setOnClickListener(v -> {
                emailConfirmationPopup.dismiss();
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, 0);
            });
            emailConfirmationPopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The first failing check shows its message and returns false. Each name must be non-empty, at
     * least two characters, not only blanks, and only letters and spaces. "A" fails on length, "
     * " on blanks and "Jo3" on the pattern. The phone, trimmed, must have at least 10 characters,
     * and the email must pass validateEmailFields.
     */
    private boolean checkValidation(String firstName, String lastName, String mobileNo, String email) {
        if (TextUtils.isEmpty(firstName)) {
            Utility.showTSnackBar(this, getString(R.string.friend_first_name_validation));
            return false;
        } else if (firstName.length() < 2) {
            Utility.showTSnackBar(this, getString(R.string.friend_first_name_validation));
            return false;
        } else if (firstName.trim().isEmpty()) {
            Utility.showTSnackBar(this, getString(R.string.friend_first_name_validation));
            return false;
        } else if (!firstName.matches("[a-zA-Z ]+")) {
            Utility.showTSnackBar(this, getString(R.string.friend_first_name_validation));
            return false;
        } else if (TextUtils.isEmpty(lastName)) {
            Utility.showTSnackBar(this, getString(R.string.friend_last_name_validation));
            return false;
        } else if (lastName.length() < 2) {
            Utility.showTSnackBar(this, getString(R.string.friend_last_name_validation));
            return false;
        } else if (lastName.trim().isEmpty()) {
            Utility.showTSnackBar(this, getString(R.string.friend_last_name_validation));
            return false;
        } else if (!lastName.matches("[a-zA-Z ]+")) {
            Utility.showTSnackBar(this, getString(R.string.friend_last_name_validation));
            return false;
        } else if (TextUtils.isEmpty(mobileNo.trim())) {
            AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.please_enter_phone_number));
            return false;
        } else if (mobileNo.trim().length() < 10) {
            AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.entger_valid_phone));
            return false;
        } else if (TextUtils.isEmpty(email.trim())) {
            AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.enter_email_id));
            return false;
        } else if (!AppUtils.INSTANCE.validateEmailFields(email)) {
            AppUtils.INSTANCE.showTSnackBar(this, getString(R.string.enter_valid_email));
            return false;

        }
        return true;
    }

}
