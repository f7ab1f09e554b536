/*
 * Callers push params through submitParams and observe load outcomes on loadingEvents.
 */
package app.blockbuilder.store

import blockbuilder.model.BlockModel
import io.reactivex.Observable

interface BlockRepository {
  val loadingEvents: Observable<Result<List<BlockModel>>>
  fun submitParams(params: FetchRepositoryBlockParams)
}
