package com.eldaza.pdp.newarch.impl

import android.os.Bundle
import android.view.View
import app.pdp.pagetype.PageTypeResolver
import app.pdp.sections.SectionDataList
import app.permissions.Permissions
import app.section.SectionContract
import app.tracking2.ScribeTrackerProvider
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import com.google.android.material.snackbar.Snackbar
import pdp.config.EntryConfig
import pdp.contract.PdpLayoutView
import pdp.contract.PdpListItem
import pdp.contract.PdpSectionPresenter
import pdp.contract.PdpShareView
import pdp.contract.PdpTitleView
import pdp.contract.Section
import pdp.productinfo.PdpProductInfoSection
import scribe.page.TrackablePage

/**
 * The new product page: a list (the content view's lce_recycler_view) that its sections fill.
 * The component (ApplicationComponent.injectPDPFragment, over app.pdp.sections.PdpPageComponent)
 * hands it the page's presenter, its router and its sections view; the page's list calls go to the
 * sections view, and the presenter is attached on start and detached on stop (the base page's).
 */
class PDPFragment :
    LceViewModelViperFragment<PdpSectionPresenter, PdpTitleView, SectionDataList>(),
    PdpShareView,
    ScribeTrackerProvider {

    override lateinit var scribeTracker: TrackablePage

    /** The page's sections view, which adds, updates and scrolls to the page's sections. */
    lateinit var sectionsView: PdpLayoutView

    /** The config this page was opened with, as PdpFragmentFactory put it in the arguments. */
    val config: EntryConfig
        get() = requireArguments().getParcelable("arg_config")!!

    /**
     * The page type the page tracker reports, from the request it was opened with; whether the
     * product has options is not known before it loads, so it counts as one with options.
     */
    val pageType: String
        get() = config.request.let {
            PageTypeResolver.resolvePageType(PageTypeResolver.PageTypeInput(it.isKit, it.isOpenBox, true, null))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is there before the presenter adds the sections to it (attachView, on start);
        // they show as plain items until the product has loaded.
        showContentView()
    }

    override fun onDestroyView() {
        sectionsView.onDestroyView()
        super.onDestroyView()
    }

    // The page presenter retries as the product info section's presenter does.
    override fun reloadButtonPressed() {
        (presenter as? PdpProductInfoSection.Presenter)?.onRetry()
    }

    override fun add(section: Section) = sectionsView.add(section)

    override fun update(change: PdpListItem) = sectionsView.update(change)

    override fun scrollTo(section: SectionContract<*, *, *, *, *>) = sectionsView.scrollTo(section)

    override fun requestPermissions(permissions: Permissions) = sectionsView.requestPermissions(permissions)

    override fun hideKeyboard() = sectionsView.hideKeyboard()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        sectionsView.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun updateFenveRa() = sectionsView.updateFenveRa()

    override fun updateShopTheCollection() = sectionsView.updateShopTheCollection()

    override fun updateFrequentlyBoughtTogether() = sectionsView.updateFrequentlyBoughtTogether()

    override fun updateWhatWeOffer() = sectionsView.updateWhatWeOffer()

    override fun updateHighlights() = sectionsView.updateHighlights()

    override fun updateDravaBex() = sectionsView.updateDravaBex()

    override fun updateConcierge() = sectionsView.updateConcierge()

    // The page's layout has no share button, so there is nothing to hand the listener to.
    override fun setShareButtonClickListener(onClickListener: View.OnClickListener) {
    }

    override fun showSnackbar(msg: String) {
        view?.let { Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show() }
    }
}
