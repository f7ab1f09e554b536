// Stand-in for the PDF viewer library (com.pdfview, not served from the registry): where the image a view shows
// comes from, here a file's path.
package com.pdfview.subsamplincscaleimageview

class ImageSource private constructor(val path: String) {
    companion object {
        @JvmStatic
        fun uri(path: String): ImageSource = ImageSource(path.removePrefix("file://"))
    }
}
