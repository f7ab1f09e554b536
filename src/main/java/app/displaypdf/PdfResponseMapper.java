/*
 * Maps an HTTP Response to the absolute path of a file that receives its body, failing on a
 * non-2xx status or a body that reports zero length. Both checks throw before the file is opened,
 * so a rejected response never creates or truncates the target file.
 */
package app.displaypdf;

import java.io.File;
import java.io.IOException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class PdfResponseMapper implements Function {

    public final PdfRepositoryImpl repository;

    public final File file;

    public PdfResponseMapper(PdfRepositoryImpl pdfRepositoryImpl, File file) {
        this.repository = pdfRepositoryImpl;
        this.file = file;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        PdfRepositoryImpl pdfRepositoryImpl = this.repository;
        File targetFile = this.file;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(pdfRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(targetFile, "$file");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // isSuccessful covers codes 200 to 299; a 404, for example, closes the response and throws
        // an IOException naming 404.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("PDF request failed with code " + response.code());
        }
        // contentLength is -1 when the length is unknown, so only an explicit zero is rejected; a
        // null body skips the check and leaves an empty file.
        if (body != null && body.contentLength() == 0L) {
            response.close();
            throw new IllegalStateException("PDF File Length was 0");
        }
        // Stream the response body into the target file and hand back its path
        BufferedSink sink = Okio.buffer(Okio.sink(targetFile));
        try {
            if (body != null) {
                BufferedSource source = body.source();
                if (source != null) {
                    BufferedSink bufferedSink = sink;
                    bufferedSink.writeAll(source);
                    bufferedSink.flush();
                    bufferedSink.close();
                }
            }
        } finally {
            // This close covers a failed writeAll; after a good write the sink is already closed
            // and a second close does nothing.
            sink.close();
        }
        return targetFile.getAbsolutePath();
    }
}
