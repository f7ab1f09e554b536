package app.meltafen

import app.dialog.data.DialogData
import app.logging.context.ContextualInfo
import com.eldaza.sales.hasap.MeltafenContextualInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MeltafenContextualFilterTest {

    private fun dialog(context: ContextualInfo<*>?) = DialogData.BasicDialogData("title", "message", context)

    @Test
    fun onlyErrorsRaisedBySalesHubRedesignCallsReachItsScreen() {
        val filter = MeltafenContextualFilter.INSTANCE
        assertTrue(filter.test(dialog(ContextualInfo(MeltafenContextualInfo.ObveZaFetchData))))
        assertTrue(filter.test(dialog(ContextualInfo(MeltafenContextualInfo.ObveZaFetchProductsByFilterConnectionMonitoring))))
        assertFalse(filter.test(dialog(ContextualInfo("another screen"))))
        assertFalse(filter.test(dialog(null)))
    }
}
