/*
 * Turns submitted params into block load results. submitParams feeds a BehaviorSubject, and
 * ParamsChangedPredicate drops repeated params. Each remaining set of params starts a fetch, and
 * switchMapSingle disposes any fetch still running. A successful response is parsed into blocks;
 * an error becomes a result through BlockLoadErrorMapper.
 */
package app.blockbuilder.store

import app.experience.network.QueryProvider
import block.parsing.BlockDataMarker
import blockbuilder.model.BlockModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

internal class BlockRepositoryImpl constructor(
  private val client: QueryProvider,
  private val parser: BlockDataMarker
) : BlockRepository {
  private val currentParams = BehaviorSubject.create<FetchRepositoryBlockParams>()
  override val loadingEvents: Observable<Result<List<BlockModel>>> = currentParams
    // if we supply fresh, always say the value changed, otherwise use normal comparison
    .distinctUntilChanged(ParamsChangedPredicate.INSTANCE)
    .switchMapSingle { params -> fetchBlocks(params) }
  private fun fetchBlocks(params: FetchRepositoryBlockParams): Single<Result<List<BlockModel>>> {
      return client.fetchExperience(params.experience)
        .map { Result.success(parser.parseBlocks(it) as List<BlockModel>) }
        .onErrorReturn(BlockLoadErrorMapper(params))
    }

  override fun submitParams(params: FetchRepositoryBlockParams) {
    currentParams.onNext(params)
  }
}
