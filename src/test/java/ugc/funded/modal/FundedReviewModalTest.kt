package ugc.funded.modal

import android.app.Application
import android.view.View
import com.eldaza.jossandmain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ugc.funded.model.FundedReviewDataModel
import ugc.funded.model.FundedReviewOpportunityDataModel

/**
 * The funded-review modal's texts from its data model (plural by the number of opportunities, the
 * id table's pinned plurals), a missing model, and the two taps it reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundedReviewModalTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val taps = mutableListOf<String>()
    private val interaction = object : FundedReviewModal.Interaction {
        override fun onReviewNow() {
            taps += "reviewNow"
        }
        override fun onMaybeLater() {
            taps += "maybeLater"
        }
    }

    @Test
    fun textsFollowTheOpportunityCountAndAMissingModelGivesNone() {
        val opportunities = listOf(FundedReviewOpportunityDataModel(sku = "A1"), FundedReviewOpportunityDataModel(sku = "B2"))
        val modal = FundedReviewModal(FundedReviewDataModel(totalPotentialEarned = 20, reviewOpportunities = opportunities), resources, interaction)
        val empty = FundedReviewModal(null, resources, interaction)

        assertEquals(resources.getQuantityString(R.plurals.ugc_funded_modal_title, 2, 20), modal.headerText)
        assertEquals(resources.getQuantityString(R.plurals.ugc_funded_modal_subtitle, 2), modal.subTitle)
        assertEquals(opportunities, modal.fundedReviewOpportunityList)
        assertTrue(empty.fundedReviewOpportunityList.isEmpty())
        assertEquals(resources.getQuantityString(R.plurals.ugc_funded_modal_subtitle, 0), empty.subTitle)
    }

    @Test
    fun buttonsReportReviewNowAndMaybeLater() {
        val modal = FundedReviewModal(FundedReviewDataModel(), resources, interaction)
        val view = View(RuntimeEnvironment.getApplication())

        modal.reviewNowButton.onClick(view)
        modal.maybeLaterActionText.onClick(view)

        assertEquals(listOf("reviewNow", "maybeLater"), taps)
    }
}
