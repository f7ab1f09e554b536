/*
 * Holds the display pieces of a brand video card and its player. The preview image, header,
 * description and CTA button are built from BrandVideoData at construction. The player exists only
 * between attachPlayer and releasePlayer. VideoPlayerListener reads video, player and
 * brandExoPlayerFactory from this object to switch to another source URL after HTTP failures.
 */
package app.brivetec.cards

import android.view.View
import app.brand.BrandVideoPlayer
import app.brand.data.BrandVideoData
import app.brand.view.BrandContentView
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.google.android.exoplayer2.ui.PlayerView
import com.eldaza.component.foundational.button.ButtonComponent
import com.google.android.exoplayer2.ExoPlayer

open class VideoViewModel(
    val video: BrandVideoData,
    internal val brandExoPlayerFactory: BrandVideoPlayer,
    val interactions: BrandContentView,
) : BaseViewModel<BrandVideoData>(video) {

    companion object BindingAdapters

    val imageViewModel = ImageComponentFactory.createImage().apply {
        imageIreId = video.previewImageId.toString()
    }

    val ctaLink = video.ctaLink
    val ctaHeaderTextComponent = TextComponentFactory.deprecated.createTextComponent(
            TitleTextStyle.TitleSectionStyle()
    ).apply {
        maxLines = 17
        text = video.headerText ?: ""
    }

    val ctaButtonComponent = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        setText(video.ctaText ?: "")
        setButtonClickListener {
            // A click with no ctaLink does nothing.
            ctaLink?.let { interactions.showTitle(it) }
        }
    }

    /**
     * Description visibility is fixed from the data, while header visibility below is recomputed
     * from the component's current text on every read.
     */
    val ctaDescriptionVisibility = if (video.descriptionText.isNullOrEmpty()) View.GONE else View.VISIBLE
    val ctaDescriptionTextComponent = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                    FontAttributes(
                            fontColor = TextColor.FontColor.MutedLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Regular
                    )
            )
    ).apply {
        maxLines = 17
        text = video.descriptionText ?: ""
    }

    val ctaHeaderVisibility: Int get() =
        if (ctaHeaderTextComponent.text.isNotEmpty()) View.VISIBLE else View.GONE
    var player: ExoPlayer? = null
        private set

    /**
     * Each call builds a fresh player from the factory, binds it to the view with controls hiding
     * on touch, and registers a listener tied to this view model.
     */
    fun attachPlayer(playerView: PlayerView) {
        player = brandExoPlayerFactory.createPlayer()
        playerView.setPlayer(player)
        playerView.controllerHideOnTouch = true
        player?.addListener(VideoPlayerListener(this))
    }

    fun pausePlayer() {
        // Pausing only clears play-when-ready and keeps the player, and it does nothing when no
        // player is attached.
        player?.setPlayWhenReady(false)
    }

    fun releasePlayer() {
        // Nulling player afterwards turns later pause and release calls into no-ops.
        player?.let {
            it.setPlayWhenReady(false)
            it.release()
            player = null
        }
    }
}
