package app.ui.viewids

import com.google.android.exoplayer2.SimpleExoPlayer

class PlayWhenReadyLambda(val thisApply: SimpleExoPlayer) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Calls setPlayWhenReady(true) on every invocation, whatever argument it receives.
        thisApply.setPlayWhenReady(true)
    }
}
