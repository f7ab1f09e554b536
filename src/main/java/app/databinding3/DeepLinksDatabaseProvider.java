package app.databinding3;

import android.content.Context;

import com.eldaza.debugoptions.deeplinks.DeepLinksDatabase;

import m2.a.a_2;

/**
 * Supplies the deep link database from a context supplier.
 */
public final class DeepLinksDatabaseProvider implements a_2<DeepLinksDatabase> {
  private a_2<Context> contextProvider;

  public static DeepLinksDatabase buildDatabase(Context context) {
    i2.y.i database = i2.o.a_2.g(context, DeepLinksDatabase.class, "deep_links").b();
    return (DeepLinksDatabase)database;
  }

  @Override
  public DeepLinksDatabase get() {
    // Builds a new database object on each get(); callers needing one shared instance must keep it
    // themselves.
    return buildDatabase(contextProvider.get());
  }
}
