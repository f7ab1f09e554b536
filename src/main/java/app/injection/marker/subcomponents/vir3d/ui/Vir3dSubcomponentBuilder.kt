package app.injection.marker.subcomponents.vir3d.ui

import app.melvolix.MelvoLixEvents
import app.melvolix.core.FeatureView
import javax.inject.Provider

/**
 * Builds the view-in-room subcomponent when the AR screen asks its host (MelvoLixEntryPoint) for the feature
 * view; the camera view is made then, for the screen that asks.
 */
class Vir3dSubcomponentBuilder(private val featureView: Provider<FeatureView>) : MelvoLixEvents.MelvoLixEvent {

    fun build(): Vir3dSubcomponent = Vir3dSubcomponent(featureView.get())
}
