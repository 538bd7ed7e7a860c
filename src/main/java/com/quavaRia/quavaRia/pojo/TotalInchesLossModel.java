/*
 * Gson target holding the first and last recorded sizes for seven body sites: waist, arm, hip,
 * chest, thigh, neck and thorax. Fields are private and exposed only through get/set pairs that
 * copy values unchanged. No loss is computed here, so callers derive it from each first/last pair.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TotalInchesLossModel implements Serializable
{
    /**
     * Boxed Integer, so a missing key stays null. Subtracting a pair, such as firstWaist 34 minus
     * lastWaist 31 giving 3, throws NullPointerException on unboxing if either side is null.
     */
    @Expose
    @SerializedName("firstWaist")
    private Integer firstWaist;
    /**
     * A fractional JSON value such as 31.5 fails to parse into these Integer fields rather than
     * being rounded.
     */
    @Expose
    @SerializedName("lastWaist")
    private Integer lastWaist;
    @Expose
    @SerializedName("firstArm")
    private Integer firstArm;
    @Expose
    @SerializedName("lastArm")
    private Integer lastArm;
    @Expose
    @SerializedName("firstHip")
    private Integer firstHip;
    @Expose
    @SerializedName("lastHip")
    private Integer lastHip;
    @Expose
    @SerializedName("firstChest")
    private Integer firstChest;
    @Expose
    @SerializedName("lastChest")
    private Integer lastChest;
    @Expose
    @SerializedName("firstThigh")
    private Integer firstThigh;
    @Expose
    @SerializedName("lastThigh")
    private Integer lastThigh;
    @Expose
    @SerializedName("firstNeck")
    private Integer firstNeck;
    @Expose
    @SerializedName("lastNeck")
    private Integer lastNeck;
    @Expose
    @SerializedName("firstThorax")
    private Integer firstThorax;
    @Expose
    @SerializedName("lastThorax")
    private Integer lastThorax;

    /**
     * Each getter returns the stored Integer, which may be null; each setter accepts null and
     * stores it as given.
     */
    public Integer getFirstWaist() {
        return firstWaist;
    }

    public void setFirstWaist(Integer firstWaist) {
        this.firstWaist = firstWaist;
    }

    public Integer getLastWaist() {
        return lastWaist;
    }

    public void setLastWaist(Integer lastWaist) {
        this.lastWaist = lastWaist;
    }

    public Integer getFirstArm() {
        return firstArm;
    }

    public void setFirstArm(Integer firstArm) {
        this.firstArm = firstArm;
    }

    public Integer getLastArm() {
        return lastArm;
    }

    public void setLastArm(Integer lastArm) {
        this.lastArm = lastArm;
    }

    public Integer getFirstHip() {
        return firstHip;
    }

    public void setFirstHip(Integer firstHip) {
        this.firstHip = firstHip;
    }

    public Integer getLastHip() {
        return lastHip;
    }

    public void setLastHip(Integer lastHip) {
        this.lastHip = lastHip;
    }

    public Integer getFirstChest() {
        return firstChest;
    }

    public void setFirstChest(Integer firstChest) {
        this.firstChest = firstChest;
    }

    public Integer getLastChest() {
        return lastChest;
    }

    public void setLastChest(Integer lastChest) {
        this.lastChest = lastChest;
    }

    public Integer getFirstThigh() {
        return firstThigh;
    }

    public void setFirstThigh(Integer firstThigh) {
        this.firstThigh = firstThigh;
    }

    public Integer getLastThigh() {
        return lastThigh;
    }

    public void setLastThigh(Integer lastThigh) {
        this.lastThigh = lastThigh;
    }

    public Integer getFirstNeck() {
        return firstNeck;
    }

    public void setFirstNeck(Integer firstNeck) {
        this.firstNeck = firstNeck;
    }

    public Integer getLastNeck() {
        return lastNeck;
    }

    public void setLastNeck(Integer lastNeck) {
        this.lastNeck = lastNeck;
    }

    public Integer getFirstThorax() {
        return firstThorax;
    }

    public void setFirstThorax(Integer firstThorax) {
        this.firstThorax = firstThorax;
    }

    /**
     * Last pair in the model. A new site needs its own first/last field pair with matching keys
     * and accessors.
     */
    public Integer getLastThorax() {
        return lastThorax;
    }

    public void setLastThorax(Integer lastThorax) {
        this.lastThorax = lastThorax;
    }

}
