/*
 * Abstract binding base for one how-it-works list item that holds an image component, three text
 * components for the message, number and title, a vertical guideline and a TriedAndTrueItemBrick
 * slot. UgcHowItWorksListBinding passes in the looked-up views and drives every update, and this
 * class only stores references.
 */
package app.ugc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ugc.triedandtrue.TriedAndTrueItemBrick;

public abstract class UgcHowItWorksListItemBinding extends ViewDataBinding {

    // views
    public final com.eldaza.component.foundational.image.ImageComponent ugcHowItWorksListImage;
    public final com.eldaza.component.foundational.text.TextComponent ugcHowItWorksListMessage;
    public final com.eldaza.component.foundational.text.TextComponent ugcHowItWorksListNumber;
    public final com.eldaza.component.foundational.text.TextComponent ugcHowItWorksListTitle;
    /**
     * The guideline carries no bound values and is exposed only as a positioning view.
     */
    public final androidx.constraintlayout.widget.Guideline verticalGuideline;
    // variables
    public TriedAndTrueItemBrick mViewModel;

    /**
     * This argument order, not layout position, decides which bindings array index a subclass
     * passes for each view.
     */
    public UgcHowItWorksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.image.ImageComponent ugcHowItWorksListImage
        , com.eldaza.component.foundational.text.TextComponent ugcHowItWorksListMessage
        , com.eldaza.component.foundational.text.TextComponent ugcHowItWorksListNumber
        , com.eldaza.component.foundational.text.TextComponent ugcHowItWorksListTitle
        , androidx.constraintlayout.widget.Guideline verticalGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ugcHowItWorksListImage = ugcHowItWorksListImage;
        this.ugcHowItWorksListMessage = ugcHowItWorksListMessage;
        this.ugcHowItWorksListNumber = ugcHowItWorksListNumber;
        this.ugcHowItWorksListTitle = ugcHowItWorksListTitle;
        this.verticalGuideline = verticalGuideline;
    }

}
