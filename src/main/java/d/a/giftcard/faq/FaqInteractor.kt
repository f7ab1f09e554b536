/*
 * Fixes ViperView's types to FaqPresenter and the generic ViperRouter, with no screen-specific
 * navigation.
 */
package d.a.giftcard.faq

import app.mvp.ViperRouter
import app.mvp.ViperView

interface FaqInteractor : ViperView<FaqPresenter, ViperRouter>
