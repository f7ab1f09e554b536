/*
 * Holds typed references to the views of the continue_to_cart layout: a RelativeLayout root with a
 * button, a FrameLayout container and a RecyclerView. The static inflate method builds the view
 * tree, attaches it only if asked, looks up each child by id and passes them to the constructor.
 * Callers then reach the views through the public fields, and the root through getRoot or
 * getRootView, which return the same view.
 */
package app.warranty.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.jossandmain.R;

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

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ContinueToCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToParent is false here, inflate returns the layout root itself, so the
        // cast to RelativeLayout below applies to that root and not to parent.
        View root = inflater.inflate(R.layout.continue_to_cart, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return new ContinueToCartBinding((RelativeLayout) root,
                root.findViewById(R.id.continue_to_cart_button),
                root.findViewById(R.id.continue_to_cart_container),
                root.findViewById(R.id.recycler_view));
    }
}
