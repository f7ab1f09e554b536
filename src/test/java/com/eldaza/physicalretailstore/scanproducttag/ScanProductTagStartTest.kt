package com.eldaza.physicalretailstore.scanproducttag

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.physicalretailstore.InStoreExperienceFragment
import com.eldaza.start.Launcher
import d.a.v3.scantag.ScanProductTagBottomSheet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.BusinessProgram
import shopserver.ShopServer

/**
 * Scanning a product tag in store, from the account tab of a business customer (the row shows for the US store or a
 * business account): the store experience row opens the in-store experience, its Scan a product tag the scan intro
 * (never seen on this device), whose OK opens the ready-to-scan sheet; Cancel closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ScanProductTagStartTest {

    private fun View.texts(): List<String> = when {
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theScanIntroLeadsToTheReadyToScanSheet() {
        ShopServer.state.customer.businessProgram = BusinessProgram().apply { eligibleFeatures = listOf("b2bExperience") }
        val (activity, account) = AccountTab.openSignedIn()
        Launcher.awaitSettled()
        account.requireView().tap(activity.getString(R.string.account_eldaza_store_experience))
        val store = Launcher.awaitScreen<InStoreExperienceFragment>(activity)
        Launcher.awaitSettled()
        store.requireView().tap(activity.getString(R.string.physical_retail_store_in_store_experience_scan_product_tag))
        val intro = Launcher.awaitScreen<ScanProductTagFragment>(activity)
        Launcher.awaitSettled()
        val okGotIt = activity.getString(R.string.physical_retail_store_ok_got_it)
        assertTrue(intro.requireView().texts().containsAll(listOf(activity.getString(R.string.physical_retail_store_scan_product_tag_title), okGotIt)))

        intro.requireView().tap(okGotIt)
        Launcher.awaitSettled()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ScanProductTagBottomSheet>().single()
        val dialog: Dialog = sheet.requireDialog()
        assertTrue(dialog.isShowing)
        val sheetTexts = dialog.window!!.decorView.texts()
        assertTrue("sheet: $sheetTexts", sheetTexts.containsAll(listOf(activity.getString(R.string.physical_retail_store_ready_to_scan),
            activity.getString(R.string.physical_retail_store_cancel))))

        dialog.window!!.decorView.tap(activity.getString(R.string.physical_retail_store_cancel))
        Launcher.awaitSettled()
        assertFalse(dialog.isShowing)
    }
}
