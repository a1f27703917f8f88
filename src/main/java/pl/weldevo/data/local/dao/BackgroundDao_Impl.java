/*
 * Implements the BackgroundDao interface against the diary_background table of a Room database.
 * Writes go through one shared insert-or-replace adapter and two shared prepared statements: one
 * deletes every row, and one sets the paid flag for an id. The three read methods all map cursor
 * rows to Background objects with the same column-by-column code. The suspend methods pass a
 * Callable to CoroutinesRoom.execute. The two methods that delegate to the interface's default
 * bodies wrap them in withTransaction so their steps commit together. The blocking methods run on
 * the caller's thread and first assert that no suspending transaction is active.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import pl.weldevo.data.roommodels.Background;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BackgroundDao_Impl implements BackgroundDao {
  /**
   * The single database handle used by every statement, query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insertBackground and insertBackgroundList. Because the SQL is INSERT OR REPLACE, a
   * row whose key conflicts is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Background> __insertionAdapterOfBackground;

  /**
   * A shared statement that each call acquires and must release after use, so one compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBackground;

  /**
   * Shared UPDATE statement used by buyBackground; its two placeholders are bound fresh on every
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfBuyBackground;

  public BackgroundDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackground = new EntityInsertionAdapter<Background>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indices below, from 1 for id to 10 for
        // imageUrl1200. A column added or moved here must be matched in bind.
        return "INSERT OR REPLACE INTO `diary_background` (`id`,`paid`,`sortOrder`,`createdAt`,`updatedAt`,`color`,`thumbnailUrl1080`,`imageUrl1080`,`thumbnailUrl1200`,`imageUrl1200`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Background entity) {
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so paid is stored as an integer: true binds 1 and false
        // binds 0.
        final int _tmp = entity.getPaid() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getSortOrder());
        // Each nullable string column takes bindNull when its value is null, because bindString
        // needs a non-null value; the same pattern repeats for indices 5 to 10.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdatedAt());
        }
        if (entity.getColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getColor());
        }
        if (entity.getThumbnailUrl1080() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbnailUrl1080());
        }
        if (entity.getImageUrl1080() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl1080());
        }
        if (entity.getThumbnailUrl1200() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getThumbnailUrl1200());
        }
        if (entity.getImageUrl1200() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl1200());
        }
      }
    };
    this.__preparedStmtOfDeleteAllBackground = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM diary_background";
        return _query;
      }
    };
    this.__preparedStmtOfBuyBackground = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE diary_background SET paid =? WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to an int, a boolean or a String, so
   * no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertOrUpdate(final List<Background> posts, final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertOrUpdate body inside a single withTransaction block. If
    // any step in that body throws, all of its writes roll back together.
    return RoomDatabaseKt.withTransaction(__db,(c) -> BackgroundDao.DefaultImpls.insertOrUpdate(this,posts,c),$completion);
  }

  @Override
  public Object insertBackground(final Background background,
      final Continuation<? super Unit> $completion) {
    // The true flag marks this work as transactional, so CoroutinesRoom runs it on the database's
    // transaction executor rather than on the calling coroutine's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBackground.insert(background);
          // The transaction commits only if setTransactionSuccessful runs before endTransaction.
          // If insert throws, this line is skipped and endTransaction in the finally block rolls
          // the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBackgroundList(final List<Background> post,
      final Continuation<? super Unit> $ccompletion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction, so either every row is written or
          // none is. An empty list commits nothing.
          __insertionAdapterOfBackground.insert(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $ccompletion);
  }

  @Override
  public Object setPremium(final List<Background> posts, final Continuation<? super Unit> $completion) {
    // Delegates to the interface's default setPremium body inside withTransaction, so everything
    // that body does commits or rolls back as one unit.
    return RoomDatabaseKt.withTransaction(__db,(c) -> BackgroundDao.DefaultImpls.setPremium(this,posts,c),$completion);
  }

  @Override
  public Flow<List<Background>> getAllBackground() {
    // Rows are returned in ascending sortOrder, which is the same order getAllBackgroundList uses.
    final String _sql = "SELECT * FROM diary_background ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query runs without a transaction. Listing diary_background makes
    // the Flow rerun the query and emit a new list each time that table is invalidated, for
    // example after deleteAllBackground or buyBackground.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_background"}, new Callable<List<Background>>() {
      @Override
      @NonNull
      public List<Background> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name before the row loop; getColumnIndexOrThrow
          // throws if the result has no such column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfThumbnailUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1080");
          final int _cursorIndexOfImageUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1080");
          final int _cursorIndexOfThumbnailUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1200");
          final int _cursorIndexOfImageUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1200");
          // The list is sized from the cursor's row count, so an empty table yields an empty list
          // rather than null.
          final List<Background> _result = new ArrayList<Background>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Background _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            // Any nonzero stored value reads as true, so a stored 2 maps to paid = true, not only
            // a stored 1.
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
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpThumbnailUrl1080;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl1080)) {
              _tmpThumbnailUrl1080 = null;
            } else {
              _tmpThumbnailUrl1080 = _cursor.getString(_cursorIndexOfThumbnailUrl1080);
            }
            final String _tmpImageUrl1080;
            if (_cursor.isNull(_cursorIndexOfImageUrl1080)) {
              _tmpImageUrl1080 = null;
            } else {
              _tmpImageUrl1080 = _cursor.getString(_cursorIndexOfImageUrl1080);
            }
            final String _tmpThumbnailUrl1200;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl1200)) {
              _tmpThumbnailUrl1200 = null;
            } else {
              _tmpThumbnailUrl1200 = _cursor.getString(_cursorIndexOfThumbnailUrl1200);
            }
            final String _tmpImageUrl1200;
            if (_cursor.isNull(_cursorIndexOfImageUrl1200)) {
              _tmpImageUrl1200 = null;
            } else {
              _tmpImageUrl1200 = _cursor.getString(_cursorIndexOfImageUrl1200);
            }
            // The constructor arguments must keep this exact order, which matches the column order
            // used by the insert adapter.
            _item = new Background(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpColor,_tmpThumbnailUrl1080,_tmpImageUrl1080,_tmpThumbnailUrl1200,_tmpImageUrl1200);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The Flow can run this callable many times, so the query statement cannot be released
        // after one read; it is released here, when the callable itself is discarded.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllBackground(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBackground.acquire();
        __db.beginTransaction();
        try {
          // Removes every row in diary_background, and any Flow from getAllBackground then emits
          // an empty list.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllBackground.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void buyBackground(final int id, final boolean paid) {
    // Blocking call that runs on the caller's thread; this assertion throws if the call is made
    // from inside a suspending withTransaction block.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBuyBackground.acquire();
    int _argIndex = 1;
    final int _tmp = paid ? 1 : 0;
    // Arguments are bound in placeholder order, paid first and id second. For example,
    // buyBackground(5, true) runs SET paid = 1 WHERE id = 5; if no row has that id, nothing
    // changes and no error is raised.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBuyBackground.release(_stmt);
    }
  }

  @Override
  public List<Background> getAllBackgroundList() {
    final String _sql = "SELECT * FROM diary_background ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getAllBackground, this reads once on the calling thread and returns a plain list that
    // does not update later.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfThumbnailUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1080");
      final int _cursorIndexOfImageUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1080");
      final int _cursorIndexOfThumbnailUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1200");
      final int _cursorIndexOfImageUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1200");
      final List<Background> _result = new ArrayList<Background>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Background _item;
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
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpThumbnailUrl1080;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl1080)) {
          _tmpThumbnailUrl1080 = null;
        } else {
          _tmpThumbnailUrl1080 = _cursor.getString(_cursorIndexOfThumbnailUrl1080);
        }
        final String _tmpImageUrl1080;
        if (_cursor.isNull(_cursorIndexOfImageUrl1080)) {
          _tmpImageUrl1080 = null;
        } else {
          _tmpImageUrl1080 = _cursor.getString(_cursorIndexOfImageUrl1080);
        }
        final String _tmpThumbnailUrl1200;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl1200)) {
          _tmpThumbnailUrl1200 = null;
        } else {
          _tmpThumbnailUrl1200 = _cursor.getString(_cursorIndexOfThumbnailUrl1200);
        }
        final String _tmpImageUrl1200;
        if (_cursor.isNull(_cursorIndexOfImageUrl1200)) {
          _tmpImageUrl1200 = null;
        } else {
          _tmpImageUrl1200 = _cursor.getString(_cursorIndexOfImageUrl1200);
        }
        _item = new Background(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpColor,_tmpThumbnailUrl1080,_tmpImageUrl1080,_tmpThumbnailUrl1200,_tmpImageUrl1200);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-shot read, so the statement is released right after the cursor is closed,
      // not left for a finalizer.
      _statement.release();
    }
  }

  @Override
  public Background getWallpaperByIdObject(final int id) {
    final String _sql = "SELECT * FROM diary_background WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the single id placeholder; RoomSQLiteQuery.acquire was sized for exactly one argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfThumbnailUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1080");
      final int _cursorIndexOfImageUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1080");
      final int _cursorIndexOfThumbnailUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1200");
      final int _cursorIndexOfImageUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1200");
      final Background _result;
      // Only the first row is read. When no row has the id, moveToFirst returns false and the
      // method returns null, so callers must handle null.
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
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpThumbnailUrl1080;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl1080)) {
          _tmpThumbnailUrl1080 = null;
        } else {
          _tmpThumbnailUrl1080 = _cursor.getString(_cursorIndexOfThumbnailUrl1080);
        }
        final String _tmpImageUrl1080;
        if (_cursor.isNull(_cursorIndexOfImageUrl1080)) {
          _tmpImageUrl1080 = null;
        } else {
          _tmpImageUrl1080 = _cursor.getString(_cursorIndexOfImageUrl1080);
        }
        final String _tmpThumbnailUrl1200;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl1200)) {
          _tmpThumbnailUrl1200 = null;
        } else {
          _tmpThumbnailUrl1200 = _cursor.getString(_cursorIndexOfThumbnailUrl1200);
        }
        final String _tmpImageUrl1200;
        if (_cursor.isNull(_cursorIndexOfImageUrl1200)) {
          _tmpImageUrl1200 = null;
        } else {
          _tmpImageUrl1200 = _cursor.getString(_cursorIndexOfImageUrl1200);
        }
        _result = new Background(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpColor,_tmpThumbnailUrl1080,_tmpImageUrl1080,_tmpThumbnailUrl1200,_tmpImageUrl1200);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
