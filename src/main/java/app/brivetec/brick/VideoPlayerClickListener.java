/*
 * Click handler that switches a brand video card from preview to playback. It attaches the card's
 * PlayerView to the VideoViewModel, hides the preview image, play button and shader, and then
 * shows the player.
 */
package app.brivetec.brick;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import app.brivetec.cards.VideoViewModel;

public final class VideoPlayerClickListener implements View.OnClickListener {

    /**
     * Typed as the brick, whose viewModel is read on each click.
     */
    public final BrandVideoBrick brandVideoHolder;

    public final BrandVideoBrick.BrandVideoHolder brandVideoBrick;

    public VideoPlayerClickListener(BrandVideoBrick brandVideoHolder, BrandVideoBrick.BrandVideoHolder brandVideoBrick) {
        this.brandVideoHolder = brandVideoHolder;
        this.brandVideoBrick = brandVideoBrick;
    }

    @Override
    public final void onClick(View view) {
        // This cast fails if the brick's view model is not a VideoViewModel.
        VideoViewModel viewModel = (VideoViewModel) brandVideoHolder.viewModel;
        PlayerView playerView = brandVideoBrick.getVideoPlayerBrand();
        viewModel.attachPlayer(playerView);
        // 8 is View.GONE and 0 is View.VISIBLE; the player is attached before it is made visible.
        brandVideoBrick.getPreviewImageBrand().setVisibility(8);
        brandVideoBrick.getPlayButton().setVisibility(8);
        brandVideoBrick.getShaderView().setVisibility(8);
        brandVideoBrick.getVideoPlayerBrand().setVisibility(0);
    }
}
