package app.ui.viewids

import d.k.b.c.s1

class PlayWhenReadyLambda(val thisApply: s1) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Calls u1(true) on every invocation, whatever argument it receives.
        thisApply.u1(true)
    }
}
