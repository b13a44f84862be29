/*
 * Holds a title with a notification count and two int values, image and counter. It parcels them
 * in the order title, notificationCount, image, counter, and the Parcel constructor reads them
 * back in the same order.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeCategories implements Parcelable {

    private String title = "";
    private int notificationCount = 0;
    /**
     * image and counter have no initializer, so Java gives them 0, like the other ints.
     */
    private int image;
    private int counter;

    public HomeCategories() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The one string goes first here, unlike the models that start with an int id. The read
        // side must match this order.
        parcel.writeString(title);
        parcel.writeInt(notificationCount);
        parcel.writeInt(image);
        parcel.writeInt(counter);
    }

    /**
     * Leaves notificationCount at its 0 default; the four-argument constructor below sets it as
     * well.
     */
    public HomeCategories(String title, int image, int counter) {
        this.title = title;
        this.image = image;
        this.counter = counter;
    }

    public HomeCategories(String title, int notificationCount, int image, int counter) {
        this.title = title;
        this.notificationCount = notificationCount;
        this.image = image;
        this.counter = counter;
    }

    protected HomeCategories(Parcel in) {
        title = in.readString();
        notificationCount = in.readInt();
        image = in.readInt();
        counter = in.readInt();
    }

    public static final Parcelable.Creator<HomeCategories> CREATOR = new Parcelable.Creator<HomeCategories>() {
        @Override
        public HomeCategories createFromParcel(Parcel in) {
            return new HomeCategories(in);
        }

        @Override
        public HomeCategories[] newArray(int size) {
            return new HomeCategories[size];
        }
    };
}
