/*
 * Holds the views of the guide card layout and the CuGuideViewModel that the generated subclass
 * binds into them. The constructor keeps the view references handed over by the subclass and
 * passes localFieldCount to ViewDataBinding, which sizes the set of observer slots the subclass
 * registers.
 */
package app.databinding.product;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.evsarex.learnmore.CuGuideViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

public abstract class CuGuideBindingBase extends ViewDataBinding {
    public final TextComponent cuGuideDetail;
    public final WFSimpleDraweeView cuGuideImage;
    public final TextComponent cuGuideTitle;
    public final Guideline guideline;
    public CuGuideViewModel mViewModel;

    public CuGuideBindingBase(Object bindingComponent, View root, int localFieldCount, TextComponent cuGuideDetail, WFSimpleDraweeView cuGuideImage, TextComponent cuGuideTitle, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.cuGuideDetail = cuGuideDetail;
        this.cuGuideImage = cuGuideImage;
        this.cuGuideTitle = cuGuideTitle;
        this.guideline = guideline;
    }
}
