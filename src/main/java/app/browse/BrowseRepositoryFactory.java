/*
 * Selects the BrowseContract implementation for the screen from the fragment's GraphQL flag. It
 * returns the SelvenorRepository instance when isGraphQLEnabled() equals Boolean.TRUE, and the
 * SelvenorRepository2 instance in every other case.
 */
package app.browse;

import com.eldaza.selvenor.SelvenorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseRepositoryFactory implements javax.inject.Provider {
   private javax.inject.Provider<SelvenorFragment> fragmentProvider;
   private javax.inject.Provider<SelvenorRepository> repositoryGraphQLProvider;
   private javax.inject.Provider<SelvenorRepository2> repositoryProvider;

   public static BrowseContract provideRepository(SelvenorRepository repositoryGraphQL, SelvenorFragment fragment, SelvenorRepository2 repository) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(repositoryGraphQL, "repositoryGraphQL");
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         Intrinsics.checkNotNullParameter(repository, "repository");
         BrowseContract selected;
         // A null flag counts as disabled. For example, null or FALSE returns repository, and TRUE
         // returns repositoryGraphQL.
         if (!Intrinsics.areEqual(fragment.isGraphQLEnabled(), Boolean.TRUE)) {
            selected = repository;
         } else {
            selected = repositoryGraphQL;
         }

         return selected;
      }
   }

   @Override
   public Object get() {
      // Both repository providers are resolved before the choice is made, so each get() obtains an
      // instance of both even though only one is returned.
      return provideRepository(this.repositoryGraphQLProvider.get(), this.fragmentProvider.get(), this.repositoryProvider.get());
   }
}
