/*
 * Reads and writes the settings row whose packageId is 1 in diary_settings_application through
 * Room. insertSettings writes the whole row. Each setter then runs a cached UPDATE of one column
 * on that row, so setters change nothing until insertSettings has created the row. Each Flow
 * getter wraps a one-column SELECT in a Callable that Room runs again when the table is
 * invalidated, so an insert or a setter makes the active getters emit again. getDatePatternString
 * runs the date-pattern SELECT once on the calling thread.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.weldevo.data.roommodels.SettingsApplication;

/**
 * Room implementation of SettingsApplicationDao over the single row (packageId 1) of
 * diary_settings_application, in the shape of the other generated DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsApplicationDao_Impl implements SettingsApplicationDao {
  // Database that every statement, transaction and query in this DAO runs against. The constructor
  // binds the insertion adapter and the shared statements to it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insertSettings. As a SharedSQLiteStatement, it reuses one
  // compiled statement while that statement is free.
  private final EntityInsertionAdapter<SettingsApplication> __insertionAdapterOfSettingsApplication;

  // One cached UPDATE per setter. Each is acquired, bound and released around a single call, and a
  // caller that finds it in use gets a fresh statement instead.
  private final SharedSQLiteStatement __preparedStmtOfSetThem;

  private final SharedSQLiteStatement __preparedStmtOfSetLayout;

  private final SharedSQLiteStatement __preparedStmtOfSetFirstDay;

  private final SharedSQLiteStatement __preparedStmtOfSetDatePattern;

  private final SharedSQLiteStatement __preparedStmtOfSetRememberTime;

  private final SharedSQLiteStatement __preparedStmtOfSetIsSound;

  public SettingsApplicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsApplication = new EntityInsertionAdapter<SettingsApplication>(__db) {
      // INSERT OR IGNORE makes SQLite skip a row that breaks a table constraint, so that insert
      // returns without error and leaves the stored values unchanged.
      @Override
      public String createQuery() {
        // Default ABORT: inserting the row a second time throws.
        return "INSERT OR IGNORE INTO `diary_settings_application` (`packageId`,`isSound`,`layoutManager`,`them`,`rememberTime`,`firstDay`,`datePattern`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsApplication value) {
        // Placeholder numbers follow the column order in the query text: 1 packageId, 2 isSound, 3
        // layoutManager, 4 them, 5 rememberTime, 6 firstDay, 7 datePattern.
        stmt.bindLong(1, value.getPackageId());
        // SQLite has no boolean type, so isSound is stored as 1 or 0, and getIsSound maps any
        // nonzero value back to true.
        final int _tmp = value.isSound() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getLayoutManager());
        stmt.bindLong(4, value.getThem());
        // The rememberTime column takes getRememberText(). A null value goes through bindNull,
        // since bindString takes only non-null text, and the getters read it back as null.
        if (value.getRememberText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRememberText());
        }
        stmt.bindLong(6, value.getFirstDay());
        if (value.getDatePattern() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatePattern());
        }
      }
    };
    // WHERE packageId = 1 limits each UPDATE to the settings row. If that row is absent, the
    // statement changes zero rows and reports no error.
    this.__preparedStmtOfSetThem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_settings_application SET them = ? WHERE packageId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetLayout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_settings_application SET layoutManager = ? WHERE packageId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetFirstDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_settings_application SET firstDay = ? WHERE packageId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetDatePattern = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_settings_application SET datePattern = ? WHERE packageId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetRememberTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_settings_application SET rememberTime = ? WHERE packageId = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsSound = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_settings_application SET isSound = ? WHERE packageId = 1";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column here binds as a long, a string or NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertSettings(final SettingsApplication settings) {
    // Throws when a suspending Room transaction is open and this thread is not running it, since a
    // blocking write here could wait on that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, endTransaction runs without
    // setTransactionSuccessful and rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsApplication.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setThem(final int them) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetThem.acquire();
    // For example, setThem(3) widens 3 to a long for the single placeholder and sets them to 3 on
    // row 1.
    _stmt.bindLong(1, them);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetThem.release(_stmt);
    }
  }

  @Override
  public void setLayout(final int layout) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLayout.acquire();
    _stmt.bindLong(1, layout);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLayout.release(_stmt);
    }
  }

  @Override
  public void setFirstDay(final int firstDay) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFirstDay.acquire();
    _stmt.bindLong(1, firstDay);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetFirstDay.release(_stmt);
    }
  }

  @Override
  public void setDatePattern(final String datePattern) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDatePattern.acquire();
    // A null pattern sets the column to SQL NULL. After that, getDatePattern and
    // getDatePatternString both yield null, just as they do when the row is missing.
    if (datePattern == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, datePattern);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDatePattern.release(_stmt);
    }
  }

  @Override
  public void setRememberTime(final String rememberTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRememberTime.acquire();
    if (rememberTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, rememberTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRememberTime.release(_stmt);
    }
  }

  @Override
  public void setIsSound(final boolean isSound) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsSound.acquire();
    // true becomes 1 and false becomes 0, matching how insertSettings binds isSound.
    final int _tmp = isSound ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIsSound.release(_stmt);
    }
  }

  @Override
  public Flow<Integer> getThem() {
    final String _sql = "SELECT them FROM diary_settings_application WHERE packageId = 1";
    // The query has no parameters, so it is acquired with zero arguments. One statement serves
    // every run of the Callable and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. The table array names what Room
    // watches, so a write to diary_settings_application through Room makes call() run again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_settings_application"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // false skips copying the cursor into memory, and null passes no cancellation signal. The
        // cursor is closed in finally whether reading succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty table makes moveToFirst false and the flow emits null. A row whose them is
          // NULL also gives null, so collectors cannot tell the two cases apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is garbage collected, because the
      // flow may run call() any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getLayout() {
    final String _sql = "SELECT layoutManager FROM diary_settings_application WHERE packageId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_settings_application"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getFirstDay() {
    final String _sql = "SELECT firstDay FROM diary_settings_application WHERE packageId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_settings_application"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getDatePattern() {
    final String _sql = "SELECT datePattern FROM diary_settings_application WHERE packageId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_settings_application"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getRememberTime() {
    final String _sql = "SELECT rememberTime FROM diary_settings_application WHERE packageId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_settings_application"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> getIsSound() {
    final String _sql = "SELECT isSound FROM diary_settings_application WHERE packageId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_settings_application"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            // A NULL isSound stays null rather than becoming false. Otherwise any nonzero value
            // counts as true: a stored 2 yields true and 0 yields false.
            final Integer _tmp = _cursor.isNull(0) ? null : _cursor.getInt(0);
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-time read of the same column as getDatePattern. It returns the value at call
  // time and does not follow later changes.
  @Override
  public String getDatePatternString() {
    final String _sql = "SELECT datePattern FROM diary_settings_application WHERE packageId = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow getters, this method acquires its query on each call and releases it here,
      // once the cursor is closed.
      _statement.release();
    }
  }
}
