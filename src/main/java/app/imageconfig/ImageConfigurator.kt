/*
 * Copies saved image settings into the global ImageSettings at construction and keeps them
 * current: stored CDN address and hash salt, the debug cache overlay flag, and each divisor
 * networkImageDivisorSubject emits. updateImageSettings persists and applies new values; provide
 * returns the CDN address ImageSettings currently holds.
 */
package app.imageconfig

import app.image.url.ImageSettings
import app.locale.IdMarker
import app.locale.IdProvider
import app.permission.primer.DebugPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ImageConfigurator(
    private val preferencesStore: ImagePreferences,
    debugPreferencesStore: DebugPreferences,
    private val networkImageDivisorSubject: BehaviorSubject<Int>
) : IdMarker, IdProvider {
    init {
        // A null from the store falls back to the same default address.
        val defaultCdnUrl = preferencesStore.getStringOrDefault("cdn_url", "https://images.cdn.example/")
        ImageSettings.cdnUrl = if (defaultCdnUrl == null) "https://images.cdn.example/" else defaultCdnUrl!!
        val defaultImageHashSalt = preferencesStore.getStringOrDefault("image_hash_salt", "")
        ImageSettings.imageHashSalt = if (defaultImageHashSalt == null) "" else defaultImageHashSalt!!
        ImageSettings.showImageCacheOverlay = (
            debugPreferencesStore.getBoolean(
                "image_cache_overlay",
                false
            )
        )

        // A BehaviorSubject replays its latest value on subscribe, so a divisor emitted earlier is
        // applied at once; errors are ignored by the empty handler.
        val subscription: Disposable = networkImageDivisorSubject
            .subscribe({ networkImageDivisor -> ImageSettings.imageNetworkDivisor = networkImageDivisor }, {})

        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(subscription)
    }

    override fun updateImageSettings(cdnUrl: String?, imageHashSalt: String?) {
        // Null or empty arguments are skipped, leaving both store and ImageSettings unchanged for
        // that field.
        if (!cdnUrl.isNullOrEmpty()) {
            preferencesStore.putString("cdn_url", cdnUrl, true)
            ImageSettings.cdnUrl = cdnUrl
        }
        if (!imageHashSalt.isNullOrEmpty()) {
            preferencesStore.putString("image_hash_salt", imageHashSalt, true)
            ImageSettings.imageHashSalt = imageHashSalt
        }
    }

    override fun provide(): String {
        return ImageSettings.cdnUrl
    }
}
