/*
 * Forwards a view tap, with the tapped view, to VideoItem's onVideoClicked, which hands the video
 * data to the preview view.
 */
package app.product.options;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoItem presenter;

    public VideoClickListener(VideoItem presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onVideoClicked(view);
    }
}
