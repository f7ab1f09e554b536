/*
 * Declares an empty class whose companion object holds only a TAG constant.
 */
package app.scene.loader

import android.annotation.TargetApi
import android.os.Build

@TargetApi(Build.VERSION_CODES.N)
class ShapeFactory2 {
    companion object {
        const val TAG = "ExampleShapeFactory"
    }
}
