package app.inventory.factory;

import java.util.Locale;

public final class LocaleFactory implements m2.a.a_2
{


    private final m2.a.a_2<Locale> localeProvider;


    public LocaleFactory(m2.a.a_2<Locale> localeProvider)
    {
        this.localeProvider = localeProvider;
    }


    @Override
    public Object get()
    {
       // The locale is read on each get(), so each mapper gets the provider's current value.
       Locale locale = localeProvider.get();
       return new ProductDetailsViewMapper(locale);
    }
}
