/*
 * Loads a PNG and a GIF from the app's files through each of GlideImageLoader's four methods into
 * four ImageViews of a laid-out host activity, waits until every view holds a drawable of the
 * expected kind, then checks their shapes. The full image must keep the 2:1 aspect of its 60 x 30
 * source, the GIF image must play as a GifDrawable, and both thumbnails must come back as still
 * bitmaps, the GIF one included.
 */
package com.obnezo.util;

import static com.obnezo.TestSupport.host;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obnezo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    /** A 1 x 1 GIF. */
    private static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
            0, 0, 0, 0x21, (byte) 0xF9, 4, 1, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    @Test
    public void eachLoadPutsItsImageIntoTheView() throws Exception {
        AppCompatActivity activity = host();
        File png = new File(activity.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 60 x 30 bitmap, written as PNG at full quality, gives the 2:1 shape the first
            // check below relies on.
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File gif = new File(activity.getFilesDir(), "moving.gif");
        try (FileOutputStream out = new FileOutputStream(gif)) {
            out.write(GIF);
        }
        LinearLayout views = new LinearLayout(activity);
        ImageView image = new ImageView(activity), gifImage = new ImageView(activity), thumbnail = new ImageView(activity), gifThumbnail = new ImageView(activity);
        // Each view gets a fixed 100 x 100 size in the group, so after layout none of the four
        // targets is left at zero size.
        for (ImageView view : new ImageView[]{image, gifImage, thumbnail, gifThumbnail}) views.addView(view, 100, 100);
        activity.setContentView(views);
        TestSupport.layout(views);

        GlideImageLoader loader = new GlideImageLoader();
        Drawable placeholder = new ColorDrawable(0xFF9E9E9E);
        loader.loadImage(activity, 60, 30, image, Uri.fromFile(png));
        loader.loadGifImage(activity, 40, 40, gifImage, Uri.fromFile(gif));
        loader.loadThumbnail(activity, 50, placeholder, thumbnail, Uri.fromFile(png));
        loader.loadGifThumbnail(activity, 50, placeholder, gifThumbnail, Uri.fromFile(gif));
        // The loads finish asynchronously, so the checks wait until all four views hold drawables
        // of the kinds tested below.
        TestSupport.waitFor(() -> image.getDrawable() instanceof BitmapDrawable && gifImage.getDrawable() instanceof GifDrawable
                && thumbnail.getDrawable() instanceof BitmapDrawable && gifThumbnail.getDrawable() instanceof BitmapDrawable);

        // loadImage was asked for 60 x 30, so the result must stay twice as wide as high, for
        // example 60 by 30, and not be cropped square like the thumbnails.
        assertTrue(image.getDrawable().getIntrinsicWidth() == 2 * image.getDrawable().getIntrinsicHeight());
        assertTrue(gifImage.getDrawable() instanceof GifDrawable);
        // Thumbnails are cropped square to the resize.
        assertTrue(thumbnail.getDrawable() instanceof BitmapDrawable);
        // Only the PNG thumbnail's sides are compared here.
        assertTrue(((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getHeight());
        // The GIF thumbnail is checked just for being a still BitmapDrawable rather than an
        // animated GifDrawable.
        assertTrue(gifThumbnail.getDrawable() instanceof BitmapDrawable);
    }
}
