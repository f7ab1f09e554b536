/*
 * Derives the SectionedRequestBundle from the fragment's EntryConfig through a Converter2, stores
 * it in an ObservableValue and returns it. get() resolves all three providers and calls
 * newInstance each time. Every call therefore converts again and overwrites the ObservableValue.
 */
package pdp.di;

import com.eldaza.pdp.newarch.impl.PDPFragment;

import app.pdp.Converter2;
import pdp.contract.ObservableValue;
import pdp.config.EntryConfig;
import pdp.config.SectionedRequestBundle;

import java.util.Objects;

import javax.inject.Provider;

public final class PdpConfigProvider implements Provider {
  private Provider<ObservableValue<SectionedRequestBundle>> cacheProvider;

  private Provider<PDPFragment> fragmentProvider;

  private Provider<Converter2<EntryConfig, SectionedRequestBundle>> configTransformerProvider;

  public PdpConfigProvider(Provider<ObservableValue<SectionedRequestBundle>> cacheProvider, Provider<PDPFragment> fragmentProvider, Provider<Converter2<EntryConfig, SectionedRequestBundle>> configTransformerProvider) {
    this.cacheProvider = cacheProvider;
    this.fragmentProvider = fragmentProvider;
    this.configTransformerProvider = configTransformerProvider;
  }

  @Override
  public Object get() {
    return newInstance(cacheProvider.get(), fragmentProvider.get(), configTransformerProvider.get());
  }

  public static SectionedRequestBundle newInstance(ObservableValue<SectionedRequestBundle> cache, PDPFragment fragment, Converter2<EntryConfig, SectionedRequestBundle> configTransformer) {
    // Conversion reads fragment.getConfig() at call time, so the bundle reflects the fragment's
    // config as it is when injection happens.
    SectionedRequestBundle sectionedRequestBundle = configTransformer.map(fragment.getConfig());
    // The bundle is stored before the null check. A null result therefore reaches the
    // ObservableValue first, and only then is NullPointerException thrown.
    cache.setValue(sectionedRequestBundle);
    Objects.requireNonNull(sectionedRequestBundle, "Cannot return null from a non-@Nullable @Provides method");
    return sectionedRequestBundle;
  }
}
