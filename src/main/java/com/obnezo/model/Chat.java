/*
 * Holds one chat entry and carries it between Android components as a Parcel. writeToParcel writes
 * the seven fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so a new field must go at the same position in both.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Chat implements Parcelable {

    private int id = 0;
    private int from = 0;
    private String fromType = "";
    private String message = "";
    private String createdAt = "";
    /**
     * Compared against the constants below. The default 0 equals MESSAGE_DATE, so a Chat built
     * with the no-arg constructor counts as that type until setType is called.
     */
    private int type = 0;
    private int isRead = 0;

    // Type Constants
    public final static int MESSAGE_DATE = 0;
    public final static int SENDER_MESSAGE = 1;
    public final static int EXPERT_MESSAGE = 2;

    public Chat() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is id, from, fromType, message, createdAt, type, isRead. Swapping two ints or
        // two strings would still read without error but would put values in the wrong fields.
        parcel.writeInt(id);
        parcel.writeInt(from);
        parcel.writeString(fromType);
        parcel.writeString(message);
        parcel.writeString(createdAt);
        parcel.writeInt(type);
        parcel.writeInt(isRead);
    }

    public Chat(int id, int from, String fromType, String message, String createdAt, int type, int isRead) {
        this.id = id;
        this.from = from;
        this.fromType = fromType;
        this.message = message;
        this.createdAt = createdAt;
        this.type = type;
        this.isRead = isRead;
    }

    protected Chat(Parcel in) {
        id = in.readInt();
        from = in.readInt();
        // readString gives null when null was written, so a field set to null does not come back
        // as the empty-string default after a round trip.
        fromType = in.readString();
        message = in.readString();
        createdAt = in.readString();
        type = in.readInt();
        isRead = in.readInt();
    }

    /**
     * Android looks this up by the exact name CREATOR when it rebuilds a Chat from a Parcel, so it
     * must stay public static final.
     */
    public static final Parcelable.Creator<Chat> CREATOR = new Parcelable.Creator<Chat>() {
        @Override
        public Chat createFromParcel(Parcel in) {
            return new Chat(in);
        }

        @Override
        public Chat[] newArray(int size) {
            return new Chat[size];
        }
    };
}
