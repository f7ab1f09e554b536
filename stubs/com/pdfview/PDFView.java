// Stand-in for pdfview-android's PDFView (com.pdfview), which no registry reachable here serves. A view
// that shows a PDF file: fromFile names the file, show draws its pages one under the other with the
// platform's PdfRenderer. Only the members the app calls.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

public class PDFView extends ImageView {

    private File file;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_START);
        setAdjustViewBounds(true);
    }

    /** Names the PDF file that show draws. */
    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** Draws the file's pages, each scaled to the page width of the first, one under the other. */
    public void show() {
        if (file == null) {
            throw new IllegalStateException("no PDF file given: call fromFile first");
        }
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int pages = renderer.getPageCount();
            if (pages == 0) {
                setImageBitmap(null);
                return;
            }
            int width;
            int[] heights = new int[pages];
            int total = 0;
            try (PdfRenderer.Page first = renderer.openPage(0)) {
                width = Math.max(1, first.getWidth());
            }
            for (int i = 0; i < pages; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    heights[i] = Math.max(1, page.getHeight() * width / Math.max(1, page.getWidth()));
                    total += heights[i];
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, total, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(Color.WHITE);
            int top = 0;
            for (int i = 0; i < pages; i++) {
                Bitmap pageBitmap = Bitmap.createBitmap(width, heights[i], Bitmap.Config.ARGB_8888);
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
                new Canvas(bitmap).drawBitmap(pageBitmap, 0f, top, null);
                pageBitmap.recycle();
                top += heights[i];
            }
            setImageBitmap(bitmap);
        } catch (IOException | RuntimeException e) {
            android.util.Log.w("PDFView", "could not draw the PDF file " + file, e);
            setImageBitmap(null);
        }
    }
}
