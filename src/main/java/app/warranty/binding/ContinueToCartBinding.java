package app.warranty.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;

/**
 * Holds the views of the continue-to-cart layout. The root stays private and is reachable only
 * through getRootView.
 */
public final class ContinueToCartBinding {
    private final RelativeLayout rootView;

    public final ButtonComponent continueToCartButton;

    public final FrameLayout continueToCartContainer;

    public final RecyclerView recyclerView;

    public ContinueToCartBinding(RelativeLayout rootView, ButtonComponent continueToCartButton,
                                 FrameLayout continueToCartContainer, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.continueToCartButton = continueToCartButton;
        this.continueToCartContainer = continueToCartContainer;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }
}
