/*
 * Replaces the scene's default lighting when constructed: the sunlight is switched off, then one
 * overhead omni light and one point light per LightPosition entry are added to the scene.
 */
package room.planner.ar.lighting

import android.annotation.TargetApi
import android.os.Build
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Vector3

@TargetApi(Build.VERSION_CODES.N)
internal class SceneLightingSetup(scene: Scene) {
    
    init {
        // Turn off default light
        scene.sunlight?.isEnabled = false
        // Intensity is zeroed as well as disabled; both steps are skipped when the scene has no
        // sunlight.
        scene.sunlight?.light?.intensity = 0f
        
        // Add omni directional light source
        scene.addChild(OmniLightNode())
        
        // Add positioned point light sources
        val direction = Vector3()
        // Every node gets the same zero vector as its look direction.
        LightPosition.values().forEach {
            val node = PointLightNode(nodeName = it.nodeName, nodePosition = it.position, nodeLookDirection = direction)
            scene.addChild(node)
        }
    }
}
