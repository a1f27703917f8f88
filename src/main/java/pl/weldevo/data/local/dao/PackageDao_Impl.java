package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.f_2;
import androidx.room.k_2;
import androidx.room.m0_2;
import androidx.room.n0_2;
import androidx.room.q0_2;
import androidx.room.w0_2;

import cc.z_2;

import gc.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.e_2;

import pl.weldevo.data.roommodels.Emoticon;
import pl.weldevo.data.roommodels.Packages;
import pl.weldevo.data.roommodels.Sticker;
import pl.weldevo.data.roommodels.converters.PackageConverter;

import v0.a_2;
import v0.b_2;

/**
 * Data access for the diary_packages table. Each row keeps two id lists and two object lists as
 * text through PackageConverter, plus a paid flag stored as an integer; every read rebuilds a
 * Packages from all nine columns.
 */
public final class PackageDao_Impl implements PackageDao {
  private final m0_2 __db;

  private final k_2<Packages> __insertionAdapterOfPackages;

  /**
   * A single converter instance serves both writes and reads for columns 5 to 8. Its list-to-text
   * and text-to-list methods must stay inverse, or a stored package reads back altered.
   */
  private final PackageConverter __packageConverter = new PackageConverter();

  private final w0_2 __preparedStmtOfDeleteAllPackages;

  private final w0_2 __preparedStmtOfBuyPackages;

  public PackageDao_Impl(final m0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackages = new k_2<Packages>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique column is deleted and the new one
        // written, so inserting an existing package overwrites every column, including paid,
        // instead of failing.
        return "INSERT OR REPLACE INTO `diary_packages` (`packageId`,`sortOrder`,`createdAt`,`updatedAt`,`emoticonsId`,`stickersId`,`emoticonsList`,`stickersList`,`paid`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final x0.k_2 statement, final Packages entity) {
        // Placeholder positions follow the column list in createQuery: 1 packageId, 2 sortOrder, 3
        // createdAt, 4 updatedAt, 5 emoticonsId, 6 stickersId, 7 emoticonsList, 8 stickersList, 9
        // paid. Changing the order on one side without the other writes values into the wrong
        // columns.
        statement.L(1, entity.getPackageId());
        statement.L(2, entity.getSortOrder());
        // Null and non-null values take different calls. The readers map a NULL column back to
        // null before conversion.
        if (entity.getCreatedAt() == null) {
          statement.k0(3);
        } else {
          statement.s(3, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.k0(4);
        } else {
          statement.s(4, entity.getUpdatedAt());
        }
        // The converted text can be null. It is then bound like a null timestamp, and on read the
        // null is handed back to the converter.
        final String _tmp = __packageConverter.fromListStringToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getEmoticonsId());
        if (_tmp == null) {
          statement.k0(5);
        } else {
          statement.s(5, _tmp);
        }
        final String _tmp_1 = __packageConverter.fromListStringToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getStickersId());
        if (_tmp_1 == null) {
          statement.k0(6);
        } else {
          statement.s(6, _tmp_1);
        }
        final String _tmp_2 = __packageConverter.fromListEmoticonToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getEmoticonsList());
        if (_tmp_2 == null) {
          statement.k0(7);
        } else {
          statement.s(7, _tmp_2);
        }
        final String _tmp_3 = __packageConverter.fromListStickerToDb$princess_diary_v15_0_4_1_winterprincessRelease(entity.getStickersList());
        if (_tmp_3 == null) {
          statement.k0(8);
        } else {
          statement.s(8, _tmp_3);
        }
        // paid is written only as 1 or 0. Readers treat any nonzero value as true, but
        // getAllPackages selects rows equal to exactly 1.
        final int _tmp_4 = entity.getPaid() ? 1 : 0;
        statement.L(9, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteAllPackages = new w0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_packages";
        return _query;
      }
    };
    this.__preparedStmtOfBuyPackages = new w0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_packages SET paid =? WHERE packageId =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPackages(final Packages posts, final d_2<? super z_2> arg1) {
    return f_2.b(__db, true, new Callable<z_2>() {
      @Override
      public z_2 call() throws Exception {
        // The success mark is set only after the insert returns. If the insert throws,
        // endTransaction in the finally block runs without that mark and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPackages.insert(posts);
          __db.setTransactionSuccessful();
          return z_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertPackagessList(final List<Packages> posts, final d_2<? super z_2> arg1) {
    return f_2.b(__db, true, new Callable<z_2>() {
      @Override
      public z_2 call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes through one transaction, so one failing row also undoes the rows
          // written before it.
          __insertionAdapterOfPackages.insert(posts);
          __db.setTransactionSuccessful();
          return z_2.a;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertOrUpdate(final List<Packages> list, final d_2<? super z_2> arg1) {
    // Runs the interface's default implementation inside a database transaction
    return n0_2.d(__db, (__cont) -> PackageDao.DefaultImpls.insertOrUpdate(PackageDao_Impl.this, list, __cont), arg1);
  }

  @Override
  public Object completePackage(final Packages packages, final List<Emoticon> emoticons, final List<Sticker> stickers, final d_2<? super Packages> arg3) {
    // Unlike insertOrUpdate, this passes straight to the interface default and opens no
    // transaction here.
    return PackageDao.DefaultImpls.completePackage(PackageDao_Impl.this, packages, emoticons, stickers, arg3);
  }

  @Override
  public Object deleteAllPackages(final d_2<? super z_2> arg0) {
    return f_2.b(__db, true, new Callable<z_2>() {
      @Override
      public z_2 call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends.
        // Both steps sit in the same finally block, so the statement is returned even when the
        // delete throws.
        final x0.k_2 _stmt = __preparedStmtOfDeleteAllPackages.acquire();
        __db.beginTransaction();
        try {
          _stmt.w();
          __db.setTransactionSuccessful();
          return z_2.a;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllPackages.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public LiveData<Packages> getPackagesByIdLiveData(final int packageId) {
    final String _sql = "SELECT * FROM diary_packages WHERE packageId = ?";
    final q0_2 _statement = q0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.L(_argIndex, packageId);
    // Only diary_packages is observed, and the query runs again whenever that table changes. If
    // the SQL is made to read another table, that table must be added to this array, or the
    // LiveData will not refresh when it changes.
    return __db.getInvalidationTracker().d(new String[] {"diary_packages"}, false, new Callable<Packages>() {
      @Override
      public Packages call() throws Exception {
        // This runs on every invalidation and reuses the same bound _statement. That is why the
        // statement is not released here.
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order that SELECT * returns does not have to
          // match the constructor argument order.
          final int _cursorIndexOfPackageId = a_2.e(_cursor, "packageId");
          final int _cursorIndexOfSortOrder = a_2.e(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updatedAt");
          final int _cursorIndexOfEmoticonsId = a_2.e(_cursor, "emoticonsId");
          final int _cursorIndexOfStickersId = a_2.e(_cursor, "stickersId");
          final int _cursorIndexOfEmoticonsList = a_2.e(_cursor, "emoticonsList");
          final int _cursorIndexOfStickersList = a_2.e(_cursor, "stickersList");
          final int _cursorIndexOfPaid = a_2.e(_cursor, "paid");
          final Packages _result;
          // Only the first row is read. An unknown packageId yields null rather than an exception,
          // so observers must handle a null value.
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
            // The argument order must match the Packages constructor: id, sortOrder, the two
            // timestamps, the two id lists, the two object lists, then paid.
            _result = new Packages(_tmpPackageId,_tmpSortOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpEmoticonsId,_tmpStickersId,_tmpEmoticonsList,_tmpStickersList,_tmpPaid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, because each re-run of the
      // query needs it.
      @Override
      protected void finalize() {
        _statement.p();
      }
    });
  }

  @Override
  public Packages getPackagesByIdObject(final int packageId) {
    final String _sql = "SELECT * FROM diary_packages WHERE packageId = ?";
    final q0_2 _statement = q0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.L(_argIndex, packageId);
    // Unlike the suspend methods, this query runs synchronously on the calling thread and returns
    // its result directly.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageId = a_2.e(_cursor, "packageId");
      final int _cursorIndexOfSortOrder = a_2.e(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updatedAt");
      final int _cursorIndexOfEmoticonsId = a_2.e(_cursor, "emoticonsId");
      final int _cursorIndexOfStickersId = a_2.e(_cursor, "stickersId");
      final int _cursorIndexOfEmoticonsList = a_2.e(_cursor, "emoticonsList");
      final int _cursorIndexOfStickersList = a_2.e(_cursor, "stickersList");
      final int _cursorIndexOfPaid = a_2.e(_cursor, "paid");
      final Packages _result;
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
      // Released right after use, because this statement is bound for a single query and is not
      // kept for re-runs.
      _statement.p();
    }
  }

  @Override
  public Packages getPackageWhereEmoticon(final int emoticonId) {
    // The id is bound as the only argument and placed between two wildcards, so the test runs
    // against the stored text of emoticonsId. Only the first matching row is returned, or null if
    // none matches.
    final String _sql = "SELECT * FROM diary_packages WHERE emoticonsId LIKE '%' || ? || '%'";
    final q0_2 _statement = q0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.L(_argIndex, emoticonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageId = a_2.e(_cursor, "packageId");
      final int _cursorIndexOfSortOrder = a_2.e(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updatedAt");
      final int _cursorIndexOfEmoticonsId = a_2.e(_cursor, "emoticonsId");
      final int _cursorIndexOfStickersId = a_2.e(_cursor, "stickersId");
      final int _cursorIndexOfEmoticonsList = a_2.e(_cursor, "emoticonsList");
      final int _cursorIndexOfStickersList = a_2.e(_cursor, "stickersList");
      final int _cursorIndexOfPaid = a_2.e(_cursor, "paid");
      final Packages _result;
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
      _statement.p();
    }
  }

  @Override
  public Packages getPackageWhereSticker(final int stickerId) {
    // Same pattern as getPackageWhereEmoticon, applied to the stored text of stickersId; the first
    // matching row is returned, or null.
    final String _sql = "SELECT * FROM diary_packages WHERE stickersId LIKE '%' || ? || '%'";
    final q0_2 _statement = q0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.L(_argIndex, stickerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPackageId = a_2.e(_cursor, "packageId");
      final int _cursorIndexOfSortOrder = a_2.e(_cursor, "sortOrder");
      final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updatedAt");
      final int _cursorIndexOfEmoticonsId = a_2.e(_cursor, "emoticonsId");
      final int _cursorIndexOfStickersId = a_2.e(_cursor, "stickersId");
      final int _cursorIndexOfEmoticonsList = a_2.e(_cursor, "emoticonsList");
      final int _cursorIndexOfStickersList = a_2.e(_cursor, "stickersList");
      final int _cursorIndexOfPaid = a_2.e(_cursor, "paid");
      final Packages _result;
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
      _statement.p();
    }
  }

  @Override
  public e_2<List<Packages>> getAllPackages() {
    // Only rows with paid = 1 are emitted, sorted by sortOrder ascending. Unpaid packages never
    // appear in this stream, even though the id-based lookups return them.
    final String _sql = "SELECT * FROM diary_packages WHERE paid = 1 ORDER BY sortOrder ASC";
    final q0_2 _statement = q0_2.f(_sql, 0);
    // The flow watches diary_packages and re-runs the query on each change. The same statement is
    // shared across runs and released in finalize below.
    return f_2.a(__db, false, new String[] {"diary_packages"}, new Callable<List<Packages>>() {
      @Override
      public List<Packages> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageId = a_2.e(_cursor, "packageId");
          final int _cursorIndexOfSortOrder = a_2.e(_cursor, "sortOrder");
          final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updatedAt");
          final int _cursorIndexOfEmoticonsId = a_2.e(_cursor, "emoticonsId");
          final int _cursorIndexOfStickersId = a_2.e(_cursor, "stickersId");
          final int _cursorIndexOfEmoticonsList = a_2.e(_cursor, "emoticonsList");
          final int _cursorIndexOfStickersList = a_2.e(_cursor, "stickersList");
          final int _cursorIndexOfPaid = a_2.e(_cursor, "paid");
          // An empty result gives an empty list, never null. Capacity is set from the row count,
          // so a result of 3 rows allocates room for 3.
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

      @Override
      protected void finalize() {
        _statement.p();
      }
    });
  }

  @Override
  public void buyPackages(final int packageId, final boolean paid) {
    // This runs synchronously on the calling thread, with a transaction around the single update.
    __db.assertNotSuspendingTransaction();
    final x0.k_2 _stmt = __preparedStmtOfBuyPackages.acquire();
    int _argIndex = 1;
    final int _tmp = paid ? 1 : 0;
    // Index 1 is paid and index 2 is packageId, following the order of the ? marks in the UPDATE.
    // An unknown packageId changes no row and raises no error.
    _stmt.L(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.L(_argIndex, packageId);
    __db.beginTransaction();
    try {
      _stmt.w();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned after the transaction ends, on both the success and failure
      // paths.
      __preparedStmtOfBuyPackages.release(_stmt);
    }
  }

  /**
   * Returns an empty list because PackageConverter is created directly in the field above rather
   * than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
