/*
 * Wraps a video data model and exposes its mute icon, read once at construction.
 */
package app.ui.viewids

import app.cart.model.VideoDataModel
import app.databinding26.base.BaseViewModel

/**
 * ViewModel for the mute/unmute button.
 */
class PdpVideoMuteViewModel(dataModel: VideoDataModel) : BaseViewModel<VideoDataModel>(dataModel) {
    val muteIcon: Int = dataModel.muteIcon
}
