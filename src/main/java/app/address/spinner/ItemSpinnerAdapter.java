/*
 * Spinner adapter that shows a list of identifiable models as one line of text each. The label
 * comes from the LabelFormatter, and both the text and its layout use the gravity given to the
 * constructor. Positions and items map straight onto the list. indexOfId goes the other way, from
 * a model's id back to a position.
 */
package app.address.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.addressbook.model.IdentifiableModel;
import app.address.LayoutIds;
import app.shop.feature.address.WidgetIds;

import java.util.List;

public class ItemSpinnerAdapter<T extends IdentifiableModel> extends BaseAdapter {
    private final LabelFormatter<T> listener;
    /**
     * The list is stored as passed, not copied, so later changes to it are seen by getCount and
     * getView.
     */
    private final List<T> items;
    private final int gravity;

    public interface LabelFormatter<T> {
        String format(T item);
    }

    public ItemSpinnerAdapter(int gravity, LabelFormatter<T> listener, List<T> itemList) {
        this.listener = listener;
        this.gravity = gravity;
        items = itemList;
    }

    public T itemAt(int position) {
        return items.get(position);
    }

    /**
     * Returns -1 when the given id is null or no item matches. Null items and items with a null id
     * are skipped, and the first match wins. For example, item ids [null, "7", "7"] searched with
     * "7" give 1.
     */
    public int indexOfId(IdentifiableModel item) {
        int position;
        if (item.getId() != null) {
            for (position = 0; position < items.size(); position++) {
                if (items.get(position) != null
                        && items.get(position).getId() != null
                        && item.getId().equals(items.get(position).getId())) {
                    return position;
                }
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused. Only when there is none is a new one inflated, without
        // attaching it to the parent.
        if (convertView == null) {
            LayoutInflater inflater =
                    (LayoutInflater)
                            parent.getContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView =
                    inflater.inflate(
                            LayoutIds.brick_sort_spinner_item,
                            parent,
                            false);
        }
        // The text view and the layout are looked up on every call, because a recycled row keeps
        // its views but its text must be reset.
        TextView item = convertView.findViewById(WidgetIds.spinner_textview);
        item.setGravity(gravity);
        // The formatter receives the item at that position as it is, even when it is null.
        item.setText(listener.format(items.get(position)));

        final LinearLayout spinnerLayout =
                convertView.findViewById(WidgetIds.spinner_linear_layout);
        spinnerLayout.setGravity(gravity);
        return convertView;
    }
}
