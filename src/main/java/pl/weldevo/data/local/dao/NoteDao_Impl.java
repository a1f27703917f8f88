/*
 * Writes and reads notes in the note table through Room. Each write turns its value into text
 * through the shared Converters instance, binds it to a statement and runs it inside its own
 * transaction. Each read acquires a query and wraps it in a Flow that runs again whenever the note
 * table changes. The rows are turned back into objects through the same Converters. Updates and
 * the delete share one reusable statement per query, acquired and released around every call.
 */
package pl.weldevo.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import pl.weldevo.data.roommodels.Background;
import pl.weldevo.data.roommodels.Description;
import pl.weldevo.data.roommodels.Emoticon;
import pl.weldevo.data.roommodels.Music;
import pl.weldevo.data.roommodels.Note;
import pl.weldevo.data.roommodels.Sticker;
import pl.weldevo.data.roommodels.Tag;
import pl.weldevo.data.roommodels.converters.Converters;

/**
 * Room implementation of NoteDao over the note table, in the shape of the other generated DAOs.
 * The lists, the emoticon, the background and the date are stored as text by Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Database that every statement and query runs against; each write opens and ends a transaction
  // on it.
  private final RoomDatabase __db;

  // Holds the insert for one note and binds a Note's fields to it; only insertNote uses it.
  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  // One Converters instance serves both writes and reads, so a column is read back with the same
  // converter that wrote it.
  private final Converters __converters = new Converters();

  // One reusable statement per single-column update, each binding the new value first and the row
  // id second. The last of these fields deletes by id.
  private final SharedSQLiteStatement __preparedStmtOfSetBackground;

  private final SharedSQLiteStatement __preparedStmtOfSetTitle;

  private final SharedSQLiteStatement __preparedStmtOfSetEmoticon;

  private final SharedSQLiteStatement __preparedStmtOfSetDate;

  private final SharedSQLiteStatement __preparedStmtOfSetDescription;

  private final SharedSQLiteStatement __preparedStmtOfSetStickers;

  private final SharedSQLiteStatement __preparedStmtOfSetMusic;

  private final SharedSQLiteStatement __preparedStmtOfSetHashTagList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNote;

  // No SQL runs here; each statement is only prepared, to be compiled and executed when a method
  // uses it.
  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Default ABORT: inserting an existing id throws. An id of 0 lets SQLite pick the next one.
        return "INSERT OR ABORT INTO `note` (`id`,`title`,`description`,`emoticonElement`,`stickersList`,`recordMusicList`,`hashTagList`,`backgroundElement`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        // Parameter indexes start at 1 and follow the column list above: 1 id, 2 title, 3
        // description, and so on up to 9 date. Reordering either side breaks the mapping.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Every converted column follows one rule: NULL when its converter returns null, the text
        // otherwise.
        final String _tmp_3 = __converters.fromListDescriptionToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getDescription());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final String _tmp_4 = __converters.fromEmoticonToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getEmoticonElement());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        final String _tmp_5 = __converters.fromListStickerToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getStickersList());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        final String _tmp_6 = __converters.fromMusicToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getRecordMusicList());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        final String _tmp_7 = __converters.fromListStringToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getHashTagList());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = __converters.fromBackgroundToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getBackgroundElement());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        final String _tmp_9 = __converters.fromDateToDb$princess_diary_v15_0_4_1_winterprincessRelease(value.getDate());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
      }
    };
    this.__preparedStmtOfSetBackground = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET backgroundElement = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET title = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetEmoticon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET emoticonElement = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET date = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET description = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetStickers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET stickersList = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetMusic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET recordMusicList = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetHashTagList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE note SET hashTagList = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM note WHERE id = ?";
        return _query;
      }
    };
  }

  // The converters are created directly in a field; none is supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertNote(final Note note) {
    // Room's check that this blocking write is not called from a coroutine holding a suspending
    // transaction on another thread; such a call throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. A note with id 7, when no row has id 7, returns 7; a
      // note with id 0 returns the id SQLite picked.
      long _result = __insertionAdapterOfNote.insertAndReturnId(note);
      // Without this mark endTransaction rolls back. An insert that throws, such as a duplicate
      // id, leaves the table as it was.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setBackground(final long id, final Background background) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it, so it
    // goes back for reuse even when the update throws.
    final SupportSQLiteStatement stmt = __preparedStmtOfSetBackground.acquire();
    final String _tmp_1 = __converters.fromBackgroundToDb$princess_diary_v15_0_4_1_winterprincessRelease(background);
    if (_tmp_1 == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp_1);
    }
    // Parameter 2 is the id in WHERE; an id with no row updates nothing and raises no error.
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetBackground.release(stmt);
    }
  }

  @Override
  public void setTitle(final long id, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfSetTitle.acquire();
    // The title needs no converter; a null title clears the column.
    if (title == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, title);
    }
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTitle.release(stmt);
    }
  }

  @Override
  public void setEmoticon(final long id, final Emoticon emoticon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfSetEmoticon.acquire();
    final String _tmp_1 = __converters.fromEmoticonToDb$princess_diary_v15_0_4_1_winterprincessRelease(emoticon);
    if (_tmp_1 == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp_1);
    }
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetEmoticon.release(stmt);
    }
  }

  @Override
  public void setDate(final long id, final Date date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfSetDate.acquire();
    final String _tmp_1 = __converters.fromDateToDb$princess_diary_v15_0_4_1_winterprincessRelease(date);
    if (_tmp_1 == null) {
      // The date is stored in the converter's text form, the same text getNotes sorts by.
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp_1);
    }
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDate.release(stmt);
    }
  }

  @Override
  public void setDescription(final long id, final List<Description> descriptions) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfSetDescription.acquire();
    final String _tmp_1 = __converters.fromListDescriptionToDb$princess_diary_v15_0_4_1_winterprincessRelease(descriptions);
    if (_tmp_1 == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp_1);
    }
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDescription.release(stmt);
    }
  }

  @Override
  public void setStickers(final long id, final List<Sticker> stickers) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfSetStickers.acquire();
    // The converter takes no null, so a missing list is stored as the converter stores null: "null".
    final String _tmp_1 = stickers == null ? "null" : __converters.fromListStickerToDb$princess_diary_v15_0_4_1_winterprincessRelease(stickers);
    // Always bound as text: unlike the other setters there is no NULL branch, so this column never
    // holds NULL after this call.
    stmt.bindString(1, _tmp_1);
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetStickers.release(stmt);
    }
  }

  @Override
  public void setMusic(final long id, final List<Music> music) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfSetMusic.acquire();
    // Uses the same music converter that the insert and the reads use for recordMusicList.
    final String _tmp_1 = __converters.fromMusicToDb$princess_diary_v15_0_4_1_winterprincessRelease(music);
    if (_tmp_1 == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp_1);
    }
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetMusic.release(stmt);
    }
  }

  @Override
  public void setHashTagList(final long id, final List<Tag> tags) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfSetHashTagList.acquire();
    // Tags go through the converter named for string lists, the same one the insert and reads use
    // for hashTagList.
    final String _tmp_1 = __converters.fromListStringToDb$princess_diary_v15_0_4_1_winterprincessRelease(tags);
    if (_tmp_1 == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, _tmp_1);
    }
    stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetHashTagList.release(stmt);
    }
  }

  @Override
  public void deleteNote(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteNote.acquire();
    // The only parameter is the id; deleting an id with no row changes nothing.
    stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNote.release(stmt);
    }
  }

  @Override
  public Flow<Note> getNoteById(final long id) {
    final String _sql = "SELECT * FROM note WHERE id = ?";
    // Taken from Room's shared query pool with one argument slot. It is given back in finalize,
    // not after each run, because the flow runs it again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The flow runs the callable when collected and again after every write to the note table. A
    // change to any note therefore re-reads this one too.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<Note>() {
      @Override
      public Note call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their position in the table does not matter; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEmoticonElement = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonElement");
          final int _cursorIndexOfStickersList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersList");
          final int _cursorIndexOfRecordMusicList = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMusicList");
          final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
          final int _cursorIndexOfBackgroundElement = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundElement");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final Note _result;
          // Only the first row is read; with no row the flow emits null, e.g. after deleteNote on
          // this id.
          if(_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription_json;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_json = null;
            } else {
              _tmpDescription_json = _cursor.getString(_cursorIndexOfDescription);
            }
            // A NULL column reaches the converter as null; the converter decides what that
            // becomes.
            final List<Description> _tmpDescription = __converters.fromDbToListDescription$princess_diary_v15_0_4_1_winterprincessRelease(_tmpDescription_json);
            final String _tmpEmoticonElement_json;
            if (_cursor.isNull(_cursorIndexOfEmoticonElement)) {
              _tmpEmoticonElement_json = null;
            } else {
              _tmpEmoticonElement_json = _cursor.getString(_cursorIndexOfEmoticonElement);
            }
            final Emoticon _tmpEmoticonElement = __converters.fromDbToEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmpEmoticonElement_json);
            final String _tmpStickersList_json;
            if (_cursor.isNull(_cursorIndexOfStickersList)) {
              _tmpStickersList_json = null;
            } else {
              _tmpStickersList_json = _cursor.getString(_cursorIndexOfStickersList);
            }
            final List<Sticker> _tmpStickersList = __converters.fromDbToListSticker$princess_diary_v15_0_4_1_winterprincessRelease(_tmpStickersList_json);
            final String _tmpRecordMusicList_json;
            if (_cursor.isNull(_cursorIndexOfRecordMusicList)) {
              _tmpRecordMusicList_json = null;
            } else {
              _tmpRecordMusicList_json = _cursor.getString(_cursorIndexOfRecordMusicList);
            }
            final List<Music> _tmpRecordMusicList = __converters.fromDbToMusic$princess_diary_v15_0_4_1_winterprincessRelease(_tmpRecordMusicList_json);
            final String _tmpHashTagList_json;
            if (_cursor.isNull(_cursorIndexOfHashTagList)) {
              _tmpHashTagList_json = null;
            } else {
              _tmpHashTagList_json = _cursor.getString(_cursorIndexOfHashTagList);
            }
            final List<Tag> _tmpHashTagList = __converters.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmpHashTagList_json);
            final String _tmpBackgroundElement_json;
            if (_cursor.isNull(_cursorIndexOfBackgroundElement)) {
              _tmpBackgroundElement_json = null;
            } else {
              _tmpBackgroundElement_json = _cursor.getString(_cursorIndexOfBackgroundElement);
            }
            final Background _tmpBackgroundElement = __converters.fromDbToBackground$princess_diary_v15_0_4_1_winterprincessRelease(_tmpBackgroundElement_json);
            final String _tmpDate_json;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_json = null;
            } else {
              _tmpDate_json = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate = __converters.fromDbToDate$princess_diary_v15_0_4_1_winterprincessRelease(_tmpDate_json);
            // The argument order must match Note's constructor; changing Note means changing this
            // line and the same one in getNotes.
            _result = new Note(_tmpId,_tmpTitle,_tmpDescription,_tmpEmoticonElement,_tmpStickersList,_tmpRecordMusicList,_tmpHashTagList,_tmpBackgroundElement,_tmpDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to the pool only when the garbage collector finalizes this callable,
        // since every rerun of the flow needs it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Note>> getNotes() {
    // Sorted by the stored date text as SQLite compares text; notes with a NULL date come first.
    final String _sql = "SELECT * FROM note ORDER BY date ASC";
    // No argument slots, since the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEmoticonElement = CursorUtil.getColumnIndexOrThrow(_cursor, "emoticonElement");
          final int _cursorIndexOfStickersList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersList");
          final int _cursorIndexOfRecordMusicList = CursorUtil.getColumnIndexOrThrow(_cursor, "recordMusicList");
          final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
          final int _cursorIndexOfBackgroundElement = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundElement");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Sized to the row count up front; an empty table gives an empty list, not null.
          final List<Note> _list = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _result;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription_json;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription_json = null;
            } else {
              _tmpDescription_json = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Description> _tmpDescription = __converters.fromDbToListDescription$princess_diary_v15_0_4_1_winterprincessRelease(_tmpDescription_json);
            final String _tmpEmoticonElement_json;
            if (_cursor.isNull(_cursorIndexOfEmoticonElement)) {
              _tmpEmoticonElement_json = null;
            } else {
              _tmpEmoticonElement_json = _cursor.getString(_cursorIndexOfEmoticonElement);
            }
            final Emoticon _tmpEmoticonElement = __converters.fromDbToEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmpEmoticonElement_json);
            final String _tmpStickersList_json;
            if (_cursor.isNull(_cursorIndexOfStickersList)) {
              _tmpStickersList_json = null;
            } else {
              _tmpStickersList_json = _cursor.getString(_cursorIndexOfStickersList);
            }
            final List<Sticker> _tmpStickersList = __converters.fromDbToListSticker$princess_diary_v15_0_4_1_winterprincessRelease(_tmpStickersList_json);
            final String _tmpRecordMusicList_json;
            if (_cursor.isNull(_cursorIndexOfRecordMusicList)) {
              _tmpRecordMusicList_json = null;
            } else {
              _tmpRecordMusicList_json = _cursor.getString(_cursorIndexOfRecordMusicList);
            }
            final List<Music> _tmpRecordMusicList = __converters.fromDbToMusic$princess_diary_v15_0_4_1_winterprincessRelease(_tmpRecordMusicList_json);
            final String _tmpHashTagList_json;
            if (_cursor.isNull(_cursorIndexOfHashTagList)) {
              _tmpHashTagList_json = null;
            } else {
              _tmpHashTagList_json = _cursor.getString(_cursorIndexOfHashTagList);
            }
            final List<Tag> _tmpHashTagList = __converters.fromDbToListString$princess_diary_v15_0_4_1_winterprincessRelease(_tmpHashTagList_json);
            final String _tmpBackgroundElement_json;
            if (_cursor.isNull(_cursorIndexOfBackgroundElement)) {
              _tmpBackgroundElement_json = null;
            } else {
              _tmpBackgroundElement_json = _cursor.getString(_cursorIndexOfBackgroundElement);
            }
            final Background _tmpBackgroundElement = __converters.fromDbToBackground$princess_diary_v15_0_4_1_winterprincessRelease(_tmpBackgroundElement_json);
            final String _tmpDate_json;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate_json = null;
            } else {
              _tmpDate_json = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpDate = __converters.fromDbToDate$princess_diary_v15_0_4_1_winterprincessRelease(_tmpDate_json);
            _result = new Note(_tmpId,_tmpTitle,_tmpDescription,_tmpEmoticonElement,_tmpStickersList,_tmpRecordMusicList,_tmpHashTagList,_tmpBackgroundElement,_tmpDate);
            _list.add(_result);
          }
          // Every row of the cursor has been turned into a Note by now, in the order of the query.
          return _list;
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
  public Flow<Background> getBackground(final long id) {
    // Only one column is selected, so the cursor is read at position 0 rather than by name.
    final String _sql = "SELECT backgroundElement FROM note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<Background>() {
      @Override
      public Background call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Background _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // A stored NULL is passed to the converter as null, while a missing row gives null
            // without calling it.
            _result = __converters.fromDbToBackground$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
          } else {
            _result = null;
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
  public Flow<Emoticon> getEmoticon(final long id) {
    final String _sql = "SELECT emoticonElement FROM note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Same shape as getBackground with the emoticon converter. It emits again after any write to
    // note, even when this emoticon did not change.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<Emoticon>() {
      @Override
      public Emoticon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Emoticon _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __converters.fromDbToEmoticon$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
          } else {
            _result = null;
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
  public Flow<String> getTitle(final long id) {
    final String _sql = "SELECT title FROM note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Both a NULL title and a missing note emit null, so a collector cannot tell these two
            // cases apart.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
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
  public Flow<Date> getDate(final long id) {
    final String _sql = "SELECT date FROM note WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"note"}, new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // Converted from the stored text with the converter setDate and insertNote write it
            // with.
            _result = __converters.fromDbToDate$princess_diary_v15_0_4_1_winterprincessRelease(_tmp);
          } else {
            _result = null;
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

}
