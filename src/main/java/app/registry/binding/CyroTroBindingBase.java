/*
 * Holds the image and text view handles and the empty-state view model slot for a layout that its
 * implementation writes no values into; the constructor just stores the views.
 */
package app.registry.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CyroTroBindingBase extends ViewDataBinding {
    public final AppCompatImageView cyroTro;
    public final WFTextView noGifts;
    public CyroTroEmptyStateViewModel mViewModel;

    public CyroTroBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cyroTro, WFTextView noGifts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cyroTro = cyroTro;
        this.noGifts = noGifts;
    }
}
