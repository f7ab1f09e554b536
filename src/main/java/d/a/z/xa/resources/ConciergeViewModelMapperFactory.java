/*
 * Injection provider that builds a new ConciergeViewModelMapper on every get call, while
 * InstanceHolder keeps one shared factory instance created on first access.
 */
package d.a.z.xa.resources;

public final class ConciergeViewModelMapperFactory implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final ConciergeViewModelMapperFactory INSTANCE = new ConciergeViewModelMapperFactory();

        public static ConciergeViewModelMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return new ConciergeViewModelMapper();
    }

}
