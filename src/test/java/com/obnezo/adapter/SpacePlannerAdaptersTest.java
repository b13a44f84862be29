/*
 * Shows the same two categories in the read-only SpacePlannerAdapter and in the
 * SpacePlannerEditAdapter, each inside an ExpandableListView with group 0 expanded. The item
 * fields are shared model objects that the editor writes to, so the second test reads them back
 * after typing. Rows are found by list index: the group 0 header is at 0, its two children at 1
 * and 2, and the "Meeting" header at 3.
 */
package com.obnezo.adapter;

import static com.obnezo.TestSupport.host;
import static com.obnezo.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnezo.R;
import com.obnezo.TestSupport;
import com.obnezo.model.SpacePlannerCategories;
import com.obnezo.model.SpacePlannerCategoryItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpacePlannerAdaptersTest {

    /**
     * The desk row shows 40 sq ft with quantity 3 and $120 (40 × 3). Its first two numbers, 0 and
     * 0, are the length and width that the read-only row leaves out.
     */
    private final SpacePlannerCategoryItems desks = new SpacePlannerCategoryItems("Desk", 0, 0, 40, 3, 1, R.drawable.ic_expand);
    /**
     * The lounge shows "(10 x 12)", 120 sq ft and $120 (10 × 12 × 1). Its 90 is the price the
     * editor shows when the area is cleared.
     */
    private final SpacePlannerCategoryItems lounge = new SpacePlannerCategoryItems("Lounge", 10, 12, 90, 1, 2, R.drawable.ic_expand);
    /**
     * The storage item has no sides set. When the editor rebinds a row to it, the row shows $60.
     */
    private final SpacePlannerCategoryItems storage = new SpacePlannerCategoryItems("Storage", 0, 0, 60, 0, 2, R.drawable.ic_expand);
    private final List<SpacePlannerCategories> categories = Arrays.asList(
            new SpacePlannerCategories(1, "Work areas", new ArrayList<>(Arrays.asList(desks, lounge))),
            new SpacePlannerCategories(2, "Meeting", new ArrayList<>(Arrays.asList(new SpacePlannerCategoryItems("Boardroom", 300, 1), storage))));

    /**
     * Expands group 0 before layout, so its children become list children right after the header.
     */
    private static ExpandableListView showExpanded(AppCompatActivity activity, android.widget.ExpandableListAdapter adapter) {
        ExpandableListView list = new ExpandableListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.expandGroup(0);
        TestSupport.layout(list);
        return list;
    }

    /** The child view of group 0 at that position, as the list shows it. */
    private static View child(ExpandableListView list, int childPosition) {
        // Adds 1 to skip group 0's header. The offset is right only for group 0.
        return list.getChildAt(1 + childPosition);
    }

    @Test
    public void plannerShowsPricesBySquareFeetTimesQuantityOrLengthTimesWidth() {
        ExpandableListView list = showExpanded(host(), new SpacePlannerAdapter(host(), categories));
        assertEquals("Work areas\n", texts(list.getChildAt(0)));
        // The read-only adapter hides the group's expand image.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imageView).getVisibility());
        // 40 sq ft × quantity 3 gives $120.
        assertEquals("Desk\n$120\nx 3\n40 sq ft\n", texts(child(list, 0)));
        assertEquals(View.VISIBLE, child(list, 0).findViewById(R.id.divider).getVisibility());
        // A 10 x 12 item shows its sides in the name and 120 sq ft as its area, and 120 × 1 gives
        // $120.
        assertEquals("Lounge (10 x 12)\n$120\nx 1\n120 sq ft\n", texts(child(list, 1)));
        // The divider is hidden under the last child of the group.
        assertEquals(View.GONE, child(list, 1).findViewById(R.id.divider).getVisibility());
        assertEquals("Meeting\n", texts(list.getChildAt(3)));
    }

    @Test
    public void editorReportsQuantityClicksAndStoresTypedSides() {
        final List<String> clicks = new ArrayList<>();
        AppCompatActivity activity = host();
        SpacePlannerEditAdapter adapter = new SpacePlannerEditAdapter(activity, categories, new SpacePlannerEditAdapter.QuantityChangeListener() {
            @Override
            public void onIncrement(int groupPosition, int childPosition) {
                clicks.add("+ " + groupPosition + " " + childPosition);
            }

            @Override
            public void onDecrement(int groupPosition, int childPosition) {
                clicks.add("- " + groupPosition + " " + childPosition);
            }
        });
        ExpandableListView list = showExpanded(activity, adapter);
        // An expanded group in the editor shows the ic_minimize drawable, checked through the
        // drawable's resource id.
        assertEquals(R.drawable.ic_minimize, shadowOf(((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        // The group divider is hidden above the first group and shown above the next one.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.groupDivider).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.groupDivider).getVisibility());

        View desk = child(list, 0);
        // A quantity row shows a minus button, the value and a plus button, and has no custom
        // price view.
        assertEquals("Desk\n$120\n-\n3\n+\n", texts(desk));
        assertNull(desk.findViewById(R.id.customPriceText));
        desk.findViewById(R.id.incrementButton).performClick();
        desk.findViewById(R.id.decrementButton).performClick();
        assertEquals(Arrays.asList("+ 0 0", "- 0 0"), clicks);

        View custom = child(list, 1);
        // The lounge row uses the other layout, with a price view and two side fields instead of a
        // value view.
        assertNull(custom.findViewById(R.id.valueText));
        TextView price = custom.findViewById(R.id.customPriceText);
        EditText length = custom.findViewById(R.id.lengthText);
        EditText width = custom.findViewById(R.id.widthText);
        assertEquals("$120", price.getText().toString());

        // Typing "0" clears the field, leaves the width and quantity at 0, and falls back to the
        // $90 price.
        width.setText("0");
        assertEquals("", width.getText().toString());
        assertEquals(0, lounge.getWidth());
        assertEquals(0, lounge.getQuantity());
        assertEquals("$90", price.getText().toString());

        // Once both sides are set, 8 × 5 = 40 gives $40 and sets the quantity to 1.
        width.setText("5");
        length.setText("8");
        assertEquals(1, lounge.getQuantity());
        assertEquals("$40", price.getText().toString());
        // Clearing a side resets both the length and the quantity to 0.
        length.setText("");
        assertEquals(0, lounge.getLength());
        assertEquals(0, lounge.getQuantity());

        // The lounge's row view, bound again for the storage item, shows and edits the storage alone.
        length.setText("8");
        // Passing the lounge's view as the convert view returns that same view, now showing the
        // storage item's empty width and $60.
        assertEquals(custom, adapter.getChildView(1, 1, false, custom, list));
        assertEquals("", width.getText().toString());
        assertEquals("$60", price.getText().toString());
        // Typing into the reused view changes only storage. The lounge keeps the length 8 typed
        // before the rebind and its width of 5.
        length.setText("6");
        assertEquals(6, storage.getLength());
        assertEquals(8, lounge.getLength());
        assertEquals(5, lounge.getWidth());
    }
}
