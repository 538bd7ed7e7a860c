/*
 * Stand-in for BM15Data of the Zalvotia iweightlibrary scale SDK (not the original).
 * A reading broadcast by a BM15 (body-fat) scale: address, agreement (frame) type, weight in kg,
 * impedance (adc), temperature in °C (Double.MAX_VALUE for none) and display unit type.
 * Decoded by ZalvotiaBleConfig.getBm15Data.
 */
package zalvotia.net.cn.iweightlibrary.entity;

public class BM15Data {

    private final String address;
    private final byte agreementType;
    private final double weight;
    private final int adc;
    private final double temp;
    private final int unitType;

    public BM15Data(String address, byte agreementType, double weight, int adc, double temp, int unitType) {
        this.address = address;
        this.agreementType = agreementType;
        this.weight = weight;
        this.adc = adc;
        this.temp = temp;
        this.unitType = unitType;
    }

    public byte getAgreementType() {
        return agreementType;
    }

    public double getWeight() {
        return weight;
    }

    public int getAdc() {
        return adc;
    }

    public double getTemp() {
        return temp;
    }

    public int getUnitType() {
        return unitType;
    }

    @Override
    public String toString() {
        return "BM15Data{address=" + address + ", agreementType=" + agreementType + ", weight=" + weight
                + ", adc=" + adc + ", temp=" + (temp == Double.MAX_VALUE ? "none" : String.valueOf(temp))
                + ", unitType=" + unitType + "}";
    }
}
