/*
 * Declares the title view and the CyroTroHeaderViewModel field that RegistryTitleBindingImpl fills
 * in and reads. The subtitle view is held only by that subclass.
 */
package app.registry.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.cyrotro.cells.CyroTroHeaderViewModel;

public abstract class RegistryTitleBinding extends ViewDataBinding {
    public final WFTextView title;
    public CyroTroHeaderViewModel mViewModel;

    public RegistryTitleBinding(Object obj, View view, int i, WFTextView title) {
        super(obj, view, i);
        this.title = title;
    }
}
