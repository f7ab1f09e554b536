/*
 * Declares the abstract binding holder for a progress bar layout. The constructor sets the
 * progress bar as a final field, and the implementing subclass assigns the view model slot.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.progressbar.ProgressBarComponent.ProgressBarViewModel;

public abstract class ProgressBarBinding extends ViewDataBinding {
    public ProgressBarViewModel mViewModel;
    public final ProgressBar progressBar;

    public ProgressBarBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.progressBar = progressBar;
    }
}
