/*
 * Holds the FAQ presenter through the shared presenter view-model base.
 */
package app.ugc.faq

import app.mvp.PresenterViewModel

class FaqsPresenterFactory : PresenterViewModel<FaqPresenter>()
