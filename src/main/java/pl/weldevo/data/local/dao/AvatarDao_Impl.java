/*
 * Implements AvatarDao on a Room database, mapping rows of the diary_avatar table to and from
 * Avatar objects across seven columns. Writes use statements built once in the constructor: an
 * insert-or-replace adapter, a delete-all statement and an update of the paid flag. Each write
 * runs in its own transaction. Reads come as Flows that re-run their query whenever diary_avatar
 * changes, or as blocking calls returning a list or a single row. insertOrUpdate and setPremium
 * hand their work to the interface's default methods, and insertOrUpdate does so inside a
 * transaction.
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

import pl.weldevo.data.roommodels.Avatar;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvatarDao_Impl implements AvatarDao {
  // Database that every statement, query and transaction here runs against; the adapters below are
  // bound to it so their acquire and release calls use its connection.
  private final RoomDatabase __db;

  // Writes one Avatar per insert call; with OR REPLACE, a row that conflicts on a unique or
  // primary key is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<Avatar> __insertionAdapterOfAvatar;

  // Reused for every deleteAllAvatar call instead of compiling the DELETE each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAvatar;

  // Reused for every buyAvatar call; its two placeholders are rebound on each call.
  private final SharedSQLiteStatement __preparedStmtOfBuyAvatar;

  public AvatarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAvatar = new EntityInsertionAdapter<Avatar>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the bind indexes below: id is 1, paid is 2 and so on
        // up to imageUrl at 7, so any column added here needs a matching bind.
        return "INSERT OR REPLACE INTO `diary_avatar` (`id`,`paid`,`sortOrder`,`createdAt`,`updatedAt`,`thumbnailUrl`,`imageUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Avatar value) {
        statement.bindLong(1, value.getId());
        // SQLite has no boolean type, so paid is stored as 1 or 0 and the readers turn any nonzero
        // value back into true.
        final int _tmp = value.getPaid() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, value.getSortOrder());
        // bindString rejects null, so each nullable text column goes through bindNull and is
        // stored as SQL NULL.
        if (value.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUpdatedAt());
        }
        if (value.getThumbnailUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getThumbnailUrl());
        }
        if (value.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_avatar";
        return _query;
      }
    };
    this.__preparedStmtOfBuyAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // paid fills the first placeholder and id the second, matching the bind order in
        // buyAvatar.
        final String _query = "UPDATE diary_avatar SET paid =? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAvatar(final Avatar avatar, final Continuation<? super Unit> continuation) {
    // The true flag has CoroutinesRoom run the callable on the database's transaction executor,
    // suspending the caller until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction for the insert to commit; if
        // insert throws, the finally block ends the transaction without it and the write rolls
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAvatar.insert(avatar);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until the whole transaction completes; if the default implementation throws, every
  // write it made in this call is rolled back.
  @Override
  public Object insertOrUpdate(final List<Avatar> list, final Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (__continuation) -> AvatarDao.DefaultImpls.insertOrUpdate(AvatarDao_Impl.this, list, __continuation), continuation);
  }

  @Override
  public void setPremium(final List<Avatar> list) {
    // Blocking call with no transaction or thread check of its own; whatever the default
    // implementation does runs on the caller's thread.
    AvatarDao.DefaultImpls.setPremium(this, list);
  }

  @Override
  public void buyAvatar(final int id, final boolean paid) {
    // Blocking method, so it refuses to run while a suspending transaction is active on this
    // thread, where it could not join that transaction.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free; the release in the finally
    // block returns it so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfBuyAvatar.acquire();
    int _argIndex = 1;
    // Example: buyAvatar(5, true) binds 1 then 5, giving UPDATE diary_avatar SET paid = 1 WHERE id
    // = 5; an id with no row changes zero rows and raises no error.
    final int _tmp = paid ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBuyAvatar.release(_stmt);
    }
  }

  @Override
  public Object deleteAllAvatar(final Continuation<? super Unit> continuation) {
    // Same transactional pattern as insertAvatar; on an empty table the DELETE simply removes
    // nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction and handed back only after endTransaction,
        // so it stays held for the whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAvatar.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAvatar.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Avatar>> getAllAvatar() {
    // No placeholders, so the query is acquired with zero arguments.
    final String _sql = "SELECT * FROM diary_avatar ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing diary_avatar makes Room re-run call() and emit a fresh list after any change to that
    // table; false means each query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_avatar"}, new Callable<List<Avatar>>() {
      @Override
      public List<Avatar> call() throws Exception {
        // A plain cursor with no copy and no cancellation signal; it is closed in the finally
        // block at the end of each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run and a missing one throws, so the mapping does
          // not depend on the table's column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // Presizes the list to the row count; an empty table yields an empty list rather than
          // null.
          final List<Avatar> _result = new ArrayList<Avatar>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Avatar _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            // Example: a stored 1 gives paid true and 0 gives false, the reverse of the encoding
            // in bind.
            _tmpPaid = _tmp != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpCreatedAt;
            // getString is only called when the column is not NULL, so a missing date or URL
            // becomes a Java null.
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
            // Constructor arguments follow the same order as the insert's column list.
            _item = new Avatar(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object lives on for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is shared by every emission of the Flow, so it is released only when this
        // callable is collected as garbage.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Avatar> getAvatarById(final int idAvatar) {
    // SQLite matches column names without regard to case, so ID here refers to the same id column
    // used elsewhere.
    final String _sql = "SELECT * FROM diary_avatar WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the Flow is built; each re-run of the query reuses that value.
    _statement.bindLong(_argIndex, idAvatar);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_avatar"}, new Callable<Avatar>() {
      @Override
      public Avatar call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final Avatar _result;
          // Only the first row is read; when no row matches, the Flow emits null, so collectors
          // must handle a missing avatar.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            _result = new Avatar(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl);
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
  public Avatar getAvatarByIdObject(final int idAvatar) {
    // One-shot blocking lookup, so unlike the Flow version it releases the query in its finally
    // block as soon as the row is read.
    final String _sql = "SELECT * FROM diary_avatar WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idAvatar);
    // Like buyAvatar, this blocking read refuses to run while a suspending transaction is active
    // on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final Avatar _result;
      // Returns null rather than throwing when no row has the given id.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        _result = new Avatar(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor is closed before the query is released, matching the order they were opened in.
      _statement.release();
    }
  }

  @Override
  public List<Avatar> getAllAvatarList() {
    // Same ordering as getAllAvatar, but read once on the caller's thread; rows tied on sortOrder
    // come back in no guaranteed order.
    final String _sql = "SELECT * FROM diary_avatar ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final List<Avatar> _result = new ArrayList<Avatar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Avatar _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        _item = new Avatar(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to an int, boolean or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
