/*
 * Holds one advisor record, with location, type and firm fields, and sends it between Android
 * components as a Parcelable. Every int field starts at 0 and every String at an empty string, so
 * an object built with the no-argument constructor carries no nulls. The ten-argument constructor,
 * writeToParcel and the Parcel constructor all list the fields in the same order, starting with
 * cityId, which makes the write and read sides easy to compare line by line.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class REAdvisor implements Parcelable{
    private int cityId = 0;
    private int advisorId = 0;
    private String advisorName = "";
    private String advisorPhoto = "";
    private int countryId = 0;
    private int propertyTypeId = 0;
    private int serviceTypeId = 0;
    private String firmLogo = "";
    /**
     * Kept as one String, not a list of ints. Nothing here splits or checks its contents, so any
     * parsing is left to callers.
     */
    private String firmPropertyTypeIds = "";
    /**
     * Handled the same way as firmPropertyTypeIds: stored and parcelled as one unparsed String.
     */
    private String firmServiceTypeIds = "";

    public REAdvisor() {}

    public int getAdvisorId() {
        return advisorId;
    }

    public String getAdvisorName() {
        return advisorName;
    }

    public String getAdvisorPhoto() {
        return advisorPhoto;
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getFirmLogo() {
        return firmLogo;
    }

    public String getFirmPropertyTypeIds() {
        return firmPropertyTypeIds;
    }

    public String getFirmServiceTypeIds() {
        return firmServiceTypeIds;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public void setAdvisorId(int advisorId) {
        this.advisorId = advisorId;
    }

    public void setAdvisorName(String advisorName) {
        this.advisorName = advisorName;
    }

    public void setAdvisorPhoto(String advisorPhoto) {
        this.advisorPhoto = advisorPhoto;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setFirmLogo(String firmLogo) {
        this.firmLogo = firmLogo;
    }

    public void setFirmPropertyTypeIds(String firmPropertyTypeIds) {
        this.firmPropertyTypeIds = firmPropertyTypeIds;
    }

    public void setFirmServiceTypeIds(String firmServiceTypeIds) {
        this.firmServiceTypeIds = firmServiceTypeIds;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public void setServiceTypeId(int serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }


    /**
     * Returns 0 because no field holds a file descriptor, so the parcel carries no special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in declaration order, mixing writeInt and writeString. A Parcel keeps
     * no names or types, so the Parcel constructor must read each value with the matching method
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cityId);
        dest.writeInt(this.advisorId);
        dest.writeString(this.advisorName);
        dest.writeString(this.advisorPhoto);
        dest.writeInt(this.countryId);
        dest.writeInt(this.propertyTypeId);
        dest.writeInt(this.serviceTypeId);
        dest.writeString(this.firmLogo);
        dest.writeString(this.firmPropertyTypeIds);
        dest.writeString(this.firmServiceTypeIds);
    }
    
    /**
     * Lets the platform rebuild REAdvisor objects and arrays from a Parcel; newArray only
     * allocates, and every slot stays null.
     */
    public static final Creator<REAdvisor> CREATOR = new Creator<REAdvisor>() {
        @Override
        public REAdvisor createFromParcel(Parcel source) {
            return new REAdvisor(source);
        }

        @Override
        public REAdvisor[] newArray(int size) {
            return new REAdvisor[size];
        }
    };
    
    /**
     * Takes its arguments in field order and stores each one as given, so passing null Strings
     * replaces the empty-string defaults.
     */
    public REAdvisor(int cityId, int advisorId, String advisorName, 
                     String advisorPhoto, int countryId, int propertyTypeId, 
                     int serviceTypeId, String firmLogo, String firmPropertyTypeIds, 
                     String firmServiceTypeIds) {
        this.cityId = cityId;
        this.advisorId = advisorId;
        this.advisorName = advisorName;
        this.advisorPhoto = advisorPhoto;
        this.countryId = countryId;
        this.propertyTypeId = propertyTypeId;
        this.serviceTypeId = serviceTypeId;
        this.firmLogo = firmLogo;
        this.firmPropertyTypeIds = firmPropertyTypeIds;
        this.firmServiceTypeIds = firmServiceTypeIds;
    }

    /**
     * Mirrors writeToParcel read for read. For example, if advisorId were read after advisorName,
     * it would be read from string data and every later field would shift.
     */
    protected REAdvisor(Parcel in) {
        this.cityId = in.readInt();
        this.advisorId = in.readInt();
        this.advisorName = in.readString();
        this.advisorPhoto = in.readString();
        this.countryId = in.readInt();
        this.propertyTypeId = in.readInt();
        this.serviceTypeId = in.readInt();
        this.firmLogo = in.readString();
        this.firmPropertyTypeIds = in.readString();
        this.firmServiceTypeIds = in.readString();
    }
}
