/*
 * Bundles four int profile settings, an image URL, a membership message, a publishable key string
 * and a nested REAdvisor, and parcels them. The four ints are written first, then the three
 * strings, then the REAdvisor through writeParcelable. The Parcel constructor reads them back in
 * the same order, and CREATOR is what Android calls to rebuild an instance.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EditProfileParams implements Parcelable {

    /**
     * These four settings are stored as plain ints, and nothing in this class limits them to 0 or
     * 1.
     */
    private int passwordSet = 0;
    private int pushNoti = 0;
    private int dateReminder = 0;
    private int share = 0;
    private String imageUrl = "";
    private String membershipMsg = "";
    private String stripPublishableKey = "";
    /**
     * Starts as a fresh REAdvisor from its no-arg constructor. getReAdvisor therefore returns
     * non-null until setReAdvisor stores null or a parcelled null is read back.
     */
    private REAdvisor reAdvisor = new REAdvisor();


    public EditProfileParams() {
    }

    public int getPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(int passwordSet) {
        this.passwordSet = passwordSet;
    }

    public int getPushNoti() {
        return pushNoti;
    }

    public void setPushNoti(int pushNoti) {
        this.pushNoti = pushNoti;
    }

    public int getDateReminder() {
        return dateReminder;
    }

    public void setDateReminder(int dateReminder) {
        this.dateReminder = dateReminder;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMembershipMsg() {
        return membershipMsg;
    }

    public void setMembershipMsg(String membershipMsg) {
        this.membershipMsg = membershipMsg;
    }

    public String getStripPublishableKey() {
        return stripPublishableKey;
    }

    public void setStripPublishableKey(String stripPublishableKey) {
        this.stripPublishableKey = stripPublishableKey;
    }

    public REAdvisor getReAdvisor() {
        return reAdvisor;
    }

    public void setReAdvisor(REAdvisor reAdvisor) {
        this.reAdvisor = reAdvisor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(passwordSet);
        parcel.writeInt(pushNoti);
        parcel.writeInt(dateReminder);
        parcel.writeInt(share);
        parcel.writeString(imageUrl);
        parcel.writeString(membershipMsg);
        parcel.writeString(stripPublishableKey);
        // writeParcelable writes the class name ahead of the object's data, or a null marker when
        // reAdvisor is null. This call must stay last to match the read order.
        parcel.writeParcelable(reAdvisor, i);
    }

    public EditProfileParams(int passwordSet, int pushNoti, int dateReminder, int share, String imageUrl, String membershipMsg, String stripPublishableKey, REAdvisor reAdvisor) {
        this.passwordSet = passwordSet;
        this.pushNoti = pushNoti;
        this.dateReminder = dateReminder;
        this.share = share;
        this.imageUrl = imageUrl;
        this.membershipMsg = membershipMsg;
        this.stripPublishableKey = stripPublishableKey;
        this.reAdvisor = reAdvisor;
    }

    protected EditProfileParams(Parcel in) {
        passwordSet = in.readInt();
        pushNoti = in.readInt();
        dateReminder = in.readInt();
        share = in.readInt();
        imageUrl = in.readString();
        membershipMsg = in.readString();
        stripPublishableKey = in.readString();
        // The class loader given here lets readParcelable resolve the written class name to
        // REAdvisor. A null written on the other side comes back as null.
        reAdvisor = in.readParcelable(REAdvisor.class.getClassLoader());
    }

    public static final Parcelable.Creator<EditProfileParams> CREATOR = new Parcelable.Creator<EditProfileParams>() {
        @Override
        public EditProfileParams createFromParcel(Parcel in) {
            return new EditProfileParams(in);
        }

        @Override
        public EditProfileParams[] newArray(int size) {
            return new EditProfileParams[size];
        }
    };
}
