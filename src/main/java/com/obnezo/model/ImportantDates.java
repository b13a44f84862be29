/*
 * Holds a dated note tied to a CitySelection and parcels it. The id, date and note go first, then
 * the nested CitySelection through writeParcelable. The Parcel constructor that CREATOR calls
 * reads them back in the same order.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImportantDates implements Parcelable {

    private int id = 0;
    private String date = "";
    private String note = "";
    /**
     * Defaults to a new CitySelection, so getCitySelection on a no-arg ImportantDates returns
     * non-null unless null is set or parcelled in.
     */
    private CitySelection citySelection = new CitySelection();

    public ImportantDates() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public CitySelection getCitySelection() {
        return citySelection;
    }

    public void setCitySelection(CitySelection citySelection) {
        this.citySelection = citySelection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(date);
        parcel.writeString(note);
        parcel.writeParcelable(citySelection, i);
    }

    public ImportantDates(int id, String date, String note, CitySelection citySelection) {
        this.id = id;
        this.date = date;
        this.note = note;
        this.citySelection = citySelection;
    }

    protected ImportantDates(Parcel in) {
        id = in.readInt();
        date = in.readString();
        note = in.readString();
        // Needs CitySelection's class loader to turn the class name written by writeParcelable
        // back into an object. It must be read last because it is written last.
        citySelection = in.readParcelable(CitySelection.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImportantDates> CREATOR = new Parcelable.Creator<ImportantDates>() {
        @Override
        public ImportantDates createFromParcel(Parcel in) {
            return new ImportantDates(in);
        }

        @Override
        public ImportantDates[] newArray(int size) {
            return new ImportantDates[size];
        }
    };
}
