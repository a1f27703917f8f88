/*
 * Stores and reads comic rows in the diary_comics SQLite table through Room. The constructor
 * prepares one insert adapter and two reusable statements (delete all, set paid), which the write
 * methods acquire, bind, run in a transaction and release. Every read maps a cursor row to a
 * Comics object column by column, decoding paid from an integer and texts through the shared
 * converter. Reads come as a Flow of all rows by sortOrder, a blocking list, a LiveData of one row
 * by id, and a blocking single lookup; setPremium and insertOrUpdate hand off to default
 * implementations on the ComicsDao interface.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.weldevo.data.roommodels.Comics;
import pl.weldevo.data.roommodels.Text_;
import pl.weldevo.data.roommodels.converters.ComicsConverter;

/**
 * Implements ComicsDao over a single RoomDatabase; every field is final and set when the object is
 * built, so one instance can serve all callers of that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComicsDao_Impl implements ComicsDao {
  // Database that every statement, query and transaction here runs against; its invalidation
  // tracker also drives the Flow and LiveData reads.
  private final RoomDatabase __db;

  // Writes whole Comics rows with INSERT OR REPLACE, so inserting a row whose id already exists
  // replaces the old row instead of failing.
  private final EntityInsertionAdapter<Comics> __insertionAdapterOfComics;

  // One converter instance is shared by the insert binder and all four readers, turning the texts
  // list into a single string column and back.
  private final ComicsConverter __comicsConverter = new ComicsConverter();

  // Compiled once and reused by deleteAllComics; each acquire must be matched by a release, which
  // the caller does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComics;

  // Reused by buyComics; acquire and release must pair, as with the delete statement.
  private final SharedSQLiteStatement __preparedStmtOfBuyComics;

  public ComicsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComics = new EntityInsertionAdapter<Comics>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names here and the bind indexes 1 to 12 below must stay in the same
        // order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `diary_comics` (`id`,`createdAt`,`imageEnName`,`imageEnThumbnail`,`imageEnUrl`,`imagePlName`,`imagePlThumbnail`,`imagePlUrl`,`paid`,`sortOrder`,`texts`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comics value) {
        // id is a primitive and is always bound; each nullable string after it is bound as SQL
        // NULL when absent instead of being passed as null to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getImageEnName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageEnName());
        }
        if (value.getImageEnThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageEnThumbnail());
        }
        if (value.getImageEnUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageEnUrl());
        }
        if (value.getImagePlName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagePlName());
        }
        if (value.getImagePlThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImagePlThumbnail());
        }
        if (value.getImagePlUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePlUrl());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getSortOrder());
        final String _tmp_1;
        // The texts list goes through the converter first, and a null result from it is stored as
        // NULL in column 11.
        _tmp_1 = __comicsConverter.fromListTextToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getTexts());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedAt());
        }
      }
    };
    // No WHERE clause, so running it removes every row in the table.
    this.__preparedStmtOfDeleteAllComics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_comics";
        return _query;
      }
    };
    // Parameter 1 is the new paid value and parameter 2 the row id; buyComics binds them in that
    // order.
    this.__preparedStmtOfBuyComics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_comics SET paid =? WHERE id =?";
        return _query;
      }
    };
  }

  // Reports an empty list; the ComicsConverter used here is created directly as a field rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Sets paid for one row, blocking the calling thread. For example buyComics(7, true) binds 1 to
  // index 1 and 7 to index 2, giving UPDATE diary_comics SET paid = 1 WHERE id = 7. If no row has
  // that id the update changes nothing and no error is raised.
  @Override
  public void buyComics(final int id, final boolean isBought) {
    // Blocking call; Room rejects it here when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBuyComics.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isBought ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The update runs in its own transaction; if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction and returns the shared statement even when the
      // update fails, so the statement is not left checked out.
      __db.endTransaction();
      __preparedStmtOfBuyComics.release(_stmt);
    }
  }

  // Suspending delete of all rows; the Object return and Continuation parameter are the coroutine
  // calling form, and the true flag asks CoroutinesRoom to run the work as a transaction.
  @Override
  public Object deleteAllComics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the inner try so the outer finally still releases it if
        // beginTransaction itself throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComics.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is returned only after the transaction is marked successful;
            // endTransaction in the finally then commits.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllComics.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the full list ordered by sortOrder and runs the query again whenever diary_comics
  // changes, as named in the table array. The one acquired statement is reused for every emission
  // and is released only when the callable is finalized, not after each run.
  @Override
  public Flow<List<Comics>> getAllComics() {
    final String _sql = "SELECT * FROM diary_comics ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_comics"}, new Callable<List<Comics>>() {
      @Override
      public List<Comics> call() throws Exception {
        // Each emission opens a new cursor, closed in the finally block so a mapping failure does
        // not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow fails if the
          // table lacks any of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfImageEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnName");
          final int _cursorIndexOfImageEnThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnThumbnail");
          final int _cursorIndexOfImageEnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnUrl");
          final int _cursorIndexOfImagePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlName");
          final int _cursorIndexOfImagePlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlThumbnail");
          final int _cursorIndexOfImagePlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlUrl");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "texts");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<Comics> _result = new ArrayList<Comics>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Comics _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpImageEnName;
            if (_cursor.isNull(_cursorIndexOfImageEnName)) {
              _tmpImageEnName = null;
            } else {
              _tmpImageEnName = _cursor.getString(_cursorIndexOfImageEnName);
            }
            final String _tmpImageEnThumbnail;
            if (_cursor.isNull(_cursorIndexOfImageEnThumbnail)) {
              _tmpImageEnThumbnail = null;
            } else {
              _tmpImageEnThumbnail = _cursor.getString(_cursorIndexOfImageEnThumbnail);
            }
            final String _tmpImageEnUrl;
            if (_cursor.isNull(_cursorIndexOfImageEnUrl)) {
              _tmpImageEnUrl = null;
            } else {
              _tmpImageEnUrl = _cursor.getString(_cursorIndexOfImageEnUrl);
            }
            final String _tmpImagePlName;
            if (_cursor.isNull(_cursorIndexOfImagePlName)) {
              _tmpImagePlName = null;
            } else {
              _tmpImagePlName = _cursor.getString(_cursorIndexOfImagePlName);
            }
            final String _tmpImagePlThumbnail;
            if (_cursor.isNull(_cursorIndexOfImagePlThumbnail)) {
              _tmpImagePlThumbnail = null;
            } else {
              _tmpImagePlThumbnail = _cursor.getString(_cursorIndexOfImagePlThumbnail);
            }
            final String _tmpImagePlUrl;
            if (_cursor.isNull(_cursorIndexOfImagePlUrl)) {
              _tmpImagePlUrl = null;
            } else {
              _tmpImagePlUrl = _cursor.getString(_cursorIndexOfImagePlUrl);
            }
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            // paid is decoded as nonzero means true, so a stored 1 gives true and 0 gives false.
            _tmpPaid = _tmp != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final List<Text_> _tmpTexts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTexts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTexts);
            }
            // A NULL texts column reaches the converter as null; the list it returns for that case
            // is decided by the converter.
            _tmpTexts = __comicsConverter.fromDbToListTExt$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Constructor arguments follow the same column order as the insert statement.
            _item = new Comics(_tmpId,_tmpCreatedAt,_tmpImageEnName,_tmpImageEnThumbnail,_tmpImageEnUrl,_tmpImagePlName,_tmpImagePlThumbnail,_tmpImagePlUrl,_tmpPaid,_tmpSortOrder,_tmpTexts,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query statement when the callable is garbage collected, since the Flow may
      // rerun the query for as long as it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking one-shot version of getAllComics with the same query, ordering and row mapping.
  @Override
  public List<Comics> getAllComicsList() {
    final String _sql = "SELECT * FROM diary_comics ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; like buyComics it is rejected inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfImageEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnName");
      final int _cursorIndexOfImageEnThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnThumbnail");
      final int _cursorIndexOfImageEnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnUrl");
      final int _cursorIndexOfImagePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlName");
      final int _cursorIndexOfImagePlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlThumbnail");
      final int _cursorIndexOfImagePlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlUrl");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "texts");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // An empty table returns an empty list rather than null.
      final List<Comics> _result = new ArrayList<Comics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Comics _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpImageEnName;
        if (_cursor.isNull(_cursorIndexOfImageEnName)) {
          _tmpImageEnName = null;
        } else {
          _tmpImageEnName = _cursor.getString(_cursorIndexOfImageEnName);
        }
        final String _tmpImageEnThumbnail;
        if (_cursor.isNull(_cursorIndexOfImageEnThumbnail)) {
          _tmpImageEnThumbnail = null;
        } else {
          _tmpImageEnThumbnail = _cursor.getString(_cursorIndexOfImageEnThumbnail);
        }
        final String _tmpImageEnUrl;
        if (_cursor.isNull(_cursorIndexOfImageEnUrl)) {
          _tmpImageEnUrl = null;
        } else {
          _tmpImageEnUrl = _cursor.getString(_cursorIndexOfImageEnUrl);
        }
        final String _tmpImagePlName;
        if (_cursor.isNull(_cursorIndexOfImagePlName)) {
          _tmpImagePlName = null;
        } else {
          _tmpImagePlName = _cursor.getString(_cursorIndexOfImagePlName);
        }
        final String _tmpImagePlThumbnail;
        if (_cursor.isNull(_cursorIndexOfImagePlThumbnail)) {
          _tmpImagePlThumbnail = null;
        } else {
          _tmpImagePlThumbnail = _cursor.getString(_cursorIndexOfImagePlThumbnail);
        }
        final String _tmpImagePlUrl;
        if (_cursor.isNull(_cursorIndexOfImagePlUrl)) {
          _tmpImagePlUrl = null;
        } else {
          _tmpImagePlUrl = _cursor.getString(_cursorIndexOfImagePlUrl);
        }
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        // Same decoding as the Flow reader: any nonzero paid value becomes true.
        _tmpPaid = _tmp != 0;
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final List<Text_> _tmpTexts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTexts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTexts);
        }
        // Same converter path as the Flow reader; NULL arrives at the converter as null.
        _tmpTexts = __comicsConverter.fromDbToListTExt$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item = new Comics(_tmpId,_tmpCreatedAt,_tmpImageEnName,_tmpImageEnThumbnail,_tmpImageEnUrl,_tmpImagePlName,_tmpImagePlThumbnail,_tmpImagePlUrl,_tmpPaid,_tmpSortOrder,_tmpTexts,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow reader, this statement is used only once, so it is released right after
      // the cursor closes.
      _statement.release();
    }
  }

  // Observes one row by id. The id is bound once when the LiveData is created, so every rerun
  // after a change to diary_comics looks up that same id; if the row is missing or later deleted,
  // the LiveData emits null.
  @Override
  public LiveData<Comics> getComicsByIdLiveData(final int id) {
    final String _sql = "SELECT * FROM diary_comics WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag means the query is not run inside a transaction; the tracker reruns the
    // callable when diary_comics is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"diary_comics"}, false, new Callable<Comics>() {
      @Override
      public Comics call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfImageEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnName");
          final int _cursorIndexOfImageEnThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnThumbnail");
          final int _cursorIndexOfImageEnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnUrl");
          final int _cursorIndexOfImagePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlName");
          final int _cursorIndexOfImagePlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlThumbnail");
          final int _cursorIndexOfImagePlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlUrl");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "texts");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Comics _result;
          // Only the first matching row is read; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpImageEnName;
            if (_cursor.isNull(_cursorIndexOfImageEnName)) {
              _tmpImageEnName = null;
            } else {
              _tmpImageEnName = _cursor.getString(_cursorIndexOfImageEnName);
            }
            final String _tmpImageEnThumbnail;
            if (_cursor.isNull(_cursorIndexOfImageEnThumbnail)) {
              _tmpImageEnThumbnail = null;
            } else {
              _tmpImageEnThumbnail = _cursor.getString(_cursorIndexOfImageEnThumbnail);
            }
            final String _tmpImageEnUrl;
            if (_cursor.isNull(_cursorIndexOfImageEnUrl)) {
              _tmpImageEnUrl = null;
            } else {
              _tmpImageEnUrl = _cursor.getString(_cursorIndexOfImageEnUrl);
            }
            final String _tmpImagePlName;
            if (_cursor.isNull(_cursorIndexOfImagePlName)) {
              _tmpImagePlName = null;
            } else {
              _tmpImagePlName = _cursor.getString(_cursorIndexOfImagePlName);
            }
            final String _tmpImagePlThumbnail;
            if (_cursor.isNull(_cursorIndexOfImagePlThumbnail)) {
              _tmpImagePlThumbnail = null;
            } else {
              _tmpImagePlThumbnail = _cursor.getString(_cursorIndexOfImagePlThumbnail);
            }
            final String _tmpImagePlUrl;
            if (_cursor.isNull(_cursorIndexOfImagePlUrl)) {
              _tmpImagePlUrl = null;
            } else {
              _tmpImagePlUrl = _cursor.getString(_cursorIndexOfImagePlUrl);
            }
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            // paid is decoded the same way here: nonzero means true.
            _tmpPaid = _tmp != 0;
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final List<Text_> _tmpTexts;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTexts)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTexts);
            }
            _tmpTexts = __comicsConverter.fromDbToListTExt$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result = new Comics(_tmpId,_tmpCreatedAt,_tmpImageEnName,_tmpImageEnThumbnail,_tmpImageEnUrl,_tmpImagePlName,_tmpImagePlThumbnail,_tmpImagePlUrl,_tmpPaid,_tmpSortOrder,_tmpTexts,_tmpUpdatedAt);
          } else {
            // No matching row gives a null Comics rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the Flow reader, the bound statement lives as long as the LiveData's callable and
        // is released on finalize.
        _statement.release();
      }
    });
  }

  // Blocking single lookup by id. For example, asking for id 42 when no such row exists returns
  // null; when it exists, the first matching row is mapped and returned.
  @Override
  public Comics getComicsByIdObject(final int id) {
    final String _sql = "SELECT * FROM diary_comics WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Blocking read, so it is rejected inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfImageEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnName");
      final int _cursorIndexOfImageEnThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnThumbnail");
      final int _cursorIndexOfImageEnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageEnUrl");
      final int _cursorIndexOfImagePlName = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlName");
      final int _cursorIndexOfImagePlThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlThumbnail");
      final int _cursorIndexOfImagePlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePlUrl");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "texts");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final Comics _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpImageEnName;
        if (_cursor.isNull(_cursorIndexOfImageEnName)) {
          _tmpImageEnName = null;
        } else {
          _tmpImageEnName = _cursor.getString(_cursorIndexOfImageEnName);
        }
        final String _tmpImageEnThumbnail;
        if (_cursor.isNull(_cursorIndexOfImageEnThumbnail)) {
          _tmpImageEnThumbnail = null;
        } else {
          _tmpImageEnThumbnail = _cursor.getString(_cursorIndexOfImageEnThumbnail);
        }
        final String _tmpImageEnUrl;
        if (_cursor.isNull(_cursorIndexOfImageEnUrl)) {
          _tmpImageEnUrl = null;
        } else {
          _tmpImageEnUrl = _cursor.getString(_cursorIndexOfImageEnUrl);
        }
        final String _tmpImagePlName;
        if (_cursor.isNull(_cursorIndexOfImagePlName)) {
          _tmpImagePlName = null;
        } else {
          _tmpImagePlName = _cursor.getString(_cursorIndexOfImagePlName);
        }
        final String _tmpImagePlThumbnail;
        if (_cursor.isNull(_cursorIndexOfImagePlThumbnail)) {
          _tmpImagePlThumbnail = null;
        } else {
          _tmpImagePlThumbnail = _cursor.getString(_cursorIndexOfImagePlThumbnail);
        }
        final String _tmpImagePlUrl;
        if (_cursor.isNull(_cursorIndexOfImagePlUrl)) {
          _tmpImagePlUrl = null;
        } else {
          _tmpImagePlUrl = _cursor.getString(_cursorIndexOfImagePlUrl);
        }
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final List<Text_> _tmpTexts;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTexts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTexts);
        }
        _tmpTexts = __comicsConverter.fromDbToListTExt$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result = new Comics(_tmpId,_tmpCreatedAt,_tmpImageEnName,_tmpImageEnThumbnail,_tmpImageEnUrl,_tmpImagePlName,_tmpImagePlThumbnail,_tmpImagePlUrl,_tmpPaid,_tmpSortOrder,_tmpTexts,_tmpUpdatedAt);
      } else {
        // Absent rows yield null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement was acquired for this call alone and is released with the cursor in the
      // finally block.
      _statement.release();
    }
  }

  // Delegates entirely to the default implementation on ComicsDao; no transaction or statement is
  // opened here.
  @Override
  public void setPremium(final List<Comics> comics) {
    ComicsDao.DefaultImpls.setPremium(ComicsDao_Impl.this, comics);
  }

  // Runs the interface default insertOrUpdate inside withTransaction, so every DAO call it makes
  // commits together or rolls back together on failure.
  @Override
  public Object insertOrUpdate(final List<Comics> comics,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ComicsDao.DefaultImpls.insertOrUpdate(ComicsDao_Impl.this, comics, __cont), $completion);
  }

  // Inserts or replaces one row in a transaction; an existing row with the same id is overwritten
  // in full, including paid and texts.
  @Override
  public Object insertComics(final Comics posts, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the row through the adapter's bind method, which maps each field to its column
          // index.
          __insertionAdapterOfComics.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces every row of the list in one transaction, so a failure partway rolls back
  // the rows already written. An empty list commits no change; if two entries share an id, the row
  // is replaced by whichever one the adapter writes last.
  @Override
  public Object insertComicsList(final List<Comics> posts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes through the same adapter call, reusing the single insert statement
          // for each element.
          __insertionAdapterOfComics.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
