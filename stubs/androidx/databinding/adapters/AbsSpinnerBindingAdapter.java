// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-adapters, not served
// from Maven Central), written for this project.
package androidx.databinding.adapters;

import android.R;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;

import java.util.List;

/** What the generated bindings call to give a spinner its entries. */
public class AbsSpinnerBindingAdapter {

    private AbsSpinnerBindingAdapter() {
    }

    /** Shows {@code entries} in {@code view}, one simple row each; null shows none. */
    public static <T extends CharSequence> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries == null) {
            view.setAdapter(null);
            return;
        }
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(view.getContext(),
                R.layout.simple_spinner_item, entries.toArray(new CharSequence[0]));
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }
}
