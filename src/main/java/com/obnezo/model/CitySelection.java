package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's id/name pair: a city, and also a country or an important-date type. Parcelable; the
 * Parcel constructor reads id and cityName in the order they are written.
 */
public class CitySelection implements Parcelable {

    private int id = 0;
    private String cityName = "";

    public CitySelection() {
    }

    public CitySelection(int id, String cityName) {
        this.id = id;
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(cityName);
    }

    protected CitySelection(Parcel in) {
        id = in.readInt();
        cityName = in.readString();
    }

    public static final Parcelable.Creator<CitySelection> CREATOR = new Parcelable.Creator<CitySelection>() {
        @Override
        public CitySelection createFromParcel(Parcel in) {
            return new CitySelection(in);
        }

        @Override
        public CitySelection[] newArray(int size) {
            return new CitySelection[size];
        }
    };
}
