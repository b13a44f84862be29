/*
 * Wraps a single title string in a Parcelable so it can be passed through a Parcel; the title is
 * the only field written and read.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MakeMyLeaseBetterDetail implements Parcelable {

    public static final Creator<MakeMyLeaseBetterDetail> CREATOR = new Creator<MakeMyLeaseBetterDetail>() {
        @Override
        public MakeMyLeaseBetterDetail createFromParcel(Parcel in) {
            return new MakeMyLeaseBetterDetail(in);
        }

        @Override
        public MakeMyLeaseBetterDetail[] newArray(int size) {
            return new MakeMyLeaseBetterDetail[size];
        }
    };

    private String title;

    /**
     * Leaves title null. writeString accepts null, and the title reads back as null.
     */
    public MakeMyLeaseBetterDetail() {
    }

    public MakeMyLeaseBetterDetail(String title) {

        this.title = title;
    }

    protected MakeMyLeaseBetterDetail(Parcel in) {
        title = in.readString();
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
    }
}
