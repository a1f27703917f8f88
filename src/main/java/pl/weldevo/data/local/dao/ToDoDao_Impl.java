package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.f_2;
import androidx.room.k_2;
import androidx.room.m0_2;
import androidx.room.q0_2;
import androidx.room.w0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.e_2;

import pl.weldevo.data.roommodels.TodoItem;
import pl.weldevo.data.roommodels.TodoList;
import pl.weldevo.data.roommodels.converters.TodoConverter;

import v0.a_2;
import v0.b_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToDoDao_Impl implements ToDoDao {
  private final m0_2 __db;

  private final k_2<TodoList> __insertionAdapterOfTodoList;

  private final w0_2 __preparedStmtOfDeleteToDoList;

  private final w0_2 __preparedStmtOfDeleteItemToDoList;

  private final w0_2 __preparedStmtOfSetActiveList;

  private final TodoConverter __todoConverter = new TodoConverter();

  public ToDoDao_Impl(m0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoList = new k_2<TodoList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a list with id 0 never replaces a row keyed 0. Any
        // other id replaces the row that clashes with it.
        return "INSERT OR REPLACE INTO `diary_todo` (`idTodoList`,`listToDo`,`name`,`isClicked`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(x0.k_2 statement, TodoList value) {
        statement.L(1, value.getIdTodoList());
        // The whole item list is serialized into a single value. A null result is stored as SQL
        // NULL.
        final String _tmp = __todoConverter.fromListToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getListToDo());
        if (_tmp == null) {
          statement.k0(2);
        } else {
          statement.s(2, _tmp);
        }
        if (value.getName() == null) {
          statement.k0(3);
        } else {
          statement.s(3, value.getName());
        }
        final int _tmp_1 = value.isClicked() ? 1 : 0;
        statement.L(4, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteToDoList = new w0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_todo WHERE idTodoList = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemToDoList = new w0_2(__db) {
      @Override
      public String createQuery() {
        // This overwrites the entire serialized list for one idTodoList, so the caller must pass
        // the complete list that should remain. Items cannot be removed one by one.
        final String _query = "UPDATE diary_todo SET listToDo=? WHERE idTodoList =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetActiveList = new w0_2(__db) {
      @Override
      public String createQuery() {
        // This changes isClicked for the given id only. Other rows keep their value.
        final String _query = "UPDATE diary_todo SET isClicked=? WHERE idTodoList =?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertList(final TodoList toDoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return value is the rowid of the written row. This is how a caller learns the key of a
      // list inserted with id 0.
      long _result = __insertionAdapterOfTodoList.insertAndReturnId(toDoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteToDoList(final int idTodoList) {
    __db.assertNotSuspendingTransaction();
    final x0.k_2 _stmt = __preparedStmtOfDeleteToDoList.acquire();
    int _argIndex = 1;
    _stmt.L(_argIndex, idTodoList);
    __db.beginTransaction();
    try {
      _stmt.w();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteToDoList.release(_stmt);
    }
  }

  @Override
  public void deleteItemToDoList(final int idTodoList, final List<TodoItem> toDoList) {
    __db.assertNotSuspendingTransaction();
    final x0.k_2 _stmt = __preparedStmtOfDeleteItemToDoList.acquire();
    int _argIndex = 1;
    // The list is serialized before the transaction opens. The result fills the first placeholder,
    // and the id fills the second.
    final String _tmp = __todoConverter.fromListToDb$princess_diary_v15_0_4_1_winterprincessRelease(toDoList);
    if (_tmp == null) {
      _stmt.k0(_argIndex);
    } else {
      _stmt.s(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.L(_argIndex, idTodoList);
    __db.beginTransaction();
    try {
      _stmt.w();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemToDoList.release(_stmt);
    }
  }

  @Override
  public void setActiveList(final int idTodoList, final boolean isClicked) {
    __db.assertNotSuspendingTransaction();
    final x0.k_2 _stmt = __preparedStmtOfSetActiveList.acquire();
    int _argIndex = 1;
    final int _tmp = isClicked ? 1 : 0;
    _stmt.L(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.L(_argIndex, idTodoList);
    __db.beginTransaction();
    try {
      _stmt.w();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetActiveList.release(_stmt);
    }
  }

  @Override
  public e_2<List<TodoList>> getToDoList() {
    // The highest idTodoList comes first.
    final String _sql = "SELECT * FROM diary_todo ORDER BY idTodoList DESC";
    final q0_2 _statement = q0_2.f(_sql, 0);
    return f_2.a(__db, false, new String[]{"diary_todo"}, new Callable<List<TodoList>>() {
      @Override
      public List<TodoList> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTodoList = a_2.e(_cursor, "idTodoList");
          final int _cursorIndexOfListToDo = a_2.e(_cursor, "listToDo");
          final int _cursorIndexOfName = a_2.e(_cursor, "name");
          final int _cursorIndexOfIsClicked = a_2.e(_cursor, "isClicked");
          final List<TodoList> _result = new ArrayList<TodoList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TodoList _item;
            final int _tmpIdTodoList;
            _tmpIdTodoList = _cursor.getInt(_cursorIndexOfIdTodoList);
            final List<TodoItem> _tmpListToDo;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfListToDo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfListToDo);
            }
            // A NULL column is handed to the converter as null, and its result is used as
            // returned.
            _tmpListToDo = __todoConverter.fromDbToList$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsClicked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsClicked);
            _tmpIsClicked = _tmp_1 != 0;
            _item = new TodoList(_tmpIdTodoList,_tmpListToDo,_tmpName,_tmpIsClicked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is finalized. Each run closes
      // just its cursor.
      @Override
      protected void finalize() {
        _statement.p();
      }
    });
  }

  @Override
  public TodoList getById(final int id) {
    final String _sql = "SELECT * FROM diary_todo WHERE idTodoList =?";
    final q0_2 _statement = q0_2.f(_sql, 1);
    int _argIndex = 1;
    _statement.L(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTodoList = a_2.e(_cursor, "idTodoList");
      final int _cursorIndexOfListToDo = a_2.e(_cursor, "listToDo");
      final int _cursorIndexOfName = a_2.e(_cursor, "name");
      final int _cursorIndexOfIsClicked = a_2.e(_cursor, "isClicked");
      final TodoList _result;
      // Only the first row is read. An unknown id returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpIdTodoList;
        _tmpIdTodoList = _cursor.getInt(_cursorIndexOfIdTodoList);
        final List<TodoItem> _tmpListToDo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListToDo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListToDo);
        }
        _tmpListToDo = __todoConverter.fromDbToList$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClicked);
        _tmpIsClicked = _tmp_1 != 0;
        _result = new TodoList(_tmpIdTodoList,_tmpListToDo,_tmpName,_tmpIsClicked);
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
  public List<TodoList> getList() {
    // There is no ORDER BY, so row order is not guaranteed.
    final String _sql = "SELECT * FROM diary_todo";
    final q0_2 _statement = q0_2.f(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTodoList = a_2.e(_cursor, "idTodoList");
      final int _cursorIndexOfListToDo = a_2.e(_cursor, "listToDo");
      final int _cursorIndexOfName = a_2.e(_cursor, "name");
      final int _cursorIndexOfIsClicked = a_2.e(_cursor, "isClicked");
      final List<TodoList> _result = new ArrayList<TodoList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TodoList _item;
        final int _tmpIdTodoList;
        _tmpIdTodoList = _cursor.getInt(_cursorIndexOfIdTodoList);
        final List<TodoItem> _tmpListToDo;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfListToDo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfListToDo);
        }
        _tmpListToDo = __todoConverter.fromDbToList$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsClicked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsClicked);
        _tmpIsClicked = _tmp_1 != 0;
        _item = new TodoList(_tmpIdTodoList,_tmpListToDo,_tmpName,_tmpIsClicked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.p();
    }
  }

  @Override
  public void clearClicked() {
    ToDoDao.DefaultImpls.clearClicked(this);
  }

  @Override
  public void addItemToList(TodoItem item, int idTodoList) {
    ToDoDao.DefaultImpls.addItemToList(this, item, idTodoList);
  }
}
