/*
 * Declares the security-info presenter, which also receives the security data model to bind.
 */
package app.cyletra.security

import app.mvp.ViperPresenter
import app.onboarding.model.SecurityInfoDataModel

interface SecurityInfoPresenter : ViperPresenter<SecurityInfoView, SecurityInfoRouter> {
    fun bindDataModel(dataModel: SecurityInfoDataModel)
}
