package app.prescreen.model

import d.k.g.t.b

/**
 * The internal constructor means only this module can create answers.
 */
class PrescreenAnswer internal constructor(@b("prescreen_id")
                                           private val prescreenId: Long, @b("response")
                                           private val response: Int) {
    companion object {
    }
}
