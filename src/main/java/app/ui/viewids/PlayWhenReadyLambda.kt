package app.ui.viewids

import com.google.android.exoplayer2.SimpleExoPlayer as s1

class PlayWhenReadyLambda(val thisApply: s1) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Calls setPlayWhenReady(true) on every invocation, whatever argument it receives.
        thisApply.setPlayWhenReady(true)
    }
}
