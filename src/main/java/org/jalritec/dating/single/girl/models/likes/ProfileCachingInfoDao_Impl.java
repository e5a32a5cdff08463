/*
 * Room's implementation of ProfileCachingInfoDao, working through the shared RoomDatabase in __db.
 * Inserts bind entity fields into a prepared INSERT OR IGNORE statement and run inside a
 * transaction once the returned Completable is subscribed. Reads build a Flowable that re-runs a
 * SELECT by login whenever the ProfileCachingInfo table is invalidated.
 */
package org.jalritec.dating.single.girl.models.likes;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public final class ProfileCachingInfoDao_Impl implements ProfileCachingInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfileCachingInfo> __insertionAdapterOfProfileCachingInfo;

  public ProfileCachingInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileCachingInfo = new EntityInsertionAdapter<ProfileCachingInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. For example, id 0
        // inserts a fresh row, while id 7 targets row 7. OR IGNORE skips any row that violates a
        // constraint without raising an error.
        return "INSERT OR IGNORE INTO `ProfileCachingInfo` (`id`,`login`,`likes`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileCachingInfo value) {
        stmt.bindLong(1, value.getId());
        // A null login is bound as SQL NULL rather than passed to bindString.
        if (value.getLogin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin());
        }
        stmt.bindLong(3, value.getLikes());
      }
    };
  }

  @Override
  public Completable setLike(final ProfileCachingInfo profileCachingInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Nothing runs until subscription. The transaction commits only when insert returns
        // normally, and endTransaction in finally rolls it back if insert threw.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileCachingInfo.insert(profileCachingInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<ProfileCachingInfo> getLikesByLogin(String login) {
    final String _sql = "SELECT * FROM ProfileCachingInfo WHERE login=?";
    // The statement has one bind slot, filled once here and reused by every re-query. It is
    // released in the callable's finalize, so it lives as long as the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null login the query becomes login=NULL, which matches no row in SQL, so call() takes
    // the empty-cursor branch.
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    // false runs the read outside a transaction. The table-name array tells Room which
    // invalidations should re-run call().
    return RxRoom.createFlowable(__db, false, new String[]{"ProfileCachingInfo"}, new Callable<ProfileCachingInfo>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileCachingInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final ProfileCachingInfo _result;
          // Only the first row is read. When no row matches, the emitted value is null.
          if(_cursor.moveToFirst()) {
            _result = new ProfileCachingInfo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
            _result.setLikes(_cursor.getInt(_cursorIndexOfLikes));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
