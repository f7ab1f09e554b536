/*
 * Plays a product video with ExoPlayer in a fragment whose presenter is retained. A player is
 * built in onStart, or again in onResume if none exists, and released in onStop; the presenter
 * saves the position in onPause and initializePlayer restores it. playerStateChanged turns each
 * player state report into one presenter playback callback, using the previous state and the
 * autoplayed and replayed flags. While the view exists, a settings observer passes the media
 * volume to the presenter for its mute state. The toolbar is hidden on resume and shown again on
 * pause.
 */
package com.eldaza.pdpvideoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import app.cart.model.VideoDataModel
import app.mvp.RetainedPresenterFragment
import app.common.util.extensions.ifFalse
import app.common.util.extensions.ifNotNull
import app.common.util.extensions.ifTrue
import app.common.util.extensions.isNull
import app.ui.viewids.PdpVideoMuteViewModel
import app.ui.viewids.PdpVideoPlayerViewModel
import app.ui.viewids.PdpVideoView
import app.pdpvideoplayer.R
import app.ui.viewids.VideoLocation
import app.ui.viewids.VideoPlayerPresenter
import app.ui.viewids.VideoPlayerRouter
import app.player.databinding.PlayerLayoutBinding

open class PDPVideoPlayerFragment : RetainedPresenterFragment<VideoPlayerPresenter, VideoPlayerRouter, PdpVideoPlayerViewModel>(), PdpVideoView {
    var videoLocation: VideoLocation? = null
    var player: SimpleExoPlayer? = null
    var playerView: PlayerView? = null
    /**
     * Starts at 0, which matches none of the Player.STATE_ constants, so the first READY report
     * counts as a fresh start in playerStateChanged.
     */
    var lastPlaybackState = 0 //Last playback state reported by the player
    var autoplayed = false //Whether the video has already been auto-played
    private var replayed = false //Whether the ended video was replayed

    /**
     * Copied from the data model in onCreateView; stays 0 when there is no model.
     */
    private var videoResourceId: Int = 0

    override fun getVideoResourceId(): Int = videoResourceId
    var productVideoPlayerDataModel: VideoDataModel? = null
    private var audioManager: AudioManager? = null

    /**
     * The Handler is created on the thread that constructs the fragment, so onChange runs there;
     * it reports the volume with a false flag, whereas initializePlayer passes true.
     */
    private var volumeSettingObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            presenter.updateMuteState(getCurrentVolume(), videoResourceId, false)
        }
    }

    companion object {
        /**
         * The model and location go into plain instance fields, and onCreate then copies the model
         * into retainedState.
         */
        fun newInstance(productVideoPlayerDataModel: VideoDataModel, videoLocation: VideoLocation): PDPVideoPlayerFragment {
            val productVideoPlayerFragment = PDPVideoPlayerFragment()
            productVideoPlayerFragment.apply {
                this.productVideoPlayerDataModel = productVideoPlayerDataModel
                this.videoLocation = videoLocation
            }
            return productVideoPlayerFragment
        }

        /**
         * Returned by getCurrentVolume when no AudioManager can be obtained.
         */
        private const val DEFAULT_VOLUME = 0
    }

    @SuppressLint("InlinedApi")
    fun hideSystemUi() {
        // Hides the status and navigation bars in sticky immersive mode, and keeps the layout
        // stable while they come and go.
        playerView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saves the model under the key initialState only when a model is present.
        productVideoPlayerDataModel?.let {
            retainedState.saveState("initialState", it)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        videoResourceId = productVideoPlayerDataModel?.videoResourceId ?: 0
        val binding = DataBindingUtil.inflate<PlayerLayoutBinding>(inflater, R.layout.pdpvideoplayer_pdp_video_player_fragment, container, false)
        playerView = binding.playerView
        return binding.root
    }

    /**
     * Uses the binding attached to the fragment's root view and does nothing if there is none;
     * requireView throws if the view has not been created yet.
     */
    override fun bindPresenter(presenter: VideoPlayerPresenter, dataModel: VideoDataModel) {
        DataBindingUtil.getBinding<PlayerLayoutBinding>(requireView())?.also {
            it.setPresenter(presenter)
            it.setViewModel(PdpVideoMuteViewModel(dataModel))
        }
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered here and unregistered in onDestroyView.
        context?.contentResolver?.registerContentObserver(Settings.System.CONTENT_URI, true, volumeSettingObserver)
    }

    override fun onDestroyView() {
        context?.contentResolver?.unregisterContentObserver(volumeSettingObserver)
        super.onDestroyView()
    }

    public override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // onStart has usually built a player already, so this builds one only if none exists, and
        // a second player is not created.
        if (player.isNull) {
            initializePlayer()
        }
        eldazaFragmentManager?.hideToolbar()
    }

    fun initializePlayer() {
        // Does nothing while the fragment has no context.
        context?.let {
            SimpleExoPlayer.Builder(it).build().also {
                val videoUrl = presenter.videoUrl
                val videoUri = Uri.parse(videoUrl)
                val mediaSource = buildMediaSource(videoUri)
                it.setMediaSource(mediaSource)

                it.prepare()
                val playbackPosition = presenter.playbackPosition
                val hasPlaybackPosition = playbackPosition != C.TIME_UNSET
                // A saved position, meaning anything other than C.TIME_UNSET, is restored, and
                // playback resumes only if the presenter says it was playing; with no saved
                // position the video starts from the beginning and plays right away.
                hasPlaybackPosition.ifTrue { _ ->
                    it.seekTo(playbackPosition)
                    presenter.isPlaying.ifTrue { _ ->
                        it.playWhenReady = true
                    }
                }
                hasPlaybackPosition.ifFalse { _ ->
                    it.playWhenReady = true
                }

                presenter.updateMuteState(getCurrentVolume(), videoResourceId, true)
                it.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        this@PDPVideoPlayerFragment.playerStateChanged(playWhenReady, playbackState)
                    }
                })
                // The player is stored only after the media source, start position and listener
                // have been set.
                player = it
                playerView?.let { view ->
                    view.player = player
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    // Reports playback events to the presenter from the player's state transitions
    fun playerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val videoPlayerPresenter: VideoPlayerPresenter = presenter
        // Example: a first READY report with playWhenReady and a previous state of 0 calls
        // onPlaybackRestarted, sets autoplayed, and reports the buffered position through seekTo;
        // later READY reports that follow READY call onPlaybackStarted. READY that follows
        // BUFFERING matches no branch.
        if (playWhenReady && (playbackState == Player.STATE_READY) && (lastPlaybackState == 0 || lastPlaybackState == Player.STATE_READY)) {
            if (autoplayed) {
                videoPlayerPresenter.onPlaybackStarted(videoResourceId)
            } else {
                videoPlayerPresenter.onPlaybackRestarted(videoResourceId)
                autoplayed = true
                val videoId = videoResourceId
                videoPlayerPresenter.seekTo(videoId, player!!.bufferedPosition)
            }
        } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
            videoPlayerPresenter.onPlaybackPaused(videoResourceId)
            replayed = false
        } else if (playbackState == Player.STATE_READY && lastPlaybackState == Player.STATE_READY) {
            videoPlayerPresenter.onPlaybackStopped(videoResourceId)
        } else if (playWhenReady && lastPlaybackState == Player.STATE_ENDED && !replayed) {
            replayed = true
            videoPlayerPresenter.onPlaybackResumed(videoResourceId)
        }
        // Updated after every report so the next call compares against this one.
        lastPlaybackState = playbackState
    }

    fun releasePlayer() {
        player?.release().ifNotNull {
            player = null
        }
    }

    fun buildMediaSource(uri: Uri): ProgressiveMediaSource =
        ProgressiveMediaSource.Factory(
            DefaultHttpDataSource.Factory().apply {
                // Sends a fixed user-agent string with every HTTP request for the video.
                setUserAgent("exoplayer-app")
            }
        ).createMediaSource(MediaItem.fromUri(uri))

    public override fun onStop() {
        super.onStop()
        // The player is released on every stop, so the next onStart builds a new one.
        releasePlayer()
        presenter.onVideoReady()
    }

    override fun onPause() {
        super.onPause()
        // Runs before onStop releases the player, so getCurrentVideoPosition can still read a live
        // player here.
        presenter.savePlaybackPosition()
        eldazaFragmentManager?.showToolbar()
    }

    /**
     * Returns 0 when there is no player.
     */
    override fun getCurrentVideoPosition() = player?.let { (it as SimpleExoPlayer).currentPosition } ?: 0L

    /**
     * Reads the media stream volume, falling back to DEFAULT_VOLUME when there is no context or
     * audio service.
     */
    override fun getCurrentVolume() = (getAudioManager()?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: DEFAULT_VOLUME)

    override fun getAudioManager(): AudioManager? = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

}
