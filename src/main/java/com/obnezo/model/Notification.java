/*
 * Holds one notification record and passes it between Android components as a Parcelable. Every
 * String field starts as an empty string and every int as 0, so a fresh instance has no nulls
 * until a setter or constructor supplies one. writeToParcel and the Parcel constructor handle all
 * ten fields in one fixed order, and the sender's name travels with them.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Notification implements Parcelable{
    private int id = 0;
    private String message = "";
    private String createdDate = "";
    private String modifiedDate = "";
    /**
     * Stored as an int rather than a boolean; the code here gives its values no meaning beyond
     * passing them through.
     */
    private int isRead = 0;
    private int uniqueId = 0;
    private int fromId = 0;
    private String type = "";
    private String fromType = "";
    /**
     * Read and written through getName and setName, whose names drop the from prefix.
     */
    private String fromName = "";

    public Notification() {
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getFromId() {
        return fromId;
    }

    public String getFromType() {
        return fromType;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getName() {
        return fromName;
    }

    public String getType() {
        return type;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.fromName = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sends id, message, the two dates, the three ints, then type, fromType and fromName. The
     * Parcel constructor must read them in this same order, because a Parcel stores values by
     * position, not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.message);
        dest.writeString(this.createdDate);
        dest.writeString(this.modifiedDate);
        dest.writeInt(this.isRead);
        dest.writeInt(this.uniqueId);
        dest.writeInt(this.fromId);
        dest.writeString(this.type);
        dest.writeString(this.fromType);
        dest.writeString(this.fromName);
    }
    
    /**
     * Used by Parcel and Intent extras to recreate Notification objects and arrays;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
    
    /**
     * Sets every field except fromName, which stays an empty string until setName is called.
     */
    public Notification(int id, String message, String createdDate,
                        String modifiedDate, int isRead, int uniqueId, 
                        int fromId, String type, String fromType) {
        this.id = id;
        this.message = message;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
        this.isRead = isRead;
        this.uniqueId = uniqueId;
        this.fromId = fromId;
        this.type = type;
        this.fromType = fromType;
    }

    /**
     * Rebuilds the ten fields in writeToParcel's order. A null String written on the sending side
     * comes back as null and replaces the empty-string default.
     */
    protected Notification(Parcel in) {
        this.id = in.readInt();
        this.message = in.readString();
        this.createdDate = in.readString();
        this.modifiedDate = in.readString();
        this.isRead = in.readInt();
        this.uniqueId = in.readInt();
        this.fromId = in.readInt();
        this.type = in.readString();
        this.fromType = in.readString();
        this.fromName = in.readString();
    }
}
