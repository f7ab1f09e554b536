/*
 * Declares the views of a continue-to-cart layout: a drop shadow, a button, its container, a
 * loading indicator container and a recycler view. It also holds the ContinueButtonFactory that
 * ContinueToCartBindingImpl binds into them.
 */
package app.binding9;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.button.ButtonComponent;

import app.relateditems.cards.ContinueButtonFactory;

public abstract class ContinueToCartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomDropShadow;
    @NonNull
    public final ButtonComponent continueToCartButton;
    @NonNull
    public final FrameLayout continueToCartContainer;
    @NonNull
    public final LinearLayout loadingIndicatorContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public ContinueButtonFactory mViewModel;

    public ContinueToCartBinding(Object obj, View view, int i, ImageView imageView, ButtonComponent buttonComponent, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView) {
        // The int passed up is the number of observed fields of the concrete binding.
        super(obj, view, i);
        this.bottomDropShadow = imageView;
        this.continueToCartButton = buttonComponent;
        this.continueToCartContainer = frameLayout;
        this.loadingIndicatorContainer = linearLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ContinueButtonFactory continueButtonFactory);
}
