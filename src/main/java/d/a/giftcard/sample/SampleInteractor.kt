/*
 * Fixes ViperView's types to SamplePresenter and the generic ViperRouter, with no screen-specific
 * navigation.
 */
package d.a.giftcard.sample

import app.mvp.ViperRouter
import app.mvp.ViperView

interface SampleInteractor : ViperView<SamplePresenter, ViperRouter>
