/*
 * Stand-in for AlgorithmInfo of the Zalvotia iweightlibrary scale SDK (not the original).
 * What a connected scale sends when a measurement with impedance is complete: weight in kg,
 * impedance (adc), the id of the body-fat algorithm the scale asks for, and its decimal info.
 */
package zalvotia.net.cn.iweightlibrary.entity;

public class AlgorithmInfo {

    private final String address;
    private final double weight;
    private final int adc;
    private final int algorithmId;
    private final DecimalInfo decimalInfo;

    public AlgorithmInfo(String address, double weight, int adc, int algorithmId, DecimalInfo decimalInfo) {
        this.address = address;
        this.weight = weight;
        this.adc = adc;
        this.algorithmId = algorithmId;
        this.decimalInfo = decimalInfo;
    }

    public double getWeight() {
        return weight;
    }

    public int getAdc() {
        return adc;
    }

    public int getAlgorithmId() {
        return algorithmId;
    }

    public DecimalInfo getDecimalInfo() {
        return decimalInfo;
    }

    @Override
    public String toString() {
        return "AlgorithmInfo{address=" + address + ", weight=" + weight + ", adc=" + adc
                + ", algorithmId=" + algorithmId + ", decimalInfo=" + decimalInfo + "}";
    }
}
