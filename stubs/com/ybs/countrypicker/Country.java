/*
 * Stand-in for Country of the com.ybs.countrypicker library (not the original).
 * A small built-in table of countries (ISO code, English name, dial code) with a lookup by ISO
 * code; the picker lists the same table. There are no flag images: the flag resource id is 0.
 */
package com.ybs.countrypicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Country {

    private static final List<Country> ALL;

    static {
        List<Country> list = new ArrayList<>();
        list.add(new Country("AU", "Australia", "+61"));
        list.add(new Country("BR", "Brazil", "+55"));
        list.add(new Country("CA", "Canada", "+1"));
        list.add(new Country("CN", "China", "+86"));
        list.add(new Country("FR", "France", "+33"));
        list.add(new Country("DE", "Germany", "+49"));
        list.add(new Country("IN", "India", "+91"));
        list.add(new Country("IE", "Ireland", "+353"));
        list.add(new Country("IT", "Italy", "+39"));
        list.add(new Country("JP", "Japan", "+81"));
        list.add(new Country("MX", "Mexico", "+52"));
        list.add(new Country("NZ", "New Zealand", "+64"));
        list.add(new Country("ES", "Spain", "+34"));
        list.add(new Country("GB", "United Kingdom", "+44"));
        list.add(new Country("US", "United States", "+1"));
        ALL = Collections.unmodifiableList(list);
    }

    private final String code;
    private final String name;
    private final String dialCode;

    public Country(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    /** The country with this ISO 3166 alpha-2 code (any case), or null when it is not known. */
    public static Country getCountryByISO(String iso) {
        if (iso == null) {
            return null;
        }
        String wanted = iso.trim();
        for (Country country : ALL) {
            if (country.code.equalsIgnoreCase(wanted)) {
                return country;
            }
        }
        return null;
    }

    /** Every known country, sorted by name. */
    public static List<Country> getAllCountries() {
        return ALL;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    /** No flag images are shipped with the stand-in. */
    public int getFlag() {
        return 0;
    }

    @Override
    public String toString() {
        return name + " (" + code + ") " + dialCode;
    }
}
