/*
 * Stand-in for CountryPickerListener of the com.ybs.countrypicker library (not the original).
 * Told which country the user picked in a CountryPicker.
 */
package com.ybs.countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
