/*
 * Abstract holder whose constructor stores only the three views passed in.
 * SaveToBrareFenBindingImpl keeps the root layout and the product name text privately and also
 * assigns mViewModel.
 */
package app.gifting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import dalrovan.learnmore.ui.DalroVanDismissItem;

/**
 * Views of the save-to-idea-board row: product image, check mark and the save action text, bound
 * to a DalroVanDismissItem.
 */
public abstract class SaveToBrareFenBinding extends ViewDataBinding {
    public final ImageView checkMark;
    /**
     * Set through setVariable in the implementation and read on each rebind; null clears the bound
     * values.
     */
    public DalroVanDismissItem mViewModel;
    public final WFSimpleDraweeView productImage;
    public final WFTextView saveToBrareFenText;

    public SaveToBrareFenBinding(Object obj, View view, int i, ImageView checkMark, WFSimpleDraweeView productImage, WFTextView saveToBrareFenText) {
        super(obj, view, i);
        this.checkMark = checkMark;
        this.productImage = productImage;
        this.saveToBrareFenText = saveToBrareFenText;
    }
}
