/*
 * Stores and reads the single user profile kept in diary_user, where every update and query
 * targets the row whose id is 0. Avatar values cross the database boundary as strings, through one
 * AvatarConverter instance shared by the insert adapter, setUserAvatar and both profile reads.
 * insertUser and insertIfFirst suspend and run through Room's coroutine helpers, and
 * getUserProfile returns a Flow that runs its query again whenever diary_user changes. The other
 * methods block the caller. Each write runs in its own transaction, and the two UPDATE statements
 * are compiled once and reused through acquire and release.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import pl.weldevo.data.roommodels.Avatar;
import pl.weldevo.data.roommodels.UserProfile;
import pl.weldevo.data.roommodels.converters.AvatarConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  /**
   * One converter instance serves every Avatar read and write in this DAO.
   */
  private final AvatarConverter __avatarConverter = new AvatarConverter();

  private final SharedSQLiteStatement __preparedStmtOfChangeNick;

  private final SharedSQLiteStatement __preparedStmtOfSetUserAvatar;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // Unlike an auto-key insert, the id is bound exactly as given, so inserting a profile with
        // id 0 replaces the existing row 0 as a whole.
        return "INSERT OR REPLACE INTO `diary_user` (`id`,`avatar`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The converter turns the Avatar into its stored string; a null result is written as SQL
        // NULL.
        _tmp = __avatarConverter.fromDateToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getAvatar());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfChangeNick = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with id 0 is touched; if that row does not exist, the update changes
        // nothing and raises no error.
        final String _query = "UPDATE diary_user SET name =? WHERE id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE diary_user SET avatar =? WHERE id = 0";
        return _query;
      }
    };
  }

  @Override
  public Object insertUser(final UserProfile user, Continuation<? super Unit> continuation) {
    // With inTransaction set to true, Room runs the callable on its transaction executor and
    // suspends the caller until the callable returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfile.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void changeNick(final String nick) {
    __db.assertNotSuspendingTransaction();
    // The one compiled UPDATE is borrowed here and handed back in the finally block, so the next
    // call can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeNick.acquire();
    int _argIndex = 1;
    // A null nick clears the name column to NULL.
    if (nick == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nick);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so a missing row 0 is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeNick.release(_stmt);
    }
  }

  @Override
  public void setUserAvatar(final Avatar avatar) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserAvatar.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The avatar is converted before binding, in the same way the insert adapter converts it.
    _tmp = __avatarConverter.fromDateToDb$princess_diary_v15_0_4_1_winterprincessRelease(avatar);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserAvatar.release(_stmt);
    }
  }

  @Override
  public Object insertIfFirst(final UserProfile profile, Continuation<? super Unit> continuation) {
    // Runs the body declared in UserDao and passes this object, so that body calls the methods
    // implemented here.
    return UserDao.DefaultImpls.insertIfFirst(UserDao_Impl.this, profile, continuation);
  }

  @Override
  public Flow<UserProfile> getUserProfile() {
    // SQLite matches column names without regard to case, so ID refers to the id column.
    final String _sql = "SELECT * FROM diary_user WHERE ID = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the callable again each time diary_user is invalidated and emits the result,
    // which is null while no row 0 exists.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"diary_user"}, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final UserProfile _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Avatar _tmpAvatar;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvatar);
            }
            // The stored string, or null for a NULL column, goes back through the converter to
            // rebuild the Avatar.
            _tmpAvatar = __avatarConverter.fromDbToDate$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new UserProfile(_tmpId,_tmpAvatar,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is reused on every run of the Flow, so it is released only when this
      // callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserProfile getUserProfile_() {
    // A one-time, blocking read with the same query and row mapping as getUserProfile.
    final String _sql = "SELECT * FROM diary_user WHERE ID = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final UserProfile _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Avatar _tmpAvatar;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAvatar);
        }
        _tmpAvatar = __avatarConverter.fromDbToDate$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new UserProfile(_tmpId,_tmpAvatar,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled query is never reused while its results
      // are still open.
      _statement.release();
    }
  }

  /**
   * AvatarConverter is created by this class itself, so callers need to supply no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
