/*
 * Saves master-data JSON arrays through DatabaseHelper under Robolectric and reads them back. The
 * tests check that saving again by the same id replaces a row, that only rows with status "Enable"
 * come back, how lists are ordered, and that name lookups give "" for disabled or unreadable rows.
 * The second test covers the stored server date and clearMasterTables, which empties every table
 * it covers except the service types.
 */
package com.obnezo.cache;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.obnezo.model.CitySelection;
import com.obnezo.model.PropertyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper cache = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Swaps single quotes for double quotes so the JSON literals can be written inside Java
     * strings. As a result, test names cannot contain apostrophes.
     */
    private static JsonArray json(String text) {
        return JsonParser.parseString(text.replace('\'', '"')).getAsJsonArray();
    }

    /**
     * Also used for getImportantTypes, which returns CitySelection pairs as well.
     */
    private static List<String> cityNames(List<CitySelection> pairs) {
        List<String> names = new ArrayList<>();
        for (CitySelection pair : pairs) names.add(pair.getCityName());
        return names;
    }

    private static List<String> typeNames(List<PropertyType> types) {
        List<String> names = new ArrayList<>();
        for (PropertyType type : types) names.add(type.getId() + " " + type.getName());
        return names;
    }

    @Test
    public void savesUpsertByIdAndReadsReturnEnabledRowsInOrder() {
        cache.saveCountries(json("[{'id': 1, 'name': 'Canada', 'status': 'Enable'}, {'id': 2, 'name': 'Atlantis', 'status': 'Disable'}]"));
        cache.saveCities(json("[{'id': 10, 'countryId': 1, 'name': 'Toronto', 'status': 'Enable'},"
                + "{'id': 11, 'countryId': 1, 'name': 'Ottawa', 'status': 'Enable'},"
                + "{'id': 12, 'countryId': 1, 'name': 'Lost City', 'status': 'Disable'},"
                + "{'id': 13, 'countryId': 2, 'name': 'Elsewhere', 'status': 'Enable'},"
                + "{'id': 14, 'countryId': 1, 'name': null}]"));
        // Saving id 10 again replaces its name instead of adding a second Toronto row.
        cache.saveCities(json("[{'id': 10, 'countryId': 1, 'name': 'Toronto East', 'status': 'Enable'}]"));
        cache.saveImportantTypes(json("[{'id': 1, 'type': 'Rent review', 'status': 'Enable'}, {'id': 2, 'type': 'Old', 'status': 'Disable'}]"));
        cache.savePropertyTypes(json("[{'id': 1, 'name': 'Retail', 'order': 2, 'status': 'Enable'},"
                + "{'id': 2, 'name': 'Office', 'order': 1, 'status': 'Enable'}, {'id': 3, 'name': 'Farm', 'order': 0, 'status': 'Disable'}]"));
        cache.saveServiceTypes(json("[{'id': 1, 'name': 'Leasing', 'order': 2, 'status': 'Enable'}, {'id': 2, 'name': 'Sales', 'order': 1, 'status': 'Enable'}]"));

        // Ottawa comes before Toronto East even though its id is higher. Lost City is disabled,
        // Elsewhere belongs to country 2, and id 14 has a null name, so none of them appear.
        assertEquals(Arrays.asList("Ottawa", "Toronto East"), cityNames(cache.getCitiesByCountry(1)));
        assertEquals("Toronto East", cache.getCityName(10));
        // A disabled city's name lookup returns "" rather than its stored name.
        assertEquals("", cache.getCityName(12));
        // A JSON null name and a missing status are stored as "", so that city is never enabled.
        assertEquals("", cache.getCityName(14));
        assertEquals(Arrays.asList("Canada"), cityNames(cache.getCountries()));
        // Country 2 is disabled, so its name reads as "".
        assertEquals("", cache.getCountryName(2));
        assertEquals(Arrays.asList("Rent review"), cityNames(cache.getImportantTypes()));
        // Property types come back by their order value: Office (1) before Retail (2). Farm is
        // disabled and left out.
        assertEquals(Arrays.asList("2 Office", "1 Retail"), typeNames(cache.getPropertyTypes()));
        assertEquals("Office", cache.getPropertyTypeName(2));
        assertEquals("", cache.getPropertyTypeName(3));
        // Service types follow the same order rule: Sales (1) before Leasing (2).
        assertEquals(Arrays.asList("2 Sales", "1 Leasing"), typeNames(cache.getServiceTypes()));
    }

    @Test
    public void clearEmptiesTheMasterTablesButKeepsServiceTypes() {
        // Before any save, the server date reads as "".
        assertEquals("", cache.getServerDate());
        cache.saveServerDate(JsonParser.parseString("{\"serverDateTime\": \"2026-12-16 10:00:00\"}").getAsJsonObject());
        cache.saveServerDate(JsonParser.parseString("{\"serverDateTime\": \"2026-12-17 10:00:00\"}").getAsJsonObject());
        // A second save keeps only the newest server date.
        assertEquals("2026-12-17 10:00:00", cache.getServerDate());
        cache.saveCountries(json("[{'id': 1, 'name': 'Canada', 'status': 'Enable'}]"));
        cache.savePropertyTypes(json("[{'id': 2, 'name': 'Office', 'order': 1, 'status': 'Enable'}]"));
        cache.saveServiceTypes(json("[{'id': 1, 'name': 'Leasing', 'order': 2, 'status': 'Enable'}]"));

        cache.clearMasterTables();
        assertEquals(0, cache.getCountries().size());
        assertEquals(0, cache.getPropertyTypes().size());
        assertEquals("", cache.getServerDate());
        // clearMasterTables leaves the service types, so Leasing is still returned.
        assertEquals(Arrays.asList("1 Leasing"), typeNames(cache.getServiceTypes()));
    }
}
