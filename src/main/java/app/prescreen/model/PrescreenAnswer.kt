package app.prescreen.model

import com.google.gson.annotations.SerializedName as b

/**
 * The internal constructor means only this module can create answers.
 */
class PrescreenAnswer internal constructor(@b("prescreen_id")
                                           private val prescreenId: Long, @b("response")
                                           private val response: Int) {
    companion object {
    }
}
