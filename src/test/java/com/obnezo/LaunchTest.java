/*
 * Checks the manifest's launcher entry end to end. The single MAIN/LAUNCHER activity of the app's
 * package is found by class name, started through Robolectric, and identified as WelcomeActivity
 * by its two labelled buttons. Its drawn window is then kept as a PNG.
 */
package com.obnezo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app the way a launcher does: the activity that the manifest names as MAIN/LAUNCHER,
 * then writes a screenshot of its screen to target/screenshots/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsAndShowsWelcome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher entry is required; a second MAIN/LAUNCHER activity in the manifest
        // fails here, before any screen starts.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launchers.get(0).activityInfo.name);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the main looper's pending tasks, so anything posted during setup has happened
        // before the checks.
        shadowOf(getMainLooper()).idle();

        assertEquals(WelcomeActivity.class, activity.getClass());
        assertEquals("Sign up", ((Button) activity.findViewById(R.id.signUpButton)).getText().toString());
        assertEquals("Sign in", ((Button) activity.findViewById(R.id.signInButton)).getText().toString());

        View decor = activity.getWindow().getDecorView();
        // setup has laid out the decor view, so its width and height are the screen size; a zero
        // size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/launcher.png");
        // Creates target/screenshots when it is missing; the result of mkdirs is not checked, so a
        // directory that can't be made fails when FileOutputStream opens.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
