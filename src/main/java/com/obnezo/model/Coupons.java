/*
 * Holds one coupon's code, validity, discount and usage figures and parcels them. writeToParcel
 * and the Parcel constructor both follow the order id, couponCode, validThrough, validTill,
 * discountOffer, usageLimit, usedCounter, isExpired. CREATOR is the entry point Android uses to
 * rebuild an instance.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupons implements Parcelable {

    private int id = 0;
    private String couponCode = "";
    /**
     * validThrough is a String while validTill is an int. They are stored and parcelled
     * separately, and nothing here derives one from the other.
     */
    private String validThrough = "";
    private int validTill = 0;
    private int discountOffer = 0;
    private int usageLimit = 0;
    private int usedCounter = 0;
    /**
     * An int flag, parcelled with writeInt like the counters above it; 0 by default.
     */
    private int isExpired = 0;

    public Coupons() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getValidThrough() {
        return validThrough;
    }

    public void setValidThrough(String validThrough) {
        this.validThrough = validThrough;
    }

    public int getValidTill() {
        return validTill;
    }

    public void setValidTill(int validTill) {
        this.validTill = validTill;
    }

    public int getDiscountOffer() {
        return discountOffer;
    }

    public void setDiscountOffer(int discountOffer) {
        this.discountOffer = discountOffer;
    }

    public int getUsageLimit() {
        return usageLimit;
    }

    public void setUsageLimit(int usageLimit) {
        this.usageLimit = usageLimit;
    }

    public int getUsedCounter() {
        return usedCounter;
    }

    public void setUsedCounter(int usedCounter) {
        this.usedCounter = usedCounter;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(couponCode);
        parcel.writeString(validThrough);
        parcel.writeInt(validTill);
        parcel.writeInt(discountOffer);
        parcel.writeInt(usageLimit);
        parcel.writeInt(usedCounter);
        parcel.writeInt(isExpired);
    }

    /**
     * Sets only four fields, so validTill, discountOffer, usageLimit and isExpired keep their 0
     * defaults. For example, new Coupons(5, code, date, 2) still reports 0 from getDiscountOffer()
     * and from getUsageLimit().
     */
    public Coupons(int id, String couponCode, String validThrough, int usedCounter) {
        this.id = id;
        this.couponCode = couponCode;
        this.validThrough = validThrough;
        this.usedCounter = usedCounter;
    }

    public Coupons(int id, String couponCode, String validThrough, int validTill, int discountOffer, int usageLimit, int usedCounter, int isExpired) {
        this.id = id;
        this.couponCode = couponCode;
        this.validThrough = validThrough;
        this.validTill = validTill;
        this.discountOffer = discountOffer;
        this.usageLimit = usageLimit;
        this.usedCounter = usedCounter;
        this.isExpired = isExpired;
    }

    /**
     * Reads in exactly the order writeToParcel writes. The two strings sit between id and
     * validTill, so moving either one would shift every later int.
     */
    protected Coupons(Parcel in) {
        id = in.readInt();
        couponCode = in.readString();
        validThrough = in.readString();
        validTill = in.readInt();
        discountOffer = in.readInt();
        usageLimit = in.readInt();
        usedCounter = in.readInt();
        isExpired = in.readInt();
    }

    public static final Parcelable.Creator<Coupons> CREATOR = new Parcelable.Creator<Coupons>() {
        @Override
        public Coupons createFromParcel(Parcel in) {
            return new Coupons(in);
        }

        @Override
        public Coupons[] newArray(int size) {
            return new Coupons[size];
        }
    };
}
