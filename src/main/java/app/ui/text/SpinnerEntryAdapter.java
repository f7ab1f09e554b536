/*
 * Supplies spinner rows as text components built from its own copy of the entries. When a default
 * value is given, slot 0 of that copy shows the default in the closed spinner until the drop-down
 * is first opened or an entry is looked up. Either of these puts the real first entry back for
 * good. Closed rows get no padding, and drop-down rows get the activity margin on all sides.
 */
package app.ui.text;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eldaza.component.foundational.text.TextComponent;

import app.component.foundational.text.TextComponentFactory;
import app.component.foundational.text.TextComponentPresets;
import app.brick.carousel.DimensionIds;

import java.util.ArrayList;
import java.util.List;

public class SpinnerEntryAdapter extends ArrayAdapter<String> {

    public final static int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    private List<String> entries;
    private String firstElement;
    private boolean isFirstTime;

    public SpinnerEntryAdapter(Context context, List<String> entries) {
        super(context, 0, entries);
        // The copy keeps changes to slot 0 away from the list that was passed in.
        this.entries = new ArrayList<>(entries);
        this.isFirstTime = false;
    }

    // The first entry shows the default value until the drop-down is opened.
    public SpinnerEntryAdapter(Context context, List<String> entries,
                               String defaultValue) {
        super(context, 0, entries);
        this.entries = new ArrayList<>(entries);
        this.isFirstTime = true;
        // The entries list must not be empty, or get(0) throws. For entries [A, B] and default
        // Choose, the copy becomes [Choose, B] and A is kept aside.
        this.firstElement = this.entries.get(DEFAULT_INDEX);
        this.entries.set(DEFAULT_INDEX, defaultValue);
    }

    public int indexOfEntry(String entry) {
        if (this.isFirstTime) {
            this.entries.set(DEFAULT_INDEX, this.firstElement);
        }
        this.isFirstTime = false;
        // The real first entry is restored in slot 0 before searching.
        return entries.indexOf(entry);
    }

    public final View createItemView(int position, View convertView,
                                boolean useBackground) {
        View textView;
        // A new text component is built only when there is no view to reuse; a reused view only
        // has its text replaced.
        if (convertView == null) {
            TextComponentFactory.INSTANCE.getDeprecated();
            TextComponent.TextViewModel viewModel = TextComponentPresets
                    .createPrimary(DefaultTextConfigurer.INSTANCE);
            viewModel.setText(entries.get(position));
            textView = new TextComponent(this.getContext(), viewModel);
        } else {
            textView = convertView;
            ((TextView) textView).setText(entries.get(position));
        }

        int padding = textView.getResources().getDimensionPixelSize(
                DimensionIds.activity_margin);
        if (useBackground) {
            textView.setPaddingRelative(padding, padding, padding, padding);
        } else {
            textView.setPaddingRelative(0, 0, 0, 0);
        }
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Opening the drop-down puts A back in slot 0 once, so the list shows [A, B] and the
        // closed view shows A from then on.
        if (this.isFirstTime) {
            this.entries.set(DEFAULT_INDEX, this.firstElement);
            this.isFirstTime = false;
        }

        return createItemView(position, convertView, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        notifyDataSetChanged();
        return createItemView(position, convertView, false);
    }
}
