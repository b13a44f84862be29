/*
 * Holds one titled recommendation, an id with a title and a body text, and carries it between
 * Android components as a Parcelable.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Recommendations implements Parcelable{
    /**
     * These defaults of 0 and empty strings apply only through the no-argument constructor; the
     * three-argument one overwrites them, even with null.
     */
    private int id = 0;
    private String title = "";
    private String recommendation = "";

    public Recommendations(int id, String title, String recommendation) {
        this.id = id;
        this.title = title;
        this.recommendation = recommendation;
    }

    public int getId() {
        return id;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, title and recommendation, and the Parcel constructor reads the same three in this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.recommendation);
    }

    public Recommendations() {
    }

    protected Recommendations(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.recommendation = in.readString();
    }

    /**
     * Creates instances through the protected Parcel constructor, and creates arrays with every
     * slot null.
     */
    public static final Creator<Recommendations> CREATOR = new Creator<Recommendations>() {
        @Override
        public Recommendations createFromParcel(Parcel source) {
            return new Recommendations(source);
        }

        @Override
        public Recommendations[] newArray(int size) {
            return new Recommendations[size];
        }
    };
}
