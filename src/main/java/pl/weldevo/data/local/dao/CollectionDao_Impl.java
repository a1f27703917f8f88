/*
 * Implements the CollectionDao interface against the diary_collection table of a Room database.
 * Writes go through a single insert-or-replace adapter inside one transaction per call. Reads go
 * through a Flow that maps each row to a CollectionUnicorn and re-emits whenever the table
 * changes. Both columns are nullable strings: null is stored as SQL NULL, and a NULL column is
 * read back as null.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import pl.weldevo.data.roommodels.CollectionUnicorn;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CollectionDao_Impl implements CollectionDao {
  private final RoomDatabase __db;

  /**
   * Shared insert adapter used by insertCollectionList; a row whose key conflicts is replaced
   * instead of causing a failure.
   */
  private final EntityInsertionAdapter<CollectionUnicorn> __insertionAdapterOfCollectionUnicorn;

  public CollectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionUnicorn = new EntityInsertionAdapter<CollectionUnicorn>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order fixes the bind indices: packageName binds at 1 and graphicIcon binds at 2.
        return "INSERT OR REPLACE INTO `diary_collection` (`packageName`,`graphicIcon`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CollectionUnicorn entity) {
        // Null values take bindNull, because bindString needs a non-null value.
        if (entity.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPackageName());
        }
        if (entity.getGraphicIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getGraphicIcon());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCollectionList(final List<CollectionUnicorn> post,
      final Continuation<? super Unit> $ccompletion) {
    // The whole list is written inside one transaction on the transaction executor, so either
    // every row is stored or none is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls every
          // row back.
          __insertionAdapterOfCollectionUnicorn.insert(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $ccompletion);
  }

  @Override
  public Flow<List<CollectionUnicorn>> getAllCollection() {
    // The query has no ORDER BY, so callers must not rely on the order of the rows.
    final String _sql = "SELECT * FROM diary_collection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because diary_collection is listed, the Flow reruns the query and emits again after every
    // write to that table, including writes made through insertCollectionList.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_collection"}, new Callable<List<CollectionUnicorn>>() {
      @Override
      @NonNull
      public List<CollectionUnicorn> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfGraphicIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "graphicIcon");
          final List<CollectionUnicorn> _result = new ArrayList<CollectionUnicorn>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionUnicorn _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpGraphicIcon;
            if (_cursor.isNull(_cursorIndexOfGraphicIcon)) {
              _tmpGraphicIcon = null;
            } else {
              _tmpGraphicIcon = _cursor.getString(_cursorIndexOfGraphicIcon);
            }
            // Arguments are passed in column order: package name first, then graphic icon.
            _item = new CollectionUnicorn(_tmpPackageName,_tmpGraphicIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The callable may run many times over the Flow's life, so the statement is released only
        // when the callable is discarded.
        _statement.release();
      }
    });
  }
}
