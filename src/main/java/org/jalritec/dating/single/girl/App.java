/*
 * At startup the application stores itself in a static field and builds the Dagger component from
 * an ApplicationModule that wraps this application, then exposes both to the rest of the app.
 */
package org.jalritec.dating.single.girl;

import android.app.Application;

import org.jalritec.dating.single.girl.module.ApplicationComponent;
import org.jalritec.dating.single.girl.module.ApplicationModule;
import org.jalritec.dating.single.girl.module.DaggerApplicationComponent;

public class App extends Application {

    /**
     * Set only in onCreate, so getInstance returns null until the system has created the
     * application.
     */
    private static App instance;
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static App getInstance() {
        return instance;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
