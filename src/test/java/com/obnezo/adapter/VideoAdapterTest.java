/*
 * Builds Video objects from JSON with Gson and binds them in a VideoAdapter. It checks each row's
 * text and the position a click reports, then calls extractVideoId on four forms of YouTube link.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.row;
import static com.obnezo.TestSupport.show;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnezo.model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdapterTest {

    @Test
    public void rowsShowEachVideoAndClicksReport() {
        List<String> clicks = new ArrayList<>();
        // The JSON keys video_url and createdDate are the names Gson maps onto Video here.
        ArrayList<Video> videos = new Gson().fromJson("["
                + "{\"title\": \"Leasing basics\", \"video_url\": \"https://www.youtube.com/watch?v=abc123XYZ\", \"description\": \"What a lease holds.\", \"createdDate\": \"2020-01-05\"},"
                + "{\"title\": \"Moving in\", \"video_url\": \"https://youtu.be/def456\", \"description\": \"The first week.\", \"createdDate\": \"2021-07-30\"},"
                + "{\"title\": \"Elsewhere\", \"video_url\": \"https://vimeo.com/76979871\", \"description\": \"Not on YouTube.\", \"createdDate\": \"2022-03-01\"}]",
                new TypeToken<ArrayList<Video>>() {}.getType());
        VideoAdapter adapter = new VideoAdapter(videos, RuntimeEnvironment.getApplication(), position -> clicks.add("video " + position));
        RecyclerView list = show(adapter);
        // A row shows the title, then the description, then createdDate "2020-01-05" reformatted
        // as "Jan 05, 2020".
        assertEquals("Leasing basics\nWhat a lease holds.\nJan 05, 2020\n", texts(row(list, 0)));
        assertEquals("Moving in\nThe first week.\nJul 30, 2021\n", texts(row(list, 1)));
        // A non-YouTube link still gets the same row text.
        assertEquals("Elsewhere\nNot on YouTube.\nMar 01, 2022\n", texts(row(list, 2)));
        row(list, 1).performClick();
        assertEquals(Arrays.asList("video 1"), clicks);
    }

    @Test
    public void youTubeIdComesFromEachLinkForm() throws Exception {
        // Uses an empty list and a no-op listener, since only extractVideoId is called.
        VideoAdapter adapter = new VideoAdapter(new ArrayList<>(), RuntimeEnvironment.getApplication(), position -> { });
        // The id comes from the v parameter, the youtu.be path, or the segment after /embed/ or
        // /v/. It stops before "&", "?" or "#", so "&t=30", "?si=x" and "#t=1" are dropped.
        assertEquals("abc123XYZ", adapter.extractVideoId("https://www.youtube.com/watch?v=abc123XYZ&t=30"));
        assertEquals("def456", adapter.extractVideoId("https://youtu.be/def456?si=x"));
        assertEquals("ghi789", adapter.extractVideoId("https://www.youtube.com/embed/ghi789"));
        assertEquals("jkl012", adapter.extractVideoId("https://www.youtube.com/v/jkl012#t=1"));
    }
}
