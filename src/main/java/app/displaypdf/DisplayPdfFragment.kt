/*
 * Shows a PDF downloaded from a URL kept in the fragment arguments, with a progress bar while it
 * loads and an error view if it fails. newInstance stores the URL and a GZIP-compressed
 * accessibility text in the arguments. loadPdfDocument reads both back and asks the injected
 * repository to download the file into the cache directory; on success it hands the cached file to
 * the PDF view. onCreateView must run first because it binds the views that loadPdfDocument
 * touches. onActivityCreated starts the first load, the error view's reload button starts later
 * ones, and onDestroy releases the repository's pending work.
 */
package app.displaypdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import com.pdfview.PDFView
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.errors.view.ErrorView
import com.pdfview.PDFRegionDecoder
import com.pdfview.subsamplincscaleimageview.ImageSource
import app.cart.dialog.BaseFragment
import app.dialog.data.DialogData.BasicDialogData
import app.dialog.data.DialogData.InfoDialogData
import app.di.providers.CollectionUtils
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.inject.Inject

/**
 * A Fragment to display a PDF document
 */
class DisplayPdfFragment : BaseFragment() {

    /**
     * Used to download the PDF document and store it locally as a
     * temporary cache file.
     */
    @Inject
    lateinit var repository: PdfRepository

    /**
     * Used for tracking this screen.
     */
    @Inject
    lateinit var tracker: PdfTracker

    /**
     * Used to render the PDF document onto the screen.
     */
    private lateinit var pdfView: PDFView
    /**
     * Bound in onCreateView together with pdfView. Because they are lateinit, any access before
     * that throws.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var errorView: ErrorView

    /**
     * Loads the PDF document by passing the `url` to the repository.
     */
    fun loadPdfDocument() {
        // Reset the UI before loading the PDF document again.
        errorView.visibility = GONE
        // Each outcome below (success, download failure, missing URL) hides the progress bar
        // again.
        progressBar.visibility = VISIBLE

        // Tracking runs on every call, including reloads started from the error view's button.
        tracker.trackScreen(title.toString())

        // Arguments are null when the fragment was not built with newInstance, which leads to the
        // missing-URL branch.
        val url = arguments?.getString(ARG_PDF_URL)
        if (url != null) {
            val cacheDir = requireContext().cacheDir

            // With PdfRepositoryImpl, the download runs on its ioThread scheduler and both
            // callbacks are delivered on its mainThread scheduler. The success callback points
            // pdfView at the cached file and installs the region decoder before setImage, so the
            // image source is decoded through it.
            repository.loadPdf(url,
                cacheDir,
                success = { path: String ->
                    val cachedFile = File(path)
                    pdfView.mfile = cachedFile

                    val source = ImageSource.uri(cachedFile.path)
                    pdfView.setRegionDecoderFactory(PDFRegionDecoder(pdfView))
                    pdfView.setImage(source)
                    progressBar.visibility = GONE
                },
                failure = { throwable: Throwable ->
                    val exceptionMessage = "Error loading PDF file from $url"
                    val errorWrapper: AbstractErrorWrapper =
                        NetworkErrorMapper.wrapError(
                            TAG,
                            PACKAGE_NAME,
                            exceptionMessage,
                            throwable
                        )
                    logWarning(LogFrameworkStarter, TAG, exceptionMessage, errorWrapper)

                    errorView.setErrorViewContent(
                        InfoDialogData(
                            getString(R.string.displaypdf_error_pdf_title),
                            getString(R.string.displaypdf_error_pdf_network),
                            null
                        )
                    )
                    errorView.variant = ErrorView.Variant.LoadError
                    errorView.visibility = VISIBLE
                    progressBar.visibility = GONE
                }
            )
        } else {
            // A missing URL cannot be fixed by retrying, so this branch uses BasicDialogData and
            // the NoImageError variant instead of the network-failure content. Pressing reload
            // simply lands here again.
            errorView.setErrorViewContent(
                BasicDialogData(
                    getString(R.string.displaypdf_error_pdf_title),
                    getString(R.string.displaypdf_error_pdf_argument),
                    null
                )
            )
            errorView.variant = ErrorView.Variant.NoImageError
            errorView.visibility = VISIBLE
            progressBar.visibility = GONE
        }

        // This runs whether or not a URL was present, so the content description is set on every
        // load.
        val encodedText = arguments?.getByteArray(ARG_PDF_TEXT)
        // A missing argument and undecodable bytes both produce an empty description. newInstance
        // with the default "" still stores a valid GZIP stream, which decompresses to "".
        val pdfText = if (encodedText == null) {
            ""
        } else {
            // Try to decompress the GZip encoded String
            try {
                // Kotlin's String(ByteArray) decodes as UTF-8, matching the toByteArray() call
                // used to compress the text in newInstance.
                ByteArrayInputStream(encodedText).let { inputStream ->
                    GZIPInputStream(inputStream).let { zipStream ->
                        val decompressedBytes = CollectionUtils.readFully(zipStream)
                        String(decompressedBytes).also {
                            zipStream.close()
                        }

                    }
                }
            } catch (exception: IOException) {
                ""
            }
        }
        try {
            pdfView.contentDescription = pdfText
        } catch (exception: IOException) {
            // Unlike a download failure, this path only logs at error level and leaves the visible
            // UI unchanged.
            val exceptionMessage = "Error loading PDF contentDescription"
            val errorWrapper: AbstractErrorWrapper =
                NetworkErrorMapper.wrapError(
                    TAG,
                    PACKAGE_NAME,
                    exceptionMessage,
                    exception
                )
            logError(LogFrameworkStarter, TAG, exceptionMessage, errorWrapper)
        }
    }

    /**
     * By this lifecycle point onCreateView has already bound the views, so loading is safe to
     * start.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        loadPdfDocument()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.displaypdf_fragment, container, false)
        pdfView = view.findViewById(R.id.pdf_view)
        progressBar = view.findViewById(R.id.progress_bar)
        errorView = view.findViewById(R.id.error_view)
        // A reload repeats the whole method, including tracking and decoding the description text.
        errorView.setReloadButtonCallback { loadPdfDocument() }
        return view
    }

    override fun onDestroy() {
        // Disposing the repository's pending download keeps its callbacks from touching views
        // after the fragment is gone.
        repository.destroy()
        super.onDestroy()
    }

    companion object {
        private val TAG = DisplayPdfFragment::class.java.simpleName

        private const val PACKAGE_NAME = "com.example.displaypdf"

        /**
         * Both keys are shared by newInstance, which writes them, and loadPdfDocument, which reads
         * them.
         */
        private const val ARG_PDF_URL = "DisplayPdfFragment.url"
        private const val ARG_PDF_TEXT = "DisplayPdfFragment.text"

        /**
         * JvmOverloads also generates a Java overload without contentDescription, which then
         * defaults to "".
         */
        @JvmOverloads
        fun newInstance(
            url: String,
            title: String,
            contentDescription: String = ""
        ): DisplayPdfFragment {
            return DisplayPdfFragment().apply {
                setTitle(title)
                arguments = Bundle().apply {
                    putString(ARG_PDF_URL, url)

                    // The string length is only the initial buffer capacity; the stream grows as
                    // needed.
                    ByteArrayOutputStream(contentDescription.length).let { outputStream ->
                        GZIPOutputStream(outputStream).let { zipStream ->
                            zipStream.write(contentDescription.toByteArray())
                            // Closing the GZIP stream writes its trailer, so it must happen before
                            // toByteArray. Otherwise the reader hits a truncated stream and falls
                            // back to an empty description.
                            zipStream.close()
                            putByteArray(ARG_PDF_TEXT, outputStream.toByteArray())
                            outputStream.close()
                        }
                    }
                }
            }
        }
    }
}
