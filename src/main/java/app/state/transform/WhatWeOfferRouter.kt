/*
 * Passes picker requests to the host's PDP listener taken from the current component, without any
 * logic of its own.
 */
package app.state.transform

import app.assembly.AssemblySelectionListener
import app.ui.layouts.PdpContract.ContractEvents
import app.di.providers2.ComponentHolder
import app.di.providers2.DaggerPdpWhatWeOfferSectionComponent
import app.product2.RelatedItemsListener

/**
 * Each call reads ComponentHolder, so it needs bindSection to have run first.
 */
class WhatWeOfferRouter : ContractEvents {
  override fun showSnackbar(listener: RelatedItemsListener) {
    (ComponentHolder.component as DaggerPdpWhatWeOfferSectionComponent).getPdpListener()
      .showSnackbar(listener)
  }

  override fun navigateTo(listener: AssemblySelectionListener) {
    (ComponentHolder.component as DaggerPdpWhatWeOfferSectionComponent).getPdpListener()
      .navigateTo(listener)
  }
}
