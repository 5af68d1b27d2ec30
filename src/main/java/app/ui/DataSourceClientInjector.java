package app.ui;

import dagger.MembersInjector;

import data.DataSource;

public final class DataSourceClientInjector implements MembersInjector<DataSourceClient> {
   /**
    * Assigns the data source straight to the client's field without any checks.
    */
   public static void injectDataSource(DataSourceClient instance, DataSource dataSource) {
      instance.dataSource = dataSource;
   }
}
