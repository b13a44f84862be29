/*
 * Holds one document's important dates, along with two boolean options, a status string and
 * creation and modification times kept as strings. It is a Parcelable, so the object can be
 * written to a Parcel and rebuilt from it. The parcel constructor reads the eight fields in
 * exactly the order writeToParcel writes them, so the two must always be changed together. The
 * nested MyDocuments and each ImportantDates entry are written and read through their own
 * Parcelable code.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ImportantDatesDocument implements Parcelable {

    /**
     * Android's unparcelling entry point: createFromParcel hands the parcel to the protected
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ImportantDatesDocument> CREATOR = new Creator<ImportantDatesDocument>() {
        @Override
        public ImportantDatesDocument createFromParcel(Parcel in) {
            return new ImportantDatesDocument(in);
        }

        @Override
        public ImportantDatesDocument[] newArray(int size) {
            return new ImportantDatesDocument[size];
        }
    };

    private int id;
    private MyDocuments myDocuments;
    private boolean isMailReminder;
    private boolean isPersonalizeData;
    private String importantDateDocStatus;
    private ArrayList<ImportantDates> importantDates;
    private String createdDateTime;
    private String modifiedDateTime;

    /**
     * Every field gets a non-null default: empty strings, an empty list and a fresh MyDocuments.
     * Callers can then read fields or add dates without null checks.
     */
    public ImportantDatesDocument() {
        this.id = 0;
        this.myDocuments = new MyDocuments();
        this.isMailReminder = false;
        this.isPersonalizeData = false;
        this.importantDateDocStatus = "";
        this.importantDates = new ArrayList<ImportantDates>();
        this.createdDateTime = "";
        this.modifiedDateTime = "";
    }


    /**
     * The list and MyDocuments are stored by reference, so later changes the caller makes to them
     * show up here. Nulls are accepted and kept as they are.
     */
    public ImportantDatesDocument(int id, MyDocuments myDocuments, boolean isMailReminder, boolean isPersonalizeData, String importantDateDocStatus, ArrayList<ImportantDates> importantDates, String createdDateTime, String modifiedDateTime) {
        this.id = id;
        this.myDocuments = myDocuments;
        this.isMailReminder = isMailReminder;
        this.isPersonalizeData = isPersonalizeData;
        this.importantDateDocStatus = importantDateDocStatus;
        this.importantDates = importantDates;
        this.createdDateTime = createdDateTime;
        this.modifiedDateTime = modifiedDateTime;
    }

    protected ImportantDatesDocument(Parcel in) {
        id = in.readInt();
        // The class loader lets the nested object be rebuilt. A null written by writeParcelable
        // reads back as null here.
        myDocuments = in.readParcelable(MyDocuments.class.getClassLoader());
        // Each boolean travels as one byte, written as 1 or 0. On reading, any non-zero byte
        // counts as true.
        isMailReminder = in.readByte() != 0;
        isPersonalizeData = in.readByte() != 0;
        importantDateDocStatus = in.readString();
        // When writeTypedList was given a null list, createTypedArrayList returns null. A document
        // holding a null list therefore comes back with null, not an empty list.
        importantDates = in.createTypedArrayList(ImportantDates.CREATOR);
        createdDateTime = in.readString();
        modifiedDateTime = in.readString();
    }

    public int getId() {

        return id;
    }

    public MyDocuments getMyDocuments() {

        return myDocuments;
    }

    public boolean isMailReminder() {

        return isMailReminder;
    }

    public boolean isPersonalizeData() {

        return isPersonalizeData;
    }

    public String getImportantDateDocStatus() {

        return importantDateDocStatus;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this document without any setter
     * call.
     */
    public ArrayList<ImportantDates> getImportantDates() {

        return importantDates;
    }

    public String getCreatedDateTime() {

        return createdDateTime;
    }

    public String getModifiedDateTime() {

        return modifiedDateTime;
    }

    public void setId(int id) {

        this.id = id;
    }

    public void setMyDocuments(MyDocuments myDocuments) {

        this.myDocuments = myDocuments;
    }

    public void setMailReminder(boolean mailReminder) {

        isMailReminder = mailReminder;
    }

    public void setPersonalizeData(boolean personalizeData) {

        isPersonalizeData = personalizeData;
    }

    public void setImportantDateDocStatus(String importantDateDocStatus) {

        this.importantDateDocStatus = importantDateDocStatus;
    }

    public void setImportantDates(ArrayList<ImportantDates> importantDates) {

        this.importantDates = importantDates;
    }

    public void setCreatedDateTime(String createdDateTime) {

        this.createdDateTime = createdDateTime;
    }

    public void setModifiedDateTime(String modifiedDateTime) {

        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(myDocuments, flags);
        dest.writeByte((byte) (isMailReminder ? 1 : 0));
        dest.writeByte((byte) (isPersonalizeData ? 1 : 0));
        dest.writeString(importantDateDocStatus);
        dest.writeTypedList(importantDates);
        dest.writeString(createdDateTime);
        dest.writeString(modifiedDateTime);
    }
}
