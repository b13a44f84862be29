package com.obnezo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import java.nio.file.Paths;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Shared by the tests: the server stand-in (one per test run, on the port of api_base_url),
 * waiting for the app's background work, and laying out views.
 */
public final class TestSupport {

    /** Kept in the system properties, which every Robolectric sandbox of this JVM shares. */
    private static final String SERVER = "obnezo.stubserver";

    public static synchronized void startServer() throws Exception {
        if (System.getProperties().get(SERVER) == null) {
            ApiServer server = new ApiServer(8089, Paths.get("stubs"));
            System.getProperties().put(SERVER, (AutoCloseable) server::stop);
        }
    }

    public static synchronized void stopServer() throws Exception {
        ((AutoCloseable) System.getProperties().remove(SERVER)).close();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** An app screen to put a list in. */
    public static AppCompatActivity host() {
        return Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    /** The adapter in a laid-out RecyclerView of a screen. */
    public static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        return show(host(), adapter);
    }

    public static RecyclerView show(AppCompatActivity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        ((AppCompatActivity) list.getContext()).setContentView(list);
        layout(list);
        return list;
    }

    /** The row of the list at that position. */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * FileProvider keeps its roots in a static cache, but Robolectric gives each test a new files
     * folder: forget the roots of an earlier test.
     */
    public static void resetFileProvider() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Material's SnackbarManager is a static singleton that holds snackbars weakly: one left by an
     * earlier test holds back the next snackbar, which the collector may then take unseen. Start
     * with a new manager.
     */
    public static void resetSnackbars() throws Exception {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** Every text that the view and its descendants show, one per line. */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** The text of the latest toast built by AppUtils.showToast, or null when none was shown. */
    public static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
    }

    private TestSupport() {
    }
}
