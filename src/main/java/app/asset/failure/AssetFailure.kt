package app.asset.failure

import app.data.converter.JsonConverter
import app.util.WeakRefDelegate
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent

/**
 * Asset failure class for an asset that failed to update.
 *
 * @property assetName: [AssetFile] asset file which failed to update.
 */
abstract class AssetFailure<T>(
    parent: SdkComponent?,
    parser: JsonConverter<T>,
    val assetName: AssetFile
) : SdkComponent {

    /** Name of the failure */
    abstract val failureMessage: String

    /**
     * Backed by WeakRefDelegate and seeded with the parent given to the constructor, which may be
     * null.
     */
    override var parentComponent: SdkComponent? by WeakRefDelegate(parent)

}
