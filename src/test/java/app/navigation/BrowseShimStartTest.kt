package app.navigation

import app.core.base.di.component.ApplicationComponent
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.evdalor.EvdaLorReturnsFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import com.eldaza.swatches.swatchasskus.SwatchesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * From the app's start, the application component creates the browse shim the browse navigators
 * are handed, and the shim opens the swatches and returns screens.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseShimStartTest {

    @Test
    fun startedAppCreatesBrowseShimThatOpensSwatchesAndReturns() {
        Launcher.launch()
        val component = MainApplication.appComponent as ApplicationComponent
        val shim = component.browseShim()
        assertTrue(shim is BrowseShim)
        assertSame(shim, component.browseShim())

        val resources = RuntimeEnvironment.getApplication().resources
        val swatches = shim.createSwatchesFragment("SKU123", "tx-1") as SwatchesFragment
        assertEquals("SKU123", swatches.sku)
        assertEquals("tx-1", swatches.transactionId)
        assertEquals(resources.getString(R.string.swatches_order_samples), swatches.title)

        val returns = shim.createGarnoRenFragment()
        assertTrue(returns is EvdaLorReturnsFragment)
        assertEquals(resources.getString(R.string.simple_shipping_simple_shipping_returns), returns.title)
    }
}
