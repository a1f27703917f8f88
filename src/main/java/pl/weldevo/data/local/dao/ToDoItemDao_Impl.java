package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import pl.weldevo.data.roommodels.TodoItem;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ToDoItemDao_Impl implements ToDoItemDao {
  /**
   * The database that every statement here runs against; the insertion adapter below is built on
   * this same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TodoItem> __insertionAdapterOfTodoItem;

  public ToDoItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoItem = new EntityInsertionAdapter<TodoItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so 0 means "no id yet" and any other id is
        // written as given; OR REPLACE then overwrites a row that clashes with it on a unique
        // constraint instead of failing.
        return "INSERT OR REPLACE INTO `diary_todo_item` (`idTodoItem`,`done`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TodoItem value) {
        // Parameter positions follow the column list in createQuery: 1 id, 2 done, 3 name.
        stmt.bindLong(1, value.getIdTodoItem());
        final int _tmp;
        // The boolean is stored as 1 or 0; getById maps any nonzero value back to true.
        _tmp = value.getDone() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null name is written as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  @Override
  public long insertToDoItem(final TodoItem todoItem) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, which is the id the database
      // picked when 0 was passed.
      long _result = __insertionAdapterOfTodoItem.insertAndReturnId(todoItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TodoItem getById(final int itemId) {
    final String _sql = "SELECT * FROM diary_todo_item WHERE idTodoItem =?";
    // Takes a pooled query with one argument slot; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfIdTodoItem = CursorUtil.getColumnIndexOrThrow(_cursor, "idTodoItem");
      final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final TodoItem _result;
      // Only the first row is read; when no row matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpIdTodoItem;
        _tmpIdTodoItem = _cursor.getInt(_cursorIndexOfIdTodoItem);
        final boolean _tmpDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDone);
        _tmpDone = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new TodoItem(_tmpIdTodoItem,_tmpDone,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor that reads its results has been closed.
      _statement.release();
    }
  }

  /**
   * Reports that callers need to supply no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
