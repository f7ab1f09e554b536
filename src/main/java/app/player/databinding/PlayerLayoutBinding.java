/*
 * Abstract data-binding class for the video player layout. It holds the back button, the mute
 * button and the ExoPlayer PlayerView found at inflation, plus the presenter and mute view model
 * variables, whose setters a subclass implements so that setting them triggers a rebind.
 */
package app.player.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.viewids.PdpVideoMuteViewModel;
import app.ui.viewids.VideoPlayerPresenter;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setters and read when bindings are executed.
     */
    public VideoPlayerPresenter mPresenter;
    public PdpVideoMuteViewModel mViewModel;
    public final ImageView backButton;
    public final ImageView muteButton;
    public final PlayerView playerView;

    public PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView muteButton, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.muteButton = muteButton;
        this.playerView = playerView;
    }

    public abstract void setPresenter(VideoPlayerPresenter videoPlayerPresenter);

    public abstract void setViewModel(PdpVideoMuteViewModel pdpVideoMuteViewModel);
}
