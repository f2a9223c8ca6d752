/*
 * Reads the bundled countries.json with Jackson and names each country from its code through
 * Locale. It sorts the countries with the default-locale Collator and shows "name plus dial code"
 * labels in a ListView. Tapping a row returns that Country as the result and finishes.
 * getCountries is static and takes the mapper as a parameter, so it needs no activity instance.
 */
package com.renbemex.lolsumo.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.Country;
import com.renbemex.lolsumo.inject.InjectableActivity;

import java.io.IOException;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Dial-code picker: lists the countries with their dial codes and returns the chosen one as
 * {@link #EXTRA_COUNTRY}.
 */
public class CountryActivity extends InjectableActivity {
    public static final String EXTRA_COUNTRY = "PARAM_COUNTRY";

    @Inject
    ObjectMapper objectMapper;

    /**
     * The countries of the bundled dial-code list, named in the device language and sorted by name.
     */
    public static List<Country> getCountries(ObjectMapper objectMapper) {
        List<Country> countries = new ArrayList<>();
        // A relative resource name resolves against this class's package, so the file must sit
        // beside the class on the classpath; try-with-resources closes the stream.
        try (InputStream in = CountryActivity.class.getResourceAsStream("countries.json")) {
            // Iterating the root JsonNode yields its elements. Each element needs code and
            // dial_code, or node.get returns null and asText throws.
            for (JsonNode node : objectMapper.readTree(in)) {
                String code = node.get("code").asText();
                // The name comes from the code, not from the file, and follows the device locale;
                // for example, code "DE" shows as "Germany" on an English device and "Deutschland"
                // on a German one.
                String name = new Locale("", code).getDisplayCountry();
                countries.add(new Country(name, node.get("dial_code").asText(), code));
            }
        } catch (IOException e) {
            // A bundled file that can't be read is rethrown unchecked, so callers need no
            // IOException handling.
            throw new IllegalStateException("The bundled country list can't be read", e);
        }
        // Collator follows the default locale's rules, so accented names sort among their plain
        // letters rather than after Z, as String.compareTo would place them.
        final Collator collator = Collator.getInstance();
        Collections.sort(countries, (a, b) -> collator.compare(a.getName(), b.getName()));
        return countries;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        // Injection must come before getCountries, which needs objectMapper.
        getComponent().inject(this);
        final List<Country> countries = getCountries(objectMapper);
        List<String> labels = new ArrayList<>();
        for (Country country : countries) {
            labels.add(getString(R.string.login_country, country.getName(), country.getDialCode()));
        }
        ListView list = findViewById(R.id.countryList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Labels were built in the same order as countries, so a row position indexes the
            // matching country. Putting Country into the Intent requires it to be Parcelable or
            // Serializable.
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_COUNTRY, countries.get(position)));
            finish();
        });
    }
}
