/*
 * Click listener that reports each click to its callback together with the integer source id fixed
 * at construction. This lets one callback tell apart clicks from several views.
 */
package reviews.listeners;

import android.view.View;

public final class SourceClickListener implements View.OnClickListener {
    public final SourceClickCallback mListener;
    public final int mSourceId;

    public SourceClickListener(SourceClickCallback callback, int sourceId) {
        mListener = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onSourceClick(mSourceId, view);
    }

    public interface SourceClickCallback {
        void onSourceClick(int sourceId, View view);
    }
}
