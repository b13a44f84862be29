/*
 * Holds one message-list entry (an id, a name, an int counter, a date string and the last message
 * text) and makes it a Parcelable. There is no no-argument constructor, so every instance is built
 * either from all five values or from a Parcel. The parcel constructor reads in writeToParcel's
 * order.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Messages implements Parcelable {

    public static final Creator<Messages> CREATOR = new Creator<Messages>() {
        @Override
        public Messages createFromParcel(Parcel in) {
            return new Messages(in);
        }

        @Override
        public Messages[] newArray(int size) {
            return new Messages[size];
        }
    };

    private int id;
    private String name;
    private int counter;
    private String date;
    private String lastMessage;

    /**
     * Stores the values as given. Null strings are allowed and survive a parcel round trip,
     * because writeString and readString both accept null.
     */
    public Messages(int id, String name, int counter, String date, String lastMessage) {

        this.id = id;
        this.name = name;
        this.counter = counter;
        this.date = date;
        this.lastMessage = lastMessage;
    }

    /**
     * Order must match writeToParcel: id, name, counter, date, lastMessage. Reading counter before
     * name would take the name's bytes as the count and misread every field after it.
     */
    protected Messages(Parcel in) {
        id = in.readInt();
        name = in.readString();
        counter = in.readInt();
        date = in.readString();
        lastMessage = in.readString();
    }

    public int getId() {

        return id;
    }

    public String getName() {

        return name;
    }

    public int getCounter() {

        return counter;
    }

    public String getDate() {

        return date;
    }

    public String getLastMessage() {

        return lastMessage;
    }

    public void setId(int id) {

        this.id = id;
    }

    public void setName(String name) {

        this.name = name;
    }

    public void setCounter(int counter) {

        this.counter = counter;
    }

    public void setDate(String date) {

        this.date = date;
    }

    public void setLastMessage(String lastMessage) {

        this.lastMessage = lastMessage;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Writes two ints and three strings in a fixed sequence, with no field names or version
     * marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(counter);
        dest.writeString(date);
        dest.writeString(lastMessage);
    }
}
