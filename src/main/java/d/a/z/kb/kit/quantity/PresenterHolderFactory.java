package d.a.z.kb.kit.quantity;

import app.kits.PDPKitsSection;

public final class PresenterHolderFactory implements m2.a.a_2 {
  private final m2.a.a_2<PDPKitsSection.Presenter> presenterProvider;

  public PresenterHolderFactory(m2.a.a_2<PDPKitsSection.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    // Builds a new QuantityOwnerCreator per call, holding whatever presenter the provider returns
    // at that moment.
    return new QuantityOwnerCreator(presenterProvider.get());
  }
}
