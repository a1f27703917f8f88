package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import pl.weldevo.data.roommodels.TodoItem;
import pl.weldevo.data.roommodels.TodoList;
import pl.weldevo.data.roommodels.converters.TodoConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToDoDao_Impl implements ToDoDao {
  private final RoomDatabase __db;

  // Shared insert for insertList; nullif(?, 0) turns an idTodoList of 0 into NULL, so a list with
  // id 0 is inserted with a NULL id while an id such as 5 is written as 5.
  private final EntityInsertionAdapter<TodoList> __insertionAdapterOfTodoList;

  // Reusable one-parameter DELETE that removes the list whose idTodoList is bound to slot 1.
  private final SharedSQLiteStatement __preparedStmtOfDeleteToDoList;

  // Reusable UPDATE that replaces a list's whole listToDo text; slot 1 takes the converted item
  // list and slot 2 the idTodoList.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemToDoList;

  // Reusable UPDATE of one list's isClicked flag; slot 1 takes 1 or 0 and slot 2 the idTodoList.
  private final SharedSQLiteStatement __preparedStmtOfSetActiveList;

  // Single converter instance shared by every write and read in this DAO.
  private final TodoConverter __todoConverter = new TodoConverter();

  public ToDoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTodoList = new EntityInsertionAdapter<TodoList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `diary_todo` (`idTodoList`,`listToDo`,`name`,`isClicked`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TodoList value) {
        statement.bindLong(1, value.getIdTodoList());
        // The item list is bound as the converter's text, and a null result from the converter is
        // bound as SQL NULL.
        final String _tmp = __todoConverter.fromListToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getListToDo());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        // isClicked is stored as 1 or 0 and read back as true for any non-zero value.
        final int _tmp_1 = value.isClicked() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteToDoList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM diary_todo WHERE idTodoList = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemToDoList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_todo SET listToDo=? WHERE idTodoList =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetActiveList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteToDoList.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idTodoList);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteToDoList.release(_stmt);
    }
  }

  @Override
  public void deleteItemToDoList(final int idTodoList, final List<TodoItem> toDoList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemToDoList.acquire();
    int _argIndex = 1;
    final String _tmp = __todoConverter.fromListToDb$princess_diary_v15_0_4_1_winterprincessRelease(toDoList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idTodoList);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemToDoList.release(_stmt);
    }
  }

  @Override
  public void setActiveList(final int idTodoList, final boolean isClicked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetActiveList.acquire();
    int _argIndex = 1;
    final int _tmp = isClicked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, idTodoList);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetActiveList.release(_stmt);
    }
  }

  @Override
  public Flow<List<TodoList>> getToDoList() {
    final String _sql = "SELECT * FROM diary_todo ORDER BY idTodoList DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"diary_todo"}, new Callable<List<TodoList>>() {
      @Override
      public List<TodoList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTodoList = CursorUtil.getColumnIndexOrThrow(_cursor, "idTodoList");
          final int _cursorIndexOfListToDo = CursorUtil.getColumnIndexOrThrow(_cursor, "listToDo");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isClicked");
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
            // The converter is called even when the column is NULL, so it alone decides what a
            // stored NULL becomes as an item list.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TodoList getById(final int id) {
    final String _sql = "SELECT * FROM diary_todo WHERE idTodoList =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTodoList = CursorUtil.getColumnIndexOrThrow(_cursor, "idTodoList");
      final int _cursorIndexOfListToDo = CursorUtil.getColumnIndexOrThrow(_cursor, "listToDo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isClicked");
      final TodoList _result;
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
      _statement.release();
    }
  }

  @Override
  public List<TodoList> getList() {
    final String _sql = "SELECT * FROM diary_todo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdTodoList = CursorUtil.getColumnIndexOrThrow(_cursor, "idTodoList");
      final int _cursorIndexOfListToDo = CursorUtil.getColumnIndexOrThrow(_cursor, "listToDo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsClicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isClicked");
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
      _statement.release();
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
