/*
 * Keeps a local SQLite copy of reference lists (countries, cities, "important" types, property
 * types, service types) plus one server timestamp. The save methods take Gson arrays whose
 * elements each carry a numeric "id", and upsert one row per element keyed by that id, so
 * re-saving a list overwrites matching rows and keeps the others. The getters return only rows
 * whose Status equals "Enable" and wrap them in CitySelection or PropertyType objects. Every
 * public method opens its own database handle and closes it before returning, so no connection is
 * held between calls.
 */
package com.obnezo.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnezo.model.CitySelection;
import com.obnezo.model.PropertyType;
import com.obnezo.util.AppUtils;
import com.obnezo.util.PrefsManager;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The database file name and schema version 1 are fixed here; the file is opened lazily, and
     * onCreate runs the first time getWritableDatabase or getReadableDatabase is called on a
     * device without it.
     */
    public DatabaseHelper(Context context) {
        super(context, "ObneZo1.db", null, 1);
        new PrefsManager(context);

    }

    /**
     * Status defaults to 'Enable', the exact value every getter filters on. The save methods
     * always write Status from the JSON, so that default only applies to rows inserted some other
     * way. MasterDates.Type is never written by this class.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        //    Table : Country
        db.execSQL("CREATE TABLE MasterCountry " +
                "(Id INTEGER PRIMARY KEY, Name TEXT, Status TEXT DEFAULT 'Enable');");

        //    Table : City
        db.execSQL("CREATE TABLE MasterCity " +
                "(Id INTEGER PRIMARY KEY, Name TEXT, CountryId INTEGER, Status TEXT DEFAULT 'Enable');");

        //    Table : Important
        db.execSQL("CREATE TABLE MasterImportantType " +
                "(Id INTEGER PRIMARY KEY, Type TEXT, Status TEXT DEFAULT 'Enable');");

        //    Table : MasterPropertyType
        db.execSQL("CREATE TABLE MasterPropertyType " +
                "(Id INTEGER PRIMARY KEY, Type TEXT, PropertyOrder INTEGER, Status TEXT DEFAULT 'Enable');");

        //    Table : MasterDates
        db.execSQL("CREATE TABLE MasterDates " +
                "(Id INTEGER PRIMARY KEY, ServerDate TEXT, Type TEXT );");



        //    Table : MasterServiceType
        db.execSQL("CREATE TABLE MasterServiceType " +
                "(Id INTEGER PRIMARY KEY, Name TEXT, ServiceOrder INTEGER, Status TEXT DEFAULT 'Enable');");

    }

    /**
     * Android calls this only when the version passed to the constructor is higher than the one
     * stored in the file. With the version at 1, schema changes here take effect only after that
     * number is raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Each element must be an object with numeric "id" and "countryId"; if either is absent, get
     * returns null and getAsInt throws. A null array writes nothing, though the database is still
     * opened and closed. Inserts run one by one outside a transaction, so rows stored before a
     * failing element stay.
     */
    public void saveCities(JsonArray finalCityJsonArray) {

        SQLiteDatabase mDatabaseWritable = this.getWritableDatabase();

        if (finalCityJsonArray != null) {

            for (int i = 0; i < finalCityJsonArray.size(); i++) {
                ContentValues values = new ContentValues();


                values.put("Id", finalCityJsonArray.get(i).getAsJsonObject().get("id").getAsInt()
                );
                values.put("CountryId", finalCityJsonArray.get(i).getAsJsonObject().get("countryId").getAsInt()
                );
                values.put("Name", AppUtils.getStringOrEmpty(finalCityJsonArray.get(i).getAsJsonObject().get("name"))
                );
                values.put("Status", AppUtils.getStringOrEmpty(finalCityJsonArray.get(i).getAsJsonObject().get("status"))
                );
                // CONFLICT_REPLACE makes this an upsert on the Id primary key. For example, saving
                // {"id":5,"name":"A"} and later {"id":5,"name":"B"} leaves one row with Id 5 and
                // Name "B".
                mDatabaseWritable.insertWithOnConflict("MasterCity", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        // Reached only if the loop finishes. An exception thrown while reading an element skips
        // this close.
        mDatabaseWritable.close();
    }

    /**
     * Same upsert scheme as saveCities, keyed on "id", without a country link.
     */
    public void saveCountries(JsonArray finalCountryJsonArray) {

        SQLiteDatabase mDatabaseWritable = this.getWritableDatabase();

        if (finalCountryJsonArray != null) {

            for (int i = 0; i < finalCountryJsonArray.size(); i++) {
                ContentValues values = new ContentValues();


                values.put("Id", finalCountryJsonArray.get(i).getAsJsonObject().get("id").getAsInt()
                );
                values.put("Name", AppUtils.getStringOrEmpty(finalCountryJsonArray.get(i).getAsJsonObject().get("name"))
                );
                values.put("Status", AppUtils.getStringOrEmpty(finalCountryJsonArray.get(i).getAsJsonObject().get("status"))
                );
                mDatabaseWritable.insertWithOnConflict("MasterCountry", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        mDatabaseWritable.close();
    }

    /**
     * The fixed Id 1 keeps MasterDates to a single row that each call replaces, and getServerDate
     * reads that row back. A null dateJsonObject throws on the get call. Type stays null because
     * it is not put into the values.
     */
    public void saveServerDate(JsonObject dateJsonObject) {

        SQLiteDatabase mDatabaseWritable = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("ServerDate", AppUtils.getStringOrEmpty(dateJsonObject.get("serverDateTime")));
        values.put("Id", 1);
        mDatabaseWritable.insertWithOnConflict("MasterDates", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        mDatabaseWritable.close();
    }

    /**
     * Reads the label from the JSON key "type" into the Type column. Otherwise it follows the same
     * upsert per "id" as the other save methods.
     */
    public void saveImportantTypes(JsonArray importantTypeJsonArray) {

        SQLiteDatabase mDatabaseWritable = this.getWritableDatabase();

        if (importantTypeJsonArray != null) {

            for (int i = 0; i < importantTypeJsonArray.size(); i++) {
                ContentValues values = new ContentValues();


                values.put("Id", importantTypeJsonArray.get(i).getAsJsonObject().get("id").getAsInt()
                );
                values.put("Type", AppUtils.getStringOrEmpty(importantTypeJsonArray.get(i).getAsJsonObject().get("type"))
                );
                values.put("Status", AppUtils.getStringOrEmpty(importantTypeJsonArray.get(i).getAsJsonObject().get("status"))
                );
                mDatabaseWritable.insertWithOnConflict("MasterImportantType", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        mDatabaseWritable.close();
    }


    /**
     * The JSON "name" goes into the Type column, and "order" must be numeric because
     * getPropertyTypes sorts on PropertyOrder. A missing "order" throws just like a missing "id".
     */
    public void savePropertyTypes(JsonArray propertyTypeJsonArray) {

        SQLiteDatabase mDatabaseWritable = this.getWritableDatabase();

        if (propertyTypeJsonArray != null) {

            for (int i = 0; i < propertyTypeJsonArray.size(); i++) {
                ContentValues values = new ContentValues();


                values.put("Id", propertyTypeJsonArray.get(i).getAsJsonObject().get("id").getAsInt()
                );
                values.put("Type", AppUtils.getStringOrEmpty(propertyTypeJsonArray.get(i).getAsJsonObject().get("name"))
                );
                values.put("PropertyOrder", propertyTypeJsonArray.get(i).getAsJsonObject().get("order").getAsInt()
                );
                values.put("Status", AppUtils.getStringOrEmpty(propertyTypeJsonArray.get(i).getAsJsonObject().get("status"))
                );

                mDatabaseWritable.insertWithOnConflict("MasterPropertyType", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        mDatabaseWritable.close();
    }

    /**
     * "name" maps to Name and "order" to ServiceOrder, which getServiceTypes sorts on.
     */
    public void saveServiceTypes(JsonArray jsonArray) {

        SQLiteDatabase mDatabaseWritable = this.getWritableDatabase();

        if (jsonArray != null) {

            for (int i = 0; i < jsonArray.size(); i++) {
                ContentValues values = new ContentValues();


                values.put("Id", jsonArray.get(i).getAsJsonObject().get("id").getAsInt()
                );
                values.put("Name", AppUtils.getStringOrEmpty(jsonArray.get(i).getAsJsonObject().get("name"))
                );
                values.put("ServiceOrder", jsonArray.get(i).getAsJsonObject().get("order").getAsInt()
                );
                values.put("Status", AppUtils.getStringOrEmpty(jsonArray.get(i).getAsJsonObject().get("status"))
                );

                mDatabaseWritable.insertWithOnConflict("MasterServiceType", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
        mDatabaseWritable.close();
    }

    /**
     * Deletes every row from the country, city, important-type, property-type and date tables. The
     * table definitions stay, so the save methods can refill them directly. Afterwards
     * getServerDate returns "" until saveServerDate runs again.
     */
    public void clearMasterTables() {

        SQLiteDatabase mDatabaseWritable = this.getWritableDatabase();

        mDatabaseWritable.execSQL("DELETE FROM MasterCountry");
        mDatabaseWritable.execSQL("DELETE FROM MasterCity");
        mDatabaseWritable.execSQL("DELETE FROM MasterImportantType");
        mDatabaseWritable.execSQL("DELETE FROM MasterPropertyType");
        mDatabaseWritable.execSQL("DELETE FROM MasterDates");

        mDatabaseWritable.close();
    }

    /**
     * Both values are bound as "?" arguments, the country id converted with String.valueOf. For
     * countryId 3 the arguments are {"3","Enable"}. Enabled cities come back sorted by Name. With
     * no match the result is an empty list, never null. Each CitySelection carries the city's Id
     * and Name.
     */
    public ArrayList<CitySelection> getCitiesByCountry(int countryId) {

        String mQuery;
        Cursor mCursor;
        ArrayList<CitySelection> mCityArrayList;

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();
        mCityArrayList = new ArrayList<>();

        mQuery = "SELECT Id,Name,CountryId FROM MasterCity WHERE CountryId = "
                + "?" + " AND Status = " + "?" + " Order By Name ASC ";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{String.valueOf(countryId), "Enable"});
        // The getCount check is needed because the do-while reads a row before testing moveToNext.
        // On an empty cursor, moveToFirst would fail and the column reads would throw.
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            do {
                mCityArrayList.add(new CitySelection(mCursor.getInt(mCursor.getColumnIndex("Id")), mCursor.getString(mCursor.getColumnIndex("Name"))));
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mCityArrayList;
    }


    /**
     * Returns "" both when the id is unknown and when the city exists but its Status is not
     * "Enable". Id is the primary key, so at most one row can match.
     */
    public String getCityName(int cityId) {

        String mQuery;
        Cursor mCursor;
        String mCityName = "";

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();

        mQuery = "SELECT Name FROM MasterCity WHERE Id = "
                + "?" + " AND Status = " + "?" + " ";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{String.valueOf(cityId), "Enable"});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            mCityName = (mCursor.getString(mCursor.getColumnIndex("Name")));
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mCityName;
    }

    /**
     * Countries reuse the CitySelection type, holding the country Id and Name, sorted by Name and
     * limited to enabled rows.
     */
    public ArrayList<CitySelection> getCountries() {

        String mQuery;
        Cursor mCursor;
        ArrayList<CitySelection> mCountryArrayList;

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();
        mCountryArrayList = new ArrayList<>();

        mQuery = "SELECT Id,Name FROM MasterCountry WHERE" +
                " Status = " + "?" + " Order By Name ASC ";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{"Enable"});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            do {
                mCountryArrayList.add(new CitySelection(mCursor.getInt(mCursor.getColumnIndex("Id")), mCursor.getString(mCursor.getColumnIndex("Name"))));
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mCountryArrayList;
    }

    /**
     * Like getCityName: "" for an unknown or non-enabled id, otherwise the stored Name.
     */
    public String getCountryName(int countryId) {

        String mQuery;
        Cursor mCursor;
        String mCountryName = "";

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();

        mQuery = "SELECT Name FROM MasterCountry WHERE Id = "
                + "?" + " AND Status = " + "?" + " ";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{String.valueOf(countryId), "Enable"});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            mCountryName = (mCursor.getString(mCursor.getColumnIndex("Name")));
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mCountryName;
    }


    /**
     * There is no ORDER BY, so the list follows whatever row order SQLite returns rather than a
     * defined sort.
     */
    public ArrayList<CitySelection> getImportantTypes() {

        String mQuery;
        Cursor mCursor;
        ArrayList<CitySelection> mImportantTypeArrayList;

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();
        mImportantTypeArrayList = new ArrayList<>();

        mQuery = "SELECT Id,Type FROM MasterImportantType WHERE" +
                " Status = " + "?" + " ";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{"Enable"});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            do {
                mImportantTypeArrayList.add(new CitySelection(mCursor.getInt(mCursor.getColumnIndex("Id")), mCursor.getString(mCursor.getColumnIndex("Type"))));
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mImportantTypeArrayList;
    }

    /**
     * Ordered by the server-supplied PropertyOrder value. The Type column read here holds the JSON
     * "name" written by savePropertyTypes.
     */
    public ArrayList<PropertyType> getPropertyTypes() {

        String mQuery;
        Cursor mCursor;
        ArrayList<PropertyType> mPropertyTypesArrayList;

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();
        mPropertyTypesArrayList = new ArrayList<>();

        mQuery = "SELECT Id,Type FROM MasterPropertyType WHERE" +
                " Status = " + "?" + " ORDER BY PropertyOrder";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{"Enable"});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            do {
                mPropertyTypesArrayList.add(new PropertyType(mCursor.getInt(mCursor.getColumnIndex("Id")), mCursor.getString(mCursor.getColumnIndex("Type"))));
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mPropertyTypesArrayList;
    }

    /**
     * Returns the stored property type name, or "" when the id is missing or its Status is not
     * "Enable".
     */
    public String getPropertyTypeName(int propertyTypeId) {

        String mQuery;
        Cursor mCursor;
        String mPropertyTypeName = "";

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();

        mQuery = "SELECT Type FROM MasterPropertyType WHERE Id = "
                + "?" + " AND Status = " + "?" + " ";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{String.valueOf(propertyTypeId), "Enable"});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            mPropertyTypeName = (mCursor.getString(mCursor.getColumnIndex("Type")));
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mPropertyTypeName;
    }

    /**
     * Reads the first row of MasterDates without a filter. Since saveServerDate always uses Id 1,
     * that is the single saved timestamp. Returns "" if none has been saved.
     */
    public String getServerDate() {

        String mQuery;
        Cursor mCursor;

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();

        mQuery = "SELECT ServerDate FROM MasterDates";
        mCursor = mDatabaseReadable.rawQuery(mQuery, null);
        if (mCursor != null && mCursor.getCount() > 0) {
            // This early-return branch closes the cursor and database itself, because the shared
            // close calls below are skipped on this path.
            mCursor.moveToFirst();
            String serverDate = (mCursor.getString(mCursor.getColumnIndex("ServerDate")));
            mCursor.close();
            mDatabaseReadable.close();
            return serverDate;
        }

        mCursor.close();
        mDatabaseReadable.close();
        return "";
    }

    /**
     * Service types are returned as PropertyType objects built from Id and Name, ordered by
     * ServiceOrder and limited to enabled rows.
     */
    public ArrayList<PropertyType> getServiceTypes() {

        String mQuery;
        Cursor mCursor;
        ArrayList<PropertyType> mServiceTypesArrayList;

        SQLiteDatabase mDatabaseReadable = this.getReadableDatabase();
        mServiceTypesArrayList = new ArrayList<>();

        mQuery = "SELECT Id,Name FROM MasterServiceType WHERE" +
                " Status = " + "?" + " ORDER BY ServiceOrder";
        mCursor = mDatabaseReadable.rawQuery(mQuery, new String[]{"Enable"});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.moveToFirst();
            do {
                mServiceTypesArrayList.add(new PropertyType(mCursor.getInt(mCursor.getColumnIndex("Id")), mCursor.getString(mCursor.getColumnIndex("Name"))));
            } while (mCursor.moveToNext());
        }
        mCursor.close();
        mDatabaseReadable.close();
        return mServiceTypesArrayList;
    }


}
