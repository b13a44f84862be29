/*
 * Robolectric tests for MyDocumentDetailActivity and its round trip with UploadDocumentActivity,
 * run against the server TestSupport starts before each test. Helpers build a MyDocuments from
 * server-style JSON, start the detail screen with it, tap a row of its files list and read texts.
 * The tests then check what the screen shows, how a file tap downloads and opens a viewer, how
 * download failures are reported, and how edit and delete results return to the caller.
 */
package com.obnezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.obnezo.cache.DatabaseHelper;
import com.obnezo.model.MyDocuments;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyDocumentDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetFileProvider();
        TestSupport.resetSnackbars();
        // Caches one property type with id 2, the propertyTypeId that document() gives every
        // document, so the detail can show it as "Office".
        new DatabaseHelper(app).savePropertyTypes(JsonParser.parseString(
                "[{\"id\": 2, \"name\": \"Office\", \"order\": 1, \"status\": \"Enable\"}]").getAsJsonArray());
    }

    /** A document as the server sends it; files are "name" or "name|link". */
    private static MyDocuments document(int id, String type, String... files) {
        StringBuilder list = new StringBuilder();
        for (String file : files) {
            // Splits "name|link" at the pipe; an entry without a pipe gives one part, so that file
            // gets no link key.
            String[] parts = file.split("\\|");
            // Builds the JSON array by hand, with a comma before every entry but the first; names
            // and links go in unescaped, so they must not contain quotes.
            list.append(list.length() == 0 ? "" : ",").append("{\"name\": \"").append(parts[0]).append('"')
                    .append(parts.length > 1 ? ", \"link\": \"" + parts[1] + "\"" : "").append('}');
        }
        // Every document shares the same location, description, created time and property type;
        // only id, documentType and files vary, so the tests tell documents apart by id.
        return new Gson().fromJson("{\"id\": " + id + ", \"propertyTypeId\": 2, \"location\": \"47 Elm Court\","
                + " \"description\": \"Lease for 47 Elm Court.\", \"documentType\": \"" + type + "\","
                + " \"createdDate\": \"2026-05-07 12:28:00\", \"file\": [" + list + "]}", MyDocuments.class);
    }

    private static MyDocumentDetailActivity start(MyDocuments document, boolean hideDelete) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDocumentDetailActivity.class).putExtra("myDocItemData", document);
        if (hideDelete) intent.putExtra("docHideDelete", true);
        MyDocumentDetailActivity activity = Robolectric.buildActivity(MyDocumentDetailActivity.class, intent).setup().get();
        TestSupport.layout(activity.getWindow().getDecorView());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tapFile(Activity activity, int position) {
        RecyclerView files = activity.findViewById(R.id.files_list);
        // Scrolls first because RecyclerView only keeps holders for rows in view;
        // findViewHolderForAdapterPosition returns null for an unbound position.
        files.scrollToPosition(position);
        TestSupport.layout(activity.getWindow().getDecorView());
        files.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String screen(Activity activity) {
        return TestSupport.texts(activity.getWindow().getDecorView());
    }

    private void addViewer() {
        // Registers a viewer activity that accepts ACTION_VIEW for content URIs of any type, so a
        // viewer intent resolves. Without it, the detail screen finds no viewer, which fileErrors
        // relies on.
        ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.ViewActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    /**
     * Where the detail screen is expected to save a downloaded file: a folder per document id
     * under the app's files directory, keeping the file's name.
     */
    private File downloaded(int documentId, String name) {
        return new File(app.getFilesDir(), "ObneZo/" + documentId + "/" + name);
    }

    @Test
    public void showsTheDocument() {
        MyDocumentDetailActivity activity = start(document(5, "Draft", "floor-plan.txt", "rent-schedule.txt"), false);
        assertEquals("47 Elm Court", text(activity, R.id.location));
        assertEquals("My drafts", text(activity, R.id.document_type));
        assertEquals("Office", text(activity, R.id.property_type));
        assertEquals("Lease for 47 Elm Court.", text(activity, R.id.description));
        // The created time is reformatted from the yyyy-MM-dd HH:mm:ss text to a form with a month
        // name and lowercase am/pm.
        assertEquals("Created May 07, 2026 12:28 pm", text(activity, R.id.createdDate));
        assertTrue(screen(activity).contains("floor-plan.txt\nrent-schedule.txt"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delete_button).getVisibility());

        // With docHideDelete set, the delete button is GONE, taking no space, rather than just
        // invisible.
        MyDocumentDetailActivity hidden = start(document(5, "Lease", "floor-plan.txt"), true);
        assertEquals("Lease", text(hidden, R.id.document_type));
        assertEquals(View.GONE, hidden.findViewById(R.id.delete_button).getVisibility());
    }

    @Test
    public void tapDownloadsTheFileThenOffersAViewerAndLaterOpensItFromDisk() throws Exception {
        addViewer();
        // This file has a link, so the first tap must download it before anything can open.
        MyDocumentDetailActivity activity = start(document(21, "Lease", "floor-plan.txt|http://localhost:8089/files/floor-plan.txt"), false);
        File file = downloaded(21, "floor-plan.txt");
        tapFile(activity, 0);
        // The download finishes asynchronously; the test waits until the screen has started the
        // chooser for a result.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").startsWith("Floor plan"));
        assertTrue(screen(activity).contains("The file was downloaded."));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer gets a content URI under the app's provider authority rather than a file
        // path, so another app can read the file.
        assertEquals("content://com.obnezo.provider/files/ObneZo/21/floor-plan.txt", view.getDataString());

        // Already on disk: it opens at once, with no second download.
        long modified = file.lastModified();
        tapFile(activity, 0);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(view.getDataString(), ((Intent) again.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertEquals(modified, file.lastModified());
    }

    @Test
    public void fileErrors() throws Exception {
        // Three files: one downloadable with no viewer registered, one with no link, and one with
        // a working link whose name climbs out of the document folder.
        MyDocumentDetailActivity activity = start(document(22, "Lease",
                "lease-agreement.txt|http://localhost:8089/files/lease-agreement.txt",
                "unlinked.txt",
                "../../../escaped.txt|http://localhost:8089/files/lease-agreement.txt"), false);

        // No app can view it: the dialog says so.
        tapFile(activity, 0);
        // The download's progress dialog comes first; the no-viewer dialog follows it.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No file viewer", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.dismiss();

        // A file without a link gives a no-preview message rather than a download.
        tapFile(activity, 1);
        TestSupport.waitFor(() -> screen(activity).contains("This file has no preview."));
        assertTrue(screen(activity).contains("This file has no preview."));

        // A name with parent-directory steps is reported as a download failure even though its
        // link works.
        tapFile(activity, 2);
        TestSupport.waitFor(() -> screen(activity).contains("The file could not be downloaded."));
        assertTrue(screen(activity).contains("The file could not be downloaded."));
        // Checks that no escaped.txt appears in the files directory or in the folder that holds
        // the per-document folders.
        assertFalse(new File(app.getFilesDir(), "escaped.txt").exists());
        assertFalse(new File(app.getFilesDir(), "ObneZo/escaped.txt").exists());
    }

    @Test
    public void failedDownloadReportsFailureAndLeavesNoFile() throws Exception {
        // The link names a file the server doesn't hold, so the download fails.
        MyDocumentDetailActivity activity = start(document(23, "Lease", "missing.txt|http://localhost:8089/files/missing.txt"), false);
        tapFile(activity, 0);
        TestSupport.waitFor(() -> screen(activity).contains("The file could not be downloaded."));
        assertTrue(screen(activity).contains("The file could not be downloaded."));
        assertFalse(screen(activity).contains("The file was downloaded."));
        // A failed download must leave no partial file; otherwise a later tap would find it on
        // disk and open it instead of downloading again.
        assertFalse(downloaded(23, "missing.txt").exists());
    }

    @Test
    public void editRoundTripThroughUploadDocumentActivity() throws Exception {
        MyDocumentDetailActivity detail = start(document(5, "Lease", "floor-plan.txt"), false);
        detail.findViewById(R.id.edit_button).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        // The intent is reused below to start UploadDocumentActivity, so it must carry the
        // document under "myDocDetailData".
        assertEquals(151, edit.requestCode);
        assertEquals(UploadDocumentActivity.class.getName(), edit.intent.getComponent().getClassName());

        UploadDocumentActivity upload = Robolectric.buildActivity(UploadDocumentActivity.class, edit.intent).setup().get();
        TextView location = upload.findViewById(R.id.locationEdit);
        assertEquals("47 Elm Court", location.getText().toString());
        assertEquals("Lease for 47 Elm Court.", ((TextView) upload.findViewById(R.id.descriptionEdit)).getText().toString());
        location.setText("47 Elm Court, Unit 2");
        upload.findViewById(R.id.saveButton).performClick();
        TestSupport.waitFor(upload::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        Intent saved = shadowOf(upload).getResultIntent();
        assertEquals("47 Elm Court, Unit 2", ((MyDocuments) saved.getParcelableExtra("data")).getLocation());

        // Feeding the upload's result back must update the shown location and make the detail
        // return RESULT_OK with "editData", the extra MyDocumentActivity reads to replace its row.
        shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_OK, saved);
        assertEquals("47 Elm Court, Unit 2", text(detail, R.id.location));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("47 Elm Court, Unit 2", ((MyDocuments) shadowOf(detail).getResultIntent().getParcelableExtra("editData")).getLocation());

        // A document that the server doesn't hold: its message shows and the screen stays.
        Intent unknown = new Intent(app, UploadDocumentActivity.class).putExtra("myDocDetailData", document(999, "Lease"));
        UploadDocumentActivity failed = Robolectric.buildActivity(UploadDocumentActivity.class, unknown).setup().get();
        failed.findViewById(R.id.saveButton).performClick();
        TestSupport.waitFor(() -> "Document not found".equals(TestSupport.latestToastText()));
        assertEquals("Document not found", TestSupport.latestToastText());
        assertFalse(failed.isFinishing());
    }

    private static void confirmDelete(Activity activity) {
        activity.findViewById(R.id.delete_button).performClick();
        // The delete button opens a confirmation dialog; that dialog's own deleteButton is what
        // sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
    }

    @Test
    public void deleteClosesWithTheDocumentOrShowsWhyNot() throws Exception {
        MyDocumentDetailActivity activity = start(document(12, "Lease"), false);
        confirmDelete(activity);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("Document deleted", TestSupport.latestToastText());
        // The deleted document comes back under "deleteData", the extra MyDocumentActivity uses to
        // drop the opened row.
        assertEquals(12, ((MyDocuments) shadowOf(activity).getResultIntent().getParcelableExtra("deleteData")).getId());

        MyDocumentDetailActivity unknown = start(document(999, "Lease"), false);
        confirmDelete(unknown);
        TestSupport.waitFor(() -> "Document not found".equals(TestSupport.latestToastText()));
        assertEquals("Document not found", TestSupport.latestToastText());
        assertFalse(unknown.isFinishing());

        // With the server stopped, the connection fails and ApiRequest reports the
        // server_unreachable text; finally restarts the server so the rest of the test has one.
        TestSupport.stopServer();
        try {
            MyDocumentDetailActivity noServer = start(document(3, "Lease"), false);
            confirmDelete(noServer);
            String unreachable = app.getString(R.string.server_unreachable);
            TestSupport.waitFor(() -> unreachable.equals(TestSupport.latestToastText()));
            assertEquals(unreachable, TestSupport.latestToastText());
            assertFalse(noServer.isFinishing());
        } finally {
            TestSupport.startServer();
        }

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, no request is sent: the no-internet toast appears at once,
        // with no wait, and no result is set; its text differs from the list screens' toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        MyDocumentDetailActivity offline = start(document(3, "Lease"), false);
        confirmDelete(offline);
        assertEquals("No internet connection. Please try later.", TestSupport.latestToastText());
        assertNull(shadowOf(offline).getResultIntent());
    }
}
