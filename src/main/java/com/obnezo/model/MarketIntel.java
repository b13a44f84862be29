/*
 * Holds one set of market figures: an id, ten int fields in High/Low pairs (a, b, c, ti, fr), a
 * threeYearIncDec string with threeYearPer, current and previous vacancy ints, two three-year rate
 * ints, two trend strings and a market type. It is a Parcelable whose parcel constructor reads the
 * twenty fields in exactly the order writeToParcel writes them. Both use the same sequence of
 * eleven ints, one string, five ints and three strings. Adding or moving a field means editing
 * both methods at the same position. No value is computed here: everything is stored and returned
 * as given.
 */
package com.obnezo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketIntel implements Parcelable {

    public static final Creator<MarketIntel> CREATOR = new Creator<MarketIntel>() {
        @Override
        public MarketIntel createFromParcel(Parcel in) {
            return new MarketIntel(in);
        }

        @Override
        public MarketIntel[] newArray(int size) {
            return new MarketIntel[size];
        }
    };

    private int id;
    /**
     * Each High and Low is a separate int. Nothing in this class checks that a High value is not
     * below its matching Low.
     */
    private int aHigh;
    private int aLow;
    private int bHigh;
    private int bLow;
    private int cHigh;
    private int cLow;
    private int tiHigh;
    private int tiLow;
    private int frHigh;
    private int frLow;
    /**
     * A string, unlike its partner threeYearPer, which is an int. This class does not interpret
     * either one.
     */
    private String threeYearIncDec;
    private int threeYearPer;
    private int currentVacancy;
    private int prevThreeYearVacancy;
    /**
     * Being ints, these fields hold whole numbers only; a value such as 4.5 cannot be stored here.
     */
    private int threeYearRateDollar;
    private int threeYearRatePer;
    private String vacancyTrendHigh;
    private String rentTrendHigh;
    private String marketType;

    /**
     * Zero and empty-string defaults, so no field is null after this constructor.
     */
    public MarketIntel() {
        this.id = 0;
        this.aHigh = 0;
        this.aLow = 0;
        this.bHigh = 0;
        this.bLow = 0;
        this.cHigh = 0;
        this.cLow = 0;
        this.tiHigh = 0;
        this.tiLow = 0;
        this.frHigh = 0;
        this.frLow = 0;
        this.threeYearIncDec = "";
        this.threeYearPer = 0;
        this.currentVacancy = 0;
        this.prevThreeYearVacancy = 0;
        this.threeYearRateDollar = 0;
        this.threeYearRatePer = 0;
        this.vacancyTrendHigh = "";
        this.rentTrendHigh = "";
        this.marketType = "";
    }

    /**
     * Twenty positional parameters, most of them int. Passing two in swapped order, say aLow
     * before aHigh, compiles without error and stores the values reversed.
     */
    public MarketIntel(int id, int aHigh, int aLow, int bHigh, int bLow, int cHigh, int cLow, int tiHigh, int tiLow, int frHigh, int frLow, String threeYearIncDec, int threeYearPer, int currentVacancy, int prevThreeYearVacancy, int threeYearRateDollar, int threeYearRatePer, String vacancyTrendHigh, String rentTrendHigh, String marketType) {
        this.id = id;
        this.aHigh = aHigh;
        this.aLow = aLow;
        this.bHigh = bHigh;
        this.bLow = bLow;
        this.cHigh = cHigh;
        this.cLow = cLow;
        this.tiHigh = tiHigh;
        this.tiLow = tiLow;
        this.frHigh = frHigh;
        this.frLow = frLow;
        this.threeYearIncDec = threeYearIncDec;
        this.threeYearPer = threeYearPer;
        this.currentVacancy = currentVacancy;
        this.prevThreeYearVacancy = prevThreeYearVacancy;
        this.threeYearRateDollar = threeYearRateDollar;
        this.threeYearRatePer = threeYearRatePer;
        this.vacancyTrendHigh = vacancyTrendHigh;
        this.rentTrendHigh = rentTrendHigh;
        this.marketType = marketType;
    }

    /**
     * Reads are matched purely by position against writeToParcel's output. After the eleven ints,
     * the next value is read as a string into threeYearIncDec. If the writer put threeYearPer
     * there instead, every later field would be misread.
     */
    protected MarketIntel(Parcel in) {
        id = in.readInt();
        aHigh = in.readInt();
        aLow = in.readInt();
        bHigh = in.readInt();
        bLow = in.readInt();
        cHigh = in.readInt();
        cLow = in.readInt();
        tiHigh = in.readInt();
        tiLow = in.readInt();
        frHigh = in.readInt();
        frLow = in.readInt();
        // The only string between the two runs of ints. Its position marks where the first int
        // block ends and the second begins.
        threeYearIncDec = in.readString();
        threeYearPer = in.readInt();
        currentVacancy = in.readInt();
        prevThreeYearVacancy = in.readInt();
        threeYearRateDollar = in.readInt();
        threeYearRatePer = in.readInt();
        vacancyTrendHigh = in.readString();
        rentTrendHigh = in.readString();
        marketType = in.readString();
    }

    public int getId() {

        return id;
    }

    public int getaHigh() {

        return aHigh;
    }

    public int getaLow() {

        return aLow;
    }

    public int getbHigh() {

        return bHigh;
    }

    public int getbLow() {

        return bLow;
    }

    public int getcHigh() {

        return cHigh;
    }

    public int getcLow() {

        return cLow;
    }

    public int getTiHigh() {

        return tiHigh;
    }

    public int getTiLow() {

        return tiLow;
    }

    public int getFrHigh() {

        return frHigh;
    }

    public int getFrLow() {

        return frLow;
    }

    public String getThreeYearIncDec() {

        return threeYearIncDec;
    }

    public int getThreeYearPer() {

        return threeYearPer;
    }

    public int getCurrentVacancy() {

        return currentVacancy;
    }

    public int getPrevThreeYearVacancy() {

        return prevThreeYearVacancy;
    }

    public int getThreeYearRateDollar() {

        return threeYearRateDollar;
    }

    public int getThreeYearRatePer() {

        return threeYearRatePer;
    }

    public String getVacancyTrendHigh() {

        return vacancyTrendHigh;
    }

    public String getRentTrendHigh() {

        return rentTrendHigh;
    }

    public String getMarketType() {

        return marketType;
    }

    public void setId(int id) {

        this.id = id;
    }

    public void setaHigh(int aHigh) {

        this.aHigh = aHigh;
    }

    public void setaLow(int aLow) {

        this.aLow = aLow;
    }

    public void setbHigh(int bHigh) {

        this.bHigh = bHigh;
    }

    public void setbLow(int bLow) {

        this.bLow = bLow;
    }

    public void setcHigh(int cHigh) {

        this.cHigh = cHigh;
    }

    public void setcLow(int cLow) {

        this.cLow = cLow;
    }

    public void setTiHigh(int tiHigh) {

        this.tiHigh = tiHigh;
    }

    public void setTiLow(int tiLow) {

        this.tiLow = tiLow;
    }

    public void setFrHigh(int frHigh) {

        this.frHigh = frHigh;
    }

    public void setFrLow(int frLow) {

        this.frLow = frLow;
    }

    public void setThreeYearIncDec(String threeYearIncDec) {

        this.threeYearIncDec = threeYearIncDec;
    }

    public void setThreeYearPer(int threeYearPer) {

        this.threeYearPer = threeYearPer;
    }

    public void setCurrentVacancy(int currentVacancy) {

        this.currentVacancy = currentVacancy;
    }

    public void setPrevThreeYearVacancy(int prevThreeYearVacancy) {

        this.prevThreeYearVacancy = prevThreeYearVacancy;
    }

    public void setThreeYearRateDollar(int threeYearRateDollar) {

        this.threeYearRateDollar = threeYearRateDollar;
    }

    public void setThreeYearRatePer(int threeYearRatePer) {

        this.threeYearRatePer = threeYearRatePer;
    }

    public void setVacancyTrendHigh(String vacancyTrendHigh) {

        this.vacancyTrendHigh = vacancyTrendHigh;
    }

    public void setRentTrendHigh(String rentTrendHigh) {

        this.rentTrendHigh = rentTrendHigh;
    }

    public void setMarketType(String marketType) {

        this.marketType = marketType;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all twenty fields one after another with no field names or version marker. A
        // reader expecting a different order cannot detect the mismatch.
        dest.writeInt(id);
        dest.writeInt(aHigh);
        dest.writeInt(aLow);
        dest.writeInt(bHigh);
        dest.writeInt(bLow);
        dest.writeInt(cHigh);
        dest.writeInt(cLow);
        dest.writeInt(tiHigh);
        dest.writeInt(tiLow);
        dest.writeInt(frHigh);
        dest.writeInt(frLow);
        dest.writeString(threeYearIncDec);
        dest.writeInt(threeYearPer);
        dest.writeInt(currentVacancy);
        dest.writeInt(prevThreeYearVacancy);
        dest.writeInt(threeYearRateDollar);
        dest.writeInt(threeYearRatePer);
        // Any of these three strings may be null; writeString accepts null and readString returns
        // it as null.
        dest.writeString(vacancyTrendHigh);
        dest.writeString(rentTrendHigh);
        dest.writeString(marketType);
    }
}
