/*
 * Supplies an RxJava CompositeDisposable, making a new one on every get() without consulting the
 * module.
 */
package pdp.frequentlybought.dagger;

public final class CompositeDisposableProvider implements javax.inject.Provider {

    private final FrequentlyBoughtTogetherModule module;

    public CompositeDisposableProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Callers that need one shared container must wrap this provider in a caching provider.
        return new io.reactivex.disposables.CompositeDisposable();
    }
}
