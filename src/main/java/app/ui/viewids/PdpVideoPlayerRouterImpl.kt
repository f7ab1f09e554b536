package app.ui.viewids

import com.eldaza.pdpvideoplayer.PDPVideoPlayerFragment

/**
 * The router implementation for the PDP video player.
 */
class PdpVideoPlayerRouterImpl(private val fragment: PDPVideoPlayerFragment) : VideoPlayerRouter {

    /**
     * Returns whatever the fragment's own back handling returns.
     */
    override fun navigateBack() = fragment.onBackPressed()
}
