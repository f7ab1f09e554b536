package app.kit.section.delegate;

import app.addtocart.ShimComponent;
import m2.a.a_2;

public final class ProductImage implements a_2 {
    private final a_2<ShimComponent> shimProvider;

    public ProductImage(a_2<ShimComponent> shimProvider) {
        this.shimProvider = shimProvider;
    }

    @Override
    public Object get() {
        // Builds a new KitViewHolderFactory per call, asking shimProvider again each time.
        return new KitViewHolderFactory(shimProvider.get());
    }
}
