/*
 * Contract for the vertical selection presenter. The interactor calls these to render company
 * types, the industry prompt, errors, the activity indicator and the views.
 */
package app.b2b.industry.verticalselection

import app.mvp.ViperPresenter
import com.eldaza.b2b.application.verticalselection.network.response.B2bCompanyType

interface VerticalSelectionPresenter : ViperPresenter<VerticalSelectionView, VerticalSelectionRouter> {
    fun showCompanyTypes(companyTypeMap: List<B2bCompanyType>)

    fun showIndustryPrompt()

    fun showVerticalError()

    fun removeActivityIndicator()

    fun showActivityIndicator()

    fun showViews()
}
