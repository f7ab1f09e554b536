/*
 * Singleton function object that takes a legacy centered-header view model and does nothing with
 * it.
 */
package homepage.bricks.handlers

import com.eldaza.homepageuicomponents.homepagecenteredheader.HomepageCenteredHeaderComponentLegacy

object CenteredHeaderLegacyNoop :
    (HomepageCenteredHeaderComponentLegacy.ViewModel) -> Unit {
    override fun invoke(viewModel: HomepageCenteredHeaderComponentLegacy.ViewModel) {
    }
}
