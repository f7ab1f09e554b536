/*
 * Holds the views of a swatch cart layout: two recycler views, a plain button, a loading
 * add-to-cart button for samples, cost and total labels, a card and a nested GuidelineBinding. The
 * constructor stores every reference as given and getRoot exposes the root layout; there is no
 * binding logic or state beyond these references.
 */
package app.swatch.binding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public final class SwatchCartBinding {
    private final ConstraintLayout rootView;

    public final ButtonComponent button;

    public final RecyclerView cartRecyclerView;

    /**
     * A nested binding rather than a view; its own guideline field reaches the Guideline.
     */
    public final GuidelineBinding guideline;

    public final LoadingButtonComponent samplesAtcButton;

    public final TextComponent samplesCost;

    public final CardView swatchCart;

    public final RecyclerView swatchRecyclerView;

    public final TextComponent totalSamples;

    public SwatchCartBinding(ConstraintLayout rootView, ButtonComponent button,
            RecyclerView cartRecyclerView, GuidelineBinding guideline,
            LoadingButtonComponent samplesAtcButton, TextComponent samplesCost,
            CardView swatchCart, RecyclerView swatchRecyclerView,
            TextComponent totalSamples) {
        this.rootView = rootView;
        this.button = button;
        this.cartRecyclerView = cartRecyclerView;
        this.guideline = guideline;
        this.samplesAtcButton = samplesAtcButton;
        this.samplesCost = samplesCost;
        this.swatchCart = swatchCart;
        this.swatchRecyclerView = swatchRecyclerView;
        this.totalSamples = totalSamples;
    }

    /**
     * The root layout is reachable only through this method, as the field is private.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
