/*
 * Scene node holding one point light five units above the origin, at intensity 200000, a hundred
 * times that of each positioned point light.
 */
package room.planner.ar.lighting

import android.annotation.TargetApi
import android.os.Build
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Light

@TargetApi(Build.VERSION_CODES.N)
internal class OmniLightNode : Node() {

    init {
        name = "Omni Light"
        worldPosition = Vector3(0f, 5f, 0f)
        light = Light.builder(Light.Type.POINT).setIntensity(200000f).build()
    }

}
