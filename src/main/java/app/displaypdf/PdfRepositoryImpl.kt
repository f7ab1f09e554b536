/*
 * Downloads a PDF with OkHttp inside an RxJava Single and reports a path through the caller's
 * callbacks. PdfRequestCallable performs the request, and PdfResponseMapper, given the target
 * file, maps its result before the consumers relay it. Each subscription is held in one
 * CompositeDisposable until destroy.
 */
package app.displaypdf

import java.io.File
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.single.SingleFromCallable
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Implementation of [PdfRepository] interface.
 */
class PdfRepositoryImpl(private val ioThread: Scheduler, private val mainThread: Scheduler) :
    PdfRepository {

    private val compositeDisposable = CompositeDisposable()


    override fun loadPdf(
        url: String,
        cacheDir: File,
        success: (pdfPath: String) -> Unit,
        failure: (throwable: Throwable) -> Unit
    ) {
        // Every call uses the same file name in cacheDir, so each load targets the same path.
        val targetFile =
            File(cacheDir, PDF_CACHED_FILE_NAME)

        val okHttpClient = OkHttpClient.Builder().build()

        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val requestObj = requestBuilder.build()

        val pdfRequestCallable = PdfRequestCallable(okHttpClient, requestObj)

        // subscribeOn puts the request and the mapping on ioThread, and observeOn delivers success
        // or failure on mainThread.
        compositeDisposable.add(
            SingleFromCallable(pdfRequestCallable)
                .map(PdfResponseMapper(this, targetFile))
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(
                    SuccessConsumer(success),
                    FailureConsumer(failure)
                )
        )
    }

    override fun destroy() {
        // Once disposed, the CompositeDisposable immediately disposes anything added later, so
        // loadPdf after destroy never reports back.
        compositeDisposable.dispose()
    }

    companion object {
        private const val PDF_CACHED_FILE_NAME = "mydoc.pdf"
    }

}
