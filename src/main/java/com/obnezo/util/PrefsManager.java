/*
 * Wraps the app's private "ObneZo" SharedPreferences with a typed setter and getter per key. The
 * constructor stores the preferences in a static field and opens one Editor per instance. Each
 * setter puts a value and calls apply, which writes asynchronously, and each getter reads through
 * the static field with a fixed default when the key is absent. A setter and its getter must use
 * the same key string, and isLoggedIn depends on both the userId and accessToken keys.
 */
package com.obnezo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every instance reads and writes the private "ObneZo" preferences.
 */
public class PrefsManager {

    /*******************************************
     ************  Private Members **************
     *******************************************/

    private static SharedPreferences prefs;
    /**
     * One Editor per instance, reused by every setter and by clearPreservingFcmToken rather than
     * opened afresh for each write.
     */
    private final SharedPreferences.Editor editor;


    /****************************************************
     ************  Constructor ***************
     ****************************************************/

    @SuppressLint("ApplySharedPref")
    public PrefsManager(Context context) {
        // prefs is static, so each new PrefsManager reassigns it. The name and mode are always the
        // same, so every instance reads the same stored values.
        prefs = context.getSharedPreferences("ObneZo", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.apply();

    }

    /*******************************************
     ************  Public Methods **************
     *******************************************/

    /* For clearing all the preferences except the FCM token*/

    @SuppressLint("ApplySharedPref")
    public void clearPreservingFcmToken() {
        // The token must be read before clear. SharedPreferences applies clear before the puts in
        // the same edit, so the re-added fcmToken survives while every other key is removed.
        // commit writes synchronously, so the cleared state is stored by the time the method
        // returns.
        String fcmToken = this.getFcmToken();
        editor.clear();
        editor.putString("fcmToken", fcmToken);
        editor.commit();
    }


    public void setAccessToken(String accessToken) {
        editor.putString("accessToken", accessToken);
        editor.apply();
    }

    public void setDaysLeft(int daysLeft) {
        editor.putInt("daysLeft", daysLeft);
        editor.apply();
    }

    public void setEmail(String email) {
        editor.putString("email", email);
        editor.apply();
    }

    public void setExpireDate(String expireDate) {
        editor.putString("expireDate", expireDate);
        editor.apply();
    }

    public void setFcmToken(String fcmToken) {
        editor.putString("fcmToken", fcmToken);
        editor.apply();
    }

    public void setFirmEmail(String firmEmail) {
        editor.putString("firmEmail", firmEmail);
        editor.apply();
    }

    public void setFirmPhoneNumber(String phoneNumber) {
        editor.putString("firmPhoneNumber", phoneNumber);
        editor.apply();
    }

    public void setFirmWebsiteName(String firmWebsiteName) {
        editor.putString("firmWebsiteName", firmWebsiteName);
        editor.apply();
    }

    public void setFirmWebsiteUrl(String firmWebsiteUrl) {
        editor.putString("firmWebsiteUrl", firmWebsiteUrl);
        editor.apply();
    }

    public void setFullName(String fullName) {
        editor.putString("fullName", fullName);
        editor.apply();
    }

    /**
     * The stored key spells GMI in upper case, unlike the method name. isPremierPlusGmiDialog
     * reads the same key.
     */
    public void setPremierPlusGmiDialog(boolean isPremierPlusGmiDialog) {
        editor.putBoolean("premierPlusGMIDialog", isPremierPlusGmiDialog);
        editor.apply();
    }

    public void setHomeMembershipDialogCount(int count) {
        editor.putInt("homeMembershipDialogCount", count);
        editor.apply();
    }

    public void setHomeMembershipDialogInterval(int interval) {
        editor.putInt("homeMembershipDialogInterval", interval);
        editor.apply();
    }

    public void setPremierPlusImpDatesDialog(boolean isPremierPlusImpDatesDialog) {
        editor.putBoolean("premierPlusImpDatesDialog", isPremierPlusImpDatesDialog);
        editor.apply();
    }

    /**
     * Stored under "isAlwaysBasic" and read back by getAlwaysBasic, which defaults to 1 rather
     * than 0 when nothing has been saved.
     */
    public void setIsAlwaysBasic(int isAlwaysBasic) {
        editor.putInt("isAlwaysBasic", isAlwaysBasic);
        editor.apply();
    }

    public void setLatestCouponExpiredRemDays(int days) {
        editor.putInt("latestCouponExpiredRemDays", days);
        editor.apply();
    }

    public void setMembershipType(int membershipType) {
        editor.putInt("membershipType", membershipType);
        editor.apply();
    }

    public void setMessageReceived(boolean isMessageReceived) {
        editor.putBoolean("isMessageReceived", isMessageReceived);
        editor.apply();
    }

    public void setPremierPlusMmlbDialog(boolean isPremierPlusMmlbDialog) {
        editor.putBoolean("premierPlusMMLBDialog", isPremierPlusMmlbDialog);
        editor.apply();
    }

    public void setNoOfMonths(int months) {
        editor.putInt("noOfMonths", months);
        editor.apply();
    }

    public void setNumberOfCouponsRemaining(int noOfCouponsRemaining) {
        editor.putInt("numberOfCouponsRemaining", noOfCouponsRemaining);
        editor.apply();
    }

    /**
     * Saved as a float, so getPremierPlusAmount must use getFloat. Reading this key with another
     * typed getter throws ClassCastException.
     */
    public void setPremierPlusAmount(float amount) {
        editor.putFloat("premierPlusAmount", amount);
        editor.apply();
    }


    /**
     * This key is separate from isTwoStepVerificationSetupFlag, so setting one leaves the other
     * unchanged.
     */
    public void setTwoStepVerificationShowForceAfterLogin(boolean isTwoStepVerificationShowForceAfterLogin) {
        editor.putBoolean("isTwoStepVerificationShowForceAfterLogin", isTwoStepVerificationShowForceAfterLogin);
        editor.apply();
    }

    public String getAccessToken() {
        // Returns an empty string when the key is absent, which isLoggedIn treats as no token.
        return prefs.getString("accessToken", "");
    }

    /*For Getting the Two Step Verification Setup Flag*/
    public boolean isTwoStepVerificationSetupFlag() {
        // Defaults to false, so it reads as not needed until true is stored.
        return prefs.getBoolean("isTwoStepVerificationSetupFlag", false);
    }

    /*For Setting the Two Step Verification Setup Flag*/
    public void setTwoStepVerificationSetupFlag(boolean isSetUpNeeded) {
        editor.putBoolean("isTwoStepVerificationSetupFlag", isSetUpNeeded);
        editor.apply();
    }

    public int getDaysLeft() {
        return prefs.getInt("daysLeft", 0);
    }

    public boolean isSpacePlannerDialog() {
        // Defaults to true, unlike the other dialog flags, so it reads as set until
        // setSpacePlannerDialog(false) is stored.
        return prefs.getBoolean("spacePlannerDialog", true);
    }

    @SuppressLint("ApplySharedPref")
    public void setSpacePlannerDialog(boolean isSpacePlannerDialog) {
        editor.putBoolean("spacePlannerDialog", isSpacePlannerDialog);
        editor.apply();
    }


    public String getEmail() {
        return prefs.getString("email", "");
    }

    public void setUserFirmName(String firmName) {
        editor.putString("userFirmName", firmName);
        editor.apply();
    }

    public String getExpireDate() {
        return prefs.getString("expireDate", "");
    }

    public void setUserId(String userId) {
        editor.putString("userId", userId);
        editor.apply();
    }

    public String getFcmToken() {
        return prefs.getString("fcmToken", "");
    }

    public void setPhoneNumber(String phoneNumber) {
        editor.putString("phoneNumber", phoneNumber);
        editor.apply();
    }

    public String getFirmEmail() {
        return prefs.getString("firmEmail", "");
    }

    public String getUserType() {
        return prefs.getString("userType", "");
    }

    public void setUserType(String userType) {
        editor.putString("userType", userType);
        editor.apply();
    }

    public String getFirmWebsiteUrl() {
        return prefs.getString("firmWebsiteUrl", "");
    }

    public String getFullName() {
        return prefs.getString("fullName", "");
    }

    public boolean isPremierPlusGmiDialog() {
        return prefs.getBoolean("premierPlusGMIDialog", false);
    }

    public int getHomeMembershipDialogCount() {
        return prefs.getInt("homeMembershipDialogCount", 0);
    }

    public int getHomeMembershipDialogInterval() {
        // Defaults to 10 when no interval has been saved. A stored 0 is returned as 0.
        return prefs.getInt("homeMembershipDialogInterval", 10);
    }

    public boolean isPremierPlusImpDatesDialog() {
        return prefs.getBoolean("premierPlusImpDatesDialog", false);
    }


    public int getAlwaysBasic() {
        return prefs.getInt("isAlwaysBasic", 1);
    }


    public int getLatestCouponExpiredRemDays() {
        return prefs.getInt("latestCouponExpiredRemDays", 0);
    }

    public int getMembershipType() {
        return prefs.getInt("membershipType", 0);
    }


    public boolean isPremierPlusMmlbDialog() {
        return prefs.getBoolean("premierPlusMMLBDialog", false);
    }


    public int getNoOfMonths() {
        return prefs.getInt("noOfMonths", 0);
    }


    public int getNumberOfCouponsRemaining() {
        return prefs.getInt("numberOfCouponsRemaining", 0);
    }

    public float getPremierPlusAmount() {
        // The 0 default is an int literal widened to 0.0f.
        return prefs.getFloat("premierPlusAmount", 0);
    }

    public String getUserFirmName() {
        return prefs.getString("userFirmName", "");
    }

    public String getUserId() {
        return prefs.getString("userId", "");
    }

    public String getPhoneNumber() {
        return prefs.getString("phoneNumber", "");
    }

    public boolean isMessageReceived() {
        return prefs.getBoolean("isMessageReceived", false);
    }


    public boolean isTwoStepVerificationShowForceAfterLogin() {
        return prefs.getBoolean("isTwoStepVerificationShowForceAfterLogin", false);
    }


    // For Checking if the user is Logged In
    public boolean isLoggedIn() {
        // Both values must be non-empty. A saved userId "42" with no accessToken gives false.
        // After clearPreservingFcmToken both read as "", so the result is false.
        return !this.getUserId().isEmpty() && !this.getAccessToken().isEmpty();
    }

}
