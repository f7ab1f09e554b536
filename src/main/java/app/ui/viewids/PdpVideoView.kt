/*
 * Contract for the product-page video view, which binds a presenter and model and reports volume,
 * audio manager and playback position.
 */
package app.ui.viewids

import android.media.AudioManager
import app.cart.model.VideoDataModel
import app.mvp.TransactionBackNavigable

interface PdpVideoView : TransactionBackNavigable {
    fun bindPresenter(presenter: VideoPlayerPresenter, model: VideoDataModel)
    fun getVideoResourceId(): Int
    fun getAudioManager(): AudioManager?
    fun getCurrentVolume(): Int
    fun getCurrentVideoPosition(): Long
}
