/*
 * Supplies host information for the view-in-room feature: a display-mode string resource, a
 * feature view taken from a built subcomponent, and whether AR is available according to the
 * injected ArFeatureChecker.
 */
package app.melvolix

import app.ar.ArFeatureChecker
import app.injection.marker.subcomponents.vir3d.ui.Vir3dSubcomponent
import app.injection.marker.subcomponents.vir3d.ui.Vir3dSubcomponentBuilder
import app.melvolix.core.FeatureHostInfo
import app.melvolix.core.FeatureView

class MelvoLixEntryPoint(
    private val vir3dSubcomponentBuilder: MelvoLixEvents.MelvoLixEvent,
    private val xrHelper: ArFeatureChecker
) : FeatureHostInfo {

    override fun getDisplayMode() = R.string.view_in_room_view_in_room

    /**
     * Both casts throw ClassCastException when the injected object is not a
     * Vir3dSubcomponentBuilder or its build result is not a Vir3dSubcomponent.
     */
    override fun getFeatureView(): FeatureView =
        ((vir3dSubcomponentBuilder as Vir3dSubcomponentBuilder).build() as Vir3dSubcomponent).featureView

    override fun isXrAvailable(): Boolean = xrHelper.isArSupported()
}
