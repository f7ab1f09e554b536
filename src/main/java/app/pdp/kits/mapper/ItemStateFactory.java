package app.pdp.kits.mapper;

import app.pdp.Converter2;
import com.app.pdp.selections.PDPKitSelections;

public final class ItemStateFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Converter2<SelectedKitTransformer.Input, PDPKitSelections>>
      itemStateTransformerProvider;

  public ItemStateFactory(
      javax.inject.Provider<Converter2<SelectedKitTransformer.Input, PDPKitSelections>> itemStateTransformerProvider) {
    this.itemStateTransformerProvider = itemStateTransformerProvider;
  }

  @Override
  public Object get() {
    // The converter is fetched on every call, so each KitModelTransformer gets whatever the
    // provider returns then.
    return new KitModelTransformer(itemStateTransformerProvider.get());
  }
}
