/*
 * Stand-in for the IntlPhoneInput widget of net.rimoto:intlphoneinput (not the original library),
 * in the customised form this app uses.
 *
 * A horizontal LinearLayout holding a Spinner of dial codes ("CA +1", "GB +44", ...) and an
 * EditText for the national number. Validation is a simple rule instead of libphonenumber: the
 * number must be digits only, exactly 10 digits for the NANP countries (dial code "+1") and 6 to 15
 * digits otherwise. Every change of the text, and every change of the selected country made in the
 * spinner, calls the validity listener with
 * (this view, valid, dial code such as "+1", national digits, number of those digits, ISO code).
 * getNumber() gives "+<dial><digits>" for a valid number and null otherwise, as the original did.
 */
package net.rimoto.intlphoneinput;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IntlPhoneInput extends LinearLayout {

    /**
     * Called whenever the number text or the selected country changes.
     */
    public interface OnValidityChangeListener {
        void onValidityChange(View view, boolean valid, String dialCode, String number, int length, String iso);
    }

    /** ISO code, English name, dial code (with "+"). */
    private static final String[][] COUNTRIES = {
            {"CA", "Canada", "+1"},
            {"US", "United States", "+1"},
            {"GB", "United Kingdom", "+44"},
            {"FR", "France", "+33"},
            {"DE", "Germany", "+49"},
            {"ES", "Spain", "+34"},
            {"IT", "Italy", "+39"},
            {"IE", "Ireland", "+353"},
            {"IN", "India", "+91"},
            {"CN", "China", "+86"},
            {"JP", "Japan", "+81"},
            {"AU", "Australia", "+61"},
            {"NZ", "New Zealand", "+64"},
            {"MX", "Mexico", "+52"},
            {"BR", "Brazil", "+55"},
    };

    private static final String FALLBACK_ISO = "US";

    private Spinner countrySpinner;
    private EditText numberEdit;
    private int selectedIndex;
    private OnValidityChangeListener validityListener;

    public IntlPhoneInput(Context context) {
        super(context);
        init(context);
    }

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntlPhoneInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);

        List<String> labels = new ArrayList<>();
        for (String[] country : COUNTRIES) {
            labels.add(country[0] + " " + country[2]);
        }
        countrySpinner = new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Programmatic selections update selectedIndex first, so only a choice made in the
                // spinner itself reaches the listener here.
                if (position != selectedIndex) {
                    selectedIndex = position;
                    notifyValidity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        addView(countrySpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        numberEdit = new EditText(context);
        numberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        numberEdit.setSingleLine(true);
        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyValidity();
            }
        });
        addView(numberEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        selectCountry(indexOfIso(defaultIso()));
    }

    /** Selects the device's country (or the US when it is not in the table) and clears the number. */
    public void setEmptyDefault() {
        setEmptyDefault(null);
    }

    /** Selects the given ISO country (falling back as setEmptyDefault()) and clears the number. */
    public void setEmptyDefault(String iso) {
        int index = iso == null ? -1 : indexOfIso(iso);
        if (index < 0) {
            index = indexOfIso(defaultIso());
        }
        selectCountry(index);
        numberEdit.setText("");
    }

    /**
     * Accepts "+<dial><number>" (the country is taken from the dial code, keeping the current
     * country when it shares that code) or a plain national number for the current country.
     */
    public void setNumber(String number) {
        if (number == null) {
            numberEdit.setText("");
            return;
        }
        String trimmed = number.trim();
        if (trimmed.startsWith("+")) {
            String all = digitsOf(trimmed);
            String current = COUNTRIES[selectedIndex][2].substring(1);
            String dial = null;
            if (all.startsWith(current)) {
                dial = current;
            } else {
                for (String[] country : COUNTRIES) {
                    String candidate = country[2].substring(1);
                    if (all.startsWith(candidate) && (dial == null || candidate.length() > dial.length())) {
                        dial = candidate;
                    }
                }
            }
            if (dial != null) {
                if (!dial.equals(current)) {
                    selectCountry(indexOfDial("+" + dial));
                }
                numberEdit.setText(all.substring(dial.length()));
                return;
            }
            numberEdit.setText(all);
            return;
        }
        numberEdit.setText(digitsOf(trimmed));
    }

    /** "+<dial><digits>" for a valid number, null otherwise. */
    public String getNumber() {
        String text = numberEdit.getText().toString();
        if (!isValidText(text)) {
            return null;
        }
        return COUNTRIES[selectedIndex][2] + digitsOf(text);
    }

    public void setOnValidityChange(OnValidityChangeListener listener) {
        this.validityListener = listener;
    }

    private void notifyValidity() {
        if (validityListener == null) {
            return;
        }
        String text = numberEdit.getText().toString();
        String digits = digitsOf(text);
        validityListener.onValidityChange(this, isValidText(text), COUNTRIES[selectedIndex][2], digits, digits.length(),
                COUNTRIES[selectedIndex][0]);
    }

    /** Digits only (surrounding blanks ignored); 10 digits for "+1", 6 to 15 otherwise. */
    private boolean isValidText(String text) {
        String digits = digitsOf(text);
        if (digits.isEmpty() || digits.length() != text.trim().length()) {
            return false;
        }
        if ("+1".equals(COUNTRIES[selectedIndex][2])) {
            return digits.length() == 10;
        }
        return digits.length() >= 6 && digits.length() <= 15;
    }

    private void selectCountry(int index) {
        selectedIndex = index;
        countrySpinner.setSelection(index);
    }

    private static String digitsOf(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private static String defaultIso() {
        String country = Locale.getDefault().getCountry();
        return indexOfIso(country) >= 0 ? country : FALLBACK_ISO;
    }

    private static int indexOfIso(String iso) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][0].equalsIgnoreCase(iso.trim())) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOfDial(String dial) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][2].equals(dial)) {
                return i;
            }
        }
        return -1;
    }
}
