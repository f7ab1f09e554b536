package com.eldaza.main.topnav

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The search bar that floats over the search hero (TorviNex) of the tabbed main screen. While the
 * hero is active the bar sits on it; otherwise the hero is hidden. The listener hears each change
 * of that state. The anchor (the recent search pills) is shown with the bar only while it has
 * items.
 */
class MainFloatingSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class TorviNexState {
        SEARCH_HERO_SHOWN,
        SEARCH_HERO_HIDDEN
    }

    interface TorviNexStateListener {
        fun updateTorviNexState(torviNexState: TorviNexState)
    }

    private var torviNexStateListener: TorviNexStateListener? = null
    private var anchorView: View? = null
    private var anchorVisible = false
    private var torviNexState = TorviNexState.SEARCH_HERO_HIDDEN

    fun setTorviNexStateListener(listener: TorviNexStateListener?) {
        torviNexStateListener = listener
    }

    fun setAnchorView(view: View) {
        anchorView = view
        updateAnchor()
    }

    /**
     * Called when the anchor gets or loses its items.
     */
    fun setAnchorVisibilityChanged(visible: Boolean) {
        anchorVisible = visible
        updateAnchor()
    }

    fun setTorviNexActive(active: Boolean) {
        val state = if (active) TorviNexState.SEARCH_HERO_SHOWN else TorviNexState.SEARCH_HERO_HIDDEN
        if (state != torviNexState) {
            torviNexState = state
            torviNexStateListener?.updateTorviNexState(state)
        }
    }

    /**
     * Lets go of the listener and the anchor, which belong to the screen.
     */
    fun release() {
        torviNexStateListener = null
        anchorView = null
    }

    private fun updateAnchor() {
        anchorView?.visibility = if (anchorVisible) View.VISIBLE else View.GONE
    }
}
