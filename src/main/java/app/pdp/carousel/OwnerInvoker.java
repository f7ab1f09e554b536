package app.pdp.carousel;

/**
 * Calls owner.onViewDetails and returns m.o.a as the invocation result.
 */
public final class OwnerInvoker implements m.v.b.a_2 {
    public final KitProductViewModel owner;

    public OwnerInvoker(KitProductViewModel kitProductViewModel) {
        this.owner = kitProductViewModel;
    }

    @Override
    public final Object invoke() {
        this.owner.onViewDetails();
        return m.o.a;
    }
}
