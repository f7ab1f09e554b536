package app.melvolix

import app.melvolix.core.FeatureView

interface MelvoLixCallbacks : FeatureView {

    fun onClose()

    // Gives us the rotation of the device in degrees
    fun getPhoneAngle(): Int

    fun isSupported(): Boolean
}
