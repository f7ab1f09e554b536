/*
 * Supplies the deep-link Room database. get asks the context provider for a Context and passes it
 * to buildDatabase, which builds a database named deep_links.
 */
package app.databinding3;

import android.content.Context;

import com.eldaza.debugoptions.deeplinks.DeepLinksDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import javax.inject.Provider;

public final class DeepLinksDatabaseProvider implements Provider<DeepLinksDatabase> {
  private Provider<Context> contextProvider;

  public DeepLinksDatabaseProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DeepLinksDatabase buildDatabase(Context context) {
    RoomDatabase database = Room.databaseBuilder(context, DeepLinksDatabase.class, "deep_links").build();
    return (DeepLinksDatabase)database;
  }

  @Override
  public DeepLinksDatabase get() {
    // Each call builds a new database instance; nothing is cached in this class.
    return buildDatabase(contextProvider.get());
  }
}
