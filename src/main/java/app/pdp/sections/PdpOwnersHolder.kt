/*
 * Groups five value getters, one each for a section's view, presenter, interactor, repository and
 * router, so they can be passed and converted together.
 */
package app.pdp.sections

import app.pdp.state.base.ValueGetter
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionRouter
import app.section.SectionContract.SectionView

open class PdpOwnersHolder(
  open val viewOwner: ValueGetter<SectionView>,
  open val presenterOwner: ValueGetter<SectionPresenter>,
  open val interactorOwner: ValueGetter<SectionInteractor>,
  open val repositoryOwner: ValueGetter<SectionRepository>,
  open val routerOwner: ValueGetter<SectionRouter>)
