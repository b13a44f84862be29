/*
 * Holds one tenant record with contact fields, sender and receiver ids and types, a message, a
 * date, a counter and an allowed flag, and passes it between Android components as a Parcelable.
 * Two constructors fill the fields, and they take their arguments in different orders.
 * writeToParcel and the Parcel constructor follow the thirteen-field order of the longer
 * constructor. Field defaults matter only for fields a constructor skips, since there is no
 * no-argument constructor.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tenants implements Parcelable {
    private int id = 0;
    private String name = "";
    private String company = "";
    private String phoneNo = "";
    private String email = "";
    private String message = "";
    private int fromId = 0;
    private int toId = 0;
    private String date = "";
    private String fromType = "";
    private String toType = "";
    private int counter = 0;
    /**
     * Starts at 1, unlike the other ints, but both constructors assign it from their own argument.
     */
    private int isAllowed = 1;

    /**
     * Omits toId and toType, which keep 0 and an empty string. This constructor takes fromType
     * before date, while the thirteen-argument one takes date before fromType. A call moved from
     * one to the other must swap those two Strings, since the compiler cannot tell them apart.
     */
    public Tenants(int id, String name, String company, String phoneNo, String email, String message,
                   int fromId, String fromType, String date, int counter, int isAllowed) {
        this.id = id;
        this.name = name;
        this.company = company;
        this.phoneNo = phoneNo;
        this.email = email;
        this.message = message;
        this.fromId = fromId;
        this.fromType = fromType;
        this.date = date;
        this.counter = counter;
        this.isAllowed = isAllowed;
    }

    public String getCompany() {
        return company;
    }

    public int getCounter() {
        return counter;
    }

    public String getDate() {
        return date;
    }

    public String getEmail() {
        return email;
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

    public int getIsAllowed() {
        return isAllowed;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getToId() {
        return toId;
    }

    public String getToType() {
        return toType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setIsAllowed(int isAllowed) {
        this.isAllowed = isAllowed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public void setToType(String toType) {
        this.toType = toType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen values in field order, and the Parcel constructor reads them in the same
     * order. Many neighbouring fields share a type; for instance name, company, phoneNo and email
     * are all Strings. A swap on one side would not fail; it would silently put values into the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.company);
        dest.writeString(this.phoneNo);
        dest.writeString(this.email);
        dest.writeString(this.message);
        dest.writeInt(this.fromId);
        dest.writeInt(this.toId);
        dest.writeString(this.date);
        dest.writeString(this.fromType);
        dest.writeString(this.toType);
        // counter and isAllowed go last as two ints, so reading them in swapped order would
        // exchange their values without any error.
        dest.writeInt(this.counter);
        dest.writeInt(this.isAllowed);
    }

    /**
     * Lets the platform recreate Tenants objects from a Parcel through the protected constructor,
     * and allocate arrays whose slots are null.
     */
    public static final Creator<Tenants> CREATOR = new Creator<Tenants>() {
        @Override
        public Tenants createFromParcel(Parcel source) {
            return new Tenants(source);
        }

        @Override
        public Tenants[] newArray(int size) {
            return new Tenants[size];
        }
    };

    /**
     * Sets all thirteen fields, taking its arguments in the order writeToParcel uses.
     */
    public Tenants(int id, String name, String company, String phoneNo,
                   String email, String message, int fromId, int toId,
                   String date, String fromType, String toType,
                   int counter, int isAllowed) {
        this.id = id;
        this.name = name;
        this.company = company;
        this.phoneNo = phoneNo;
        this.email = email;
        this.message = message;
        this.fromId = fromId;
        this.toId = toId;
        this.date = date;
        this.fromType = fromType;
        this.toType = toType;
        this.counter = counter;
        this.isAllowed = isAllowed;
    }

    /**
     * Reads each value in writeToParcel's order. A null String written on the sending side arrives
     * as null, not as the empty-string default.
     */
    protected Tenants(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.company = in.readString();
        this.phoneNo = in.readString();
        this.email = in.readString();
        this.message = in.readString();
        this.fromId = in.readInt();
        this.toId = in.readInt();
        this.date = in.readString();
        this.fromType = in.readString();
        this.toType = in.readString();
        this.counter = in.readInt();
        this.isAllowed = in.readInt();
    }
}
