/*
 * Checks that the model classes listed in the test write to an Android Parcel and read back into a
 * copy that writes the same bytes; Robolectric supplies Parcel on the JVM. bytes() marshals one
 * parcelable, and assertRoundTrip writes the model, unmarshals it into a new parcel, reads it back
 * and compares the copy's bytes with the first write. Several models nest others, such as the city
 * inside the date and the country, or the document inside the important-dates document and the
 * lease request, so nested parcelables are round-tripped as well.
 */
package com.obnezo.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ModelsParcelTest {

    /**
     * writeParcelable records the class name ahead of the fields, so the bytes also fix which
     * class is read back. The array from marshall is kept after the parcel is recycled.
     */
    private static byte[] bytes(Parcelable model) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(model, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /** Writes the model, reads it back, and writes the copy: with distinct values in every field,
     * the two writes match only when each field is read back into its own place. */
    private static Parcelable assertRoundTrip(Parcelable model) {
        byte[] written = bytes(model);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(written, 0, written.length);
        // unmarshall leaves the position at the end of the data, so without this rewind
        // readParcelable would start past the last byte.
        parcel.setDataPosition(0);
        // The model's own class loader lets the read find the class named in the bytes.
        Parcelable copy = parcel.readParcelable(model.getClass().getClassLoader());
        parcel.recycle();
        // The class is checked first, since matching bytes alone would not name a wrong type
        // clearly; the simple name below labels which model failed.
        assertEquals(model.getClass(), copy.getClass());
        assertArrayEquals(model.getClass().getSimpleName(), written, bytes(copy));
        return copy;
    }

    @Test
    public void everyModelSurvivesAParcelRoundTrip() {
        // DocumentFile is built by Gson from JSON rather than by a constructor; the TypeToken
        // carries the generic ArrayList<DocumentFile> type, which a plain class literal would lose
        // to erasure.
        ArrayList<DocumentFile> files = new Gson().fromJson("[{\"name\": \"lease.pdf\", \"link\": \"http://localhost:8089/files/lease.pdf\"}]",
                new com.google.gson.reflect.TypeToken<ArrayList<DocumentFile>>() {}.getType());
        // Within each model the values differ from field to field, so two fields read back in
        // swapped places would change the bytes of the second write.
        MyDocuments document = new MyDocuments(1, 2, "12 Harbour St", "Lease", "Draft", "2026-01-03 08:00:00", 3, files);
        CitySelection city = new CitySelection(4, "Toronto");
        ImportantDates date = new ImportantDates(5, "2031-01-01", "Expiry", city);
        Recommendations recommendation = new Recommendations(6, "Rent", "Ask for a free month.");
        Chat chat = new Chat(7, 8, "Tenant", "Hi", "2026-01-05 14:05:00", Chat.SENDER_MESSAGE, 1);
        REAdvisor advisor = new REAdvisor(1, 2, "Bo", "bo.png", 3, 4, 5, "logo.png", "1,2", "3,4");
        SpacePlannerCategoryItems item = new SpacePlannerCategoryItems("Desk", 3, 4, 50L, 6, 1, 7);

        for (Parcelable model : new Parcelable[]{
                chat, city, date, document, recommendation, advisor, item, files.get(0),
                new CountrySelection(9, "Canada", new ArrayList<>(Arrays.asList(city))),
                new Coupons(1, "SAVE10", "2026-03-31", 2, 3, 4, 5, 6),
                new EditProfileParams(1, 2, 3, 4, "me.png", "Premium", "pk_test", advisor),
                new HomeCategories("Tenants", 1, 2, 3),
                new ImportantDatesDocument(1, document, true, false, "Active", new ArrayList<>(Arrays.asList(date)), "2026-10-01 09:00:00", "2026-10-02 09:00:00"),
                new MakeMyLeaseBetter(1, "Advisor", "2026-09-01", true, "Sent", "On Process", 2, "2026-09-02", "2026-09-03", document,
                        new ArrayList<>(Arrays.asList(recommendation)), new ArrayList<>(Arrays.asList(chat))),
                new MakeMyLeaseBetterDetail("Rent"),
                new MarketIntel(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, "Up", 12, 13, 14, 15, 16, "High", "Low", "Office"),
                new Messages(1, "Ann", 2, "2026-01-05", "See you"),
                new Notification(1, "Hello", "2026-11-01 07:15:00", "2026-11-02 07:15:00", 1, 2, 3, "Chat", "Admin"),
                new SpacePlannerCategories(1, "Work areas", new ArrayList<>(Arrays.asList(item))),
                new Tenants(1, "Ann", "Lee & Co", "+15550100", "ann@lee.example", "Hello", 2, 3, "2026-01-05", "Tenant", "Admin", 4, 5)}) {
            assertRoundTrip(model);
        }
        // Equal bytes prove the field order but not which getter returns which field; here the
        // last constructor argument, 7, must come back from getImage on the copy.
        assertEquals(7, ((SpacePlannerCategoryItems) assertRoundTrip(item)).getImage());
    }
}
