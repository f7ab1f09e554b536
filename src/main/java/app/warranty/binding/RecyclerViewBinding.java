/*
 * Wraps the recycler_view layout, whose root is itself the RecyclerView, so inflate passes the
 * same view as both rootView and recyclerView. The layout is inflated without attaching and is
 * added to parent only when attachToParent is true.
 */
package app.warranty.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.jossandmain.R;

public final class RecyclerViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRootView() {
        return rootView;
    }

    public RecyclerView getRoot() {
        return rootView;
    }

    public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both casts depend on the root of the layout being a RecyclerView.
        return new RecyclerViewBinding((RecyclerView) root, (RecyclerView) root);
    }
}
