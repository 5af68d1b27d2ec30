package app.di;

import android.app.Application;
import android.content.Context;

import com.gartanex.consumer.util.AppUtils;

import app.rest.RestServiceFactory;

/**
 * Holds one Application and hands out objects derived from it: the Application itself, its
 * application Context, an AppUtils built on a supplied Application and a new RestServiceFactory.
 */
public class AppModule {


    private Application application;

    /** The module of the running application (for child graphs made after start-up). */
    public AppModule()
    {
        this(com.gartanex.consumer.AppController.getAppControllerOrInit());
    }

    public AppModule(Application application)
    {
        this.application = application;
    }

    Application provideApplication()
    {
        return application;
    }

    Context provideContext()
    {
        return application.getApplicationContext();
    }

    /**
     * Uses the Application passed in, not the stored field, so the result follows whatever the
     * caller supplies.
     */
    AppUtils provideAppUtils(Application application)
    {
        return new AppUtils(application);
    }

    /**
     * Builds a fresh RestServiceFactory on every call, with nothing cached in this module.
     */
    RestServiceFactory provideEventBus()
    {
        return new RestServiceFactory();
    }

}
