/*
 * Click listener that reports a fixed source id, set at construction, to a callback together with
 * the clicked view.
 */
package app.ugc.clicks;

import android.view.View;

public final class SourceClickListener implements View.OnClickListener {

    public interface Callback {
        void onSourceClick(int position, View view);
    }

    public final Callback mListener;
    public final int mSourceId;

    public SourceClickListener(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // The stored id is passed as the callback's position argument, and the view is the one
        // delivered to onClick.
        mListener.onSourceClick(mSourceId, v);
    }
}
