/*
 * Two-argument no-op callbacks; key only tells the backlog and issue-type defaults apart.
 */
package app.lorroria.ui

class NoOpPairCallback private constructor(val key: Int) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) { }

    companion object {
        val BACKLOG_CALLBACK = NoOpPairCallback(0)
        val TYPE_ISSUE_CALLBACK = NoOpPairCallback(1)
    }
}
