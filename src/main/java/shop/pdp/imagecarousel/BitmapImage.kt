/*
 * Holds an optional Bitmap, settable only from inside this Callback implementation.
 */
package shop.pdp.imagecarousel

import android.graphics.Bitmap
import pdp.imagecarousel.Callback

class BitmapImage : Callback<Bitmap> {

    var image: Bitmap? = null
        private set
}
