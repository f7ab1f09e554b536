// Stand-in for the PDF viewer library (com.pdfview, not served from the registry), written for this project from
// the calls of the app's PDF screen: a view that shows the first page of the PDF file it is given, rendered by the
// region decoder it is handed.
package com.pdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.pdfview.subsamplincscaleimageview.ImageSource
import java.io.File

open class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The PDF file shown, as the app's screen sets it before the image. */
    @JvmField
    var mfile: File? = null

    private var decoder: PDFRegionDecoder? = null
    private var page: Bitmap? = null

    fun setRegionDecoderFactory(decoder: PDFRegionDecoder) {
        this.decoder = decoder
    }

    /** Shows the first page of the source's file, rendered by the region decoder. */
    fun setImage(source: ImageSource) {
        page = decoder?.decodePage(File(source.path), 0)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val shown = page
        val height = if (shown == null || shown.width == 0) MeasureSpec.getSize(heightMeasureSpec)
            else width * shown.height / shown.width
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        page?.let { canvas.drawBitmap(it, null, android.graphics.Rect(0, 0, width, it.height * width / maxOf(1, it.width)), null) }
    }
}
