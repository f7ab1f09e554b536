/*
 * The owner binding is chained to the bundle binding: each get() first asks bundleProvider for the
 * SectionItem, then checks the module and that bundle for null, and only then reads the owner from
 * it. The owner is typed over the five SectionContract roles, but the raw get() hides those type
 * arguments from callers.
 */
package app.kits.di;

import app.section.SectionContract.SectionInteractor;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.section.SectionContract.SectionPresenter;
import app.section.SectionContract.SectionRepository;
import app.section.SectionContract.SectionRouter;
import app.section.SectionContract.SectionView;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

/**
 * 从 bundle 中取出 section owner
 */
public final class SectionOwnerProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<SectionItem> bundleProvider;

  public SectionOwnerProvider(PDPKitsSectionModule module, Provider<SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    SectionItem bundle = bundleProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    SectionOwner<
            SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>
        owner = bundle.getOwner();
    // There are three failure points, in order: a null module, a null bundle and a null owner, and
    // each one throws instead of returning null.
    return Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
  }
}
