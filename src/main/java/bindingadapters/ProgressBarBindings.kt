/*
 * Data binding adapter that copies the progressValue attribute unchanged into a ProgressBar's
 * progress.
 */
package bindingadapters

import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

object ProgressBarBindings {

    @BindingAdapter(value = ["progressValue"], requireAll = true)
    @JvmStatic
    fun setProgressValue(progressBar: ProgressBar, progressValue: Int) {
        progressBar.progress = progressValue
    }
}
