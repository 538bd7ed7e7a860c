/*
 * Stand-in for MoreFatData of the Zalvotia body-fat algorithm library (not the original).
 * Fat mass and fat-free ("remove fat") mass in kg, computed by ZalvotiaBleConfig.getMoreFatData.
 */
package cn.net.zalvotia;

public class MoreFatData {

    private final double fat;
    private final double removeFatWeight;

    public MoreFatData(double fat, double removeFatWeight) {
        this.fat = fat;
        this.removeFatWeight = removeFatWeight;
    }

    /** Fat mass in kg. */
    public double getFat() {
        return fat;
    }

    /** Fat-free mass in kg. */
    public double getRemoveFatWeight() {
        return removeFatWeight;
    }

    @Override
    public String toString() {
        return "MoreFatData{fat=" + fat + ", removeFatWeight=" + removeFatWeight + "}";
    }
}
