/*
 * Interactor contract for the language screen, bound through ViperView to its presenter and router
 * types.
 */
package app.binding7

import app.mvp.ViperView

interface LanguageChangeInteractor : ViperView<LanguageChangePresenter, LanguageChangeRouter>
