/*
 * Base binding that stores a circular progress bar and its text view as final references once
 * ViewDataBinding setup finishes, and holds a mutable view model field for the progress component.
 */
package d.a.v5.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBar;
import com.eldaza.ugc.uicomponent.cicularprogresscomponent.CircularProgressBarComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CircularProgressBindingBase extends ViewDataBinding {

    public final CircularProgressBar progressBar;
    public final WFTextView txtProgress;
    /**
     * No method here sets this field, so a subclass or caller must assign it, and nothing in this
     * class reacts when it changes.
     */
    public CircularProgressBarComponent.CircularProgressBarViewModel mViewModel;

    public CircularProgressBindingBase(Object bindingComponent, View root, int localFieldCount,
                                          CircularProgressBar progressBar,
                                          WFTextView txtProgress) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.txtProgress = txtProgress;
    }

}
