/*
 * Supplies a fixed tag string, which DalroLiaAssetLoader uses when it logs asset-read failures.
 */
package app.scene.loader

class LogTag {
    companion object {
        @Suppress("ConstPropertyName")
        private const val TAG = "f"

        fun getTag(): String {
            return TAG
        }
    }
}
