/*
 * Configures a circular progress bar view model with a maximum, a progress value and a percentage
 * label, and turns on its animation. Each field is written to the data model first and then
 * announced through notifyPropertyChanged, so bound views read the new value.
 */
package ugc.progressbar

import app.databinding24.BindingVariables
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBarComponent

class ProgressBarConfigurer(val max: Int, val progress: Int, val progressPercentage: String) : (CircularProgressBarComponent.CircularProgressBarViewModel) -> Unit {
    override fun invoke(viewModel: CircularProgressBarComponent.CircularProgressBarViewModel) {
        viewModel.dataModel.max = max
        viewModel.notifyPropertyChanged(BindingVariables.max)
        viewModel.dataModel.progress = progress
        viewModel.notifyPropertyChanged(BindingVariables.progress)
        viewModel.dataModel.text = progressPercentage
        viewModel.notifyPropertyChanged(BindingVariables.text)
        // Animation is enabled on every invocation, after the values it shows are set.
        viewModel.dataModel.animateElement = true
        viewModel.notifyPropertyChanged(BindingVariables.animateElement)
    }
}
