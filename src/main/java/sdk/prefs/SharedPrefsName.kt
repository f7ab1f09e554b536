package sdk.prefs

import app.config.AppContext
import com.eldaza.jossandmain.R

class SharedPrefsName(mode: Mode) {

    /**
     * [SDK] selects the SDK-level shared prefs file name, [KP] the Klarna Payments one.
     */
    enum class Mode {
        SDK,
        KP
    }

    /**
     * Null when no application is set; otherwise resolved once at construction from the
     * Mode-specific string resource.
     */
    var fileName: String? = AppContext.application?.let {
        when (mode) {
            Mode.SDK -> it.resources.getString(R.string.shared_prefs_sdk_file_klarna_inapp_sdk)
            Mode.KP -> it.resources.getString(R.string.shared_prefs_kp_file_klarna_inapp_sdk)
        }
    }

    companion object
}
