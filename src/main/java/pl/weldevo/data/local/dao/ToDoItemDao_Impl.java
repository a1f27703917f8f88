package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.k_2;
import androidx.room.m0_2;
import androidx.room.q0_2;

import java.util.Collections;
import java.util.List;

import pl.weldevo.data.roommodels.TodoItem;

import v0.a_2;
import v0.b_2;

@SuppressWarnings("unchecked")
public final class ToDoItemDao_Impl implements ToDoItemDao {
  private final m0_2 __db;

  private final k_2<TodoItem> __insertionAdapterOfTodoItem;

  public ToDoItemDao_Impl(m0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoItem = new k_2<TodoItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new item is written with a NULL id. Any other id
        // is written as given, and OR REPLACE overwrites the row that conflicts with it.
        return "INSERT OR REPLACE INTO `diary_todo_item` (`idTodoItem`,`done`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(x0.k_2 stmt, TodoItem value) {
        stmt.L(1, value.getIdTodoItem());
        final int _tmp;
        // done is stored as 1 or 0. getById reads any nonzero value back as true.
        _tmp = value.getDone() ? 1 : 0;
        stmt.L(2, _tmp);
        if (value.getName() == null) {
          stmt.k0(3);
        } else {
          stmt.s(3, value.getName());
        }
      }
    };
  }

  @Override
  public long insertToDoItem(final TodoItem todoItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTodoItem.insertAndReturnId(todoItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no row has itemId. If several rows match, only the first is mapped.
   */
  @Override
  public TodoItem getById(final int itemId) {
    final String _sql = "SELECT * FROM diary_todo_item WHERE idTodoItem =?";
    final q0_2 _statement = q0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.L(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTodoItem = a_2.e(_cursor, "idTodoItem");
      final int _cursorIndexOfDone = a_2.e(_cursor, "done");
      final int _cursorIndexOfName = a_2.e(_cursor, "name");
      // Column positions are taken once by name, so the SELECT * column order does not matter
      // here.
      final TodoItem _result;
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
      // The cursor is closed before the statement is released, on both the found and the not-found
      // path.
      _cursor.close();
      _statement.p();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
