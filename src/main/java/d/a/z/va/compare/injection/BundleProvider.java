/*
 * Supplies the compare section's SectionItem by calling provideCompareBundle() on the module,
 * throwing NullPointerException when it returns null.
 */
package d.a.z.va.compare.injection;

import app.section.SectionContract;

import java.util.Objects;

import javax.inject.Provider;

public final class BundleProvider implements Provider {
  private final PDPCompareSectionModule module;

  public BundleProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Runs on each get(); the component's DoubleCheck wrapper makes it run once per component.
    SectionContract.SectionItem sectionItem = module.provideCompareBundle();
    Objects.requireNonNull(sectionItem, "Cannot return null from a non-@Nullable @Provides method");
    return sectionItem;
  }
}
