package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One file of a document: its name and the link it is downloaded from. Parcelable; the Parcel
 * constructor reads name and link in the order they are written.
 */
public class DocumentFile implements Parcelable {

    private String name = "";
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(link);
    }

    protected DocumentFile(Parcel in) {
        name = in.readString();
        link = in.readString();
    }

    public static final Parcelable.Creator<DocumentFile> CREATOR = new Parcelable.Creator<DocumentFile>() {
        @Override
        public DocumentFile createFromParcel(Parcel in) {
            return new DocumentFile(in);
        }

        @Override
        public DocumentFile[] newArray(int size) {
            return new DocumentFile[size];
        }
    };
}
