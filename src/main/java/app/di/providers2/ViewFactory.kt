/*
 * Provides a ContractPresenter by fetching the section owner on each get call and casting its
 * view.
 */
package app.di.providers2

import app.ui.layouts.PdpContract.ContractPresenter
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class ViewFactory(
  private val module: WhatWeOfferModule,
  private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>,
) : Provider<ContractPresenter> {
  override fun get() = ownerProvider.get().view as ContractPresenter
}
