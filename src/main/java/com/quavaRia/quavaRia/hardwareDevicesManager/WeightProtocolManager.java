/*
 * Talks to a Bluetooth weight scale through one shared instance. The BLE layer hands it a GATT
 * connection and a write characteristic, and writeProfile packs the user's gender, age and height
 * into a 7-byte command and writes it. Each notification passed to setResponse is logged as hex
 * and decoded into a ScaleData. Decoded readings and status strings go to a single weakly held
 * Callback, so the listener must be kept alive elsewhere or results are dropped. mProfileData must
 * have birthday, gender and height filled in before writeProfile is called.
 */
package com.quavaRia.quavaRia.hardwareDevicesManager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.IdealAppController;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

public class WeightProtocolManager {
    private static final String TAG = "IDEALWEIGHT";
    /**
     * Profile sent by writeProfile; its fields are read at write time, so set them before each
     * call.
     */
    public ProfileData mProfileData = new ProfileData();
    private static WeightProtocolManager sIntance;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * Weak so the manager does not keep a screen alive; if the listener is collected, status
     * messages vanish silently while scale data pushes an error event.
     */
    private WeakReference<Callback> mCallback;


    private void notifyResult(String status) {
        Callback callback = null;

        if (mCallback != null) {
            callback = mCallback.get();
            if (callback != null) {
                callback.setStatus(status);
            }
        }

    }

    public void setCallback(Callback callback) {
        mCallback = new WeakReference<>(callback);
    }

    /**
     * Unlike the status overload, a missing or collected listener is reported as an analytics
     * event instead of being dropped silently.
     */
    private void notifyResult(ScaleData data) {
        Callback callback = null;

        if (mCallback != null) {
            callback = mCallback.get();
            if (callback != null) {
                callback.setDataForWeightScale(data);
            } else {
                IdealAppController.pushEvent("sync_weight_callback_error");
            }
        } else {
            IdealAppController.pushEvent("sync_weight_callback_error");
        }
    }

    /**
     * Lazily creates the one shared instance; the re-check under the class lock keeps two threads
     * from both creating one.
     */
    public static WeightProtocolManager getInstance() {
        if (sIntance == null) {
            synchronized (WeightProtocolManager.class) {
                if (sIntance == null) {
                    sIntance = new WeightProtocolManager();
                }
            }
        }

        return sIntance;
    }

    /**
     * Must be set, together with setWriteCharacteristic, before writeProfile; a null GATT makes
     * every write report failure.
     */
    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {

        mBluetoothGatt = bluetoothGatt;

    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic characteristic) {

        mWriteCharacteristic = characteristic;

    }

    /**
     * Entry point for bytes received from the scale. Null input is only logged; any non-null
     * array, even an empty one, is logged as hex and then passed to parseScaleData, which copes
     * with short arrays.
     */
    public void setResponse(byte[] data) {

        if (data != null) {
            int len = data.length;

            StringBuilder strBuilder = new StringBuilder();

            strBuilder.append("{");

            if (len > 0) {
                strBuilder.append(String.format("%02X", data[0]));

                for (int i = 1; i < len; i++) {
                    strBuilder.append(", 0x");
                    strBuilder.append(String.format("%02X", data[i]));
                }
            }

            strBuilder.append("}");

            Log.d("IDEALWEIGHT", strBuilder.toString());

            parseScaleData(data);
        } else {
            Log.d("IDEALWEIGHT", "Response : <NULL>");
        }

    }

    /**
     * Writes data through the stored characteristic and reports the outcome to the log and the
     * listener. For the "Profile" request the calling thread then sleeps 2.5 s whatever the
     * result, so writeProfile blocks its caller that long.
     */
    private boolean writeRequest(String request, byte[] data) {

        mWriteCharacteristic.setValue(data);
        // False when no GATT is set, or when the stack refuses to queue the write.
        boolean result = mBluetoothGatt != null && mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);

        if (request.equalsIgnoreCase("Profile")) {
            try {
                Thread.sleep(2500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


        Log.i(TAG, request + ": write=" + (result ? "SUCCESS" : "FAIL"));
        notifyResult("write request status: " + result);
        return result;
    }

    public void writeProfile() {
        byte[] data = new byte[7];
        data[0] = (byte) 0xFD;
        data[1] = 0x53;
        data[2] = 0x00;
        data[3] = 0x00;
        data[4] = 0x40;
        // age in the low 7 bits, male flag in the top bit
        int age = Calendar.getInstance().get(Calendar.YEAR) - mProfileData.birthday.get(Calendar.YEAR);
        // Worked case: a 35-year-old male gives 0x80 | 0x23 = 0xA3, and a female gives 0x23. Ages
        // above 127 keep only their low 7 bits, and gender must be non-null.
        data[5] = (byte) (((mProfileData.gender.equalsIgnoreCase(ProfileData.GENDER_MALE) ? 0x80 : 0x00) | (age & 0x7F)) & 0xFF);
        // Height is sent as one byte, so only values 0–255 go out as they are.
        data[6] = (byte) mProfileData.height;

        boolean result = writeRequest("Profile", data);
        notifyResult("write profile: status: " + result);
        if (!result) Log.w(TAG, "BatteryLevel Read Error");
    }

    /**
     * Decodes one scale packet. Weight comes from bytes 1–2, then each later field is read only if
     * the array is long enough, so short packets leave those fields at 0. Any exception, e.g. an
     * array shorter than 3 bytes, stops decoding; fields already set are kept and the partly
     * filled ScaleData is still sent to the listener.
     */
    private void parseScaleData(byte[] response) {
        notifyResult("response status: " + Arrays.toString(response));
        ScaleData data = new ScaleData();
        data.profileData = new ProfileData();

        try {
            // The top two bits of byte 1 pick the unit: 0xC0 is stone, 0x80 is pound, and 0x00 or
            // 0x40 is kilogram.
            int unitInt = response[1] & 0xC0;
            String unit = "kilogram";
            if (unitInt == 0xC0) {
                unit = "stone";
            } else if (unitInt == 0x80) {
                unit = "pound";
            }

            // A 14-bit value built from the low 6 bits of byte 1 and all of byte 2, in 100 g
            // steps. Example: bytes 0x42, 0xBC give (2 << 8) + 188 = 700, so 70000 g and 70.0 kg,
            // with unit kilogram.
            int weight = ((BtUtility.unsignedByteToInt(response[1]) & 0x3F) << 8) + BtUtility.unsignedByteToInt(response[2]);
            weight *= 100;

            Log.e("weight ", " (BtUtility.unsignedByteToInt(byte2) & 0x3f) " + (BtUtility.unsignedByteToInt(response[1]) & (0x3F)) + " ((BtUtility.unsignedByteToInt(byte2) & 0x3f) << 8) " + (((BtUtility.unsignedByteToInt(response[1]) & (0x3F)) << 8)) + " BtUtility.unsignedByteToInt(byte3) " + BtUtility.unsignedByteToInt(response[2]));

            data.weightInGrams = weight;
            data.weight = weight;
            data.weightInKg = weight / 1000f;
            data.weightUnit = unit;
            Log.d(TAG, "parseScaleData: unit=" + unit + ", weight=" + weight + " bytes " + Arrays.toString(response));


            if (response.length > 9) {
                int maleFlag = 0x80;
                // Byte 9 uses the same packing as byte 5 of the profile command: the top bit is
                // male, and the low 7 bits are stored in year.
                int genderBit = (response[9] & 0x80);
                if (genderBit == maleFlag) {
                    data.profileData.gender = ProfileData.GENDER_MALE;
                } else {
                    data.profileData.gender = ProfileData.GENDER_FEMALE;
                }
                data.profileData.year = response[9] & 0x7F;
            }

            if (response.length > 10) {
                data.profileData.height = BtUtility.unsignedByteToInt(response[10]);
            }

            if (response.length > 13) {
                // Bytes 11–13 hold two 12-bit values in tenths. Fat takes the high nibble of byte
                // 12 over byte 11, and water takes the low nibble over byte 13. E.g. 0xC8, 0x12,
                // 0x2C give fat (1 << 8 | 200) / 10 = 45.6 and water (2 << 8 | 44) / 10 = 55.6.
                data.bodyFatPercent = (float) (((BtUtility.unsignedByteToInt(response[12]) >> 4) << 8) | BtUtility.unsignedByteToInt(response[11])) / 10.0f;
                data.waterPercent = (float) (((BtUtility.unsignedByteToInt(response[12]) & 0xF) << 8) | BtUtility.unsignedByteToInt(response[13])) / 10.0f;
                // Fat-free weight is the weight less its fat share, in grams like weight.
                data.fatFreeWeight = data.weight * (100f - data.bodyFatPercent) / 100f;
                // E.g. 70000 g at 20 % fat gives 56000 g, which is 56.0 kg.
                data.fatFreeWeightInKg = data.fatFreeWeight / 1000f;
            }

            if (response.length > 15) {
                // Big-endian tenths, e.g. 0x01, 0xF4 gives 500 / 10 = 50.0.
                data.musclePercent = (float) ((BtUtility.unsignedByteToInt(response[14]) << 8) | BtUtility.unsignedByteToInt(response[15])) / 10.0f;
            }

            if (response.length > 16) {
                // One byte in 100 g steps, so the range is 0–25500 g.
                data.boneWeightInGrams = BtUtility.unsignedByteToInt(response[16]) * 100;
            }

            if (response.length > 17) {
                data.visceraFatPercent = (float) BtUtility.unsignedByteToInt(response[17]) / 10.0f;
            }

            if (response.length > 19) {
                int val = BtUtility.unsignedByteToInt(response[18]);
                // Big-endian 16-bit value divided by 100, e.g. 0x06, 0x40 gives 1600 / 100 = 16.0.
                data.basalMetabolicRate = (val << 8) | BtUtility.unsignedByteToInt(response[19]);
                data.basalMetabolicRate = data.basalMetabolicRate / 100.0f;
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log(Objects.requireNonNull(e.getMessage()));
            IdealAppController.pushEvent("sync_weight_parse_error");
        }
        notifyResult("result status: " + data.boneWeightInGrams);
        Log.i("scaleData", new Gson().toJson(data));
        notifyResult(data);
    }

    /**
     * Decoded reading; fields absent from the packet stay 0 or null. Gson serializes it for the
     * log, package-private fields included.
     */
    public static class ScaleData {
        public int weightInGrams;
        // weight and fatFreeWeight are in grams; the InKg fields hold the same values in kilograms.
        public float weight;
        public float weightInKg;
        public float fatFreeWeight;
        public float fatFreeWeightInKg;
        String weightUnit;
        ProfileData profileData;
        public float bodyFatPercent;
        public float waterPercent;
        public float musclePercent;
        public int boneWeightInGrams;
        public float visceraFatPercent;
        public float basalMetabolicRate;
    }

    /**
     * Used both as the profile to send and as the profile decoded from a packet, where only
     * gender, year and height are filled.
     */
    public static class ProfileData {
        static final String GENDER_MALE = "Male";
        static final String GENDER_FEMALE = "Female";
        public String gender;
        public int height;
        public Calendar birthday;
        public int year;
    }

    /**
     * Both methods run synchronously on whatever thread calls setResponse or writeProfile.
     */
    public interface Callback {
        void setDataForWeightScale(ScaleData data);

        void setStatus(String status);
    }
}
