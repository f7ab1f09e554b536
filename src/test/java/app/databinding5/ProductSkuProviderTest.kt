package app.databinding5

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.eldaza.rallebex.RalleBexFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The media screen's product sku, which its repository loads: a fragment made again after its
 * process went (no fields set) reads the sku its retained state kept, and a retained state
 * without one leaves the fragment's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductSkuProviderTest {

    private fun fragment(state: Map<String, Any>): RalleBexFragment =
        RalleBexFragment().apply { retainedState = ProductArgsViewModel(SavedStateHandle(state)) }

    @Test
    fun skuComesFromTheRetainedStateBeforeTheFragmentsOwn() {
        assertEquals("SOFA-1", ProductSkuProvider.resolveSku(fragment(mapOf("SKU" to "SOFA-1"))))
        assertEquals("", ProductSkuProvider.resolveSku(fragment(emptyMap())))
    }
}
