/*
 * Implements AccountDao over a RoomDatabase. Both write methods go through one insertion adapter
 * inside a transaction. Every read builds a bound RoomSQLiteQuery and hands it to the shared
 * __query, which turns each cursor row into a new Account. Every path first asserts that the
 * database is not in a suspending transaction.
 */
package org.jalritec.dating.single.girl.models.account;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once here and reused by both insert methods, for a single entity or a
    // list.
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key. Any other id,
        // such as 9999, is kept, and OR REPLACE then overwrites the row already under it.
        return "INSERT OR REPLACE INTO `Account` (`id`,`login`,`password`,`firstName`,`lastName`,`photo`,`gender`,`age`,`description`,`weight`,`height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        stmt.bindLong(1, value.getId());
        // The ten text fields follow the SQL column list after id, so index _i binds parameter _i
        // + 2: login goes to 2 and height to 11. Age, weight and height are stored as text too.
        String[] _columns = {value.getLogin(), value.getPassword(), value.getFirstName(), value.getLastName(), value.getPhoto(), value.getGender(), value.getAge(), value.getDescription(), value.getWeight(), value.getHeight()};
        for (int _i = 0; _i < _columns.length; _i++) {
          // Null fields become SQL NULL rather than being passed to bindString.
          if (_columns[_i] == null) {
            stmt.bindNull(_i + 2);
          } else {
            stmt.bindString(_i + 2, _columns[_i]);
          }
        }
      }
    };
  }

  @Override
  public void addAccounts(final List<Account> accounts) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after insert returns. If insert throws, endTransaction in
    // finally rolls back, so a list is stored all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAccount(final Account account) {
    __db.assertNotSuspendingTransaction();
    // Same transaction pattern as addAccounts, for a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account getAccountById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Account WHERE id=?", 1);
    _statement.bindLong(1, id);
    final List<Account> _result = __query(_statement);
    // The id is the key, so there is at most one row. An unknown id gives null, not an exception.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Account> getAccountsByGender(final String gender) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Account WHERE gender=?", 1);
    // A null gender binds NULL, and gender=NULL is never true in SQL, so the result is an empty
    // list rather than the rows with no gender.
    if (gender == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, gender);
    }
    return __query(_statement);
  }

  @Override
  public List<Account> getAllAccounts() {
    // The query has no bind arguments, hence the count of 0.
    return __query(RoomSQLiteQuery.acquire("SELECT * FROM Account", 0));
  }

  /**
   * Shared row mapper for all three reads. It releases the caller's statement, so the caller must
   * not reuse it afterwards.
   */
  private List<Account> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name. A missing column throws before any row is read,
      // and the mapping does not depend on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      // getCount sizes the list up front, one slot per row.
      final List<Account> _result = new ArrayList<Account>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Account _item = new Account();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLogin(_cursor.getString(_cursorIndexOfLogin));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
        _item.setLastName(_cursor.getString(_cursorIndexOfLastName));
        _item.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
        _item.setGender(_cursor.getString(_cursorIndexOfGender));
        _item.setAge(_cursor.getString(_cursorIndexOfAge));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setWeight(_cursor.getString(_cursorIndexOfWeight));
        _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. Releasing
      // returns the statement to RoomSQLiteQuery's pool for the next acquire.
      _cursor.close();
      _statement.release();
    }
  }
}
