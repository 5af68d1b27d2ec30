/*
 * Dagger members injector that sets DataSourceClient's dataSource field to a value taken from the
 * DataSource provider. It takes a fresh get() on each injection.
 */
package app.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import data.DataSource;

public final class DataSourceClientInjector implements MembersInjector<DataSourceClient> {
   private final Provider<DataSource> dataSourceProvider;

   public DataSourceClientInjector(Provider<DataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   public static void injectDataSource(DataSourceClient instance, DataSource dataSource) {
      instance.dataSource = dataSource;
   }

   @Override
   public void injectMembers(DataSourceClient instance) {
      injectDataSource(instance, dataSourceProvider.get());
   }
}
