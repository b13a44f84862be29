/*
 * Holds a country with its list of cities and parcels it. It writes the id, the name, then the
 * city list, and reads them back in that order through CREATOR.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CountrySelection implements Parcelable {

    private int countryId = 0;
    /**
     * Has no default, so it is null until it is set or read from a Parcel.
     */
    private String countryName;
    private ArrayList<CitySelection> city = new ArrayList<>();

    public CountrySelection() {
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public ArrayList<CitySelection> getCity() {
        return city;
    }

    public void setCity(ArrayList<CitySelection> city) {
        this.city = city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(countryId);
        parcel.writeString(countryName);
        // writeTypedList writes the size and then each element's own parcel data without class
        // names. That is why the constructor must rebuild the list with CitySelection.CREATOR. A
        // null list is written as size -1 and comes back as null.
        parcel.writeTypedList(city);
    }

    public CountrySelection(int countryId, String countryName, ArrayList<CitySelection> city) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.city = city;
    }

    protected CountrySelection(Parcel in) {
        countryId = in.readInt();
        countryName = in.readString();
        city = in.createTypedArrayList(CitySelection.CREATOR);
    }

    public static final Parcelable.Creator<CountrySelection> CREATOR = new Parcelable.Creator<CountrySelection>() {
        @Override
        public CountrySelection createFromParcel(Parcel in) {
            return new CountrySelection(in);
        }

        @Override
        public CountrySelection[] newArray(int size) {
            return new CountrySelection[size];
        }
    };
}
