/*
 * Editable expandable list of space planner categories. Groups show the category name with an
 * expand or collapse icon, and each child row edits one SpacePlannerCategoryItems entry. Type 1
 * rows show a quantity with plus and minus buttons that only report the row's group and child
 * positions to a QuantityChangeListener; the adapter does not change the quantity itself. Type 2
 * rows hold length and width fields. Their DimensionWatcher writes each typed number straight into
 * the shared categories list, updates the row's price text, and sets quantity to 1 when both
 * dimensions are non-zero and to 0 otherwise. A recycled view is reinflated when its layout does
 * not match the row's type, and each field keeps its current watcher in its view tag so only one
 * watcher per field is active.
 */
package com.obnezo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnezo.R;
import com.obnezo.model.SpacePlannerCategories;
import com.obnezo.model.SpacePlannerCategoryItems;

import java.util.ArrayList;
import java.util.List;

public class SpacePlannerEditAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<SpacePlannerCategories> categories;
    /**
     * Receives plus and minus taps on type 1 rows as group and child positions.
     */
    private QuantityChangeListener listener;

    public SpacePlannerEditAdapter(Context context, List<SpacePlannerCategories> categories, QuantityChangeListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    /**
     * Replaces the list that the watchers write into and redraws. Watchers read this field on each
     * keystroke, so from then on they update the new list.
     */
    public void setCategories(List<SpacePlannerCategories> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole item list, not one child. getChildView casts it to ArrayList
        // and indexes it by childPosition itself.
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
        // New watchers are made on every bind, so a watcher never carries the positions of an
        // earlier row.
        DimensionWatcher textWatcherLength = new DimensionWatcher();
        DimensionWatcher textWatcherWidth = new DimensionWatcher();

        if (resultView == null) {
            if (spacePlannerCategoryItems.get(childPosition).getType() == 1) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                resultView = layoutInflater.inflate(R.layout.spaceplanner_edit_child_type1_item, null);
            }
            if (spacePlannerCategoryItems.get(childPosition).getType() == 2) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                resultView = layoutInflater.inflate(R.layout.spaceplanner_edit_child_type2_item, null);
            }
        } else {
            // A recycled view of the other layout is replaced
            if (spacePlannerCategoryItems.get(childPosition).getType() == 1) {
                // A recycled view without valueText, which type 1 rows fill, is reinflated as type
                // 1.
                if (resultView.findViewById(R.id.valueText) == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    resultView = layoutInflater.inflate(R.layout.spaceplanner_edit_child_type1_item, null);
                }
            }

            if (spacePlannerCategoryItems.get(childPosition).getType() == 2) {
                // Likewise, a view lacking customPriceText, which type 2 rows fill, is reinflated
                // as type 2.
                if (resultView.findViewById(R.id.customPriceText) == null) {
                    LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    resultView = layoutInflater.inflate(R.layout.spaceplanner_edit_child_type2_item, null);
                }
            }
        }

        if (spacePlannerCategoryItems.get(childPosition).getType() == 1) {
            TextView titleText = resultView.findViewById(R.id.titleText);
            TextView priceText = resultView.findViewById(R.id.valueText);
            TextView decrementButton = resultView.findViewById(R.id.decrementButton);
            TextView incrementButton = resultView.findViewById(R.id.incrementButton);
            TextView quantityText = resultView.findViewById(R.id.countText);
            ImageView imageView = resultView.findViewById(R.id.itemImageView);

            titleText.setText(spacePlannerCategoryItems.get(childPosition).getTitle());
            // A quantity of 0 or less shows "0" instead of a product. For example, sqrFeet 25 and
            // quantity 2 show 50.
            if (spacePlannerCategoryItems.get(childPosition).getQuantity() > 0) {
                priceText.setText(context.getString(R.string._x_dollar_value, String.valueOf(spacePlannerCategoryItems.get(childPosition).getSqrFeet() *
                        spacePlannerCategoryItems.get(childPosition).getQuantity())));
            } else {
                priceText.setText(context.getString(R.string._x_dollar_value, "0"));
            }
            quantityText.setText(String.valueOf(spacePlannerCategoryItems.get(childPosition).getQuantity()));
            imageView.setImageResource(spacePlannerCategoryItems.get(childPosition).getImage());

            // The listeners capture this bind's positions. A recycled view gets new listeners on
            // its next bind, which replace these.
            incrementButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onIncrement(groupPosition, childPosition);
                }
            });

            decrementButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDecrement(groupPosition, childPosition);
                }
            });
        }

        if (spacePlannerCategoryItems.get(childPosition).getType() == 2) {
            TextView titleText = resultView.findViewById(R.id.customTitleText);
            ImageView imageView = resultView.findViewById(R.id.customImageView);
            TextView priceText = resultView.findViewById(R.id.customPriceText);
            EditText lengthEdit = resultView.findViewById(R.id.lengthText);
            // Binding first gives the watcher its row, its price text, the field it clears, and
            // whether it writes length or width.
            textWatcherLength.bind(groupPosition, childPosition, priceText, true, lengthEdit);
            // Each field keeps its watcher in its tag: a reused view drops the one of its earlier row.
            lengthEdit.removeTextChangedListener((TextWatcher) lengthEdit.getTag());
            lengthEdit.setTag(textWatcherLength);
            lengthEdit.addTextChangedListener(textWatcherLength);
            // The watcher is attached before setText, so filling the field runs it too. It writes
            // the stored value back unchanged and resets quantity and price from the current
            // length and width.
            if (spacePlannerCategoryItems.get(childPosition).getLength() != 0) {
                lengthEdit.setText(String.valueOf(spacePlannerCategoryItems.get(childPosition).getLength()));
            } else {
                // Zero is shown as an empty field. This matches the watcher, which clears a lone
                // "0" and stores an empty field as 0.
                lengthEdit.setText("");
            }
            EditText widthEdit = resultView.findViewById(R.id.widthText);
            textWatcherWidth.bind(groupPosition, childPosition, priceText, false, widthEdit);
            widthEdit.removeTextChangedListener((TextWatcher) widthEdit.getTag());
            widthEdit.setTag(textWatcherWidth);
            widthEdit.addTextChangedListener(textWatcherWidth);
            if (spacePlannerCategoryItems.get(childPosition).getWidth() != 0) {
                widthEdit.setText(String.valueOf(spacePlannerCategoryItems.get(childPosition).getWidth()));
            } else {
                widthEdit.setText("");
            }

            titleText.setText(spacePlannerCategoryItems.get(childPosition).getTitle());
            // For example, length 12 and width 10 show 120. If either is 0, the price falls back
            // to the stored sqrFeet.
            if (spacePlannerCategoryItems.get(childPosition).getLength() != 0 && spacePlannerCategoryItems.get(childPosition).getWidth() != 0) {
                priceText.setText(context.getString(R.string._x_dollar_value, String.valueOf(spacePlannerCategoryItems.get(childPosition).getLength() *
                        spacePlannerCategoryItems.get(childPosition).getWidth())));
            } else {
                priceText.setText(context.getString(R.string._x_dollar_value,
                        String.valueOf(spacePlannerCategoryItems.get(childPosition).getSqrFeet())));
            }

            imageView.setImageResource(spacePlannerCategoryItems.get(childPosition).getImage());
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
        String groupName = (String) getGroup(groupPosition);

        if (groupView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            groupView = layoutInflater.inflate(R.layout.spaceplanner_header_item, null);
        }

        ImageView imageView = groupView.findViewById(R.id.imageView);
        TextView titleText = groupView.findViewById(R.id.groupTitleText);
        View divider = groupView.findViewById(R.id.groupDivider);

        titleText.setText(groupName);

        // Both branches set the icon and the divider, so a recycled header never keeps the state
        // of another group.
        if (isExpanded) {
            imageView.setImageResource(R.drawable.ic_minimize);
            divider.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(R.drawable.ic_expand);
            divider.setVisibility(View.VISIBLE);
        }

        return groupView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }


    /**
     * Both methods get the group and child positions of the tapped type 1 row.
     */
    public interface QuantityChangeListener {
        void onIncrement(int groupPosition, int childPosition);

        void onDecrement(int groupPosition, int childPosition);
    }

    /**
     * One watcher serves one field of one row. bind must run before the watcher is attached,
     * because onTextChanged uses the stored positions, result view and field.
     */
    private class DimensionWatcher implements TextWatcher {
        private int groupPosition, childPosition;
        TextView resultText;
        boolean isLength;
        EditText editText;

        void bind(int groupPosition, int childPosition, TextView resultText, boolean isLength, EditText editText) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            this.resultText = resultText;
            this.isLength = isLength;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Runs on every change, including the adapter's own setText calls while binding.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // A lone "0" is cleared instead of being stored
            if (charSequence.toString().equals("0")) {
                // Clearing the field calls this method again with empty text, which stores 0 and
                // resets the price and quantity.
                editText.setText("");
                return;
            } else {
                if (charSequence != null && charSequence.toString().trim().length() > 0) {
                    if (isLength) {
                        // parseInt accepts leading zeros, so "012" stores 12 and "00" stores 0.
                        // Text outside the int range throws NumberFormatException.
                        categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).setLength(Integer.parseInt(charSequence.toString().trim()));
                    } else {
                        categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).setWidth(Integer.parseInt(charSequence.toString().trim()));
                    }
                } else {
                    if (isLength) {
                        categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).setLength(0);
                    } else {
                        categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).setWidth(0);
                    }
                }

                // For example, typing length 12 then width 10 works like this. The first change
                // leaves width at 0, so the price shows sqrFeet and quantity becomes 0. The second
                // change gives a price of 120 and sets quantity to 1.
                if (categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).getLength() != 0 &&
                        categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).getWidth() != 0) {
                    resultText.setText(context.getString(R.string._x_dollar_value, String.valueOf(categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).getLength() *
                            categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).getWidth())));
                    categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).setQuantity(1);
                } else {
                    resultText.setText(context.getString(R.string._x_dollar_value, String.valueOf(categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).getSqrFeet())));
                    categories.get(groupPosition).getSpacePlannerCategoryItemsList().get(childPosition).setQuantity(0);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
