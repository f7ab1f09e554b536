/*
 * Loads one asset of type T, keeps it in memory, and falls back from a persisted file copy to the
 * bundled copy. loadAssetData returns the cached value unless refresh is set. Otherwise it parses
 * localSource's file copy, then its bundled copy. A bundled hit goes to persistAsset, which caches
 * it and writes its raw text to the app files directory on a background coroutine. Subclasses
 * supply the file, the parsers, the storage, the event type and the tag.
 */
package sdk.asset.fetch

import app.asset.failure.AssetFailure as AssetErrorEvent
import app.asset.failure.FileLock
import app.config.AppContext
import app.config.fallback.FallbackAssetReader
import app.core.DebugManager
import app.core.analytics.AnalyticsManager
import app.core.analytics.EventType
import app.core.analyticsManagerFor as analyticsManagerOf
import app.core.apiFeaturesManagerFor as apiFeaturesManagerOf
import app.core.assetsControllerFor as assetsControllerOf
import app.core.configManagerFor as configManagerOf
import app.core.debugManagerFor as debugManagerOf
import app.core.experimentsManagerFor as experimentsManagerOf
import app.core.logError
import app.core.newErrorEvent as newErrorEventBuilder
import app.core.newEventBuilder
import app.core.optionsControllerFor as optionsControllerOf
import app.core.permissionsControllerFor as permissionsControllerOf
import app.core.sendEvent
import app.data.converter.JsonConverter
import app.messaging.FullscreenContext
import d.n.a.d.a.h.experiments.ExperimentsManager
import app.messaging.permissions.PermissionsController
import app.sdk.webview.features.ApiFeaturesManager
import app.util.WeakRefDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sdk.component.SdkComponent
import sdk.component2.ServiceComponent
import sdk.config.manager.ConfigManager
import java.io.File
import kotlin.coroutines.CoroutineContext

abstract class AssetLoader<T : Any>(
    parentComponent: SdkComponent?
): SdkComponent, CoroutineScope {

    /**
     * The asset this loader serves; its v2FileName appears in load-failure events.
     */
    abstract val assetFile: AssetFile

    /**
     * Event type sent only when the persisted file copy parses.
     */
    abstract val request: EventType

    /**
     * Reads both the persisted and the bundled copy, and supplies the parser used for each.
     */
    abstract val localSource: FallbackAssetReader<T>

    abstract val remoteSource: JsonConverter<T>

    /**
     * Receiver of the asynchronous write in persistAsset; it supplies the file name and the
     * failure message.
     */
    abstract val fileStorage: AssetErrorEvent<T>

    /**
     * Error name sent when loadAssetData fails.
     */
    abstract val tag: String

    private val parentComponentDelegate = WeakRefDelegate(parentComponent)
    override var parentComponent by parentComponentDelegate

    /**
     * Every manager is looked up again on each access through the app.core helper with this
     * loader; nothing is stored.
     */
    override val analyticsManager: AnalyticsManager?
        get() = analyticsManagerOf(this)

    override val apiFeaturesManager: ApiFeaturesManager?
        get() = apiFeaturesManagerOf(this)

    override val assetsController: ServiceComponent?
        get() = assetsControllerOf(this)

    override val configManager: ConfigManager?
        get() = configManagerOf(this)

    override val debugManager: DebugManager?
        get() = debugManagerOf(this)

    override val experimentsManager: ExperimentsManager?
        get() = experimentsManagerOf(this)

    override val optionsController: FullscreenContext?
        get() = optionsControllerOf(this)

    override val permissionsController: PermissionsController?
        get() = permissionsControllerOf(this)

    private var job: Job = Job()
    /**
     * Every coroutine this loader launches runs on the IO dispatcher as a child of job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + job

    /**
     * Null until a load or persist succeeds; a refresh in which both sources fail resets it to
     * null.
     */
    private var cachedAsset: AssetData<T>? = null

    /**
     * Caches the asset at once and writes its raw text later, so the file may not exist yet when
     * this returns; a null asset does nothing.
     */
    open fun persistAsset(asset: AssetData<T>?) {
        asset?.let newLet@{
            // Any exception from caching or launching is swallowed, so this method never throws.
            try {
                cachedAsset = it
                launch(Dispatchers.IO) {
                    fileStorage.run {
                        // Only the raw text is written, so any later read has to parse it again; a
                        // null source leaves the file untouched.
                        it.source?.let { content ->
                            try {
                                assetName.v2FileName.let { name ->
                                    AppContext.application?.applicationContext?.run {
                                        File(this.filesDir, name).let { file ->
                                            synchronized(FileLock) {
                                                file.writeText(content)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // Here this@run is fileStorage, so the log entry and the error
                                // event are attributed to it rather than to the loader.
                                logError(this@run, StringBuilder()
                                    .append("Failed to write ")
                                    .append(assetName.v2FileName)
                                    .append(" to file, error: ")
                                    .append(e.message)
                                    .toString()
                                )
                                sendEvent(this@run, newErrorEventBuilder(this@run,
                                    "$failureMessage",
                                    StringBuilder()
                                        .append("Failed to update ")
                                        .append(assetName.v2FileName)
                                        .append(" file, error: ")
                                        .append(e.message)
                                        .toString()
                                ))
                            }
                        }
                    }
                }
            } catch (ignored: Throwable) { }
        }
    }

    /**
     * Same as loadAssetData but keeps only the parsed value; null when neither source yields one.
     */
    open fun loadAsset(refresh: Boolean = false): T? {
        return loadAssetData(refresh)?.data
    }

    /**
     * Returns an asset with its raw text, or null. It never throws, because failures are logged
     * and reported instead.
     */
    fun loadAssetData(refresh: Boolean = false): AssetData<T>? {
        return try {
            // With refresh true, takeIf yields null, which forces a reload even when a value is
            // cached.
            cachedAsset.takeIf { !refresh } ?: run {
                // The whole fallback chain is assigned to the cache, so a read or parse failure of
                // the file copy becomes null and falls through to the bundled copy.
                cachedAsset = localSource.let { source ->
                    try {
                        val content = source.readFromFile()
                        source.parser.parseJson(content)?.let { AssetData<T>(it, content) }
                    } catch (ignored: Throwable) { null }
                }?.also {
                    // Any failure in sending this event lands in the outer catch.
                    sendEvent(this@AssetLoader, newEventBuilder(this@AssetLoader, request))
                } ?: localSource.let { source ->
                    try {
                        val content = source.readFromAssets()
                        // A bundled hit goes through persistAsset, which caches it and starts
                        // writing its text to a file.
                        source.parser.parseJson(content)?.let { AssetData<T>(it, content) }
                    } catch (ignored: Throwable) { null }
                }?.also { persistAsset(it) }
                // Returns the cache. For example, if the file is missing and the bundled copy
                // parses, both persistAsset and the assignment set the cache to the bundled asset,
                // and that value is returned.
                cachedAsset
            }
        } catch (throwable: Throwable) {
            // Only errors outside the inner try blocks get here, such as one from sending the
            // request event. They are logged, reported under tag, and the method returns null.
            throwable.message.also {
                logError(this@AssetLoader, StringBuilder()
                    .append("failed to load ")
                    .append(assetFile)
                    .append(", error: ")
                    .append(it)
                    .toString())
                sendEvent(this@AssetLoader, newErrorEventBuilder(this@AssetLoader,
                    "$tag",
                    StringBuilder()
                        .append("Failed to load ")
                        .append(assetFile.v2FileName)
                        .append(" from persistence, error: ")
                        .append(it)
                        .toString()
                ))
            }
            null
        }
    }
}
