/*
 * Holds one document record with its list of DocumentFile entries and carries it between Android
 * components as a Parcelable. Gson can fill the fields from JSON, reading the attachment array
 * from the key named file. The Parcel constructor rebuilds an instance from the exact sequence
 * that writeToParcel emits, nested files included. Constructors and setters store the list
 * reference they are given, and getFile returns that same list, so edits made through it change
 * this object.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyDocuments implements Parcelable {
    /**
     * Starts at 0 until set; the String fields have no initializer, so they start as null.
     */
    private int id = 0;
    private int propertyTypeId;
    private String location;
    private String description;
    private String documentType;
    private String createdDate;
    /**
     * Stored on its own and never derived from file, so nothing here keeps it equal to
     * file.size(). The seven-argument constructor leaves it at 0.
     */
    private int numberFiles;

    /**
     * Starts as an empty list, so a fresh instance returns a non-null list from getFile; setFile
     * or a constructor can still replace it with null.
     */
    @SerializedName("file")
    private ArrayList<DocumentFile> file = new ArrayList<>();

    public MyDocuments() {}

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public ArrayList<DocumentFile> getFile() {
        return file;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public int getNumberFiles() {
        return numberFiles;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFile(ArrayList<DocumentFile> file) {
        this.file = file;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNumberFiles(int numberFiles) {
        this.numberFiles = numberFiles;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ints and Strings in field order, then the list. The Parcel constructor must read
     * them back in this same order, or every later value is taken from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.propertyTypeId);
        dest.writeString(this.location);
        dest.writeString(this.description);
        dest.writeString(this.documentType);
        dest.writeString(this.createdDate);
        dest.writeInt(this.numberFiles);
        // Each DocumentFile writes itself through its own writeToParcel. A null list is written as
        // a marker, and createTypedArrayList turns that marker back into null, not into an empty
        // list.
        dest.writeTypedList(this.file);
    }

    /**
     * Lets Parcel and Intent extras rebuild MyDocuments objects and arrays; createFromParcel hands
     * the Parcel to the protected constructor.
     */
    public static final Creator<MyDocuments> CREATOR = new Creator<MyDocuments>() {
        @Override
        public MyDocuments createFromParcel(Parcel source) {
            return new MyDocuments(source);
        }

        @Override
        public MyDocuments[] newArray(int size) {
            return new MyDocuments[size];
        }
    };


    public MyDocuments(int id, int propertyTypeId, String location,
                       String description, String documentType,
                       String createdDate, int numberFiles, ArrayList<DocumentFile> file) {
        this.id = id;
        this.propertyTypeId = propertyTypeId;
        this.location = location;
        this.description = description;
        this.documentType = documentType;
        this.createdDate = createdDate;
        this.numberFiles = numberFiles;
        this.file = file;
    }

    /**
     * Same as the eight-argument constructor without numberFiles, which keeps its default of 0.
     */
    public MyDocuments(int id, int propertyTypeId, String location,
                       String description, String documentType,
                       String createdDate, ArrayList<DocumentFile> file) {
        this.id = id;
        this.propertyTypeId = propertyTypeId;
        this.location = location;
        this.description = description;
        this.documentType = documentType;
        this.createdDate = createdDate;
        this.file = file;
    }

    /**
     * Reads each value in writeToParcel's order and builds a new ArrayList of files through
     * DocumentFile.CREATOR.
     */
    protected MyDocuments(Parcel in) {
        this.id = in.readInt();
        this.propertyTypeId = in.readInt();
        this.location = in.readString();
        this.description = in.readString();
        this.documentType = in.readString();
        this.createdDate = in.readString();
        this.numberFiles = in.readInt();
        this.file = in.createTypedArrayList(DocumentFile.CREATOR);
    }

}
