package app.displaypdf

import java.io.File
import l2.b.u
import l2.b.c0.a
import l2.b.e0.e.f.o
import o2.e0
import o2.g0

/**
 * Implementation of [PdfRepository] interface.
 */
class PdfRepositoryImpl(private val ioThread: u, private val mainThread: u) :
    PdfRepository {

    private val compositeDisposable = a()


    override fun loadPdf(
        url: String,
        cacheDir: File,
        success: (pdfPath: String) -> Unit,
        failure: (throwable: Throwable) -> Unit
    ) {
        // Every load targets the same fixed file name in cacheDir, so all loads share one path.
        val targetFile =
            File(cacheDir, PDF_CACHED_FILE_NAME)

        // A new client is built on each call.
        val okHttpClient = e0(e0.a())

        val requestBuilder = g0.a()
        requestBuilder.j(url)
        val requestObj = requestBuilder.b()

        val pdfRequestCallable = PdfRequestCallable(okHttpClient, requestObj)

        // Each load's subscription joins compositeDisposable, which destroy() then acts on.
        compositeDisposable.b(
            o(pdfRequestCallable)
                .p(PdfResponseMapper(this, targetFile))
                .v(ioThread)
                .q(mainThread)
                .t(
                    SuccessConsumer(success),
                    FailureConsumer(failure)
                )
        )
    }

    override fun destroy() {
        compositeDisposable.d()
    }

    companion object {
        private const val PDF_CACHED_FILE_NAME = "mydoc.pdf"
    }

}
