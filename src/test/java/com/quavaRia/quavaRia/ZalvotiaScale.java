package com.quavaRia.quavaRia;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import zalvotia.net.cn.iweightlibrary.wby.WBYService;

/**
 * Stand-in for the new Bluetooth body-fat scale of the vendor SDK (not the device), on the host's
 * side of Robolectric's Bluetooth shadows (see BlePeripheral), speaking the frames of the SDK
 * stand-in in stubs/zalvotia. It weighs what the system property zalvotia.scale.weight says (kg,
 * read when it measures; 70 when unset). Entry point:
 *
 *   ZalvotiaScale scale = ZalvotiaScale.inReach();
 *   ... the app starts scanning ...
 *   scale.advertise();   // manufacturer data 0xFFFF: device type 3 (read over a connection), lit
 *
 * Its GATT is WBYService's: service 0xFFF0, notifying 0xFFF1, write 0xFFF2. Once the app has
 * switched the notifications on, the scale sends its decimal info (0x10), two weighing frames
 * (0x01) and asks for the user (0x02); when the app has sent the user (0x20), it sends the frame
 * of the measured impedance (0x03) and the algorithm info (0x11) with the steady weight, from
 * which the app computes the body composition. user() is the last user frame the app sent.
 *
 * ZalvotiaScale.broadcasting() is the kind that is never connected (device type 1): its readings
 * ride on its advertisements, one frame each time it advertises: two weighing frames, the
 * impedance frame, the decimal info and then the algorithm info, which it keeps advertising.
 */
final class ZalvotiaScale extends BlePeripheral {
    static final String WEIGHT_PROPERTY = "zalvotia.scale.weight";
    static final UUID NOTIFY = WBYService.NOTIFY_UUID;
    static final UUID WRITE = WBYService.WRITE_UUID;
    private static final int CONNECTED = 3;
    private static final int BROADCAST = 1;
    private static final int ADC = 520;
    private static final int ALGORITHM = 1;

    private final int type;
    private List<byte[]> readings;
    private int sent;
    private byte[] user;

    private ZalvotiaScale(int type) {
        super(type == CONNECTED ? "F0:0D:5C:A1:E0:03" : "F0:0D:5C:A1:E0:01", "Zalvotia Scale");
        this.type = type;
    }

    /** The scale, switched on and in reach of the app. */
    static ZalvotiaScale inReach() {
        bindable(WBYService.class);
        return new ZalvotiaScale(CONNECTED);
    }

    /** The broadcasting kind, switched on and in reach of the app. */
    static ZalvotiaScale broadcasting() {
        bindable(WBYService.class);
        return new ZalvotiaScale(BROADCAST);
    }

    @Override
    boolean advertise() {
        if (type == BROADCAST && readings == null) {
            int w = tenths();
            readings = List.of(weightFrame(0x01, w / 2, 0), weightFrame(0x01, w, 0), weightFrame(0x03, w, ADC), decimalInfo(), algorithmInfo(w));
        }
        boolean taken = super.advertise();
        if (taken) sent++;
        return taken;
    }

    byte[] user() {
        return user;
    }

    @Override
    List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(WBYService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(notifying(NOTIFY));
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        return List.of(service);
    }

    @Override
    byte[] manufacturerData() {
        byte[] head = {(byte) 0xFF, (byte) 0xFF, (byte) type, 0x01};
        if (type != BROADCAST) return head;
        byte[] frame = readings.get(Math.min(sent, readings.size() - 1));
        byte[] data = Arrays.copyOf(head, head.length + frame.length);
        System.arraycopy(frame, 0, data, head.length, frame.length);
        return data;
    }

    @Override
    void onNotifications(UUID characteristic, boolean on) {
        if (!NOTIFY.equals(characteristic) || !on) return;
        int w = tenths();
        later(200, () -> notify(NOTIFY, decimalInfo()));
        later(400, () -> notify(NOTIFY, weightFrame(0x01, w / 2, 0)));
        later(600, () -> notify(NOTIFY, weightFrame(0x01, w, 0)));
        later(800, () -> notify(NOTIFY, weightFrame(0x02, w, 0)));
    }

    @Override
    void onWrite(UUID characteristic, byte[] value) {
        if (!WRITE.equals(characteristic) || value.length < 6 || value[0] != 0x20) return;
        user = value;
        int w = tenths();
        later(500, () -> notify(NOTIFY, weightFrame(0x03, w, ADC)));
        later(700, () -> notify(NOTIFY, algorithmInfo(w)));
    }

    /** The weight on the scale in tenths of a kg. */
    private static int tenths() {
        return (int) Math.round(Double.parseDouble(System.getProperty(WEIGHT_PROPERTY, "70")) * 10);
    }

    /** One decimal place and a step of one in every unit. */
    private static byte[] decimalInfo() {
        return new byte[]{0x10, 1, 1, 1, 1, 1, 1};
    }

    private static byte[] algorithmInfo(int w) {
        return new byte[]{0x11, (byte) w, (byte) (w >> 8), (byte) ADC, (byte) (ADC >> 8), ALGORITHM};
    }

    /** Command, weight, impedance, no temperature (0x7FFF). */
    private static byte[] weightFrame(int cmd, int w, int adc) {
        return new byte[]{(byte) cmd, (byte) w, (byte) (w >> 8), (byte) adc, (byte) (adc >> 8), (byte) 0xFF, 0x7F};
    }
}
