/*
 * Abstract holder that exposes the root ConstraintLayout and five WFTextViews as public final
 * fields, each assigned once in the constructor. DalroVanBindingImpl passes in the views it maps
 * from the layout, then sets mViewModel in setVariable and reads it on every executeBindings pass.
 */
package app.gifting.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import dalrovan.learnmore.ui.DalroVanTextItem;

/**
 * Holds the views of the group gifting text layout: one text view per DalroVanTextItem string,
 * plus the bound item in mViewModel.
 */
public abstract class DalroVanBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final WFTextView giftIdeasList;
    public final WFTextView dalroVanHelp;
    public final WFTextView dalroVanIdeas;
    public final WFTextView dalroVanTitle;
    /**
     * Mutable and not set by the constructor, unlike the view fields; a null item clears all five
     * texts on the next rebind.
     */
    public DalroVanTextItem mViewModel;
    public final WFTextView supportFooter;

    public DalroVanBinding(Object obj, View view, int i, ConstraintLayout container, WFTextView giftIdeasList, WFTextView dalroVanHelp, WFTextView dalroVanIdeas, WFTextView dalroVanTitle, WFTextView supportFooter) {
        super(obj, view, i);
        this.container = container;
        this.giftIdeasList = giftIdeasList;
        this.dalroVanHelp = dalroVanHelp;
        this.dalroVanIdeas = dalroVanIdeas;
        this.dalroVanTitle = dalroVanTitle;
        this.supportFooter = supportFooter;
    }
}
