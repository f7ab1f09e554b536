/*
 * PresenterViewModel specialised for LanguageChangePresenter, with no added members.
 */
package app.binding7

import app.mvp.PresenterViewModel

class LanguageChangePresenterHolder : PresenterViewModel<LanguageChangePresenter>()
