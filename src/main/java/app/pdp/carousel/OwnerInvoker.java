package app.pdp.carousel;

/**
 * Calls owner.onViewDetails and returns kotlin.Unit.INSTANCE as the invocation result.
 */
public final class OwnerInvoker implements kotlin.jvm.functions.Function0 {
    public final KitProductViewModel owner;

    public OwnerInvoker(KitProductViewModel kitProductViewModel) {
        this.owner = kitProductViewModel;
    }

    @Override
    public final Object invoke() {
        this.owner.onViewDetails();
        return kotlin.Unit.INSTANCE;
    }
}
