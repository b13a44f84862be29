/*
 * Holds one named category together with its list of SpacePlannerCategoryItems and moves it
 * between Android components as a Parcelable. The item list is written and read as a typed list,
 * so each item's own writeToParcel and CREATOR decide the nested layout. The two-argument
 * constructor keeps the empty default list. The three-argument constructor and the setter store
 * the caller's list reference, which stays shared with the caller.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SpacePlannerCategories implements Parcelable{
    private int id = 0;
    private String name = "";
    /**
     * Starts empty, so a category built with no list can still be filled through the getter.
     */
    private ArrayList<SpacePlannerCategoryItems> spacePlannerCategoryItemsList = new ArrayList<>();

    public SpacePlannerCategories() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SpacePlannerCategoryItems> getSpacePlannerCategoryItemsList() {
        return spacePlannerCategoryItemsList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpacePlannerCategoryItemsList(ArrayList<SpacePlannerCategoryItems> spacePlannerCategoryItemsList) {
        this.spacePlannerCategoryItemsList = spacePlannerCategoryItemsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // Writes the item count and then each item in turn. A null list goes out as a marker and
        // comes back as null, not as an empty list.
        dest.writeTypedList(this.spacePlannerCategoryItemsList);
    }

    public SpacePlannerCategories(int id, String name,
                                  ArrayList<SpacePlannerCategoryItems> spacePlannerCategoryItemsList) {
        this.id = id;
        this.name = name;
        this.spacePlannerCategoryItemsList = spacePlannerCategoryItemsList;
    }

    protected SpacePlannerCategories(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // Must use SpacePlannerCategoryItems.CREATOR, the reader that matches how writeTypedList
        // wrote each item.
        this.spacePlannerCategoryItemsList =
                in.createTypedArrayList(SpacePlannerCategoryItems.CREATOR);
    }

    public static final Creator<SpacePlannerCategories> CREATOR =
                                new Creator<SpacePlannerCategories>() {
        @Override
        public SpacePlannerCategories createFromParcel(Parcel source) {
            return new SpacePlannerCategories(source);
        }

        @Override
        public SpacePlannerCategories[] newArray(int size) {
            return new SpacePlannerCategories[size];
        }
    };

    /**
     * Leaves spacePlannerCategoryItemsList at its empty default, so items can be added through
     * getSpacePlannerCategoryItemsList.
     */
    public SpacePlannerCategories(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
