package app.browse;

import com.eldaza.selvenor.SelvenorFragment;

import m.v.c.j;

public final class BrowseRepositoryFactory implements m2.a.a_2 {
   private m2.a.a_2<SelvenorFragment> fragmentProvider;
   private m2.a.a_2<SelvenorRepository> repositoryGraphQLProvider;
   private m2.a.a_2<SelvenorRepository2> repositoryProvider;

   /**
    * Returns the GraphQL repository only when isGraphQLEnabled matches Boolean.TRUE, otherwise the
    * other repository. get() obtains both repositories from their providers whichever one is
    * chosen.
    */
   public static BrowseContract provideRepository(SelvenorRepository repositoryGraphQL, SelvenorFragment fragment, SelvenorRepository2 repository) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         j.e(repositoryGraphQL, "repositoryGraphQL");
         j.e(fragment, "fragment");
         j.e(repository, "repository");
         BrowseContract selected;
         if (!j.a(fragment.isGraphQLEnabled(), Boolean.TRUE)) {
            selected = repository;
         } else {
            selected = repositoryGraphQL;
         }

         return selected;
      }
   }

   @Override
   public Object get() {
      return provideRepository(this.repositoryGraphQLProvider.get(), this.fragmentProvider.get(), this.repositoryProvider.get());
   }
}
