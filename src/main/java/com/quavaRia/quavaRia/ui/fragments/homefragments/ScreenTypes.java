/*
 * Names the progress and tracking screens that a ProgressModel can point to.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

public enum ScreenTypes {
    SUMMARY,WEIGHT, BODY_FAT, BMI, STEPS, WATER, TOTAL_LEAN_MASS_PERCENT,
    TOTAL_LEAN_MASS, HYDRATION, WAIST, ARMS, HIP, CHEST, THIGH, NECK, THORAX, SLEEP, RESTFULLNESS,SUPPLEMENTS,MOOD_TRACKER
}
