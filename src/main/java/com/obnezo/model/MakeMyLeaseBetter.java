/*
 * Models one lease suggestion thread: who suggested it and when, a sample-request flag with its
 * status, a lease status, an unread-message count, timestamps, the related MyDocuments, a
 * Recommendations list and a Chat list. It is a Parcelable, so the object and both nested lists
 * can be written to a Parcel and rebuilt on the other side. Three constructors cover empty,
 * chat-less and full construction. The parcel constructor must read the twelve fields in the same
 * order writeToParcel writes them.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MakeMyLeaseBetter implements Parcelable {

    /**
     * Android calls createFromParcel, which delegates to the protected parcel constructor;
     * newArray returns an array of nulls.
     */
    public static final Creator<MakeMyLeaseBetter> CREATOR = new Creator<MakeMyLeaseBetter>() {
        @Override
        public MakeMyLeaseBetter createFromParcel(Parcel in) {
            return new MakeMyLeaseBetter(in);
        }

        @Override
        public MakeMyLeaseBetter[] newArray(int size) {
            return new MakeMyLeaseBetter[size];
        }
    };

    private int id;
    private String suggestionBy;
    private String suggestionDateTime;
    private boolean isSampleRequest;
    private String isSampleStatus;
    private String leaseStatus;
    /**
     * Set only through a constructor or the setter. It is never derived from chatList, so the two
     * can disagree.
     */
    private int unreadMessageCount;
    private String createdDateTime;
    private String modifiedDateTime;
    private MyDocuments myDocuments;
    private ArrayList<Recommendations> recommendationsList;
    private ArrayList<Chat> chatList;


    /**
     * Every field gets a non-null default, including a fresh MyDocuments and two empty lists, so
     * callers can add recommendations or chats straight away.
     */
    public MakeMyLeaseBetter() {
        this.id = 0;
        this.suggestionBy = "";
        this.suggestionDateTime = "";
        this.isSampleRequest = false;
        this.isSampleStatus = "";
        this.leaseStatus = "";
        this.unreadMessageCount = 0;
        this.createdDateTime = "";
        this.modifiedDateTime = "";
        this.myDocuments = new MyDocuments();
        this.recommendationsList = new ArrayList<Recommendations>();
        this.chatList = new ArrayList<Chat>();
    }

    /**
     * Ten-argument form for records without chat data. unreadMessageCount starts at 0 and chatList
     * is a new empty list. The other references, including recommendationsList, are stored exactly
     * as passed.
     */
    public MakeMyLeaseBetter(int id, String suggestionBy, String suggestionDateTime, boolean isSampleRequest, String isSampleStatus, String leaseStatus, String createdDateTime, String modifiedDateTime, MyDocuments myDocuments, ArrayList<Recommendations> recommendationsList) {
        this.id = id;
        this.suggestionBy = suggestionBy;
        this.suggestionDateTime = suggestionDateTime;
        this.isSampleRequest = isSampleRequest;
        this.isSampleStatus = isSampleStatus;
        this.leaseStatus = leaseStatus;
        this.unreadMessageCount = 0;
        this.createdDateTime = createdDateTime;
        this.modifiedDateTime = modifiedDateTime;
        this.myDocuments = myDocuments;
        this.recommendationsList = recommendationsList;
        this.chatList = new ArrayList<Chat>();
    }

    /**
     * Full form that sets all twelve fields directly with no checks. Null lists or a null
     * MyDocuments stay null.
     */
    public MakeMyLeaseBetter(int id, String suggestionBy, String suggestionDateTime, boolean isSampleRequest, String isSampleStatus, String leaseStatus, int unreadMessageCount, String createdDateTime, String modifiedDateTime, MyDocuments myDocuments, ArrayList<Recommendations> recommendationsList, ArrayList<Chat> chatList) {
        this.id = id;
        this.suggestionBy = suggestionBy;
        this.suggestionDateTime = suggestionDateTime;
        this.isSampleRequest = isSampleRequest;
        this.isSampleStatus = isSampleStatus;
        this.leaseStatus = leaseStatus;
        this.unreadMessageCount = unreadMessageCount;
        this.createdDateTime = createdDateTime;
        this.modifiedDateTime = modifiedDateTime;
        this.myDocuments = myDocuments;
        this.recommendationsList = recommendationsList;
        this.chatList = chatList;
    }

    /**
     * The read order mirrors writeToParcel: id, two strings, the sample byte, two status strings,
     * the unread count, two timestamps, MyDocuments, then both lists. Reads are matched by
     * position, not by name. For example, reading leaseStatus before isSampleStatus would silently
     * swap the two values.
     */
    protected MakeMyLeaseBetter(Parcel in) {
        id = in.readInt();
        suggestionBy = in.readString();
        suggestionDateTime = in.readString();
        // One byte holds the flag, and any non-zero value counts as true, matching the 1 or 0 that
        // writeToParcel writes.
        isSampleRequest = in.readByte() != 0;
        isSampleStatus = in.readString();
        leaseStatus = in.readString();
        unreadMessageCount = in.readInt();
        createdDateTime = in.readString();
        modifiedDateTime = in.readString();
        myDocuments = in.readParcelable(MyDocuments.class.getClassLoader());
        // Each list is rebuilt with its element type's CREATOR. A list written as null comes back
        // as null rather than empty.
        recommendationsList = in.createTypedArrayList(Recommendations.CREATOR);
        chatList = in.createTypedArrayList(Chat.CREATOR);
    }

    public int getId() {

        return id;
    }

    public String getSuggestionBy() {

        return suggestionBy;
    }

    public String getSuggestionDateTime() {

        return suggestionDateTime;
    }

    public boolean isSampleRequest() {

        return isSampleRequest;
    }

    public String getIsSampleStatus() {

        return isSampleStatus;
    }

    public String getLeaseStatus() {

        return leaseStatus;
    }

    public int getUnreadMessageCount() {

        return unreadMessageCount;
    }

    public String getCreatedDateTime() {

        return createdDateTime;
    }

    public String getModifiedDateTime() {

        return modifiedDateTime;
    }

    public MyDocuments getMyDocuments() {

        return myDocuments;
    }

    /**
     * Returns the live list, so changes made by the caller alter this object directly.
     */
    public ArrayList<Recommendations> getRecommendationsList() {

        return recommendationsList;
    }

    /**
     * Also the live list; adding chats here leaves unreadMessageCount unchanged.
     */
    public ArrayList<Chat> getChatList() {

        return chatList;
    }

    public void setId(int id) {

        this.id = id;
    }

    public void setSuggestionBy(String suggestionBy) {

        this.suggestionBy = suggestionBy;
    }

    public void setSuggestionDateTime(String suggestionDateTime) {

        this.suggestionDateTime = suggestionDateTime;
    }

    public void setSampleRequest(boolean sampleRequest) {

        isSampleRequest = sampleRequest;
    }

    public void setIsSampleStatus(String isSampleStatus) {

        this.isSampleStatus = isSampleStatus;
    }

    public void setLeaseStatus(String leaseStatus) {

        this.leaseStatus = leaseStatus;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {

        this.unreadMessageCount = unreadMessageCount;
    }

    public void setCreatedDateTime(String createdDateTime) {

        this.createdDateTime = createdDateTime;
    }

    public void setModifiedDateTime(String modifiedDateTime) {

        this.modifiedDateTime = modifiedDateTime;
    }

    public void setMyDocuments(MyDocuments myDocuments) {

        this.myDocuments = myDocuments;
    }

    public void setRecommendationsList(ArrayList<Recommendations> recommendationsList) {

        this.recommendationsList = recommendationsList;
    }

    public void setChatList(ArrayList<Chat> chatList) {

        this.chatList = chatList;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(suggestionBy);
        parcel.writeString(suggestionDateTime);
        parcel.writeByte((byte) (isSampleRequest ? 1 : 0));
        parcel.writeString(isSampleStatus);
        parcel.writeString(leaseStatus);
        parcel.writeInt(unreadMessageCount);
        parcel.writeString(createdDateTime);
        parcel.writeString(modifiedDateTime);
        // writeParcelable also records the object's class name, which is why the reader passes a
        // class loader. A null MyDocuments is written as null and read back as null.
        parcel.writeParcelable(myDocuments, flags);
        parcel.writeTypedList(recommendationsList);
        parcel.writeTypedList(chatList);
    }
}
