/*
 * Carries one quick reading between screens as a Serializable bean filled through setters. It
 * holds the identity and contact details of the person measured, the organization, and the scale
 * values. The int masses hold the scale reading multiplied by 1000, so 72.5 kg is stored as 72500
 * and divided by 1000 for display. Because the whole object travels as an Intent extra, every
 * field type added here has to be Serializable too.
 */
package com.quavaRia.quavaRia.pojo;

import java.io.Serializable;

/**
 * A quick body reading taken by a coach for a dieter or a lead: who it is for and what the scale
 * measured. Passed between the coach and scale screens as the "model" extra.
 */
public class QuickReadModel implements Serializable {

    /**
     * Id of the dieter's account the reading is saved to.
     */
    private String account;
    private String clientId;
    /**
     * Who took the reading, for example "COACH".
     */
    private String loginType;
    private String organizationId;
    /**
     * Display name of the organization whose id is in organizationId; the two are set separately
     * and are not checked against each other.
     */
    private String organizatioName;
    /**
     * Age in years as text.
     */
    private String age;
    private String gender;
    /**
     * Height in centimetres.
     */
    private int height;
    private String firstName;
    private String secondName;
    /**
     * Contact details of the person measured, kept as free text with no format checks in this
     * class.
     */
    private String mailId;
    private String mobileNo;
    /**
     * Scale values, each scaled by 1000 by the scale screens (grams for weights).
     */
    private int dieterWeight;
    /**
     * Fat-free mass in grams, using the same 1000 scaling as the weight.
     */
    private int dieterFatFreeMass;
    /**
     * Body fat is a double, unlike the float percentages below, but it follows the same 1000
     * scaling.
     */
    private double dieterBodyFat;
    /**
     * Being an int, each mass field holds only whole grams. A caller that casts 12.3456 kg times
     * 1000 stores 12345, because the cast truncates.
     */
    private int dieterFatMassWeight;
    /**
     * A 1000-scaled float percentage, so a water reading of 55.2 percent is kept as 55200.0.
     */
    private float dieterWaterPercentage;
    private float dieterMusclePercentage;
    private int dieterBoneWeight;
    private float dieterVisceralFatPercentage;
    /**
     * Basal metabolic rate as reported by the scale, multiplied by 1000 like the other scale
     * values.
     */
    private float dieterBasalMetabolicRate;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClientId() {
        return clientId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizatioName() {
        return organizatioName;
    }

    public void setOrganizatioName(String organizatioName) {
        this.organizatioName = organizatioName;
    }

    public String getAge() {
        return age;
    }

    /**
     * Age is text, so "34" has to be parsed before any arithmetic. An unparsable value fails only
     * where it is parsed.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Whole centimetres, such as 175. A fractional height has to be rounded by the caller before
     * it is set.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getDieterWeight() {
        return dieterWeight;
    }

    /**
     * Expects grams that are already scaled, such as 72500 for 72.5 kg. Passing 72 kilograms here
     * would be read as 72 grams.
     */
    public void setDieterWeight(int dieterWeight) {
        this.dieterWeight = dieterWeight;
    }

    public int getDieterFatFreeMass() {
        return dieterFatFreeMass;
    }

    public void setDieterFatFreeMass(int dieterFatFreeMass) {
        this.dieterFatFreeMass = dieterFatFreeMass;
    }

    public double getDieterBodyFat() {
        return dieterBodyFat;
    }

    /**
     * Takes the 1000-scaled body-fat value as a double, so 24.5 percent is passed as 24500.0.
     */
    public void setDieterBodyFat(double dieterBodyFat) {
        this.dieterBodyFat = dieterBodyFat;
    }

    public int getDieterFatMassWeight() {
        return dieterFatMassWeight;
    }

    public void setDieterFatMassWeight(int dieterFatMassWeight) {
        this.dieterFatMassWeight = dieterFatMassWeight;
    }

    public float getDieterWaterPercentage() {
        return dieterWaterPercentage;
    }

    public void setDieterWaterPercentage(float dieterWaterPercentage) {
        this.dieterWaterPercentage = dieterWaterPercentage;
    }

    public float getDieterMusclePercentage() {
        return dieterMusclePercentage;
    }

    public void setDieterMusclePercentage(float dieterMusclePercentage) {
        this.dieterMusclePercentage = dieterMusclePercentage;
    }

    public int getDieterBoneWeight() {
        return dieterBoneWeight;
    }

    public void setDieterBoneWeight(int dieterBoneWeight) {
        this.dieterBoneWeight = dieterBoneWeight;
    }

    public float getDieterVisceralFatPercentage() {
        return dieterVisceralFatPercentage;
    }

    public void setDieterVisceralFatPercentage(float dieterVisceralFatPercentage) {
        this.dieterVisceralFatPercentage = dieterVisceralFatPercentage;
    }

    public float getDieterBasalMetabolicRate() {
        return dieterBasalMetabolicRate;
    }

    /**
     * Last scale value set for a reading; it stays 0 until it is set, like the others.
     */
    public void setDieterBasalMetabolicRate(float dieterBasalMetabolicRate) {
        this.dieterBasalMetabolicRate = dieterBasalMetabolicRate;
    }
}
