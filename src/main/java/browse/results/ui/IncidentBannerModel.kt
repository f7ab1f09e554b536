/*
 * Chooses the banner message from the incident type, then builds a visible PlainBanner with that
 * text and a dismiss button. Dismissing hides the banner and notifies IncidentInteractions.
 */
package browse.results.ui

import android.content.res.Resources
import app.browse.R
import app.browse.presenter.model.IncidentBannerDataModel
import app.databinding26.base.BaseViewModel
import app.banner.PlainBanner

class IncidentBannerModel(
    dataModel: IncidentBannerDataModel,
    private val interactions: IncidentInteractions,
    resources: Resources
) : BaseViewModel<IncidentBannerDataModel>(dataModel) {
    private val incidentBannerText: String
    private val incidentButtonText: String
    val incidentBannerComponentViewModel: PlainBanner

    interface IncidentInteractions {
        fun onBannerDismissed()
    }

    init {
        // Only an exact match on NoExactResultsError gets the message that includes
        // categoryClassTitle. Any other type, including an unknown one, falls back to the generic
        // error text.
        when (dataModel.incidentBannerType) {
            NO_EXACT_RESULTS_ERROR -> {
                incidentBannerText = resources.getString(
                    R.string.search_results_show_all,
                    dataModel.categoryClassTitle
                )
            }
            else -> {
                incidentBannerText = resources.getString(
                    R.string.oops_something_went_wrong
                )
            }
        }
        incidentButtonText = resources.getString(R.string.browse_dismiss)
        incidentBannerComponentViewModel = PlainBanner().apply {
            setVisible(true)
            setText(incidentBannerText)
            setButtonText(incidentButtonText)
            setButtonAction {
                // The banner is hidden before the callback runs, so it is already invisible when
                // onBannerDismissed executes.
                setVisible(false)
                interactions.onBannerDismissed()
            }
        }
    }

    companion object {
        const val NO_EXACT_RESULTS_ERROR = "NoExactResultsError"
    }
}
