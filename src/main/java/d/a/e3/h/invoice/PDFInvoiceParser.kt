/*
 * Saves a PDF response body into the app's cache directory under a time-stamped name and returns
 * that file. writeInvoiceFile copies the stream in 1 MiB chunks, deletes the partial file when the
 * copy fails with an IOException, and closes every stream it opened, on success or failure.
 */
package d.a.e3.h.invoice

import android.content.Context
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PDFInvoiceParser(private val context: Context) {

    fun writeInvoiceFile(responseBody: ResponseBody): File {
        // The name is Order_Invoice, then the current time formatted with the UTC pattern in the
        // US locale, then .pdf.
        val parsedDateString = SimpleDateFormat(UTC, Locale.US).format(Date())
        val fileName = "$PDF_FILE_NAME_PREFIX$parsedDateString$PDF_FILE_EXTENSION"

        val pdfFile = File(context.cacheDir, fileName)
        pdfFile.createNewFile()

        val inputStream = responseBody.byteStream()
        // If the output stream cannot be opened, the input stream is closed here, because the
        // finally block below has not been reached yet.
        val outputStream = try {
            FileOutputStream(pdfFile)
        } catch (e: Exception) {
            inputStream.close()
            throw e
        }

        // Buffer of 1 * 1024 * 1024 = 1,048,576 bytes, reused for every read.
        val fileReader = ByteArray(DEFAULT_SIZE)
        var bytesRead = 0

        try {
            while (bytesRead != -1 ) {
                bytesRead = inputStream.read(fileReader)
                // read returns -1 at end of stream; breaking before the write keeps -1 from being
                // passed as a length.
                if (bytesRead == -1) {
                    break
                }
                outputStream.write(fileReader, 0, bytesRead)
            }
            outputStream.flush()
        } catch (io: IOException) {
            LogFrameworkStarter.logError(TAG, "failed to save pdf file")
            pdfFile.delete()
            throw io
        } finally {
            inputStream.close()
            outputStream.close()
        }

        return pdfFile
    }

    private companion object {
        private val TAG = PDFInvoiceParser::class.java.simpleName
        private const val UTC = "yyyy-MM-dd hh:mm:ss.SSSSSS"
        const val PDF_FILE_NAME_PREFIX = "Order_Invoice"
        const val PDF_FILE_EXTENSION = ".pdf"
        const val DEFAULT_SIZE = 1 * 1024 * 1024
    }

}
