/*
 * Concrete Room database. createOpenHelper wires a RoomOpenHelper whose delegate creates and drops
 * the two tables and forwards lifecycle events to registered callbacks, and the configured open
 * helper factory builds the helper from it. The invalidation tracker watches both tables,
 * clearAllTables empties them in one transaction, and each DAO getter lazily builds a single
 * shared DAO.
 */
package org.jalritec.dating.single.girl.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.jalritec.dating.single.girl.models.account.AccountDao;
import org.jalritec.dating.single.girl.models.account.AccountDao_Impl;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfoDao;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfoDao_Impl;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  private volatile AccountDao _accountDao;

  private volatile ProfileCachingInfoDao _profileCachingInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Account ids come from AUTOINCREMENT. Every other column is nullable text, including age,
        // weight and height.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login` TEXT, `password` TEXT, `firstName` TEXT, `lastName` TEXT, `photo` TEXT, `gender` TEXT, `age` TEXT, `description` TEXT, `weight` TEXT, `height` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileCachingInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login` TEXT, `likes` INTEGER NOT NULL)");
        // The unique index allows at most one row per login, although SQLite still lets several
        // rows hold a NULL login.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProfileCachingInfo_login` ON `ProfileCachingInfo` (`login`)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileCachingInfo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the registered callbacks run, so a
        // callback's onOpen already finds them in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, "5c1f0a6e2b7d4e8f9a3b1c0d2e4f6a8b", "7d9e1f3a5b7c9d1e3f5a7b9c1d3e5f7a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Account", "ProfileCachingInfo");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the assertion throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all, and the finally block ends the transaction
      // even when a delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `ProfileCachingInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AccountDao getAccountDao() {
    // Double-checked locking: the volatile field gives a lock-free path once it is set, and the
    // synchronized recheck makes two racing first calls share one AccountDao_Impl.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public ProfileCachingInfoDao getProfileCachingInfoDao() {
    // Uses the same lazy single-instance scheme as getAccountDao, here for
    // ProfileCachingInfoDao_Impl.
    if (_profileCachingInfoDao != null) {
      return _profileCachingInfoDao;
    } else {
      synchronized(this) {
        if(_profileCachingInfoDao == null) {
          _profileCachingInfoDao = new ProfileCachingInfoDao_Impl(this);
        }
        return _profileCachingInfoDao;
      }
    }
  }
}
