/*
 * Holds a ViewModelBrick for a subclass to set and read, plus a final SectionHeaderComponent view
 * passed in at construction. The remaining arguments, including the observable slot count, go to
 * ViewDataBinding.
 */
package app.ui.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.ids3.BrickFactory.ViewModelBrick;
import com.eldaza.component.common.sectionheader.SectionHeaderComponent;

public abstract class SectionHeaderBindingBase extends ViewDataBinding {
    public final SectionHeaderComponent sectionHeaderComponent;
    public ViewModelBrick mViewModel;

    public SectionHeaderBindingBase(Object localFieldComponent, View root, int localFieldCount, SectionHeaderComponent sectionHeaderComponent) {
        super(localFieldComponent, root, localFieldCount);
        this.sectionHeaderComponent = sectionHeaderComponent;
    }

}
