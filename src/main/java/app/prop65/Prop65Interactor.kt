/*
 * Combines the VIPER view contract for the Prop65 presenter and router with Prop65ViewModel's
 * link-click callback.
 */
package app.prop65

import app.mvp.ViperView
import app.prop65.view.Prop65ViewModel

interface Prop65Interactor : ViperView<Prop65Presenter, Prop65Router>, Prop65ViewModel.Prop65Interactions
