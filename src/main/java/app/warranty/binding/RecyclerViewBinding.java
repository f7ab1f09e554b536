package app.warranty.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both fields are typed RecyclerView. The root stays private and is reachable only through
 * getRootView.
 */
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
}
