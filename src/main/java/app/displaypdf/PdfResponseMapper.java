package app.displaypdf;

import java.io.File;
import java.io.IOException;

import l2.b.d0.n;

import m.v.c.j;

import o2.j0;
import o2.k0;

import p2.w;

/**
 * Writes a response body into the given file and yields the file's absolute path.
 */
public final class PdfResponseMapper implements n {

    public final PdfRepositoryImpl repository;

    public final File file;

    public PdfResponseMapper(PdfRepositoryImpl pdfRepositoryImpl, File file) {
        this.repository = pdfRepositoryImpl;
        this.file = file;
    }

    @Override // l2.b.d0.n
    public final Object apply(Object obj) throws IOException {
        PdfRepositoryImpl pdfRepositoryImpl = this.repository;
        File targetFile = this.file;
        j0 response = (j0) obj;
        j.e(pdfRepositoryImpl, "this$0");
        j.e(targetFile, "$file");
        j.e(response, "response");
        k0 body = response.h;
        // Only an exact zero length is rejected. Any other reported length, including a negative
        // one, goes on to the copy.
        if (body != null && body.contentLength() == 0L) {
            throw new IllegalStateException("PDF File Length was 0");
        }
        // Stream the response body into the target file and hand back its path
        p2.h sink = m.a.a.a.v0.m.k1.c.D(m.a.a.a.v0.m.k1.c.s1(targetFile, false, 1, null));
        if (body != null) {
            p2.i source = body.source();
            if (source != null) {
                w bufferedSink = (w) sink;
                bufferedSink.Y(source);
                bufferedSink.flush();
                bufferedSink.close();
            }
        }
        // The path is returned whether or not a body was copied.
        return targetFile.getAbsolutePath();
    }
}
