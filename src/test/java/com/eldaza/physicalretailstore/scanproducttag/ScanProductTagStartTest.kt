package com.eldaza.physicalretailstore.scanproducttag

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldaza.account.AccountTab
import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.mainactivity.MainActivity
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.physicalretailstore.InStoreExperienceFragment
import com.eldaza.start.Launcher
import d.a.v3.scantag.ScanProductTagBottomSheet
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.BusinessProgram
import shopserver.ShopServer

/**
 * Scanning a product tag in store, from the account tab of a business customer (the row shows for the US store or a
 * business account): the store experience row opens the in-store experience, its Scan a product tag the scan intro
 * (never seen on this device), whose OK opens the ready-to-scan sheet; Cancel closes the sheet. A scanned tag reaches the
 * app as the device hands it on (an NDEF intent with the tag's link, which the manifest takes) and opens its product.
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

        val context = RuntimeEnvironment.getApplication()
        val tag = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, Uri.parse("eldaza://product/EZD1005")).setPackage(context.packageName)
        tag.setClassName(context, requireNotNull(context.packageManager.resolveActivity(tag, 0)).activityInfo.name)
        val scanned = Launcher.launch(tag).get() as MainActivity
        val product = ShopServer.state.product("EZD1005")!!.name
        val shown = Launcher.awaitShown(Launcher.awaitScreen<PDPFragment>(scanned).requireView(), listOf(product))
        assertTrue("shown: $shown; ${ShopServer.log}", product in shown)
    }
}
