/*
 * Scene node holding a point light of intensity 2000 at a given world position, with a given name
 * and look direction.
 */
package room.planner.ar.lighting

import android.annotation.TargetApi
import android.os.Build
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Light

@TargetApi(Build.VERSION_CODES.N)
internal class PointLightNode(nodeName: String, nodePosition: Vector3, nodeLookDirection: Vector3) : Node() {

    init {
        name = nodeName
        worldPosition = nodePosition
        setLookDirection(nodeLookDirection)
        // One hundredth of the omni light's intensity.
        light = Light.builder(Light.Type.POINT).setIntensity(2000f).build()
    }

}
