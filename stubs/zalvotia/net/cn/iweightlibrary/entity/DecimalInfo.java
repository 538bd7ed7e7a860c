/*
 * Stand-in for DecimalInfo of the Zalvotia iweightlibrary scale SDK (not the original).
 * How a scale shows weights: decimal places of the raw value and of the kg, lb and st displays,
 * and the display step ("graduation", in units of the last decimal place) for kg and lb.
 * ZalvotiaBleConfig.getWeight formats with it.
 */
package zalvotia.net.cn.iweightlibrary.entity;

public class DecimalInfo {

    private int sourceDecimal;
    private int kgDecimal;
    private int lbDecimal;
    private int stDecimal;
    private int kgGraduation;
    private int lbGraduation;

    public DecimalInfo(int sourceDecimal, int kgDecimal, int lbDecimal, int stDecimal, int kgGraduation, int lbGraduation) {
        this.sourceDecimal = sourceDecimal;
        this.kgDecimal = kgDecimal;
        this.lbDecimal = lbDecimal;
        this.stDecimal = stDecimal;
        this.kgGraduation = kgGraduation;
        this.lbGraduation = lbGraduation;
    }

    public int getSourceDecimal() {
        return sourceDecimal;
    }

    public int getKgDecimal() {
        return kgDecimal;
    }

    public int getLbDecimal() {
        return lbDecimal;
    }

    public int getStDecimal() {
        return stDecimal;
    }

    public int getKgGraduation() {
        return kgGraduation;
    }

    public int getLbGraduation() {
        return lbGraduation;
    }

    @Override
    public String toString() {
        return "DecimalInfo{sourceDecimal=" + sourceDecimal + ", kgDecimal=" + kgDecimal + ", lbDecimal=" + lbDecimal
                + ", stDecimal=" + stDecimal + ", kgGraduation=" + kgGraduation + ", lbGraduation=" + lbGraduation + "}";
    }
}
