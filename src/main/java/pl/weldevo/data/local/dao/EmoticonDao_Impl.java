/*
 * Stores and reads emoticon rows of the diary_emoticon table through Room, using one insertion
 * adapter and two shared statements that the constructor builds once and later calls reuse. The
 * suspending writes run through CoroutinesRoom.execute inside an explicit transaction. The
 * blocking methods first assert that no suspending transaction is in the way. Every read maps
 * cursor columns by name into an Emoticon, storing paid as 0 or 1 and treating the five text
 * columns as nullable. The Flow reads re-run their query whenever diary_emoticon is invalidated,
 * so inserts, deletes and buyEmoticon updates reach their collectors, while insertOrUpdate and
 * setPremium hand off to the interface's default bodies.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import pl.weldevo.data.roommodels.Emoticon;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmoticonDao_Impl implements EmoticonDao {
  // The database that every method uses for transactions, queries and table invalidation tracking;
  // it also owns the pooled statements below.
  private final RoomDatabase __db;

  // Binds the nine fields of an Emoticon into an INSERT OR REPLACE, so a row that conflicts on a
  // unique or primary-key constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<Emoticon> __insertionAdapterOfEmoticon;

  // Compiled once and reused; each use must acquire it and then release it in a finally block so
  // that later callers can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEmoticon;

  // Two-placeholder update shared the same way, with paid first and idEmoticon second.
  private final SharedSQLiteStatement __preparedStmtOfBuyEmoticon;

  public EmoticonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmoticon = new EntityInsertionAdapter<Emoticon>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 9 used in bind; reordering one without
        // the other would put values in the wrong columns.
        return "INSERT OR REPLACE INTO `diary_emoticon` (`idEmoticon`,`paid`,`sortOrder`,`createdAt`,`updatedAt`,`thumbnailUrl`,`imageUrl`,`name`,`mood`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, Emoticon value) {
        __stmt.bindLong(1, value.getIdEmoticon());
        // The boolean is stored as an integer 1 or 0, and the readers below turn any nonzero value
        // back into true.
        final int _tmp = value.getPaid() ? 1 : 0;
        __stmt.bindLong(2, _tmp);
        __stmt.bindLong(3, value.getSortOrder());
        // Each of the five text columns is bound as SQL NULL when its getter returns null, so null
        // is never passed to bindString, and the readers restore these values as null.
        if (value.getCreatedAt() == null) {
          __stmt.bindNull(4);
        } else {
          __stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getUpdatedAt());
        }
        if (value.getThumbnailUrl() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getThumbnailUrl());
        }
        if (value.getImageUrl() == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, value.getImageUrl());
        }
        if (value.getName() == null) {
          __stmt.bindNull(8);
        } else {
          __stmt.bindString(8, value.getName());
        }
        // mood is an int column with no null branch, so it always gets a numeric value.
        __stmt.bindLong(9, value.getMood());
      }
    };
    this.__preparedStmtOfDeleteAllEmoticon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_emoticon";
        return _query;
      }
    };
    this.__preparedStmtOfBuyEmoticon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // buyEmoticon binds index 1 to paid and index 2 to the id, matching the order of the
        // placeholders.
        final String _query = "UPDATE diary_emoticon SET paid =? WHERE idEmoticon =?";
        return _query;
      }
    };
  }

  // The entity holds only ints, a boolean and strings, so Room needs no type converters for this
  // table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertEmoticon(final Emoticon emoticon, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor; the returned Object
    // is either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so a thrown
        // exception ends the transaction and the change is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmoticon.insert(emoticon);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertEmoticonList(final List<Emoticon> posts,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element rolls back
          // every element before it; an empty list commits with no change.
          __insertionAdapterOfEmoticon.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllEmoticon(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released after it ends, so
        // it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement to = __preparedStmtOfDeleteAllEmoticon.acquire();
        __db.beginTransaction();
        try {
          // Removes every row with no WHERE clause, which invalidates diary_emoticon and makes
          // both Flow queries emit again, the list one as an empty list and the id one as null.
          to.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllEmoticon.release(to);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final List<Emoticon> list, final Continuation<? super Unit> $completion) {
    // Runs the interface default body inside one withTransaction block so its several DAO calls
    // commit or roll back together; it passes this implementation, so the inner suspending calls
    // join the outer transaction.
    return RoomDatabaseKt.withTransaction(__db,
            (__cont) -> EmoticonDao.DefaultImpls.insertOrUpdate(EmoticonDao_Impl.this, list, __cont), $completion);
  }

  @Override
  public void buyEmoticon(final int idEmoticon, final boolean paid) {
    // Blocking update: Room's check that this call is not being made from inside a suspending
    // transaction it cannot join from this thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBuyEmoticon.acquire();
    int _argIndex = 1;
    // Example: buyEmoticon(7, true) binds 1 to paid and 7 to idEmoticon; if no row has id 7, the
    // update changes zero rows and returns without error.
    final int _tmp = paid ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idEmoticon);
    // Each call commits its own single-statement transaction, and finally then releases the
    // statement back to its pool.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBuyEmoticon.release(_stmt);
    }
  }

  @Override
  public void setPremium(List<Emoticon> list) {
    // Non-suspending pass-through to the interface default body, given this instance so that
    // body's DAO calls land on this implementation.
    EmoticonDao.DefaultImpls.setPremium(this, list);
  }

  @Override
  public Flow<List<Emoticon>> getAllEmoticon() {
    // Rows come back in ascending sortOrder; SQL leaves the order of rows with equal sortOrder
    // unspecified.
    final String _sql = "SELECT * FROM diary_emoticon ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction; naming diary_emoticon registers the
    // flow for invalidation, so each write to that table re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_emoticon"}, new Callable<List<Emoticon>>() {
      @Override
      public List<Emoticon> call() throws Exception {
        // Runs the query on each emission; the false and null arguments turn off cursor copying
        // and cancellation support.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run, so the column order of SELECT * does not
          // matter; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfIdEmoticon = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmoticon");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<Emoticon> _result = new ArrayList<Emoticon>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Emoticon _item;
            final int _tmpIdEmoticon;
            _tmpIdEmoticon = _cursor.getInt(_cursorIndexOfIdEmoticon);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            // Any nonzero stored value counts as paid, so 1 gives true and 0 gives false.
            _tmpPaid = _tmp != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpCreatedAt;
            // A null text column becomes a null field; calling getString blindly would not keep
            // that difference clear.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpMood;
            _tmpMood = _cursor.getInt(_cursorIndexOfMood);
            // The constructor arguments follow the entity's field order, which is independent of
            // the cursor column order resolved above.
            _item = new Emoticon(_tmpIdEmoticon,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl,_tmpName,_tmpMood);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive because the next
          // invalidation runs the same bound query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when the callable is garbage-collected, since every
        // re-run of the flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Emoticon> getAllEmoticonList() {
    // Same query as getAllEmoticon, but it runs once, blocks the caller and returns a snapshot
    // list that later writes do not update.
    final String _sql = "SELECT * FROM diary_emoticon ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Called after acquiring the query, so a failed check leaves that acquired query unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdEmoticon = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmoticon");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final List<Emoticon> _result = new ArrayList<Emoticon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Emoticon _item;
        final int _tmpIdEmoticon;
        _tmpIdEmoticon = _cursor.getInt(_cursorIndexOfIdEmoticon);
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        _item = new Emoticon(_tmpIdEmoticon,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl,_tmpName,_tmpMood);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot read releases its query right after use, unlike the Flow versions, which keep
      // theirs for re-runs.
      _statement.release();
    }
  }

  @Override
  public Flow<Emoticon> getEmoticonById(final int idEmoticon) {
    // One placeholder, bound below to the requested id.
    final String _sql = "SELECT * FROM diary_emoticon WHERE idEmoticon = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEmoticon);
    // Re-queries on every change to diary_emoticon, even changes to other rows, and emits null
    // while no row with this id exists.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_emoticon"}, new Callable<Emoticon>() {
      @Override
      public Emoticon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdEmoticon = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmoticon");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
          final Emoticon _result;
          // Only the first matching row is mapped, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpIdEmoticon;
            _tmpIdEmoticon = _cursor.getInt(_cursorIndexOfIdEmoticon);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpMood;
            _tmpMood = _cursor.getInt(_cursorIndexOfMood);
            _result = new Emoticon(_tmpIdEmoticon,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl,_tmpName,_tmpMood);
          } else {
            // A null result tells the collector the row is absent, for example after
            // deleteAllEmoticon runs.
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
  public Emoticon getEmoticonByIdObject(final int idEmoticon) {
    // Blocking one-shot version of getEmoticonById, returning the row as it is at call time or
    // null when there is no match.
    final String _sql = "SELECT * FROM diary_emoticon WHERE idEmoticon = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEmoticon);
    // Same not-in-a-suspending-transaction check as the other blocking methods, made before the
    // query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdEmoticon = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmoticon");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "mood");
      final Emoticon _result;
      // An unmatched id leaves the cursor empty, so moveToFirst returns false and the method
      // returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpIdEmoticon;
        _tmpIdEmoticon = _cursor.getInt(_cursorIndexOfIdEmoticon);
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpMood;
        _tmpMood = _cursor.getInt(_cursorIndexOfMood);
        _result = new Emoticon(_tmpIdEmoticon,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl,_tmpName,_tmpMood);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor is closed, whether mapping succeeded
      // or threw.
      _statement.release();
    }
  }
}
