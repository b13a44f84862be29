/*
 * Tests two FileUtils2 helpers under Robolectric: getFileExtension on names with several dots, a
 * leading dot, no dot and null, and copyUriToFile, which copies a FileProvider content URI into
 * the app's files folder and gives the new path, or null when the content can't be read.
 */
package com.obnezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obnezo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {

    @Test
    public void extensionIsTheSuffixFromTheLastDot() {
        // Only the part from the last dot counts, so "lease.tar.gz" gives ".gz"; a name that is
        // all extension, ".env", keeps it whole; no dot gives an empty string, and null gives
        // null.
        assertEquals(".gz", FileUtils2.getFileExtension("lease.tar.gz"));
        assertEquals(".env", FileUtils2.getFileExtension(".env"));
        assertEquals("", FileUtils2.getFileExtension("README"));
        assertNull(FileUtils2.getFileExtension(null));
    }

    @Test
    public void copiesAContentUriIntoTheAppFilesUnderItsName() throws Exception {
        TestSupport.resetFileProvider();
        Context context = RuntimeEnvironment.getApplication();
        File source = new File(context.getFilesDir(), "inbox/notes.txt");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), "Rent is due on the 1st.".getBytes(StandardCharsets.UTF_8));
        Uri uri = FileProvider.getUriForFile(context, "com.obnezo.provider", source);

        String copy = FileUtils2.copyUriToFile(context, uri);
        // The copy keeps the name "notes.txt" but lands straight in the files folder, without the
        // inbox subfolder of the source.
        assertEquals(new File(context.getFilesDir(), "notes.txt").getPath(), copy);
        assertEquals("Rent is due on the 1st.", new String(Files.readAllBytes(new File(copy).toPath()), StandardCharsets.UTF_8));

        // Content that can't be read gives no path.
        Uri gone = FileProvider.getUriForFile(context, "com.obnezo.provider", new File(context.getFilesDir(), "inbox/gone.txt"));
        // gone.txt is never written, so the URI can be built but not opened.
        assertNull(FileUtils2.copyUriToFile(context, gone));
    }
}
