package com.obnezo.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtils2 {


    /* Method to get the file extension of provided file*/
    public static String getFileExtension(String f) {
        // Returns null for null input, "" when there is no dot, else the suffix from the last dot,
        // dot included: "a.tar.gz" gives ".gz", ".env" gives ".env".
        if (f == null) return null;
        int i = f.lastIndexOf(".");
        if (i >= 0)
            return f.substring(i);
        return "";
    }


    /**
     * Copies the content behind the Uri into the app's private files directory under its display
     * name and returns that path, or null when the copy fails.
     */
    public static String copyUriToFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        Cursor returnCursor = resolver.query(uri, null, null, null, null);
        /*
         * Read the display name from the first row of the Cursor
         * and use it as the name of the target file.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        returnCursor.moveToFirst();
        String name = returnCursor.getString(nameIndex);
        returnCursor.close();
        // getName() drops any directory part of the display name, so the copy lands directly in
        // getFilesDir(); an existing file of that name is overwritten.
        File file = new File(context.getFilesDir(), new File(name).getName());
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             FileOutputStream outputStream = new FileOutputStream(file)) {
            int read = 0;
            int maxBufferSize = 1 * 1024 * 1024;
            // available() is only an estimate: with 300 bytes reported the buffer is 300 bytes,
            // and the loop still reads until -1.
            int bytesAvailable = inputStream.available();
            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            // A zero-length buffer would make read() return 0 forever
            if (bufferSize <= 0) {
                bufferSize = maxBufferSize;
            }
            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
        } catch (Exception e) {
            // A failed copy gives no path
            return null;
        }
        return file.getPath();
    }

}
