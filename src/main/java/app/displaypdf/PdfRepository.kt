package app.displaypdf

import java.io.File

/**
 * Interface to encapsulate PDF loading logic.
 */
interface PdfRepository {
    /**
     * success receives a local file path, which the fragment opens as a File.
     */
    fun loadPdf(
        url: String,
        cacheDir: File,
        success: (pdfPath: String) -> Unit,
        failure: (throwable: Throwable) -> Unit
    )

    /**
     * Used by the repository to free up its disposables.
     */
    fun destroy()
}
