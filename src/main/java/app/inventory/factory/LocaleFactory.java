/*
 * Creates a new ProductDetailsViewMapper for each get() call, taking the Locale from the injected
 * provider at that moment rather than at construction.
 */
package app.inventory.factory;

import java.util.Locale;

public final class LocaleFactory implements javax.inject.Provider
{


    private final javax.inject.Provider<Locale> localeProvider;


    public LocaleFactory(javax.inject.Provider<Locale> localeProvider)
    {
        this.localeProvider = localeProvider;
    }


    @Override
    public Object get()
    {
       Locale locale = localeProvider.get();
       return new ProductDetailsViewMapper(locale);
    }
}
