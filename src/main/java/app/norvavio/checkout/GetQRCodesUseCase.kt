package app.norvavio.checkout

import io.reactivex.ObservableSource

open class GetQRCodesUseCase(private val repository: NorvaVioRepository) {

    fun fetchQrCodes(
        tick: Long
        ): ObservableSource<ByteArray> {
        // Requires the repository to be a NorvaVioRepositoryImpl, or the cast throws
        // ClassCastException. Each call makes one request, and the tick value is not used.
        return (repository as NorvaVioRepositoryImpl).fetchInStoreCode().toObservable()
    }

    companion object {
        /**
         * Time between refreshes, so a code is fetched at 0 s, 30 s, 60 s and so on.
         */
        const val REFRESH_TIME_SECONDS = 30L
    }
}
