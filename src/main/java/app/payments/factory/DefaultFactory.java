/*
 * Supplies a new CompareDataTransformer on each get call, while InstanceHolder keeps one shared
 * factory.
 */
package app.payments.factory;

import javax.inject.Provider;

public final class DefaultFactory implements Provider
{

    @Override
    public Object get()
    {
        return new CompareDataTransformer();
    }

    public final static class InstanceHolder
    {
        /**
         * Created when InstanceHolder is first initialized, on the first getInstance call.
         */
        private static final DefaultFactory INSTANCE = new DefaultFactory();

        public static DefaultFactory getInstance()
        {
            return INSTANCE;
        }
    }

}
