/*
 * Keeps the ordered sections of a product page, with one entry per section id, and drives their
 * flows. createItem builds a section's flow and records it in made. setSection and startSection
 * bind and start sections inside within, which marks one section as the one in progress. isMade
 * and isMaking read that mark, so a section only counts as made while no other section is in
 * progress. Each item gets a fresh state built from the cached service state, the request sku and,
 * if present, the cached product.
 */
package app.pdp.sections

import app.pdp.Converter2
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.section.SectionContract
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionItem.PlainSectionItem
import app.section.SectionContract.SectionItem.ProductSectionItem
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionRouter
import app.section.SectionContract.SectionView
import pdp.config.ProductRequestBundle.Request
import pdp.contract.ObservableValue
import pdp.contract.SectionList

open class PdpSectionList(
  private val ownersHolderToOwner: Converter2<PdpOwnersHolder, SectionContract.SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>>,
  private val pdpSectionsOwnerHolder: PdpOwnersHolder,
  private val stateCache: ObservableValue<PdpServiceState>,
  private val request: Request,
  private val productCache: ObservableValue<ProductDataModel>)
: SectionList {

  private val pdpSections = mutableListOf<SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>>()

  /** The ids of the sections whose items the list has made (createItem). */
  private val made = mutableSetOf<SectionContract.SectionId>()

  /** The id of the section whose item the list is making, binding, starting or calling now (createItem, within), if any. */
  private var making: SectionContract.SectionId? = null

  /**
   * -1 is returned as the capacity; no size limit is enforced by add.
   */
  override val capacity: Int
    get() = -1

  /**
   * Returns a copy, so callers cannot change the internal list through it.
   */
  override val sections: List<SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>>
    get() = pdpSections.toList()

  override fun getSectionAt(position: Int): SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>
      = pdpSections[position]

  override fun size(): Int
      = pdpSections.size

  // ========== Manipulating Child Sections ==========

  override fun add(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>): Int {

    // Ids are unique: a section whose id is already present is rejected with -1 and not added.
    if (pdpSections.any { it.id == section.id })
      return -1

    pdpSections.add(section)
    // The section was just appended and ids are unique, so this is size minus one.
    return findIndex(section)
  }

  override fun indexOf(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>)
      = findIndex(section)

  /**
   * Despite its name, this replaces the stored section that has the same id with the given one and
   * returns its position, or -1 without change if the id is absent.
   */
  override fun lastIndexOf(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>): Int {
    val index = findIndex(section)
    if (index >= 0)
      pdpSections[index] = section
    return index
  }

  override fun removeSection(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>): Int {

    // Matching is by id, not by identity, so a different object with the same id removes the
    // stored one.
    if (pdpSections.any { it.id == section.id }) {
      val index = findIndex(section)
      pdpSections.removeAt(index)
      return index
    } else {
      return -1
    }
  }

  override fun getItemInfo(position: Int): SectionContract.SectionId {
    return pdpSections[position].id
  }

  override fun setSection(position: Int, flow: SectionContract.SectionFlow) {
    // The state is built before within, so it reads the caches as they are before binding starts.
    val itemState = createSectionState()

    within(pdpSections[position]) { pdpSections[position].bindSection(flow, itemState) }
  }

  override fun createItem(id: SectionContract.SectionId, parent: SectionContract.SectionParent): SectionContract.SectionFlow {
    val itemState = createSectionState()
    // While the flow is built, making holds this id, so isMade reports false for every other
    // section.
    making = id

    // first throws if no section has this id; made is updated only after createFlow returns, so a
    // failed build leaves the id unmarked. making is then cleared in any case.
    try {
      return pdpSections
        .first { x -> x.id == id }
        .createFlow(parent, owner, itemState)
        .also { made += id }
    } finally {
      making = null
    }
  }

  /**
   * Example: made = {A, B}, making = A. isMade(A) is true and isMade(B) is false. Once making is
   * null, both are true.
   */
  override fun isMade(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>)
      = section.id in made && (making == null || making == section.id)

  override fun startSection(position: Int) = within(pdpSections[position]) { pdpSections[position].onStart() }

  /**
   * The previous mark is saved and restored in finally, so nested calls end with the outer section
   * marked again, even if call throws.
   */
  override fun within(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>, call: () -> Unit) {
    val outer = making
    making = section.id
    try {
      call()
    } finally {
      making = outer
    }
  }

  override fun isMaking(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>)
      = section.id == making

  // ========== Utilities ==========

  internal open fun createSectionState(): SectionItem {
    val product = productCache.get()
    // A service state must be cached before any item is made, since a null value throws here. A
    // null product is allowed and picks the plain item.
    val state = stateCache.get()!!
    return if (product != null) ProductSectionItem(owner, state, request.sku, product)
      else PlainSectionItem(owner, state, request.sku)
  }

  /**
   * Recomputed by the converter on every read, not cached.
   */
  internal val owner: SectionContract.SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>
    get() = ownersHolderToOwner.map(pdpSectionsOwnerHolder)

  /**
   * Returns -1 when no section has the same id.
   */
  private fun findIndex(section: SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>): Int {
    return pdpSections.indexOfFirst { it.id == section.id }
  }
}
