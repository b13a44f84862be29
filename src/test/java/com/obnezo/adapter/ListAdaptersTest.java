/*
 * Each test builds one adapter over a few model items and gets a laid-out RecyclerView from
 * TestSupport.show. It then compares row texts, view visibilities and the click log. The clicks
 * field is an instance field, and JUnit creates a new instance for each test, so every test starts
 * with an empty log. Each test compares the log as a whole list, so an extra or missing callback
 * fails the test.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.layout;
import static com.obnezo.TestSupport.row;
import static com.obnezo.TestSupport.show;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnezo.R;
import com.obnezo.model.CitySelection;
import com.obnezo.model.DocumentFile;
import com.obnezo.model.HomeCategories;
import com.obnezo.model.PropertyType;
import com.obnezo.model.Recommendations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The plain list adapters: each shows its rows from its layout and reports clicks as written.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> clicks = new ArrayList<>();

    /**
     * Builds a JSON array of {"name": ...} objects and lets Gson fill the DocumentFile list. A
     * comma goes in only once the builder holds more than "[". For example, ("a", "b") gives
     * [{"name": "a"},{"name": "b"}].
     */
    private static ArrayList<DocumentFile> files(String... names) {
        StringBuilder json = new StringBuilder("[");
        for (String name : names) json.append(json.length() > 1 ? "," : "").append("{\"name\": \"").append(name).append("\"}");
        return new Gson().fromJson(json + "]", new TypeToken<ArrayList<DocumentFile>>() {}.getType());
    }

    @Test
    public void cityAdapter() {
        RecyclerView list = show(new CityAdapter(new ArrayList<>(Arrays.asList(new CitySelection(1, "Toronto"), new CitySelection(2, "Ottawa"))),
                context, position -> clicks.add("city " + position)));
        assertEquals("Toronto\nOttawa\n", texts(list));
        // The city click is wired on the nameText view, so the test clicks that view rather than
        // the row.
        row(list, 1).findViewById(R.id.nameText).performClick();
        assertEquals(Arrays.asList("city 1"), clicks);
    }

    @Test
    public void documentAdapter() {
        // DocumentActionListener has two callbacks: one for the action view, carrying a boolean,
        // and one for the options view.
        RecyclerView list = show(new DocumentAdapter(files("lease.pdf", "plan.pdf"), context, new DocumentAdapter.DocumentActionListener() {
            @Override
            public void onFileAction(int position, boolean set) {
                clicks.add("action " + position + " " + set);
            }

            @Override
            public void onFileOption(int position) {
                clicks.add("option " + position);
            }
        }));
        // startsWith is used because the document rows hold more text after the file name.
        assertTrue(texts(list).startsWith("lease.pdf\n"));
        assertTrue(texts(row(list, 1)).startsWith("plan.pdf\n"));
        row(list, 1).findViewById(R.id.item_document_action).performClick();
        row(list, 0).findViewById(R.id.item_document_options).performClick();
        // Clicking the action view of row 1 reports set as true, and clicking the options view of
        // row 0 reports only its position.
        assertEquals(Arrays.asList("action 1 true", "option 0"), clicks);
    }

    @Test
    public void documentFileAdapter() {
        RecyclerView list = show(new DocumentFileAdapter(files("lease.pdf", "plan.pdf"), context));
        assertEquals("lease.pdf\nplan.pdf\n", texts(list));
    }

    @Test
    public void homeCategoryAdapter2() {
        ArrayList<HomeCategories> categories = new ArrayList<>(Arrays.asList(
                new HomeCategories("Messages", R.drawable.ic_help_icon, 3), new HomeCategories("Chat", R.drawable.ic_help_icon, 0)));
        RecyclerView list = show(new HomeCategoryAdapter2(categories, context, position -> clicks.add("category " + position)));
        assertEquals("Messages\n3 new messages\n", texts(row(list, 0)));
        // A count of 0 makes the counter INVISIBLE rather than GONE, and the divider shows on row
        // 0 but not on the last row.
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.text_new_message_count).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.divider).getVisibility());
        row(list, 1).performClick();
        assertEquals(Arrays.asList("category 1"), clicks);
    }

    @Test
    public void integerListAdapter() {
        RecyclerView list = show(new IntegerListAdapter(new ArrayList<>(Arrays.asList(5, 10)), context, position -> clicks.add("number " + position)));
        // The Integer values are shown as their decimal text.
        assertEquals("5\n10\n", texts(list));
        row(list, 1).findViewById(R.id.text_number).performClick();
        assertEquals(Arrays.asList("number 1"), clicks);
    }

    @Test
    public void propertyTypeAdapter() {
        RecyclerView list = show(new PropertyTypeAdapter(new ArrayList<>(Arrays.asList(new PropertyType(1, "Office"), new PropertyType(2, "Retail"))),
                context, (position, checked) -> clicks.add("checked " + position + " " + checked)));
        // Each row view is itself the CheckBox. Two clicks toggle it, so the listener sees true
        // and then false for the same position.
        CheckBox retail = (CheckBox) row(list, 1);
        assertEquals("Retail", retail.getText().toString());
        retail.performClick();
        retail.performClick();
        assertEquals(Arrays.asList("checked 1 true", "checked 1 false"), clicks);
    }

    @Test
    public void propertyTypeAdapter2() {
        PropertyTypeAdapter2 adapter = new PropertyTypeAdapter2(new ArrayList<>(Arrays.asList(new PropertyType(1, "Office"), new PropertyType(2, "Retail"))),
                context, position -> clicks.add("selected " + position));
        RecyclerView list = show(adapter);
        // Each row view is itself a RadioButton carrying the type name.
        RadioButton office = (RadioButton) row(list, 0);
        assertEquals("Office", office.getText().toString());
        office.performClick();
        // Rebinding restores the model's state without reporting a change the user didn't make.
        adapter.notifyDataSetChanged();
        // Lays the list out again so the notifyDataSetChanged rebind actually runs before the log
        // is checked.
        layout(list);
        // Only the user's click appears in the log. Rebinding the now-checked button added
        // nothing.
        assertEquals(Arrays.asList("selected 0"), clicks);
    }

    @Test
    public void recommendationsAdapter() {
        RecyclerView list = show(new RecommendationsAdapter(new ArrayList<>(Arrays.asList(
                new Recommendations(1, "Rent", "Ask for a rent-free period."), new Recommendations(2, "Term", "Shorten the term."))), context));
        assertEquals("Rent\nAsk for a rent-free period.\nTerm\nShorten the term.\n", texts(list));
        // The view_line separator shows under every row except the last.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.view_line).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.view_line).getVisibility());
    }

    @Test
    public void selectableDocumentFileAdapter() {
        RecyclerView list = show(new SelectableDocumentFileAdapter(files("lease.pdf", "plan.pdf"), context, position -> clicks.add("file " + position)));
        assertEquals("lease.pdf\nplan.pdf\n", texts(list));
        // In this adapter the click goes on the whole row view.
        row(list, 1).performClick();
        assertEquals(Arrays.asList("file 1"), clicks);
    }
}
