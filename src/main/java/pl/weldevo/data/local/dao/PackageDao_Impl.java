/*
 * Stores and reads sticker and emoticon packages in the diary_packages table through Room, using
 * PackageConverter to turn each row's four list columns into stored text and back. Writes go one
 * way: suspending inserts and the delete run on Room's coroutine executor inside a transaction,
 * while buyPackages runs at once on the caller's thread. Reads come back three ways: as LiveData
 * or a Flow that re-run their query when diary_packages changes, or as blocking one-shot lookups.
 * Each read maps a row to a Packages with the same column-by-name code, so a change to the
 * entity's columns must be made in the insert binding and in every read block.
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

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import pl.weldevo.data.roommodels.Emoticon;
import pl.weldevo.data.roommodels.Packages;
import pl.weldevo.data.roommodels.Sticker;
import pl.weldevo.data.roommodels.converters.PackageConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access object for the package table, and the one place that knows how its nine columns
 * map onto Packages; insertOrUpdate and completePackage pass this object into the interface's
 * default bodies, so those bodies reach the database through the methods below.
 */
public final class PackageDao_Impl implements PackageDao {
  /**
   * Database every statement and query runs against; its transaction calls wrap each write, and
   * its invalidation tracker drives the observable reads.
   */
  private final RoomDatabase __db;

  /**
   * Compiled insert for Packages, built once in the constructor and reused by both insert methods.
   */
  private final EntityInsertionAdapter<Packages> __insertionAdapterOfPackages;

  /**
   * Single converter shared by writes and reads, so the text written for a list column is always
   * read back by the same instance that wrote it.
   */
  private final PackageConverter __packageConverter = new PackageConverter();

  /**
   * Reusable compiled statement; each acquire must be matched by a release so it can be handed out
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPackages;

  /**
   * Reusable compiled UPDATE for the paid flag, bound fresh on each buyPackages call.
   */
  private final SharedSQLiteStatement __preparedStmtOfBuyPackages;

  /**
   * Builds the three reusable statements up front; none of them runs SQL until a DAO method is
   * called.
   */
  public PackageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, inserting a package that collides with an existing row on a unique
    // constraint overwrites that row instead of failing.
    this.__insertionAdapterOfPackages = new EntityInsertionAdapter<Packages>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `diary_packages` (`packageId`,`sortOrder`,`createdAt`,`updatedAt`,`emoticonsId`,`stickersId`,`emoticonsList`,`stickersList`,`paid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Fills the nine placeholders in the same order as the column list in the INSERT text, so
      // moving a column there means moving its bind index here too.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Packages entity) {
        // The two int fields are bound as longs with no null case, so they are always written.
        statement.bindLong(1, entity.getPackageId());
        statement.bindLong(2, entity.getSortOrder());
        // Nullable text columns are bound as SQL NULL instead of passing null to bindString.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        // Both id lists and both object lists are first turned into text by the converter, and a
        // null result is stored as NULL.
        final String _tmp = __packageConverter.fromListStringToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getEmoticonsId());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __packageConverter.fromListStringToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getStickersId());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __packageConverter.fromListEmoticonToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getEmoticonsList());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __packageConverter.fromListStickerToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getStickersList());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        // SQLite has no boolean type, so paid is stored as 1 for true and 0 for false.
        final int _tmp_4 = entity.getPaid() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
      }
    };
    // Removes every row, with no WHERE clause; used only by deleteAllPackages.
    this.__preparedStmtOfDeleteAllPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_packages";
        return _query;
      }
    };
    this.__preparedStmtOfBuyPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new paid value and placeholder 2 the package id, which is the bind
        // order buyPackages follows.
        final String _query = "UPDATE diary_packages SET paid =? WHERE packageId =?";
        return _query;
      }
    };
  }

  /**
   * Suspends while the insert runs on Room's transaction executor; the continuation is resumed
   * with Unit once the row is written.
   */
  @Override
  public Object insertPackages(final Packages posts, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction means a failed insert is rolled back by endTransaction, because
        // setTransactionSuccessful is never reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPackages.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Same as insertPackages but for a list; the adapter inserts each element, and all of them share
   * one transaction, so either every row is written or none is.
   */
  @Override
  public Object insertPackagessList(final List<Packages> posts, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPackages.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Passing this lets the default body call back into this DAO's own insert and query methods, so
   * all of its steps share one transaction.
   */
  @Override
  public Object insertOrUpdate(final List<Packages> list, final Continuation<? super Unit> arg1) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PackageDao.DefaultImpls.insertOrUpdate(PackageDao_Impl.this, list, __cont), arg1);
  }

  /**
   * Delegates straight to the interface's default body with no transaction around it, and passes
   * the continuation through so the caller receives the Packages that body produces.
   */
  @Override
  public Object completePackage(final Packages packages, final List<Emoticon> emoticons, final List<Sticker> stickers, final Continuation<? super Packages> arg3) {
    return PackageDao.DefaultImpls.completePackage(PackageDao_Impl.this, packages, emoticons, stickers, arg3);
  }

  /**
   * Suspending delete of the whole table; an empty table just updates zero rows.
   */
  @Override
  public Object deleteAllPackages(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the finally
        // after it ends, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPackages.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllPackages.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * The query is bound once here and then re-run by the LiveData each time diary_packages is
   * invalidated, so observers see the row after every write to the table.
   */
  @Override
  public LiveData<Packages> getPackagesByIdLiveData(final int packageId) {
    final String _sql = "SELECT * FROM diary_packages WHERE packageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, packageId);
    // Observes only diary_packages, and the query is not wrapped in a transaction, which is enough
    // for a single SELECT.
    return __db.getInvalidationTracker().createLiveData(new String[] {"diary_packages"}, false, new Callable<Packages>() {
      @Override
      public Packages call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws here.
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfEmoticonsId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsId");
          final int _cursorIndexOfStickersId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersId");
          final int _cursorIndexOfEmoticonsList = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsList");
          final int _cursorIndexOfStickersList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersList");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final Packages _result;
          // Only the first row is used; if the id matches nothing, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final int _tmpPackageId;
            _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEmoticonsId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEmoticonsId);
            }
            final List<Integer> _tmpEmoticonsId;
            // Each list column is read as text, or null when the column is NULL, and handed to the
            // converter that wrote it.
            _tmpEmoticonsId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStickersId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStickersId);
            }
            final List<Integer> _tmpStickersId;
            _tmpStickersId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmoticonsList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmoticonsList);
            }
            final List<Emoticon> _tmpEmoticonsList;
            _tmpEmoticonsList = __packageConverter.fromDbToListEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStickersList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStickersList);
            }
            final List<Sticker> _tmpStickersList;
            _tmpStickersList = __packageConverter.fromDbToListSticker$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_3);
            final boolean _tmpPaid;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPaid);
            // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
            _tmpPaid = _tmp_4 != 0;
            _result = new Packages(_tmpPackageId,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpEmoticonsId,_tmpStickersId,_tmpEmoticonsList,_tmpStickersList,_tmpPaid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is reclaimed, because the LiveData may
      // re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getPackagesByIdLiveData: it runs once on the caller's thread and returns the
   * row, or null if none has that id.
   */
  @Override
  public Packages getPackagesByIdObject(final int packageId) {
    final String _sql = "SELECT * FROM diary_packages WHERE packageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, packageId);
    // Room throws here when this blocking call is made from the context of a suspending
    // transaction, instead of letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEmoticonsId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsId");
      final int _cursorIndexOfStickersId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersId");
      final int _cursorIndexOfEmoticonsList = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsList");
      final int _cursorIndexOfStickersList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersList");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final Packages _result;
      // moveToFirst returns false on an empty result, which becomes the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpPackageId;
        _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoticonsId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoticonsId);
        }
        final List<Integer> _tmpEmoticonsId;
        _tmpEmoticonsId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStickersId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStickersId);
        }
        final List<Integer> _tmpStickersId;
        _tmpStickersId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEmoticonsList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEmoticonsList);
        }
        final List<Emoticon> _tmpEmoticonsList;
        _tmpEmoticonsList = __packageConverter.fromDbToListEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStickersList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStickersList);
        }
        final List<Sticker> _tmpStickersList;
        _tmpStickersList = __packageConverter.fromDbToListSticker$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_3);
        final boolean _tmpPaid;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_4 != 0;
        _result = new Packages(_tmpPackageId,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpEmoticonsId,_tmpStickersId,_tmpEmoticonsList,_tmpStickersList,_tmpPaid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both released in finally, so an exception from a
      // converter does not leak either one.
      _statement.release();
    }
  }

  @Override
  public Packages getPackageWhereEmoticon(final int emoticonId) {
    // The id is bound as the only argument and placed between two wildcards, so the test runs
    // against the stored text of emoticonsId and also matches ids that merely contain its digits.
    // The first matching row whose emoticonsId list holds the id is returned, or null if none
    // does.
    final String _sql = "SELECT * FROM diary_packages WHERE emoticonsId LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, emoticonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEmoticonsId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsId");
      final int _cursorIndexOfStickersId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersId");
      final int _cursorIndexOfEmoticonsList = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsList");
      final int _cursorIndexOfStickersList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersList");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      Packages _result = null;
      // The loop stops at the first row that passes the list check below, so for an id in several
      // packages the first row the cursor returns wins.
      while (_result == null && _cursor.moveToNext()) {
        final int _tmpPackageId;
        _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoticonsId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoticonsId);
        }
        final List<Integer> _tmpEmoticonsId;
        _tmpEmoticonsId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStickersId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStickersId);
        }
        final List<Integer> _tmpStickersId;
        _tmpStickersId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEmoticonsList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEmoticonsList);
        }
        final List<Emoticon> _tmpEmoticonsList;
        _tmpEmoticonsList = __packageConverter.fromDbToListEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStickersList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStickersList);
        }
        final List<Sticker> _tmpStickersList;
        _tmpStickersList = __packageConverter.fromDbToListSticker$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_3);
        final boolean _tmpPaid;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_4 != 0;
        // This check turns the loose text match into an exact one: for id 7, a row whose
        // emoticonsId text contains 17 passes the LIKE but is skipped here unless its decoded list
        // holds 7 itself.
        if (_tmpEmoticonsId != null && _tmpEmoticonsId.contains(emoticonId)) {
          _result = new Packages(_tmpPackageId,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpEmoticonsId,_tmpStickersId,_tmpEmoticonsList,_tmpStickersList,_tmpPaid);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirrors getPackageWhereEmoticon, but tests stickersId instead of emoticonsId.
   */
  @Override
  public Packages getPackageWhereSticker(final int stickerId) {
    // Binding the id as a number and joining it between two percent signs makes the LIKE test run
    // on the stored text, so it can match longer ids that contain the same digits.
    final String _sql = "SELECT * FROM diary_packages WHERE stickersId LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stickerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEmoticonsId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsId");
      final int _cursorIndexOfStickersId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersId");
      final int _cursorIndexOfEmoticonsList = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsList");
      final int _cursorIndexOfStickersList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersList");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      Packages _result = null;
      // Returns the first row whose decoded sticker ids hold the exact id, or null if every
      // candidate fails that check.
      while (_result == null && _cursor.moveToNext()) {
        final int _tmpPackageId;
        _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoticonsId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoticonsId);
        }
        final List<Integer> _tmpEmoticonsId;
        _tmpEmoticonsId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStickersId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStickersId);
        }
        final List<Integer> _tmpStickersId;
        _tmpStickersId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEmoticonsList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEmoticonsList);
        }
        final List<Emoticon> _tmpEmoticonsList;
        _tmpEmoticonsList = __packageConverter.fromDbToListEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStickersList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStickersList);
        }
        final List<Sticker> _tmpStickersList;
        _tmpStickersList = __packageConverter.fromDbToListSticker$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_3);
        final boolean _tmpPaid;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_4 != 0;
        // A null decoded list never matches, so a row whose stickersId is NULL is never returned.
        if (_tmpStickersId != null && _tmpStickersId.contains(stickerId)) {
          _result = new Packages(_tmpPackageId,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpEmoticonsId,_tmpStickersId,_tmpEmoticonsList,_tmpStickersList,_tmpPaid);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite the name, only rows with paid = 1 are emitted, ordered by sortOrder from lowest to
   * highest, and a new list is emitted each time diary_packages changes.
   */
  @Override
  public Flow<List<Packages>> getAllPackages() {
    // The query has no arguments, so the pooled query is acquired with zero bind slots.
    final String _sql = "SELECT * FROM diary_packages WHERE paid = 1 ORDER BY sortOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_packages"}, new Callable<List<Packages>>() {
      @Override
      public List<Packages> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfEmoticonsId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsId");
          final int _cursorIndexOfStickersId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersId");
          final int _cursorIndexOfEmoticonsList = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonsList");
          final int _cursorIndexOfStickersList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersList");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          // The list is sized from the row count, and an empty table yields an empty list, not
          // null.
          final List<Packages> _result = new ArrayList<Packages>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Packages _item;
            final int _tmpPackageId;
            _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEmoticonsId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEmoticonsId);
            }
            final List<Integer> _tmpEmoticonsId;
            _tmpEmoticonsId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStickersId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStickersId);
            }
            final List<Integer> _tmpStickersId;
            _tmpStickersId = __packageConverter.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEmoticonsList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEmoticonsList);
            }
            final List<Emoticon> _tmpEmoticonsList;
            _tmpEmoticonsList = __packageConverter.fromDbToListEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStickersList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStickersList);
            }
            final List<Sticker> _tmpStickersList;
            _tmpStickersList = __packageConverter.fromDbToListSticker$princess_diary_v15_0_4_1_winterprincessRelease(_tmp_3);
            final boolean _tmpPaid;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_4 != 0;
            _item = new Packages(_tmpPackageId,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpEmoticonsId,_tmpStickersId,_tmpEmoticonsList,_tmpStickersList,_tmpPaid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the Flow's callable is reclaimed, since every new collection re-runs the
      // same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking write on the caller's thread: for example, buyPackages(5, true) runs UPDATE
   * diary_packages SET paid = 1 WHERE packageId = 5, and an id with no row changes nothing and
   * raises no error.
   */
  @Override
  public void buyPackages(final int packageId, final boolean paid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBuyPackages.acquire();
    // Indexes follow the placeholder order of the UPDATE text: paid at 1, packageId at 2.
    int _argIndex = 1;
    final int _tmp = paid ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, packageId);
    __db.beginTransaction();
    try {
      // Wrapped in its own transaction and released after it ends, the same pattern as
      // deleteAllPackages.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfBuyPackages.release(_stmt);
    }
  }

  /**
   * Lists the converters the database must supply to this DAO; it is empty because the converter
   * above is created by its field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
