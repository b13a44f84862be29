/*
 * Holds one space-planner entry with a title, length, width, square-foot figure, quantity, type
 * and image value, and moves it between Android components as a Parcelable. Constructors and
 * setters store values as given, and sqrFeet is never computed from length and width here, so
 * callers must keep them consistent. SpacePlannerCategories writes and reads lists of these
 * through CREATOR, so the layout here also shapes those parcels.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpacePlannerCategoryItems implements Parcelable{
    private String title = "";
    private int length = 0;
    private int width = 0;
    /**
     * Held as a long while length and width are ints, so it uses writeLong and readLong in the
     * parcel.
     */
    private long sqrFeet = 0;
    private int quantity = 0;
    private int type = 0;
    /**
     * An int that the code here only stores and passes through the parcel, without giving it any
     * meaning.
     */
    private int image = 0;

    public SpacePlannerCategoryItems() {
    }

    public int getImage() {
        return image;
    }

    public int getLength() {
        return length;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getSqrFeet() {
        return sqrFeet;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSqrFeet(long sqrFeet) {
        this.sqrFeet = sqrFeet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.length);
        dest.writeInt(this.width);
        dest.writeLong(this.sqrFeet);
        dest.writeInt(this.quantity);
        dest.writeInt(this.type);
        dest.writeInt(this.image);
    }

    /**
     * Builds an entry from a title, square feet and type only. Length, width and image stay 0, and
     * setQuantity(0) restates quantity's default of 0.
     */
    public SpacePlannerCategoryItems(String title, long sqrFeet, int type) {
        this.title = title;
        this.sqrFeet = sqrFeet;
        this.type = type;
        setQuantity(0);
    }

    public SpacePlannerCategoryItems(String title, int length, int width,
                                     long sqrFeet, int quantity, int type, int image) {
        this.title = title;
        this.length = length;
        this.width = width;
        this.sqrFeet = sqrFeet;
        this.quantity = quantity;
        this.type = type;
        this.image = image;
    }

    /**
     * Reads must mirror writeToParcel exactly: string, int, int, long, int, int, int.
     */
    protected SpacePlannerCategoryItems(Parcel in) {
        this.title = in.readString();
        this.length = in.readInt();
        this.width = in.readInt();
        this.sqrFeet = in.readLong();
        this.quantity = in.readInt();
        this.type = in.readInt();
        this.image = in.readInt();
    }

    /**
     * Used by SpacePlannerCategories through createTypedArrayList to rebuild each item; newArray
     * returns an array of nulls.
     */
    public static final Creator<SpacePlannerCategoryItems> CREATOR =
            new Creator<SpacePlannerCategoryItems>() {
                @Override
                public SpacePlannerCategoryItems createFromParcel(Parcel source) {
                    return new SpacePlannerCategoryItems(source);
                }

                @Override
                public SpacePlannerCategoryItems[] newArray(int size) {
                    return new SpacePlannerCategoryItems[size];
                }
            };
}
