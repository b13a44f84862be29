/*
 * Read-only expandable list of space planner categories. Each SpacePlannerCategories group shows
 * its name. Each child row shows one SpacePlannerCategoryItems entry with a title, a quantity, an
 * area and a dollar figure, laid out by the item's type. Type 1 takes the area from sqrFeet and
 * the dollar figure from sqrFeet times quantity. Type 2 builds its title from title, length and
 * width, and uses length times width for both the area and the dollar figure. Ids are plain
 * positions and nothing is selectable, so the list only displays data.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnezo.R;
import com.obnezo.model.SpacePlannerCategories;
import com.obnezo.model.SpacePlannerCategoryItems;

import java.util.ArrayList;
import java.util.List;

public class SpacePlannerAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<SpacePlannerCategories> categories;

    public SpacePlannerAdapter(Context context, List<SpacePlannerCategories> categories) {
        this.context = context;
        this.categories = categories;
    }

    /**
     * Returns the group's whole item list rather than the single child. getChildView casts it to
     * ArrayList, which the category's list must therefore be, and indexes it by childPosition
     * itself.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getSpacePlannerCategoryItemsList();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View layoutView, ViewGroup parent) {
        View resultView = layoutView;
        ArrayList<SpacePlannerCategoryItems> spacePlannerCategoryItems = (ArrayList<SpacePlannerCategoryItems>) getChild(groupPosition, childPosition);

        // Both types inflate the same spaceplanner_child_type1_item layout, so a recycled view
        // fits a row of either type. For any other type nothing is inflated.
        if (layoutView == null) {
            if (spacePlannerCategoryItems.get(childPosition).getType() == 1) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                resultView = layoutInflater.inflate(R.layout.spaceplanner_child_type1_item, null);
            }
            if (spacePlannerCategoryItems.get(childPosition).getType() == 2) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                resultView = layoutInflater.inflate(R.layout.spaceplanner_child_type1_item, null);
            }
        }

        View divider = resultView.findViewById(R.id.divider);

        // Type 1 example: sqrFeet 10 and quantity 3 fill x_item with "3", square_feet with "10"
        // and _x_dollar with "30".
        if (spacePlannerCategoryItems.get(childPosition).getType() == 1) {
            TextView titleText = resultView.findViewById(R.id.titleText);
            TextView quantityText = resultView.findViewById(R.id.quantityText);
            TextView dimensionText = resultView.findViewById(R.id.dimensionText);
            TextView priceText = resultView.findViewById(R.id.priceText);


            titleText.setText(spacePlannerCategoryItems.get(childPosition).getTitle());
            quantityText.setText(context.getString(R.string.x_item, String.valueOf(spacePlannerCategoryItems.get(childPosition).getQuantity())));
            dimensionText.setText(context.getString(R.string.square_feet, String.valueOf(spacePlannerCategoryItems.get(childPosition).getSqrFeet())));
            priceText.setText(context.getString(R.string._x_dollar, String.valueOf(spacePlannerCategoryItems.get(childPosition).getSqrFeet() *
                    spacePlannerCategoryItems.get(childPosition).getQuantity())));

        }

        // Type 2 example: length 12 and width 10 fill the custom title with the title, "12" and
        // "10", and give "120" for both area and price. Quantity is shown but takes part in
        // neither figure.
        if (spacePlannerCategoryItems.get(childPosition).getType() == 2) {
            TextView titleText = resultView.findViewById(R.id.titleText);
            TextView quantityText = resultView.findViewById(R.id.quantityText);
            TextView dimensionText = resultView.findViewById(R.id.dimensionText);
            TextView priceText = resultView.findViewById(R.id.priceText);


            titleText.setText(context.getString(R.string.space_planner_custom_title,
                    spacePlannerCategoryItems.get(childPosition).getTitle(),
                    String.valueOf(spacePlannerCategoryItems.get(childPosition).getLength()),
                    String.valueOf(spacePlannerCategoryItems.get(childPosition).getWidth())));
            quantityText.setText(context.getString(R.string.x_item, String.valueOf(spacePlannerCategoryItems.get(childPosition).getQuantity())));
            dimensionText.setText(context.getString(R.string.square_feet, String.valueOf(spacePlannerCategoryItems.get(childPosition).getLength() *
                    spacePlannerCategoryItems.get(childPosition).getWidth())));
            priceText.setText(context.getString(R.string._x_dollar, String.valueOf(spacePlannerCategoryItems.get(childPosition).getLength() *
                    spacePlannerCategoryItems.get(childPosition).getWidth())));

        }

        // No divider below the last child of a group
        if (childPosition == spacePlannerCategoryItems.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            // Restores the divider on a recycled view that had it hidden as a group's last child.
            divider.setVisibility(View.VISIBLE);
        }
        return resultView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return categories.get(groupPosition).getSpacePlannerCategoryItemsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition).getName();
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View groupView, ViewGroup parent) {
        // getGroup returns the category name, so the cast to String holds.
        String groupName = (String) getGroup(groupPosition);

        if (groupView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            groupView = layoutInflater.inflate(R.layout.spaceplanner_header_item, null);
        }

        ImageView imageView = groupView.findViewById(R.id.imageView);
        TextView titleText = groupView.findViewById(R.id.groupTitleText);

        // The header image is always hidden here. The editable adapter uses the same header layout
        // and shows expand and collapse icons in it.
        imageView.setVisibility(View.GONE);
        titleText.setText(groupName);
        return groupView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which change whenever the list changes, so they are not reported as
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

}
