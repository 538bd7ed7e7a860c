package com.quavaRia.quavaRia;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.quavaRia.quavaRia.utils.syncWeight.WeightSyncService;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the old Bluetooth body scale "IP_S3" (not the device), on the host's side of
 * Robolectric's Bluetooth shadows (see BlePeripheral). Entry point for any test:
 *
 *   OldScale scale = OldScale.weighing(72.5);  // in reach, someone of 72.5 kg on it
 *   ... the app starts scanning ...
 *   scale.advertise();                         // the scan finds "IP_S3"
 *
 * Its GATT: service 0xFFF0 with the notifying read characteristic 0xFFF4 and the write
 * characteristic 0xFFF3, and the battery service 0x180F (level 0x2A19, 87 %). Once the app has
 * written the user's profile to 0xFFF3 (0xFD 0x53 0x00 0x00 0x40, the male flag with the age,
 * the height in cm) and switched the notifications of 0xFFF4 on, the scale measures and sends one
 * reading frame: [1..2] unit bits (00 = kg) and the weight in tenths of a kg, [9] the profile's
 * sex and age, [10] height, [11..13] body fat and water in tenths of a %, [14..15] muscle in
 * tenths of a %, [16] bone in 100 g, [17] visceral fat level x10, [18..19] basal metabolic rate in
 * kcal. Body fat, water, muscle, bone, visceral fat and metabolic rate come from published
 * population formulas (BMI, Deurenberg, Mifflin-St Jeor), not from an impedance.
 * profile() is the last profile the app wrote.
 */
final class OldScale extends BlePeripheral {
    static final String NAME = "IP_S3";
    static final UUID SERVICE = uuid(0xFFF0);
    static final UUID READ = uuid(0xFFF4);
    static final UUID WRITE = uuid(0xFFF3);
    static final UUID BATTERY_SERVICE = uuid(0x180F);
    static final UUID BATTERY_LEVEL = uuid(0x2A19);

    private final double kg;
    private byte[] profile;
    private boolean notifying;
    private boolean measured;

    private OldScale(double kg) {
        super("C4:7C:8D:6A:3E:51", NAME);
        this.kg = kg;
    }

    /** The scale, switched on and in reach of the app, with someone of this weight on it. */
    static OldScale weighing(double kg) {
        bindable(WeightSyncService.class);
        return new OldScale(kg);
    }

    byte[] profile() {
        return profile;
    }

    @Override
    List<BluetoothGattService> services() {
        BluetoothGattService weight = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        weight.addCharacteristic(notifying(READ));
        weight.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        level.setValue(new byte[]{87});
        battery.addCharacteristic(level);
        return List.of(weight, battery);
    }

    @Override
    byte[] manufacturerData() {
        return null;
    }

    @Override
    void onWrite(UUID characteristic, byte[] value) {
        if (WRITE.equals(characteristic) && value.length >= 7 && (value[0] & 0xFF) == 0xFD && value[1] == 0x53) {
            profile = value;
            measureWhenReady();
        }
    }

    @Override
    void onNotifications(UUID characteristic, boolean on) {
        if (READ.equals(characteristic)) {
            notifying = on;
            measureWhenReady();
        }
    }

    private void measureWhenReady() {
        if (profile == null || !notifying || measured) return;
        measured = true;
        later(1500, () -> notify(READ, reading()));
    }

    private byte[] reading() {
        boolean male = (profile[5] & 0x80) != 0;
        int age = profile[5] & 0x7F;
        int cm = profile[6] & 0xFF;
        double m = cm / 100.0;
        double bmi = kg / (m * m);
        double fat = Math.max(3, Math.min(60, 1.2 * bmi + 0.23 * age - (male ? 10.8 : 0) - 5.4));
        double fatFree = kg * (100 - fat) / 100;
        double water = 73.2 * fatFree / kg;
        double muscle = 50 * fatFree / kg;
        double bone = 0.05 * fatFree;
        int visceral = (int) Math.round(Math.max(1, Math.min(30, bmi - (male ? 14 : 16) + (age - 30) / 10.0)));
        int bmr = (int) Math.round(10 * kg + 6.25 * cm - 5 * age + (male ? 5 : -161));
        int w = (int) Math.round(kg * 10);
        int f = (int) Math.round(fat * 10);
        int h2o = (int) Math.round(water * 10);
        int mu = (int) Math.round(muscle * 10);
        byte[] frame = new byte[20];
        frame[0] = (byte) 0xCF;
        frame[1] = (byte) ((w >> 8) & 0x3F);
        frame[2] = (byte) w;
        frame[9] = profile[5];
        frame[10] = profile[6];
        frame[11] = (byte) f;
        frame[12] = (byte) (((f >> 8) << 4) | ((h2o >> 8) & 0x0F));
        frame[13] = (byte) h2o;
        frame[14] = (byte) (mu >> 8);
        frame[15] = (byte) mu;
        frame[16] = (byte) Math.round(bone * 10);
        frame[17] = (byte) (visceral * 10);
        frame[18] = (byte) (bmr >> 8);
        frame[19] = (byte) bmr;
        return frame;
    }
}
