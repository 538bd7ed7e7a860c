/*
 * Stand-in for ZalvotiaBleConfig of the Zalvotia iweightlibrary scale SDK (not the original).
 * Decodes scale frames, formats weights and computes body composition.
 *
 * The vendor's frame format is not known: the byte layouts below are this stand-in's own. All
 * multi-byte numbers are little-endian; weights are uint16 in tenths of a kg, impedance (adc) is
 * a uint16 in ohms, temperatures are int16 in tenths of a °C with 0x7FFF meaning "none".
 *
 * Advertisement (read by BleProfileServiceReadyActivity): manufacturer-specific data under
 * company id 0xFFFF: [0] device type (9 = BM09, 15 = BM15, others are read over a connection),
 * [1] flags (bit 0: display lit), [2..] the device-specific bytes given to the parsers below.
 *
 * BM09 bytes (getBm09Data): [0..1] weight, [2] flags (bit 0: stable).
 * BM15 bytes (getBm15Data): [0] agreement type (0x01 weighing, 0x02 weight stable,
 *   0x03 impedance measured), [1..2] weight, [3..4] adc, [5..6] temperature, [7] unit type 1-6.
 * Weight frame (getWeightData, and connected-scale notifications 0x01-0x03): [0] command type
 *   (0x01 weighing, 0x02 scale asks for the user, 0x03 impedance measured), [1..2] weight,
 *   [3..4] adc, [5..6] temperature, [7] device type (optional, 0 when absent).
 * The other connected-scale frames are listed in BleProfileServiceReadyActivity.
 *
 * Body composition (getBM15BodyFatData) uses published population formulas, not impedance:
 *   BMI = kg / m²;
 *   body fat % (Deurenberg 1991) = 1.2·BMI + 0.23·age − 10.8·male − 5.4, kept within 3..60;
 *   basal metabolic rate (Mifflin–St Jeor) = 10·kg + 6.25·cm − 5·age + 5 (male) or − 161;
 *   fat-free mass FFM = kg − kg·fat%/100, and from it these approximations:
 *   body water % = 73.2 % of FFM, bone mass kg = 5 % of FFM, skeletal muscle % = 50 % of FFM,
 *   protein % = FFM minus its water and bone, subcutaneous fat % = 90 % of body fat %,
 *   visceral fat level = BMI − 14 (male) or − 16 (female) + (age − 30)/10, rounded, kept in 1..30.
 * Percentages and kg values are rounded to 0.1. Sex 1 is male, any other value female.
 */
package zalvotia.net.cn.iweightlibrary.utils;

import java.util.Locale;

import cn.net.zalvotia.MoreFatData;
import zalvotia.net.cn.iweightlibrary.entity.BM09Data;
import zalvotia.net.cn.iweightlibrary.entity.BM15Data;
import zalvotia.net.cn.iweightlibrary.entity.BodyFatData;
import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;
import zalvotia.net.cn.iweightlibrary.entity.WeightData;

public final class ZalvotiaBleConfig {

    private static final double LB_PER_KG = 2.2046226218;
    private static final double KG_PER_ST = 6.35029318;
    private static final int NO_TEMPERATURE = 0x7FFF;

    private ZalvotiaBleConfig() {
    }

    public static BM09Data getBm09Data(String mac, byte[] data) {
        double weight = u16(data, 0) / 10.0;
        boolean stable = data.length > 2 && (data[2] & 0x01) != 0;
        return new BM09Data(mac, weight, stable);
    }

    public static BM15Data getBm15Data(String mac, byte[] data) {
        byte agreementType = data.length > 0 ? data[0] : 0;
        double weight = u16(data, 1) / 10.0;
        int adc = u16(data, 3);
        double temp = temperature(data, 5);
        int unitType = data.length > 7 ? data[7] & 0xFF : 0;
        return new BM15Data(mac, agreementType, weight, adc, temp, unitType);
    }

    public static WeightData getWeightData(byte[] data) {
        if (data == null || data.length < 3) {
            return null;
        }
        WeightData weightData = new WeightData();
        weightData.setCmdType(data[0]);
        weightData.setWeight(u16(data, 1) / 10.0);
        weightData.setAdc(u16(data, 3));
        weightData.setTemp(temperature(data, 5));
        weightData.setDeviceType(data.length > 7 ? data[7] & 0xFF : 0);
        return weightData;
    }

    /**
     * Formats a weight in kg for display unit 0 (kg), 1 (lb) or 2 (st, as a decimal number), with
     * the decimal places and display step of decimalInfo (one decimal place, step 1, when null).
     * Any other unit is shown in kg. The result always uses '.' as decimal separator.
     */
    public static String getWeight(double weight, byte unit, DecimalInfo decimalInfo) {
        double value;
        int decimals;
        int graduation;
        switch (unit) {
            case 1:
                value = weight * LB_PER_KG;
                decimals = decimalInfo == null ? 1 : decimalInfo.getLbDecimal();
                graduation = decimalInfo == null ? 1 : decimalInfo.getLbGraduation();
                break;
            case 2:
                value = weight / KG_PER_ST;
                decimals = decimalInfo == null ? 1 : decimalInfo.getStDecimal();
                graduation = decimalInfo == null ? 1 : decimalInfo.getLbGraduation();
                break;
            default:
                value = weight;
                decimals = decimalInfo == null ? 1 : decimalInfo.getKgDecimal();
                graduation = decimalInfo == null ? 1 : decimalInfo.getKgGraduation();
                break;
        }
        decimals = Math.max(0, Math.min(3, decimals));
        graduation = Math.max(1, graduation);
        double step = graduation / Math.pow(10, decimals);
        double rounded = Math.round(value / step) * step;
        return String.format(Locale.US, "%." + decimals + "f", rounded);
    }

    /** Body composition for the reading's weight and the person's sex, age and height (cm). */
    public static BodyFatData getBM15BodyFatData(WeightData weightData, int sex, int age, int height) {
        double weight = weightData.getWeight();
        int adc = weightData.getAdc();
        if (weight <= 0 || height <= 0) {
            return new BodyFatData(weight, 0, 0, 0, 0, 0, 0, 0, 0, 0, adc);
        }
        boolean male = sex == 1;
        double meters = height / 100.0;
        double bmi = weight / (meters * meters);
        double bfr = clamp(1.2 * bmi + 0.23 * age - (male ? 10.8 : 0) - 5.4, 3, 60);
        double fatFree = weight - weight * bfr / 100.0;
        double waterMass = 0.732 * fatFree;
        double bone = 0.05 * fatFree;
        double vwc = 100.0 * waterMass / weight;
        double rom = 100.0 * 0.5 * fatFree / weight;
        double pp = 100.0 * (fatFree - waterMass - bone) / weight;
        double sfr = 0.9 * bfr;
        int uvi = (int) Math.round(clamp(bmi - (male ? 14 : 16) + (age - 30) / 10.0, 1, 30));
        int bmr = (int) Math.round(10 * weight + 6.25 * height - 5 * age + (male ? 5 : -161));
        return new BodyFatData(round1(weight), round1(bmi), round1(bfr), round1(sfr), uvi, round1(rom),
                Math.max(bmr, 0), round1(bone), round1(vwc), round1(pp), adc);
    }

    /**
     * Fat mass and fat-free mass in kg from a weight (kg) and body fat %. Sex, height, muscle and
     * protein do not change these two values.
     */
    public static MoreFatData getMoreFatData(int sex, int height, double weight, double bfr, double rom, double pp) {
        double fat = weight * bfr / 100.0;
        return new MoreFatData(fat, weight - fat);
    }

    private static int u16(byte[] data, int offset) {
        if (data == null || data.length < offset + 2) {
            return 0;
        }
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    private static double temperature(byte[] data, int offset) {
        if (data == null || data.length < offset + 2) {
            return Double.MAX_VALUE;
        }
        int raw = u16(data, offset);
        if (raw == NO_TEMPERATURE) {
            return Double.MAX_VALUE;
        }
        return ((short) raw) / 10.0;
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static double round1(double value) {
        return Math.round(value * 10.0) / 10.0;
    }
}
