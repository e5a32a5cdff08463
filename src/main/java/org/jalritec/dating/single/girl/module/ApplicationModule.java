/*
 * Dagger module that builds the single Room database named "cache" when it is constructed. It
 * hands out that database, the Application, a loading dialog, several repositories and a
 * preferences manager as singletons. On the first creation of the database file, a Room callback
 * seeds it with Generator's accounts on a new single-thread executor rather than the thread
 * opening the database. Repositories that need storage receive the same ApplicationDatabase
 * instance.
 */
package org.jalritec.dating.single.girl.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

import org.jalritec.dating.single.girl.database.ApplicationDatabase;
import org.jalritec.dating.single.girl.dialog.loading.LoadingDialog;
import org.jalritec.dating.single.girl.models.account.Generator;
import org.jalritec.dating.single.girl.repository.cache.CacheRepository;
import org.jalritec.dating.single.girl.repository.network.NetworkRepository;
import org.jalritec.dating.single.girl.repository.user.UserNetworkRepository;
import org.jalritec.dating.single.girl.repository.user.UserRepository;
import org.jalritec.dating.single.girl.utils.enums.DbEnums;
import org.jalritec.dating.single.girl.utils.managers.SharedPreferencesManager;

@Module
public class ApplicationModule {

    private Application application;

    private ApplicationDatabase applicationDatabase;

    public ApplicationModule(Application application) {
        this.application = application;
        // The builder runs in the constructor, so the field is set before any provider is called.
        // Room opens the file on first access, which is when onCreate can fire.
        this.applicationDatabase = Room.databaseBuilder(application,
                ApplicationDatabase.class, "cache").addCallback(new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Seed the freshly created database with the built-in accounts
                Executors.newSingleThreadExecutor().execute(() -> {
                    // getDatabase() is read inside the lambda, when applicationDatabase has
                    // already been assigned. The seeding insert therefore goes to the same
                    // instance that is being created.
                    getDatabase().getAccountDao()
                            .addAccounts(Generator.generateAccounts(application.getResources()));
                });
            }
        }).build();
    }

    @Provides
    @Singleton
    public Application getApplication() {
        return application;
    }

    @Provides
    @Singleton
    public ApplicationDatabase getDatabase() {
        return this.applicationDatabase;
    }

    @Provides
    @Singleton
    public LoadingDialog getLoadingDialog() {
        // With @Singleton, Dagger keeps the first LoadingDialog instead of calling newInstance on
        // each injection.
        return LoadingDialog.newInstance();
    }

    @Provides
    @Singleton
    public UserRepository getUserRepository() {
        // Calls getDatabase() directly rather than taking a parameter, so it uses the same
        // database instance Dagger provides.
        return new UserRepository(getDatabase());
    }

    @Provides
    @Singleton
    public UserNetworkRepository getInternetRepository() {
        return new UserNetworkRepository();
    }

    @Provides
    @Singleton
    public CacheRepository getLikesRepository() {
        return new CacheRepository(getDatabase());
    }

    @Singleton
    @Provides
    public NetworkRepository getNetworkRepository() {
        return new NetworkRepository();
    }

    @Provides
    @Singleton
    public SharedPreferencesManager getSharedPreferencesManagerBacks() {
        // Opens preferences under the name in DbEnums.NAME_DB_BACKS.
        return new SharedPreferencesManager(application, DbEnums.NAME_DB_BACKS);
    }

}
