/*
 * Checks that PrefsManager reports a login only once both a user id and an access token are
 * stored, and that clearPreservingFcmToken drops the login and the email while the FCM token
 * stays.
 */
package com.obnezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {

    @Test
    public void loggedInNeedsUserAndTokenAndClearKeepsOnlyTheFcmToken() {
        PrefsManager prefs = new PrefsManager(RuntimeEnvironment.getApplication());
        assertFalse(prefs.isLoggedIn());
        prefs.setUserId("42");
        assertFalse(prefs.isLoggedIn());
        prefs.setAccessToken("token");
        prefs.setFcmToken("fcm-1");
        prefs.setEmail("ann@lee.example");
        // A second instance on the same application must see the values the first one stored.
        assertTrue(new PrefsManager(RuntimeEnvironment.getApplication()).isLoggedIn());

        prefs.clearPreservingFcmToken();
        assertFalse(prefs.isLoggedIn());
        // The cleared email reads back as an empty string, not null.
        assertEquals("", prefs.getEmail());
        assertEquals("fcm-1", prefs.getFcmToken());
    }
}
