/*
 * Drives a fitness band over a Bluetooth GATT link: public request methods build 16-byte commands
 * whose first byte is the command code, and writeRequest stamps a checksum, pauses for some
 * commands and writes them through the shared characteristic. Replies come back through
 * setResponse, which appends each reply to a log file and dispatches on the first byte to a
 * parser, and the parsers report text, step totals or sleep records to a weakly held Callback.
 * setBluetoothGatt and setWriteCharacteristic must be called before any request, or writes fail
 * and an error string is reported instead. Sleep mode, and the list of sleep records, are state
 * kept between replies.
 */
package com.quavaRia.quavaRia.hardwareDevicesManager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Environment;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class FitBandProtocolManager {
    private static final String TAG = "IDEALBAND";
    private static final String DIRECTORY_SEPARATOR = System.getProperty("file.separator");

    /**
     * One sleep record; when hasData is false, time and quality are left unset.
     */
    public static class SleepData {
        public boolean hasData;
        public Calendar time;
        public float quality;

        /**
         * Prints the day plus the 12-hour HOUR field and the minute, with "--" as the quality when
         * the record has no data.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SleepData{");

            if (time != null) {
                sb.append(time.get(Calendar.DAY_OF_MONTH));
                sb.append('-');
                sb.append(time.get(Calendar.HOUR));
                sb.append(':');
                sb.append(time.get(Calendar.MINUTE));

                sb.append("; Quality=");

                if (hasData) {
                    sb.append(quality);
                } else {
                    sb.append("--");
                }
                sb.append("}");
            }

            return sb.toString();
        }
    }

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile FitBandProtocolManager sIntance = null;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;

    private final Object mLock = new Object();
    /**
     * Collects the records of one sleep fetch; it is cleared when a fetch is sent and handed whole
     * to the callback after each record.
     */
    private ArrayList<SleepData> mSleepDatas = new ArrayList<SleepData>();

    /**
     * Last known sleep state of the band, set from a 0x4A reply and flipped on each 0x49 reply.
     */
    private boolean isSleepMode;
    /**
     * Held weakly so the manager does not keep the listener alive; once it is collected,
     * notifications are silently dropped.
     */
    private WeakReference<Callback> mCallback;

    public static FitBandProtocolManager getInstance() {
        if (sIntance == null) {
            synchronized (FitBandProtocolManager.class) {
                if (sIntance == null) {
                    sIntance = new FitBandProtocolManager();
                }
            }
        }

        return sIntance;
    }

    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        mBluetoothGatt = bluetoothGatt;
    }

    public void setWriteCharacteristic(BluetoothGattCharacteristic characteristic) {
        mWriteCharacteristic = characteristic;
    }

    public void setCallback(Callback callback) {
        mCallback = new WeakReference<Callback>(callback);
    }

    private void notifyResult(String result) {
        if (mCallback != null) {
            Callback callback = mCallback.get();
            if (callback != null) {
                callback.setStatus(result);
            }
        }
    }

    /**
     * Reads BCD year, month and day at index-2, index-1 and index. For example 0x24, 0x03, 0x15
     * gives year 2024, month 3 and day 15, stored as Calendar month 2. The time of day keeps the
     * current clock value.
     */
    private Calendar convertDate(byte[] responseArray, int index) {
        int day = BtUtility.hexToInt(responseArray[index]);
        int month = BtUtility.hexToInt(responseArray[index - 1]);
        int year = BtUtility.hexToInt(responseArray[index - 2]) + 2000;
        Calendar calendar = Calendar.getInstance();
        // A month byte of zero is passed as is, so it lands on January instead of month -1.
        if (BtUtility.hexToInt(responseArray[index - 1]) != 0) {
            calendar.set(year, month - 1, day);
        } else {
            calendar.set(year, month, day);
        }
        return calendar;

    }

    /**
     * Appends each response to a file named to the second; any failure is only logged, so
     * parsing always continues.
     */
    private static void ToFile(byte[] data) {
        try {
            // The name resolves to the second, so replies within the same second append to one
            // file.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());
            final File logFilePath = new File(Environment.getExternalStorageDirectory() + DIRECTORY_SEPARATOR + "QuavaRia" +
                    DIRECTORY_SEPARATOR + "logs" + DIRECTORY_SEPARATOR);
            logFilePath.mkdirs();
            final File logFile = new File(logFilePath, "wmnTrace_" + timeStamp + ".txt");

            try {
                // createNewFile does nothing if the file exists, and the stream opens in append
                // mode.
                logFile.createNewFile();
                FileOutputStream fOut = new FileOutputStream(logFile, true);
                fOut.write(data);
                fOut.write("\n".getBytes());
                fOut.flush();
                fOut.close();
            } catch (FileNotFoundException e) {
                Log.e("TAG", "File not found!", e);
            } catch (IOException e) {
                Log.e("TAG", "Unable to write to file!", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for raw band notifications; a null array is logged and dropped.
     */
    public void setResponse(byte[] responseArray) {
        if (responseArray == null) {
            Log.d(TAG, "Response : <NULL>");
            return;
        }

        int size = responseArray.length;
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        if (size > 0) {
            sb.append(String.format("%02X", responseArray[0]));

            for (int i = 1; i < size; ++i) {
                sb.append(", 0x");
                sb.append(String.format("%02X", responseArray[i]));
            }
        }

        sb.append("}");

        // Every non-null reply is written to the file before dispatch, including codes no parser
        // handles.
        ToFile(responseArray);

        // Codes compare as signed bytes, so values at or above 0x80 appear negative: -109 is 0x93,
        // -54 is 0xCA, -61 is 0xC3 and -58 is 0xC6. An empty array reaches this point and raises
        // ArrayIndexOutOfBoundsException.
        switch (responseArray[0]) {
            case -109:
                parseBatteryResponse(responseArray);
                break;
            case 7:
                parseStepData(responseArray);
                break;
            case 9:
                parseStepData(responseArray);
                break;
            case 19:
                parseBatteryResponse(responseArray);
                break;
            case 67:
                parseSleepData(responseArray);
                break;
            case 74:
                parseGetSleepMode(responseArray);
                break;
            case 73:
                parseSetSleepData(responseArray);
                break;
            case -54:
                parseGetSleepMode(responseArray);
                break;
            case -61:
                parseSleepData(responseArray);
                break;
            case -58:
                parseSleepData(responseArray);
                break;
            default:
                break;
        }
    }

    private boolean writeRequest(String request, byte[] data) {
        // last byte carries the checksum
        int sum = 0;
        // Adding signed bytes leaves the same low 8 bits as adding them unsigned, e.g. a battery
        // request of 0x13 and zeros gets 0x13 as its checksum. The caller's array is changed in
        // place.
        for (byte b : data) {
            sum += b;
        }
        data[data.length - 1] = (byte) (sum & 0xFF);

        // Pulse waits before the value is set, while the named commands below wait after it and
        // before the write; any other name gets no pause. Each pause blocks the calling thread.
        if (request.equalsIgnoreCase("Pulse")) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (mWriteCharacteristic != null) {
            mWriteCharacteristic.setValue(data);
        }


        if (request.equalsIgnoreCase("dateFormat")) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (request.equalsIgnoreCase("date")) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (request.equalsIgnoreCase("StepCount")) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (request.equalsIgnoreCase("SleepMode")) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean isWritten = false;

        // Without both GATT and characteristic, nothing is sent and false is returned, which
        // callers turn into an error string.
        if (mBluetoothGatt != null && mWriteCharacteristic != null) {
            isWritten = mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
        }
        Log.i(TAG, request + ": write=" + (isWritten ? "SUCCESS" : "FAIL"));

        return isWritten;
    }

    public void pulse(int time) {
        byte[] request = new byte[16];

        // The time in milliseconds becomes 250 ms units, capped at 10: 1200 gives 4, 5000 gives
        // 10.
        int period = time / 250;
        if (period > 10) period = 10;
        request[0] = 0x36;
        request[1] = (byte) period;

        if (!writeRequest("Pulse", request)) {
            notifyResult("Pulse Read Error");
        }
    }

    public void readBatteryLevel() {
        byte[] request = new byte[16];
        request[0] = 0x13;

        if (!writeRequest("BatteryLevel", request)) {
            notifyResult("BatteryLevel Read Error");
        }
    }

    private void parseBatteryResponse(byte[] responseArray) {
        try {
            switch (responseArray[0]) {
                case 19: {
                    int batteryLevel = 0;
                    // Only values 0 to 8 are taken as the level; anything else is reported as 0.
                    if (responseArray[1] >= 0 && responseArray[1] < 9) {
                        batteryLevel = responseArray[1];
                    }
                    notifyResult("BatteryLevel = " + batteryLevel);
                }
                break;

                case -109:
                    notifyResult("BatteryLevel Read Failed");
                    break;

                default:
                    break;

            }
        } catch (Exception ex) {
            notifyResult(ex.getMessage());
        }
    }

    public void setTrackerTimeFormat() {
        byte[] request = new byte[16];
        request[0] = 0x37;
        request[1] = 0;
        if (!writeRequest("dateFormat", request)) {
            notifyResult("Time format not set");
        }
    }

    public void setTime() {
        byte[] request = new byte[16];

        Calendar calendar = Calendar.getInstance();
        // Takes characters 2 to 3 of the year, so it needs a four-digit year.
        int trimmedYear = Integer.parseInt(String.valueOf(calendar.get(Calendar.YEAR)).substring(2, 4));
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);

        // each field is sent as BCD: decimal digits read as hex
        request[0] = 0x01;
        // Each decimal value is reparsed as hex, so minute 45 is sent as 0x45 and month index 6 as
        // 0x07.
        request[1] = (byte) Integer.parseInt(String.valueOf(trimmedYear), 16);
        request[2] = (byte) Integer.parseInt(String.valueOf(month + 1), 16);
        request[3] = (byte) Integer.parseInt(String.valueOf(day), 16);
        request[4] = (byte) Integer.parseInt(String.valueOf(hour), 16);
        request[5] = (byte) Integer.parseInt(String.valueOf(min), 16);
        request[6] = (byte) Integer.parseInt(String.valueOf(sec), 16);
        Logger.e(String.format("data%s", request));
        if (!writeRequest("date", request)) {
            notifyResult("Step Date Not Set");
        }
    }

    public void fetchStepData(int day) {
        // Days 0 to 29 ask for stored history; any other value, such as -1, asks for the live
        // count.
        if (day < 0 || day > 29) {
            fetchRealTimeStepData();
        } else {
            byte[] request = new byte[16];
            request[0] = 0x07;
            request[1] = (byte) day;

            if (!writeRequest("StepCount", request)) {
                notifyResult("Step Count Read Error");
            }
        }
    }

    private void fetchRealTimeStepData() {
        byte[] request = new byte[16];
        request[0] = 0x09;
        if (!writeRequest("RealTimeStepCount", request)) {
            notifyResult("RealTimeStep Count Read Error");
        }

    }

    private void parseStepData(byte[] responseArray) {
        Log.d("data:band", Arrays.toString(responseArray));
        try {
            switch (responseArray[0]) {
                case 0x07:
                    // A zero in byte 1 marks a successful history reply; exceptions from short
                    // arrays are reported by message.
                    if (responseArray[1] == 0)
                        processStepData(responseArray);
                    else
                        notifyResult("Step Count Read Failed");
                    break;// ----------------------------------Fetch Step History-------------------------------
                case 0x09:
                    updateRealTimeStepData(responseArray);
                    break;
                default:
                    notifyResult("Step Count Read Failed");
                    break;
            }
        } catch (Exception ex) {
            notifyResult(ex.getMessage());
        }
    }

    /**
     * Turns a history reply into a date string with zero-padded month and day, a 24-bit step count
     * and calories.
     */
    private void processStepData(byte[] responseArray) {

        // Bytes 3 to 5 hold the BCD date.
        Calendar calendar = convertDate(responseArray, 5);

        // Bytes 12 to 14 form a big-endian 24-bit value in hundredths: 0x00, 0x27, 0x10 is 10000,
        // giving 100 calories.
        float calories = Math.round((((BtUtility.unsignedByteToInt(responseArray[14])) |
                ((BtUtility.unsignedByteToInt(responseArray[13])) << 8) | ((BtUtility.unsignedByteToInt(responseArray[12])) << 16)) / 100.0));

        // Bytes 6 to 8 form a big-endian step count: 0x00, 0x12, 0x34 gives 4660.
        int steps = ((BtUtility.unsignedByteToInt(responseArray[8])) |
                ((BtUtility.unsignedByteToInt(responseArray[7])) << 8) | ((BtUtility.unsignedByteToInt(responseArray[6])) << 16));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = (String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 1) ? 0 + "" +
                (calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = (String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)).length() == 1) ? 0 + "" +
                calendar.get(Calendar.DAY_OF_MONTH) : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        String date = year + "-" + month + "-" + day;
        notifyResult(date, calories, steps);
    }

    private void notifyResult(String date, float calories, int steps) {
        if (mCallback != null) {
            Callback callback = mCallback.get();
            if (callback != null) {
                callback.idealBandData(date, calories, steps);
            }
        }
    }

    private void updateRealTimeStepData(byte[] responseArray) {

        // A real-time reply counts today; bytes 3 to 5 belong to the step count, not to a date.
        Calendar calendar = Calendar.getInstance();
        // Calories come from bytes 7 to 9 in hundredths, rounded as in processStepData.
        float calories = Math.round(((((BtUtility.unsignedByteToInt(responseArray[9])) |
                (BtUtility.unsignedByteToInt(responseArray[8])) << 8 | (BtUtility.unsignedByteToInt(responseArray[7])) << 16)) / 100.0));

        // Steps come from bytes 1 to 3, big-endian.
        int steps = (BtUtility.unsignedByteToInt(responseArray[3])) |
                (BtUtility.unsignedByteToInt(responseArray[2])) << 8 |
                (BtUtility.unsignedByteToInt(responseArray[1])) << 16;

        // month field is based on calendar:month+1.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1).length() == 1 ?
                0 + "" + (calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1);

        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)).length() == 1 ?
                0 + "" + calendar.get(Calendar.DAY_OF_MONTH) :
                String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        String date = calendar.get(Calendar.YEAR) + "-" + month + "-" + day;
        notifyResult(date, calories, steps);
    }

    /**
     * Starts a two-step exchange: the 0x4A reply reports the current state, parseGetSleepMode asks
     * for the opposite with 0x49, and the 0x49 reply flips isSleepMode and reports it.
     */
    public void toggleSleepMode() {
        byte[] request = new byte[16];

        request[0] = 0x4A;
        if (!writeRequest("SleepMode", request)) {
            notifyResult("SleepMode Set Error");
        }
    }

    private void parseGetSleepMode(byte[] responseArray) {
        Log.d("sleep:band", Arrays.toString(responseArray));

        try {
            switch (responseArray[0]) {
                case 0x4A:
                    isSleepMode = responseArray[1] == 1;
                    // Byte 1 equal to 1 means the band is in sleep mode, so the opposite state is
                    // requested.
                    setSleepMode(!isSleepMode);
                    break;
                case -54:
                    // On the 0xCA reply the stored state is not refreshed, and the opposite of the
                    // last known state is still requested.
                    setSleepMode(!isSleepMode);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            notifyResult(ex.getMessage());
        }
    }

    private void setSleepMode(boolean isOn) {
        byte[] request = new byte[16];
        request[0] = 0x49;
        // 1 asks for sleep mode on and 2 for off.
        request[1] = (byte) (isOn ? 1 : 2);
        // The request name matches none of the delay checks, so this write has no pause.
        if (!writeRequest("RealTimeStepCount", request)) {
            notifyResult("RealTimeStep Count Read Error");
        }
    }

    /**
     * The new state is derived by flipping the stored flag rather than read from the reply.
     */
    private void parseSetSleepData(byte[] responseArray) {
        Log.d("parseSleep:band", Arrays.toString(responseArray));

        try {
            if (responseArray[0] == 0x49) {
                isSleepMode = !isSleepMode;
                notifyResult("SleepMode set " + (isSleepMode ? "ON" : "OFF"));
            } else {
                notifyResult("SleepMode set Failed");
            }
        } catch (Exception ex) {
            notifyResult(ex.getMessage());
        }

    }

    public void fetchSleepData() {
        fetchSleepData(true);
    }

    private void fetchSleepData(boolean isSleepTracker) {
        // Clearing here starts each fetch with an empty list.
        mSleepDatas.clear();
        byte[] request = new byte[16];
        request[0] = 0x43;
        // Byte 1 is 0 when the sleep tracker flag is set and 1 otherwise; the public overload
        // always passes true.
        request[1] = (byte) (isSleepTracker ? 0 : 1);

        if (!writeRequest("SleepData", request)) {
            notifyResult("Sleep Data Read Error");
        }
    }

    /**
     * Each accepted 0x43 reply adds one record and resends the whole growing list, so the callback
     * sees one call per record.
     */
    private void parseSleepData(byte[] responseArray) {
        try {
            switch (responseArray[0]) {
                case -0x3D:
                    notifyResult("Error determining if data was recorded on tracker while reading sleep data");
                    break;
                case -0x3A:
                    notifyResult("Error determining if data was recorded on tracker while reading sleep data");
                    break;
                case 0x43:
                    // A byte 1 of 0xFF, read as -1, ends the exchange without adding a record or
                    // notifying.
                    if (responseArray[1] != -1) {
                        SleepData sleepData = processSleepData(responseArray);

                        mSleepDatas.add(sleepData);
                        notifyResult(mSleepDatas);
                        return;
                    }
                    break;
                default:
                    notifyResult("Sleep Data Read Failed");
                    break;
            }
        } catch (Exception ex) {
            notifyResult(ex.getMessage());
        }
    }

    private void notifyResult(ArrayList<SleepData> sleepDatas) {
        if (mCallback != null) {
            Callback callback = mCallback.get();
            if (callback != null) {
                callback.sleepData(sleepDatas);
            }
        }
    }

    private SleepData processSleepData(byte[] responseArray) {
        SleepData data = new SleepData();

        Calendar calendar = convertDate(responseArray, 4);
        // start time is stored in 15-minute slots
        int startHour = responseArray[5] / 4;
        // For example a slot byte of 90 gives hour 22 and minute (90 % 4) * 15 = 30.
        int startMinute = (responseArray[5] % 4) * 15;
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);

        // Byte 6 equal to zero marks a record whose quality bytes are present.
        if (responseArray[6] == 0) {
            int count = 0;
            int sleepQuality = 0;
            for (int i = 7; i < 15; i++) {
                int quality = BtUtility.unsignedByteToInt(responseArray[i]);
                if (quality != 0) {
                    // Each nonzero byte is scaled to a percentage of 128; bytes 7 to 13 count
                    // twice and byte 14 once. Seven bytes of 64 with byte 14 zero give 700 over a
                    // count of 14.
                    sleepQuality += i == 14 ? Math.round((quality / 128f) * 100) : Math.round((quality / 128f) * 100) * 2;
                    count += i == 14 ? 1 : 2;
                }
            }

            data.hasData = true;
            data.time = calendar;
            // Continuing that example, 700 / 14 = 50, min(128, 50) = 50 and 50 / 1.28 rounds to
            // 39. If all eight bytes are zero, count stays 0 and the integer division throws
            // ArithmeticException, which parseSleepData catches and reports by its message.
            data.quality = Math.round((Math.min(128, sleepQuality / count) / 1.28));
        } else {
            data.hasData = false;
        }

        return data;
    }

    /**
     * setStatus receives status and error text, idealBandData receives a date, calories and steps,
     * and sleepData receives the shared record list itself.
     */
    public interface Callback {
        void setStatusForSleepMode(String status);

        void setStatus(String status);

        void idealBandData(String date, Float calories, int steps);

        void sleepData(ArrayList<SleepData> sleepDatas);
    }
}
