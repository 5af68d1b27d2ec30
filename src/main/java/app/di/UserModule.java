package app.di;

import android.app.Application;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;

import app.session.UserSession;

/**
 * Derives user-related objects: the User and UserConfigResponse are read from the Application,
 * which must be an AppController or the cast throws ClassCastException, while each provideSession
 * call creates a new, independent UserSession.
 */
public class UserModule {


    User provideUser(Application application)
    {
        return ((AppController) application).getUser2();
    }

    UserConfigResponse provideUserConfig(Application application)
    {
        return ((AppController) application).getUserConfig();
    }


    UserSession provideSession()
    {
        return new UserSession();
    }
}
