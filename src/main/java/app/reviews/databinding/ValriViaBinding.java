/*
 * Declares a binding type with a single RecyclerView, valriViaList, and no bindable variables; the
 * subclass only locates that list inside its root view.
 */
package app.reviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ValriViaBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView valriViaList;

    public ValriViaBinding(Object object, View _root, int _localFieldCount,RecyclerView recyclerView) {
        super(object, _root, _localFieldCount);
        this.valriViaList = recyclerView;
    }
}
