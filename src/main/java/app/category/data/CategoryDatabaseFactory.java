/*
 * Builds the Room CategoryDatabase for injection. Because the database lives only in memory, each
 * call to get() or createDatabase yields a separate, empty database. Its contents last only as
 * long as that instance.
 */
package app.category.data;

import android.content.Context;

import com.eldaza.category.v2.persistence.CategoryDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import javax.inject.Provider;

public final class CategoryDatabaseFactory implements Provider<CategoryDatabase> {
    private Provider<Context> contextProvider;

    public CategoryDatabaseFactory() {
    }

    public CategoryDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CategoryDatabase createDatabase(Context context) {
            // In-memory database builder that falls back to a destructive migration
            RoomDatabase.Builder<CategoryDatabase> builder = Room.inMemoryDatabaseBuilder(context, CategoryDatabase.class);
            // With nothing kept on disk, recreating the tables on a schema change discards only
            // data that would not outlive this instance anyway.
            builder.fallbackToDestructiveMigration();
            RoomDatabase database = builder.build();
            // build() returns the CategoryDatabase subclass that Room generates, so this cast
            // holds.
            return (CategoryDatabase) database;
    }

    @Override
    public CategoryDatabase get() {
        return createDatabase(contextProvider.get());
    }
}
