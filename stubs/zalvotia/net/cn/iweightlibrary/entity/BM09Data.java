/*
 * Stand-in for BM09Data of the Zalvotia iweightlibrary scale SDK (not the original).
 * A reading broadcast by a BM09 (weight-only) scale: its address, the weight in kg and whether
 * the scale reports it as stable. Decoded by ZalvotiaBleConfig.getBm09Data.
 */
package zalvotia.net.cn.iweightlibrary.entity;

public class BM09Data {

    private final String address;
    private final double weight;
    private final boolean stable;

    public BM09Data(String address, double weight, boolean stable) {
        this.address = address;
        this.weight = weight;
        this.stable = stable;
    }

    public double getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "BM09Data{address=" + address + ", weight=" + weight + ", stable=" + stable + "}";
    }
}
