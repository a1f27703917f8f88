/*
 * Reads and writes Wallpaper rows in the diary_wallpaper table, which are identified by id,
 * flagged paid or not, and sorted by sortOrder. Inserts share one INSERT OR REPLACE adapter. The
 * delete-all and paid-flag updates reuse two compiled statements, borrowed with acquire and always
 * handed back in finally blocks. Suspending writes run on Room's transaction executor through
 * CoroutinesRoom.execute. insertOrUpdate, getLockUnlockSize and setPremium run bodies declared in
 * WallpaperDao, and those bodies call back into this object. The reads come in three forms: Flows
 * that query again whenever the table changes, blocking lists and counts, and a single-row lookup
 * that returns null when nothing matches.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import pl.weldevo.data.roommodels.Wallpaper;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class WallpaperDao_Impl implements WallpaperDao {
  /**
   * The database shared by the adapter, the two compiled statements and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertWallpaper and insertWallpapersList, so both follow the same
   * replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;

  /**
   * Compiled once and reused by each deleteAllWallpaper call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWallpaper;

  /**
   * Compiled once and reused by each buyWallpaper call; its placeholders are paid first, then id.
   */
  private final SharedSQLiteStatement __preparedStmtOfBuyWallpaper;

  public WallpaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
      @Override
      public String createQuery() {
        // The id is written as given, so inserting a Wallpaper whose id already exists replaces
        // the whole row, paid flag included. For example, if row 5 has paid = 1 and a Wallpaper(5,
        // false, ...) is inserted, row 5 ends up with paid = 0.
        return "INSERT OR REPLACE INTO `diary_wallpaper` (`id`,`paid`,`sortOrder`,`createdAt`,`updatedAt`,`thumbnailUrl1080`,`imageUrl1080`,`thumbnailUrl1200`,`imageUrl1200`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
        // Bind positions 1 to 9 must follow the column order in createQuery; a change to one side
        // needs the same change on the other.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // paid is stored as 1 or 0; the read methods treat any nonzero value as true.
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getSortOrder());
        // Each of the six text columns may hold NULL; a null property binds NULL, because
        // bindString would not accept it.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        if (value.getThumbnailUrl1080() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailUrl1080());
        }
        if (value.getImageUrl1080() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl1080());
        }
        if (value.getThumbnailUrl1200() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailUrl1200());
        }
        if (value.getImageUrl1200() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl1200());
        }
      }
    };
    this.__preparedStmtOfDeleteAllWallpaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_wallpaper";
        return _query;
      }
    };
    this.__preparedStmtOfBuyWallpaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_wallpaper SET paid =? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertWallpaper(final Wallpaper posts, Continuation<? super Unit> continuation) {
    // Runs on Room's transaction executor and suspends the caller until the single insert has
    // committed or failed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An exception before setTransactionSuccessful leaves the transaction unmarked, so
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWallpaper.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWallpapersList(final List<Wallpaper> posts, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs the statement once per element inside this single transaction, so a
          // failure on any element rolls back the whole list; an empty list commits without
          // changing anything.
          __insertionAdapterOfWallpaper.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOrUpdate(final List<Wallpaper> list, Continuation<? super Unit> continuation) {
    // withTransaction opens one suspending transaction and runs the WallpaperDao body inside it,
    // so every DAO call that body makes shares one commit or rollback.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WallpaperDao.DefaultImpls.insertOrUpdate(WallpaperDao_Impl.this, list, __cont), continuation);
  }

  @Override
  public Object deleteAllWallpaper(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed inside the callable, so acquire, execute and release all
        // happen on the executor thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWallpaper.acquire();
        __db.beginTransaction();
        try {
          // With no WHERE clause, every row in diary_wallpaper is removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Handed back after endTransaction, so the statement is free for the next delete even
          // when this one failed.
          __preparedStmtOfDeleteAllWallpaper.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void buyWallpaper(final int id, final boolean buy) {
    // Throws when the caller carries a suspending transaction's context but runs on a thread
    // outside that transaction; the blocking methods below make the same check.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBuyWallpaper.acquire();
    int _argIndex = 1;
    final int _tmp;
    // For example, buyWallpaper(7, true) binds 1 and then 7 and runs UPDATE ... SET paid = 1 WHERE
    // id = 7; an id with no row changes nothing.
    _tmp = buy ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Position 2 is the WHERE id placeholder, so the flag has to be bound first.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBuyWallpaper.release(_stmt);
    }
  }

  @Override
  public Flow<Pair<Integer, Integer>> getLockUnlockSize() {
    // Returns whatever Flow the WallpaperDao body builds from this object; no query is defined
    // here.
    return WallpaperDao.DefaultImpls.getLockUnlockSize(WallpaperDao_Impl.this);
  }

  @Override
  public void setPremium(final List<Wallpaper> list) {
    // Runs the WallpaperDao body on the caller's thread, and this method opens no transaction of
    // its own.
    WallpaperDao.DefaultImpls.setPremium(WallpaperDao_Impl.this, list);
  }

  @Override
  public Flow<List<Wallpaper>> getAllWallpaper() {
    // Sorted by sortOrder ascending; rows with the same sortOrder come back in no defined order.
    final String _sql = "SELECT * FROM diary_wallpaper ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches diary_wallpaper and emits a freshly built list after every change to that
    // table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_wallpaper"}, new Callable<List<Wallpaper>>() {
      @Override
      public List<Wallpaper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run and then reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfThumbnailUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1080");
          final int _cursorIndexOfImageUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1080");
          final int _cursorIndexOfThumbnailUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1200");
          final int _cursorIndexOfImageUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1200");
          // Sized from the row count, so an empty table yields an empty list, never null.
          final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final Wallpaper _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            // Any nonzero stored value counts as paid; for example, 1 becomes true and 0 becomes
            // false.
            _tmpPaid = _tmp != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final String _tmpCreatedAt;
            // Each text column is checked for NULL first, so a NULL becomes a null field rather
            // than whatever getString would return.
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
            // Arguments follow the Wallpaper constructor order: id, paid, sortOrder, the two
            // timestamps, and then the four URLs.
            _item = new Wallpaper(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl1080,_tmpImageUrl1080,_tmpThumbnailUrl1200,_tmpImageUrl1200);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused by each run of the Flow, so it goes back to the pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Wallpaper> getAllWallpaperList() {
    // A blocking, one-time form of the same ordered query, returning the current rows as a plain
    // list.
    final String _sql = "SELECT * FROM diary_wallpaper ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfThumbnailUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1080");
      final int _cursorIndexOfImageUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1080");
      final int _cursorIndexOfThumbnailUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1200");
      final int _cursorIndexOfImageUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1200");
      // As in the Flow version, no rows gives an empty list.
      final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wallpaper _item;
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
        _item = new Wallpaper(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl1080,_tmpImageUrl1080,_tmpThumbnailUrl1200,_tmpImageUrl1200);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, because the cursor reads the statement's
      // results.
      _statement.release();
    }
  }

  @Override
  public Flow<List<Wallpaper>> getAllWallpaperLiveData() {
    // Uses the same query, watched table and row mapping as getAllWallpaper, so both Flows emit
    // equal lists for the same table state.
    final String _sql = "SELECT * FROM diary_wallpaper ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this callable whenever diary_wallpaper is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_wallpaper"}, new Callable<List<Wallpaper>>() {
      @Override
      public List<Wallpaper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfThumbnailUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1080");
          final int _cursorIndexOfImageUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1080");
          final int _cursorIndexOfThumbnailUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1200");
          final int _cursorIndexOfImageUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1200");
          final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Wallpaper _item;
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
            _item = new Wallpaper(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl1080,_tmpImageUrl1080,_tmpThumbnailUrl1200,_tmpImageUrl1200);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the shared query is released in finalize.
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
  public int getListSize() {
    // COUNT(id) counts rows whose id is not NULL, so for every row with an id it equals the row
    // count.
    final String _sql = "SELECT COUNT(id) FROM diary_wallpaper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row; the 0 branch only covers a cursor that has no
      // rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Wallpaper getWallpaperByIdObject(final int id) {
    // Looks up at most one Wallpaper by id.
    final String _sql = "SELECT * FROM diary_wallpaper WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfThumbnailUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1080");
      final int _cursorIndexOfImageUrl1080 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1080");
      final int _cursorIndexOfThumbnailUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl1200");
      final int _cursorIndexOfImageUrl1200 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl1200");
      final Wallpaper _result;
      // Only the first row is read; an unknown id returns null instead of throwing.
      if(_cursor.moveToFirst()) {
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
        // Built from the first row with the same column mapping that the list queries use.
        _result = new Wallpaper(_tmpId,_tmpPaid,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpThumbnailUrl1080,_tmpImageUrl1080,_tmpThumbnailUrl1200,_tmpImageUrl1200);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getBuyListSize() {
    // Counts the rows not marked paid; for example, 5 rows of which 2 have paid = 1 give 3.
    final String _sql = "SELECT COUNT(id) FROM diary_wallpaper WHERE paid = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the COUNT query returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter has to be supplied from outside, because every column here is a plain integer or
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
