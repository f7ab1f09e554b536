package app.brivetec.brick;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import app.brivetec.cards.VideoViewModel;

public final class VideoPlayerClickListener implements View.OnClickListener {

    public final BrandVideoHolder brandVideoHolder;

    public final BrandVideoHolder.BrandVideoBrick brandVideoBrick;

    public VideoPlayerClickListener(BrandVideoHolder brandVideoHolder, BrandVideoHolder.BrandVideoBrick brandVideoBrick) {
        this.brandVideoHolder = brandVideoHolder;
        this.brandVideoBrick = brandVideoBrick;
    }

    @Override
    public final void onClick(View view) {
        // Playback starts before the views are swapped.
        VideoViewModel viewModel = (VideoViewModel) brandVideoHolder.viewModel;
        PlayerView playerView = brandVideoBrick.getVideoPlayerBrand();
        viewModel.playVideo(playerView);
        // 8 is View.GONE and 0 is View.VISIBLE. Hiding the thumbnail, play button and title leaves
        // only the player showing.
        brandVideoBrick.getThumbnail().setVisibility(8);
        brandVideoBrick.getPlayButton().setVisibility(8);
        brandVideoBrick.getTitle().setVisibility(8);
        brandVideoBrick.getVideoPlayerBrand().setVisibility(0);
    }
}
