// Stand-in for the PDF viewer library (com.pdfview, not served from the registry): the decoder that renders a
// page of a PDF file for the view it is made for, on the platform's PdfRenderer.
package com.pdfview

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

open class PDFRegionDecoder(private val view: PDFView) {

    /** The page [index] of [file] on a white bitmap as wide as the view (the page's own width before layout); null when the file is no PDF. */
    open fun decodePage(file: File, index: Int): Bitmap? = try {
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                renderer.openPage(index).use { page ->
                    val shownWidth = if (view.width > 0) view.width else page.width
                    val bitmap = Bitmap.createBitmap(shownWidth, maxOf(1, page.height * shownWidth / maxOf(1, page.width)),
                        Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    } catch (e: java.io.IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
