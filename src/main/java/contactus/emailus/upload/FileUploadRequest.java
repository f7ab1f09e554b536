/*
 * Gson body carrying a single file name, serialized as fileName.
 */
package contactus.emailus.upload;

import com.google.gson.annotations.SerializedName;

public class FileUploadRequest {

    @SerializedName("fileName")
    private String fileName;
}
