// Stand-in for Google Play services Fitness (play-services-fitness), not the original library.
// Value holds one integer field value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final int format;
    private boolean set;
    private int intValue;

    Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return set;
    }

    /** Returns the integer value; an unset value reads as 0. */
    public int asInt() {
        return intValue;
    }

    public void setInt(int value) {
        this.intValue = value;
        this.set = true;
    }

    @Override
    public String toString() {
        return set ? String.valueOf(intValue) : "unset";
    }
}
