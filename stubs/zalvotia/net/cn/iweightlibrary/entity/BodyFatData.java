/*
 * Stand-in for BodyFatData of the Zalvotia iweightlibrary scale SDK (not the original).
 * Body composition computed by ZalvotiaBleConfig.getBM15BodyFatData: weight (kg), BMI (kg/m²),
 * body fat bfr (%), subcutaneous fat sfr (%), visceral fat level uvi, skeletal muscle rom (%),
 * basal metabolic rate bmr (kcal/day), bone mass bm (kg), body water vwc (%), protein pp (%), and
 * the impedance (adc) it came with.
 */
package zalvotia.net.cn.iweightlibrary.entity;

public class BodyFatData {

    private double weight;
    private final double bmi;
    private final double bfr;
    private final double sfr;
    private final int uvi;
    private final double rom;
    private final int bmr;
    private final double bm;
    private final double vwc;
    private final double pp;
    private final int adc;

    public BodyFatData(double weight, double bmi, double bfr, double sfr, int uvi, double rom, int bmr,
                       double bm, double vwc, double pp, int adc) {
        this.weight = weight;
        this.bmi = bmi;
        this.bfr = bfr;
        this.sfr = sfr;
        this.uvi = uvi;
        this.rom = rom;
        this.bmr = bmr;
        this.bm = bm;
        this.vwc = vwc;
        this.pp = pp;
        this.adc = adc;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getBmi() {
        return bmi;
    }

    public double getBfr() {
        return bfr;
    }

    public double getSfr() {
        return sfr;
    }

    public int getUvi() {
        return uvi;
    }

    public double getRom() {
        return rom;
    }

    public int getBmr() {
        return bmr;
    }

    public double getBm() {
        return bm;
    }

    public double getVwc() {
        return vwc;
    }

    public double getPp() {
        return pp;
    }

    public int getAdc() {
        return adc;
    }

    @Override
    public String toString() {
        return "BodyFatData{weight=" + weight + ", bmi=" + bmi + ", bfr=" + bfr + ", sfr=" + sfr + ", uvi=" + uvi
                + ", rom=" + rom + ", bmr=" + bmr + ", bm=" + bm + ", vwc=" + vwc + ", pp=" + pp + ", adc=" + adc + "}";
    }
}
