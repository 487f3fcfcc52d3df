package fr.ixsator.fleetme.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fr.ixsator.fleetme.alterneo.passenger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter what generate the spinner for the interactive search
 *
 * @see BaseAdapter
 */
public class InteractiveSearchSpinnerAdapter extends BaseAdapter {

    /**
     * The dropdown tag
     */
    private final String dropdownTag = "DROPDOWN";

    /**
     * The actionBar tag
     */
    private final String actionBarTag = "NO_DROPDOWN";

    /**
     * The items of the spinner
     */
    private List<String> items = new ArrayList<>();

    /**
     * Get the number of the items
     *
     * @return The number of the items
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Get the view of the dropdown list
     *
     * @param position    The position index
     * @param convertView The converted view
     * @param parent      The parent view
     * @return The rendered view
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // The tag tells the two layouts apart, so a view inflated for the closed spinner is never
        // reused in the dropdown list.
        if (convertView == null || !convertView.getTag().toString().equals(dropdownTag)) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.toolbar_spinner_item_dropdown, parent, false);
            convertView.setTag(dropdownTag);
        }

        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(getItemText(position));

        return convertView;
    }

    /**
     * Get the item
     *
     * @param position The position of the item
     * @return The item
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Get the id of the item
     *
     * @param position The position
     * @return The value of the position
     */
    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable if the item list changes.
        return position;
    }

    /**
     * Get the view input
     *
     * @param position    The position
     * @param convertView The converted view
     * @param parent      The parent view
     * @return The rendered view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This is the same check with the other tag, so a dropdown row is never shown as the
        // closed spinner view.
        if (convertView == null || !convertView.getTag().toString().equals(actionBarTag)) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.toolbar_spinner_item_actionbar, parent, false);
            convertView.setTag(actionBarTag);
        }

        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(getItemText(position));

        return convertView;
    }

    /**
     * Get the value of the position
     *
     * @param position The position
     * @return The value of the position
     */
    private String getItemText(int position) {

        // A position outside the list gives an empty label instead of an exception.
        return position < 0 || position >= items.size() ? "" : items.get(position);
    }

    /**
     * Add the items of the list
     *
     * @param items The items of the list
     */
    public void addItems(List<String> items) {

        // Appends to the existing items rather than replacing them.
        this.items.addAll(items);
    }
}
