/*
 * Holds the handles of an empty-state layout, an image, a title and two message text views, plus
 * the CyroTroEmptyStateViewModel slot that the implementation reads when it binds them. The
 * constructor only stores the views.
 */
package app.registry.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class NoGiftsBindingBase extends ViewDataBinding {
    public final AppCompatImageView cyroTro;
    public final WFTextView noGifts;
    public final WFTextView noGiftsMessage;
    public final WFTextView noGiftsMessageSecond;
    /**
     * setVariable in the implementation writes this; while it is null, each pass writes empty
     * defaults to the bound views.
     */
    public CyroTroEmptyStateViewModel mViewModel;

    public NoGiftsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cyroTro, WFTextView noGifts, WFTextView noGiftsMessage, WFTextView noGiftsMessageSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cyroTro = cyroTro;
        this.noGifts = noGifts;
        this.noGiftsMessage = noGiftsMessage;
        this.noGiftsMessageSecond = noGiftsMessageSecond;
    }
}
