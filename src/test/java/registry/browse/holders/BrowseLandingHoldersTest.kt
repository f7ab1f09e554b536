package registry.browse.holders

import android.app.Application
import android.view.View
import app.permission.primer.AppPreferences
import device.identity.DeviceIdentity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.registry.brand.BrowseCategory
import app.registry.brand.BrowsePrice
import app.registry.brand.RegistryBrandModel
import app.registry.browse.BrowseLandingInteractor
import app.registry.browse.BrowseLandingPresenter
import app.registry.browse.BrowseTracker
import app.registry.browse.CollectionsBinder
import app.registry.browse.ProductLanesBinder
import app.registry.browse.RegistryBinder
import com.eldaza.models.responses.Event
import com.eldaza.models.responses.graphql.Category
import com.eldaza.registry.network.response.RegistryBrand
import com.google.gson.Gson
import d.a.buildinfo.BuildConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** A tap on a registry browse brand, category or price tile is tracked and opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseLandingHoldersTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name.startsWith("track") || method.name.startsWith("open")) {
                calls += method.name + (args ?: emptyArray()).joinToString(prefix = "(", postfix = ")")
            }
            null
        } as T

    private val app = RuntimeEnvironment.getApplication()
    private val presenter = BrowseLandingPresenter(fake<BrowseLandingInteractor>(), fake<BrowseTracker>(), app.resources,
        DeviceIdentity(app, AppPreferences(app), app.resources), fake<BuildConfigProvider>())

    private inline fun <reified T> json(text: String): T = Gson().fromJson(text, T::class.java)

    @Test
    fun eachTileTracksAndOpensWhatItsBinderKeeps() {
        val view: View? = null
        BrandViewHolder(RegistryBrandModel(json<RegistryBrand>("""{"name":"ALL-CLAD Cookware"}""")), CollectionsBinder(presenter)).onClick(view)
        val category = BrowseCategory(json<Category>("""{"categoryId":"451","name":"Bedding"}"""))
        CategoryViewHolder(category, ProductLanesBinder(presenter, category)).onClick(view)
        val price = BrowsePrice(json<Event>("""{"name":"Under 50","id":77}"""))
        PriceViewHolder(price, RegistryBinder(presenter, price)).onClick(view)

        assertEquals(
            listOf(
                "trackBrandClicked(All-Clad)", "openBrand(All-Clad)",
                "trackCategoryClicked(Bedding)", "openCategory(451)",
                "trackBrowseByPriceClicked(77)", "openCollectionById(77)"
            ),
            calls
        )
    }
}
