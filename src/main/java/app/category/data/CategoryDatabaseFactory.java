package app.category.data;

import android.content.Context;

import com.eldaza.category.v2.persistence.CategoryDatabase;

import i2.y.i;

import javax.inject.Provider;

public final class CategoryDatabaseFactory implements Provider<CategoryDatabase> {
    private Provider<Context> contextProvider;

    public static CategoryDatabase createDatabase(Context context) {
            // In-memory database builder that falls back to a destructive migration
            i.a_2 builder = new i.a_2<>(context, CategoryDatabase.class, null);
            builder.j = false;
            builder.k = true;
            i database = builder.b();
            // The cast assumes the builder returns a CategoryDatabase; any other type fails here
            // with a ClassCastException.
            return (CategoryDatabase) database;
    }

    /**
     * Each call builds another database instance.
     */
    @Override
    public CategoryDatabase get() {
        return createDatabase(contextProvider.get());
    }
}
