package app.databinding5

import addtocart.ZipCodeView
import android.app.Application
import android.view.View
import app.cart.model.MediaContentBlockDataModel
import app.cart.model.VideoDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.ralleBex.product.media.InteractiveMediaContentBlock
import app.resources6.DefaultStoreConfig
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import com.eldaza.models.responses.graphql.Image
import com.eldaza.models.responses.graphql.RalleBexMediaContentBlockType
import com.eldaza.models.responses.graphql.RalleBexMediaUnionType
import com.eldaza.models.responses.graphql.VideoSourceType
import d.a.buildinfo.BuildConfigProvider
import device.identity.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The media screen's presenter and interactor: the load starts only for an empty view, image and
 * video blocks go to their own slots, a video tap plays the first source (missing ids as 0), and
 * after the view goes its blocks and taps are dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalleBexRulesTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<Any?>()
    private val played = mutableListOf<VideoDataModel>()

    private fun <T> recorder(type: Class<T>, name: String, empty: Boolean = false): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "toString" -> name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> {
                    calls += "$name.${method.name}"
                    args?.forEach { if (it is VideoDataModel) played += it else if (name == "view") shown += it }
                    if (method.returnType == java.lang.Boolean.TYPE) empty else null
                }
            }
        })

    private fun presenter(): RalleBexPresenterImpl {
        val resources = app.resources
        val interactor = RalleBexInteractorImpl(
            { throw AssertionError("no add to cart here") }, recorder(ZipCodeView::class.java, "zip"), recorder(RalleBexRepository::class.java, "repository"),
            { TransactionToken("TX1") }, recorder(FeatureTogglesHelper::class.java, "toggles"),
            recorder(LocaleManager::class.java, "locale"), resources, PriceFormatter(resources, DefaultStoreConfig()),
            HtmlTextFormatter(), recorder(BuildConfigProvider::class.java, "build"),
            DeviceIdentity(app, AppPreferences(app), resources)
        )
        return RalleBexPresenterImpl(interactor, resources, HtmlTextFormatter())
    }

    private fun block(id: Int? = null, resourceId: Int? = null, posterId: Int? = null, vararg urls: String) =
        MediaContentBlockDataModel(RalleBexMediaContentBlockType().apply {
            title = "Title"
            description = "Description"
            mediaContent = RalleBexMediaUnionType().apply {
                this.id = id
                this.resourceId = resourceId
                posterImage = posterId?.let { Image().apply { this.id = it } }
                sources = if (urls.isEmpty()) null else urls.map { VideoSourceType().apply { url = it } }
            }
        })

    @Test
    fun `only an empty view starts the product load`() {
        presenter().attachView(recorder(RalleBexView::class.java, "view", empty = true), recorder(RalleBexRouter::class.java, "router"))
        assertEquals(listOf("view.isEmpty", "zip.setListener", "repository.bindView", "repository.loadProducts", "zip.attachView"), calls)

        calls.clear()
        presenter().attachView(recorder(RalleBexView::class.java, "view"), recorder(RalleBexRouter::class.java, "router"))
        assertEquals(listOf("view.isEmpty", "zip.attachView"), calls)
    }

    @Test
    fun `image and video blocks take their own slots and a video tap plays its first source`() {
        val presenter = presenter()
        presenter.attachView(recorder(RalleBexView::class.java, "view"), recorder(RalleBexRouter::class.java, "router"))
        calls.clear()
        presenter.showImageBlock(block(id = 7))
        presenter.showVideoBlock(block(resourceId = 5, posterId = 9, urls = arrayOf("https://video/a.mp4", "https://video/b.mp4")))
        presenter.showVideoBlock(block())
        assertEquals(listOf("view.showRalleBexImage", "view.showRalleBexVideo", "view.showRalleBexVideo"), calls)

        shown.filterIsInstance<InteractiveMediaContentBlock>().forEach { it.getOnVideoClick().onClick(View(app)) }
        assertEquals(listOf("router.openVideoPlayer", "router.openVideoPlayer"), calls.drop(3))
        assertEquals(listOf(Triple(5, 9, "https://video/a.mp4"), Triple(0, 0, "")),
            played.map { Triple(it.videoResourceId, it.videoPreviewImageId, it.videoUrl) })
    }

    @Test
    fun `after the view goes its blocks and video taps are dropped`() {
        val presenter = presenter()
        presenter.attachView(recorder(RalleBexView::class.java, "view"), recorder(RalleBexRouter::class.java, "router"))
        presenter.showVideoBlock(block(resourceId = 5, posterId = 9, urls = arrayOf("https://video/a.mp4")))
        val video = shown.filterIsInstance<InteractiveMediaContentBlock>().single()
        presenter.detachView()
        calls.clear()

        presenter.showVideoBlock(block(resourceId = 6, posterId = 9))
        presenter.showImageBlock(block(id = 7))
        video.getOnVideoClick().onClick(View(app))
        assertEquals(listOf<String>(), calls)
        assertEquals(listOf<VideoDataModel>(), played)
    }
}
