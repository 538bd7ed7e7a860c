/*
 * Stand-in for WeightData of the Zalvotia iweightlibrary scale SDK (not the original).
 * One weight reading: weight in kg, impedance (adc), the frame's command type, the scale's
 * decimal info and device type, and the temperature in °C (Double.MAX_VALUE when the scale
 * reports none).
 */
package zalvotia.net.cn.iweightlibrary.entity;

public class WeightData {

    private double weight;
    private int adc;
    private byte cmdType;
    private DecimalInfo decimalInfo;
    private int deviceType;
    private double temp = Double.MAX_VALUE;

    public WeightData() {
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getAdc() {
        return adc;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }

    public byte getCmdType() {
        return cmdType;
    }

    public void setCmdType(byte cmdType) {
        this.cmdType = cmdType;
    }

    public DecimalInfo getDecimalInfo() {
        return decimalInfo;
    }

    public void setDecimalInfo(DecimalInfo decimalInfo) {
        this.decimalInfo = decimalInfo;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    @Override
    public String toString() {
        return "WeightData{cmdType=" + cmdType + ", deviceType=" + deviceType + ", weight=" + weight + ", adc=" + adc
                + ", temp=" + (temp == Double.MAX_VALUE ? "none" : String.valueOf(temp))
                + ", decimalInfo=" + decimalInfo + "}";
    }
}
