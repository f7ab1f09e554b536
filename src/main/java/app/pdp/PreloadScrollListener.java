/*
 * Hides the fragment's preload data when the list scrolls.
 */
package app.pdp;

import androidx.recyclerview.widget.RecyclerView;

public class PreloadScrollListener extends RecyclerView.OnScrollListener {
    private final PdpView fragment;

    public PreloadScrollListener(PdpView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls with positive dy hide it; upward scrolls and a dy of 0 leave it
        // shown.
        if (dy > 0) {
            fragment.hidePreloadData();
        }
    }
}
