package app.frametime

import android.widget.ImageView

/**
 * The frame time overlay's stoplight, declared by no file: `FrametimeViewInstaller` makes it over the overlay's
 * status view, and [StatusColorRunnable] sets the drawable of the status's colour on it.
 */
class FrametimePresenter(private val statusView: ImageView) {

    fun setStoplightColor(drawableRes: Int) {
        statusView.setImageResource(drawableRes)
    }
}
