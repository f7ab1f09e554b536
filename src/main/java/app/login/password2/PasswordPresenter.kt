/*
 * Fixes the generic view contract to PasswordView and PasswordRouter.
 */
package app.login.password2

import app.mvp.ViperView

interface PasswordPresenter : ViperView<PasswordView, PasswordRouter>
