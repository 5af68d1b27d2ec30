package app.ui;

import inject.MemberInjector;

import data.DataSource;

public final class DataSourceClientInjector implements MemberInjector<DataSourceClient> {
   /**
    * Assigns the data source straight to the client's field without any checks.
    */
   public static void injectDataSource(DataSourceClient instance, DataSource dataSource) {
      instance.dataSource = dataSource;
   }
}
