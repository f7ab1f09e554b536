/*
 * Declares the security-info interactor as a ViperView over its presenter and router.
 */
package app.cyletra.security

import app.mvp.ViperView

interface SecurityInfoInteractor : ViperView<SecurityInfoPresenter, SecurityInfoRouter>
