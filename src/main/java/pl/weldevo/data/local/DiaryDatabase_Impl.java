/*
 * Defines a Room database with 14 tables, backing a diary app's notes, downloadable graphics,
 * settings, comics texts, user profile and to-do lists. createOpenHelper builds the SQLite open
 * helper around a schema delegate; the delegate creates, drops and validates every table, and on
 * open stores the database and starts change tracking. clearAllTables empties every table in one
 * transaction and then compacts the file. Each DAO getter creates its implementation on first use
 * and caches it in a volatile field, so all callers share one DAO instance per type. Schema
 * version, table definitions and the identity hash strings must be kept in step with each other.
 */
package pl.weldevo.data.local;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.weldevo.data.local.dao.AvatarDao;
import pl.weldevo.data.local.dao.AvatarDao_Impl;
import pl.weldevo.data.local.dao.BackgroundDao;
import pl.weldevo.data.local.dao.BackgroundDao_Impl;
import pl.weldevo.data.local.dao.CollectionDao;
import pl.weldevo.data.local.dao.CollectionDao_Impl;
import pl.weldevo.data.local.dao.ComicsDao;
import pl.weldevo.data.local.dao.ComicsDao_Impl;
import pl.weldevo.data.local.dao.EmoticonDao;
import pl.weldevo.data.local.dao.EmoticonDao_Impl;
import pl.weldevo.data.local.dao.NoteDao;
import pl.weldevo.data.local.dao.NoteDao_Impl;
import pl.weldevo.data.local.dao.PackageDao;
import pl.weldevo.data.local.dao.PackageDao_Impl;
import pl.weldevo.data.local.dao.SettingsApplicationDao;
import pl.weldevo.data.local.dao.SettingsApplicationDao_Impl;
import pl.weldevo.data.local.dao.StickerDao;
import pl.weldevo.data.local.dao.StickerDao_Impl;
import pl.weldevo.data.local.dao.ToDoDao;
import pl.weldevo.data.local.dao.ToDoDao_Impl;
import pl.weldevo.data.local.dao.ToDoItemDao;
import pl.weldevo.data.local.dao.ToDoItemDao_Impl;
import pl.weldevo.data.local.dao.UserDao;
import pl.weldevo.data.local.dao.UserDao_Impl;
import pl.weldevo.data.local.dao.WallpaperDao;
import pl.weldevo.data.local.dao.WallpaperDao_Impl;

/**
 * Concrete subclass that Room instantiates for DiaryDatabase; the warning suppression covers the
 * raw and deprecated library APIs used below, such as the mCallbacks list and
 * RoomOpenHelper.Delegate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDatabase_Impl extends DiaryDatabase {
  // Each DAO field below starts null and is filled once by its getter under a lock on this object;
  // volatile makes the non-null reference, once written, visible to other threads, so the unlocked
  // fast-path check in the getter sees a fully built DAO.
  private volatile NoteDao _noteDao;

  private volatile AvatarDao _avatarDao;

  private volatile BackgroundDao _backgroundDao;

  private volatile EmoticonDao _emoticonDao;

  private volatile StickerDao _stickerDao;

  private volatile WallpaperDao _wallpaperDao;

  private volatile SettingsApplicationDao _settingsApplicationDao;

  private volatile ComicsDao _comicsDao;

  private volatile PackageDao _packageDao;

  private volatile UserDao _userDao;

  private volatile CollectionDao _collectionDao;

  private volatile ToDoDao _toDoDao;

  // Last of the 13 cached DAO fields; the schema below has 14 tables, and diary_text has no DAO
  // field or getter in this class.
  private volatile ToDoItemDao _toDoItemDao;

  // Called by Room while the database is built; it wires the schema delegate into a RoomOpenHelper
  // callback and asks the configured factory for the SupportSQLiteOpenHelper that every DAO later
  // reads and writes through.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2; the two hash strings passed after the delegate are
    // what RoomOpenHelper compares with the row stored in room_master_table when an existing file
    // is opened, so they must match the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Notes get ids from AUTOINCREMENT, so inserts can leave id at 0 or null and SQLite
        // assigns the next value. emoticonElement, backgroundElement and date are the only
        // nullable columns here, and onValidateSchema marks the same three as nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `emoticonElement` TEXT, `stickersList` TEXT NOT NULL, `recordMusicList` TEXT NOT NULL, `hashTagList` TEXT NOT NULL, `backgroundElement` TEXT, `date` TEXT)");
        // Unlike note, this id has no AUTOINCREMENT, so every avatar row must be inserted with its
        // own id; a second insert with the same id collides on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_avatar` (`id` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_background` (`id` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `color` TEXT NOT NULL, `thumbnailUrl1080` TEXT NOT NULL, `imageUrl1080` TEXT NOT NULL, `thumbnailUrl1200` TEXT NOT NULL, `imageUrl1200` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key column is idEmoticon rather than id. mood is stored as an INTEGER, while paid,
        // like the same column in the other catalogue tables, is also an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_emoticon` (`idEmoticon` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `mood` INTEGER NOT NULL, PRIMARY KEY(`idEmoticon`))");
        // Stickers share the avatar layout and add a NOT NULL name; the primary key column is
        // idSticker and has no AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_sticker` (`idSticker` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`idSticker`))");
        // Same layout as diary_background without the color column: two sizes of thumbnail and
        // image URL, all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_wallpaper` (`id` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `thumbnailUrl1080` TEXT NOT NULL, `imageUrl1080` TEXT NOT NULL, `thumbnailUrl1200` TEXT NOT NULL, `imageUrl1200` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Settings rows are keyed by packageId. isSound, layoutManager, them and firstDay are
        // INTEGER columns; rememberTime and datePattern are required TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_settings_application` (`packageId` INTEGER NOT NULL, `isSound` INTEGER NOT NULL, `layoutManager` INTEGER NOT NULL, `them` INTEGER NOT NULL, `rememberTime` TEXT NOT NULL, `firstDay` INTEGER NOT NULL, `datePattern` TEXT NOT NULL, PRIMARY KEY(`packageId`))");
        // Each comic stores separate name, thumbnail and URL columns for the En and Pl variants,
        // plus a required texts column, all TEXT and NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_comics` (`id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `imageEnName` TEXT NOT NULL, `imageEnThumbnail` TEXT NOT NULL, `imageEnUrl` TEXT NOT NULL, `imagePlName` TEXT NOT NULL, `imagePlThumbnail` TEXT NOT NULL, `imagePlUrl` TEXT NOT NULL, `paid` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `texts` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per id holds a text in 47 language columns plus the key, 48 columns in all.
        // Every language column is NOT NULL, so an insert must supply all 47 values, even if some
        // are empty strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_text` (`id` INTEGER NOT NULL, `text_af` TEXT NOT NULL, `text_ar` TEXT NOT NULL, `text_az` TEXT NOT NULL, `text_bg` TEXT NOT NULL, `text_bn` TEXT NOT NULL, `text_cs` TEXT NOT NULL, `text_da` TEXT NOT NULL, `text_de` TEXT NOT NULL, `text_en` TEXT NOT NULL, `text_es` TEXT NOT NULL, `text_et` TEXT NOT NULL, `text_fa` TEXT NOT NULL, `text_fi` TEXT NOT NULL, `text_fr` TEXT NOT NULL, `text_he` TEXT NOT NULL, `text_hi` TEXT NOT NULL, `text_hr` TEXT NOT NULL, `text_hu` TEXT NOT NULL, `text_id` TEXT NOT NULL, `text_it` TEXT NOT NULL, `text_ja` TEXT NOT NULL, `text_ka` TEXT NOT NULL, `text_kk` TEXT NOT NULL, `text_ko` TEXT NOT NULL, `text_lt` TEXT NOT NULL, `text_lv` TEXT NOT NULL, `text_mk` TEXT NOT NULL, `text_mn` TEXT NOT NULL, `text_ms` TEXT NOT NULL, `text_ne` TEXT NOT NULL, `text_nl` TEXT NOT NULL, `text_no` TEXT NOT NULL, `text_pl` TEXT NOT NULL, `text_pt` TEXT NOT NULL, `text_ro` TEXT NOT NULL, `text_ru` TEXT NOT NULL, `text_sk` TEXT NOT NULL, `text_sl` TEXT NOT NULL, `text_sr` TEXT NOT NULL, `text_sv` TEXT NOT NULL, `text_sw` TEXT NOT NULL, `text_th` TEXT NOT NULL, `text_tr` TEXT NOT NULL, `text_uk` TEXT NOT NULL, `text_vi` TEXT NOT NULL, `text_zh` TEXT NOT NULL, `text_zu` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A package keeps its emoticon and sticker ids and lists as required TEXT columns, so any
        // collections are stored in single text values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_packages` (`packageId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `emoticonsId` TEXT NOT NULL, `stickersId` TEXT NOT NULL, `emoticonsList` TEXT NOT NULL, `stickersList` TEXT NOT NULL, `paid` INTEGER NOT NULL, PRIMARY KEY(`packageId`))");
        // avatar is the only nullable column in this table, so a profile can exist without one
        // while name is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_user` (`id` INTEGER NOT NULL, `avatar` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a TEXT packageName instead of a number, so each name can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_collection` (`packageName` TEXT NOT NULL, `graphicIcon` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
        // To-do items get AUTOINCREMENT keys. No foreign key ties them to diary_todo, so deleting
        // a list does not remove or block any item rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_todo_item` (`idTodoItem` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `done` INTEGER NOT NULL, `name` TEXT NOT NULL)");
        // A list's items are held in the listToDo TEXT column, not through a relation to
        // diary_todo_item; isClicked is an INTEGER flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diary_todo` (`idTodoList` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listToDo` TEXT NOT NULL, `name` TEXT NOT NULL, `isClicked` INTEGER NOT NULL)");
        // Room's own bookkeeping table, read on each open to check that the stored schema identity
        // matches the one this class expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed key 42 keeps exactly one row. The hash here must equal
        // the first string passed to RoomOpenHelper below, or opening the file fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5b88e405a28fc479b0715c66095a235')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed even when a table was never created in the old file.
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_avatar`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_background`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_emoticon`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_sticker`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_wallpaper`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_settings_application`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_comics`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_text`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_packages`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_user`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_todo_item`");
        _db.execSQL("DROP TABLE IF EXISTS `diary_todo`");
        // Listeners learn about the destructive migration only after all tables are gone.
        // mCallbacks may be null when no callbacks were added to the builder, so it is checked
        // before the loop.
        if (mCallbacks != null) {
          // Iterating by index over a cached size avoids creating an iterator for the callback
          // list.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before anything else so that the invalidation tracker and the
        // callbacks below can already run queries through Room.
        mDatabase = _db;
        // Sets up the tracker's change-recording table and triggers on this connection, so DAO
        // observers hear about writes to the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity equals the table's column count, 9 here. Column arguments are name,
        // declared type, NOT NULL flag, position in the primary key (0 when not part of it),
        // default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(9);
        // For id the flags read NOT NULL and primary key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL in createAllTables; AUTOINCREMENT itself is not part of the
        // comparison.
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks emoticonElement as nullable; changing the flag without changing the CREATE
        // statement would make validation fail on every open.
        _columnsNote.put("emoticonElement", new TableInfo.Column("emoticonElement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("stickersList", new TableInfo.Column("stickersList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("recordMusicList", new TableInfo.Column("recordMusicList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("hashTagList", new TableInfo.Column("hashTagList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("backgroundElement", new TableInfo.Column("backgroundElement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so both sets are empty; any index added
        // to the CREATE statements must also be added to these sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        // Reads the table's actual columns, foreign keys and indices from SQLite; for a table that
        // does not exist the result has no columns and cannot equal the expected shape.
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        // Equality compares the table name, the columns keyed by name, the foreign keys and the
        // indices. Column order in the map does not matter, but names, types, nullability and key
        // positions must all agree.
        if (! _infoNote.equals(_existingNote)) {
          // The message pairs the table with its entity class and prints the expected and found
          // shapes one after the other, so a mismatched column can be spotted by comparing the two
          // dumps.
          return new RoomOpenHelper.ValidationResult(false, "note(pl.weldevo.data.roommodels.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // Avatar table: 7 columns, with id as the only key column and every column NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDiaryAvatar = new HashMap<String, TableInfo.Column>(7);
        _columnsDiaryAvatar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryAvatar.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryAvatar.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryAvatar.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryAvatar.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryAvatar.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryAvatar.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryAvatar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryAvatar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryAvatar = new TableInfo("diary_avatar", _columnsDiaryAvatar, _foreignKeysDiaryAvatar, _indicesDiaryAvatar);
        final TableInfo _existingDiaryAvatar = TableInfo.read(_db, "diary_avatar");
        if (! _infoDiaryAvatar.equals(_existingDiaryAvatar)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_avatar(pl.weldevo.data.roommodels.Avatar).\n"
                  + " Expected:\n" + _infoDiaryAvatar + "\n"
                  + " Found:\n" + _existingDiaryAvatar);
        }
        // Background table: 10 columns, including color and the 1080 and 1200 thumbnail and image
        // URL pairs, all required.
        final HashMap<String, TableInfo.Column> _columnsDiaryBackground = new HashMap<String, TableInfo.Column>(10);
        _columnsDiaryBackground.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("thumbnailUrl1080", new TableInfo.Column("thumbnailUrl1080", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("imageUrl1080", new TableInfo.Column("imageUrl1080", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("thumbnailUrl1200", new TableInfo.Column("thumbnailUrl1200", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryBackground.put("imageUrl1200", new TableInfo.Column("imageUrl1200", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryBackground = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryBackground = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryBackground = new TableInfo("diary_background", _columnsDiaryBackground, _foreignKeysDiaryBackground, _indicesDiaryBackground);
        final TableInfo _existingDiaryBackground = TableInfo.read(_db, "diary_background");
        if (! _infoDiaryBackground.equals(_existingDiaryBackground)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_background(pl.weldevo.data.roommodels.Background).\n"
                  + " Expected:\n" + _infoDiaryBackground + "\n"
                  + " Found:\n" + _existingDiaryBackground);
        }
        // Emoticon table: 9 columns keyed by idEmoticon, with mood as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDiaryEmoticon = new HashMap<String, TableInfo.Column>(9);
        _columnsDiaryEmoticon.put("idEmoticon", new TableInfo.Column("idEmoticon", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryEmoticon.put("mood", new TableInfo.Column("mood", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryEmoticon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryEmoticon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryEmoticon = new TableInfo("diary_emoticon", _columnsDiaryEmoticon, _foreignKeysDiaryEmoticon, _indicesDiaryEmoticon);
        final TableInfo _existingDiaryEmoticon = TableInfo.read(_db, "diary_emoticon");
        if (! _infoDiaryEmoticon.equals(_existingDiaryEmoticon)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_emoticon(pl.weldevo.data.roommodels.Emoticon).\n"
                  + " Expected:\n" + _infoDiaryEmoticon + "\n"
                  + " Found:\n" + _existingDiaryEmoticon);
        }
        // Sticker table: 8 columns keyed by idSticker.
        final HashMap<String, TableInfo.Column> _columnsDiarySticker = new HashMap<String, TableInfo.Column>(8);
        _columnsDiarySticker.put("idSticker", new TableInfo.Column("idSticker", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySticker.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySticker.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySticker.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySticker.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySticker.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySticker.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySticker.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiarySticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiarySticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiarySticker = new TableInfo("diary_sticker", _columnsDiarySticker, _foreignKeysDiarySticker, _indicesDiarySticker);
        final TableInfo _existingDiarySticker = TableInfo.read(_db, "diary_sticker");
        if (! _infoDiarySticker.equals(_existingDiarySticker)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_sticker(pl.weldevo.data.roommodels.Sticker).\n"
                  + " Expected:\n" + _infoDiarySticker + "\n"
                  + " Found:\n" + _existingDiarySticker);
        }
        // Wallpaper table: 9 columns, the background layout without color.
        final HashMap<String, TableInfo.Column> _columnsDiaryWallpaper = new HashMap<String, TableInfo.Column>(9);
        _columnsDiaryWallpaper.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("thumbnailUrl1080", new TableInfo.Column("thumbnailUrl1080", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("imageUrl1080", new TableInfo.Column("imageUrl1080", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("thumbnailUrl1200", new TableInfo.Column("thumbnailUrl1200", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryWallpaper.put("imageUrl1200", new TableInfo.Column("imageUrl1200", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryWallpaper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryWallpaper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryWallpaper = new TableInfo("diary_wallpaper", _columnsDiaryWallpaper, _foreignKeysDiaryWallpaper, _indicesDiaryWallpaper);
        final TableInfo _existingDiaryWallpaper = TableInfo.read(_db, "diary_wallpaper");
        if (! _infoDiaryWallpaper.equals(_existingDiaryWallpaper)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_wallpaper(pl.weldevo.data.roommodels.Wallpaper).\n"
                  + " Expected:\n" + _infoDiaryWallpaper + "\n"
                  + " Found:\n" + _existingDiaryWallpaper);
        }
        // Settings table: 7 columns keyed by packageId, all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDiarySettingsApplication = new HashMap<String, TableInfo.Column>(7);
        _columnsDiarySettingsApplication.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySettingsApplication.put("isSound", new TableInfo.Column("isSound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySettingsApplication.put("layoutManager", new TableInfo.Column("layoutManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySettingsApplication.put("them", new TableInfo.Column("them", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySettingsApplication.put("rememberTime", new TableInfo.Column("rememberTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySettingsApplication.put("firstDay", new TableInfo.Column("firstDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiarySettingsApplication.put("datePattern", new TableInfo.Column("datePattern", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiarySettingsApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiarySettingsApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiarySettingsApplication = new TableInfo("diary_settings_application", _columnsDiarySettingsApplication, _foreignKeysDiarySettingsApplication, _indicesDiarySettingsApplication);
        final TableInfo _existingDiarySettingsApplication = TableInfo.read(_db, "diary_settings_application");
        if (! _infoDiarySettingsApplication.equals(_existingDiarySettingsApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_settings_application(pl.weldevo.data.roommodels.SettingsApplication).\n"
                  + " Expected:\n" + _infoDiarySettingsApplication + "\n"
                  + " Found:\n" + _existingDiarySettingsApplication);
        }
        // Comics table: 12 columns. Map order differs from the CREATE statement, which is harmless
        // because columns are matched by name.
        final HashMap<String, TableInfo.Column> _columnsDiaryComics = new HashMap<String, TableInfo.Column>(12);
        _columnsDiaryComics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("imageEnName", new TableInfo.Column("imageEnName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("imageEnThumbnail", new TableInfo.Column("imageEnThumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("imageEnUrl", new TableInfo.Column("imageEnUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("imagePlName", new TableInfo.Column("imagePlName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("imagePlThumbnail", new TableInfo.Column("imagePlThumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("imagePlUrl", new TableInfo.Column("imagePlUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("texts", new TableInfo.Column("texts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryComics.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryComics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryComics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryComics = new TableInfo("diary_comics", _columnsDiaryComics, _foreignKeysDiaryComics, _indicesDiaryComics);
        final TableInfo _existingDiaryComics = TableInfo.read(_db, "diary_comics");
        if (! _infoDiaryComics.equals(_existingDiaryComics)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_comics(pl.weldevo.data.roommodels.Comics).\n"
                  + " Expected:\n" + _infoDiaryComics + "\n"
                  + " Found:\n" + _existingDiaryComics);
        }
        // Text table: capacity 48, the id key plus 47 language columns, each expected as NOT NULL
        // TEXT with no default.
        final HashMap<String, TableInfo.Column> _columnsDiaryText = new HashMap<String, TableInfo.Column>(48);
        _columnsDiaryText.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_af", new TableInfo.Column("text_af", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ar", new TableInfo.Column("text_ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_az", new TableInfo.Column("text_az", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_bg", new TableInfo.Column("text_bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_bn", new TableInfo.Column("text_bn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_cs", new TableInfo.Column("text_cs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_da", new TableInfo.Column("text_da", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_de", new TableInfo.Column("text_de", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_en", new TableInfo.Column("text_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_es", new TableInfo.Column("text_es", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_et", new TableInfo.Column("text_et", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_fa", new TableInfo.Column("text_fa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_fi", new TableInfo.Column("text_fi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_fr", new TableInfo.Column("text_fr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_he", new TableInfo.Column("text_he", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_hi", new TableInfo.Column("text_hi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_hr", new TableInfo.Column("text_hr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_hu", new TableInfo.Column("text_hu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_id", new TableInfo.Column("text_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_it", new TableInfo.Column("text_it", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ja", new TableInfo.Column("text_ja", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ka", new TableInfo.Column("text_ka", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_kk", new TableInfo.Column("text_kk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ko", new TableInfo.Column("text_ko", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_lt", new TableInfo.Column("text_lt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_lv", new TableInfo.Column("text_lv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_mk", new TableInfo.Column("text_mk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_mn", new TableInfo.Column("text_mn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ms", new TableInfo.Column("text_ms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ne", new TableInfo.Column("text_ne", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_nl", new TableInfo.Column("text_nl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_no", new TableInfo.Column("text_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_pl", new TableInfo.Column("text_pl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_pt", new TableInfo.Column("text_pt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ro", new TableInfo.Column("text_ro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_ru", new TableInfo.Column("text_ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_sk", new TableInfo.Column("text_sk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_sl", new TableInfo.Column("text_sl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_sr", new TableInfo.Column("text_sr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_sv", new TableInfo.Column("text_sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_sw", new TableInfo.Column("text_sw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_th", new TableInfo.Column("text_th", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_tr", new TableInfo.Column("text_tr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_uk", new TableInfo.Column("text_uk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_vi", new TableInfo.Column("text_vi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_zh", new TableInfo.Column("text_zh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryText.put("text_zu", new TableInfo.Column("text_zu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryText = new TableInfo("diary_text", _columnsDiaryText, _foreignKeysDiaryText, _indicesDiaryText);
        final TableInfo _existingDiaryText = TableInfo.read(_db, "diary_text");
        if (! _infoDiaryText.equals(_existingDiaryText)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_text(pl.weldevo.data.roommodels.Text_).\n"
                  + " Expected:\n" + _infoDiaryText + "\n"
                  + " Found:\n" + _existingDiaryText);
        }
        // Packages table: 9 columns keyed by packageId.
        final HashMap<String, TableInfo.Column> _columnsDiaryPackages = new HashMap<String, TableInfo.Column>(9);
        _columnsDiaryPackages.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("emoticonsId", new TableInfo.Column("emoticonsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("stickersId", new TableInfo.Column("stickersId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("emoticonsList", new TableInfo.Column("emoticonsList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("stickersList", new TableInfo.Column("stickersList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryPackages.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryPackages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryPackages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryPackages = new TableInfo("diary_packages", _columnsDiaryPackages, _foreignKeysDiaryPackages, _indicesDiaryPackages);
        final TableInfo _existingDiaryPackages = TableInfo.read(_db, "diary_packages");
        if (! _infoDiaryPackages.equals(_existingDiaryPackages)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_packages(pl.weldevo.data.roommodels.Packages).\n"
                  + " Expected:\n" + _infoDiaryPackages + "\n"
                  + " Found:\n" + _existingDiaryPackages);
        }
        // User table: 3 columns, with avatar the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsDiaryUser = new HashMap<String, TableInfo.Column>(3);
        _columnsDiaryUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryUser = new TableInfo("diary_user", _columnsDiaryUser, _foreignKeysDiaryUser, _indicesDiaryUser);
        final TableInfo _existingDiaryUser = TableInfo.read(_db, "diary_user");
        if (! _infoDiaryUser.equals(_existingDiaryUser)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_user(pl.weldevo.data.roommodels.UserProfile).\n"
                  + " Expected:\n" + _infoDiaryUser + "\n"
                  + " Found:\n" + _existingDiaryUser);
        }
        // Collection table: packageName is TEXT with primary key position 1, the only non-integer
        // key in this schema.
        final HashMap<String, TableInfo.Column> _columnsDiaryCollection = new HashMap<String, TableInfo.Column>(2);
        _columnsDiaryCollection.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryCollection.put("graphicIcon", new TableInfo.Column("graphicIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryCollection = new TableInfo("diary_collection", _columnsDiaryCollection, _foreignKeysDiaryCollection, _indicesDiaryCollection);
        final TableInfo _existingDiaryCollection = TableInfo.read(_db, "diary_collection");
        if (! _infoDiaryCollection.equals(_existingDiaryCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_collection(pl.weldevo.data.roommodels.CollectionUnicorn).\n"
                  + " Expected:\n" + _infoDiaryCollection + "\n"
                  + " Found:\n" + _existingDiaryCollection);
        }
        // To-do item table: 3 columns, with idTodoItem as the key.
        final HashMap<String, TableInfo.Column> _columnsDiaryTodoItem = new HashMap<String, TableInfo.Column>(3);
        _columnsDiaryTodoItem.put("idTodoItem", new TableInfo.Column("idTodoItem", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTodoItem.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTodoItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryTodoItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryTodoItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryTodoItem = new TableInfo("diary_todo_item", _columnsDiaryTodoItem, _foreignKeysDiaryTodoItem, _indicesDiaryTodoItem);
        final TableInfo _existingDiaryTodoItem = TableInfo.read(_db, "diary_todo_item");
        if (! _infoDiaryTodoItem.equals(_existingDiaryTodoItem)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_todo_item(pl.weldevo.data.roommodels.TodoItem).\n"
                  + " Expected:\n" + _infoDiaryTodoItem + "\n"
                  + " Found:\n" + _existingDiaryTodoItem);
        }
        // To-do list table: 4 columns, with idTodoList as the key.
        final HashMap<String, TableInfo.Column> _columnsDiaryTodo = new HashMap<String, TableInfo.Column>(4);
        _columnsDiaryTodo.put("idTodoList", new TableInfo.Column("idTodoList", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTodo.put("listToDo", new TableInfo.Column("listToDo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTodo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTodo.put("isClicked", new TableInfo.Column("isClicked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryTodo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryTodo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryTodo = new TableInfo("diary_todo", _columnsDiaryTodo, _foreignKeysDiaryTodo, _indicesDiaryTodo);
        final TableInfo _existingDiaryTodo = TableInfo.read(_db, "diary_todo");
        if (! _infoDiaryTodo.equals(_existingDiaryTodo)) {
          return new RoomOpenHelper.ValidationResult(false, "diary_todo(pl.weldevo.data.roommodels.TodoList).\n"
                  + " Expected:\n" + _infoDiaryTodo + "\n"
                  + " Found:\n" + _existingDiaryTodo);
        }
        // Reached only when all 14 tables match; a null message means there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c5b88e405a28fc479b0715c66095a235", "ad2e85f2a112fc7058bc2278c17e76a2");
    // The file name comes from the builder's configuration; for an in-memory database it is null.
    // The callback carries all schema handling defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, usually the framework SQLite helper; the database file
    // itself is not opened until the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the 14 entity tables the tracker watches. A table added to createAllTables must be
    // added here as well, or observers on it are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "note","diary_avatar","diary_background","diary_emoticon","diary_sticker","diary_wallpaper","diary_settings_application","diary_comics","diary_text","diary_packages","diary_user","diary_collection","diary_todo_item","diary_todo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets or opens the writable connection; the first call here may create or migrate the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way through rolls back every earlier
      // delete instead of leaving some tables empty.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes has no effect on the
      // result.
      _db.execSQL("DELETE FROM `note`");
      _db.execSQL("DELETE FROM `diary_avatar`");
      _db.execSQL("DELETE FROM `diary_background`");
      _db.execSQL("DELETE FROM `diary_emoticon`");
      _db.execSQL("DELETE FROM `diary_sticker`");
      _db.execSQL("DELETE FROM `diary_wallpaper`");
      _db.execSQL("DELETE FROM `diary_settings_application`");
      _db.execSQL("DELETE FROM `diary_comics`");
      _db.execSQL("DELETE FROM `diary_text`");
      _db.execSQL("DELETE FROM `diary_packages`");
      _db.execSQL("DELETE FROM `diary_user`");
      _db.execSQL("DELETE FROM `diary_collection`");
      _db.execSQL("DELETE FROM `diary_todo_item`");
      _db.execSQL("DELETE FROM `diary_todo`");
      // Without this mark, endTransaction in the finally block would roll the deletes back, for
      // example when any DELETE throws.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded, committing only when it was marked
      // successful.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file; the returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when the caller
      // already holds an outer transaction; in that case the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry takes the list from the matching implementation class; the 13 DAO types here
    // mirror the 13 getters below.
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvatarDao.class, AvatarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackgroundDao.class, BackgroundDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmoticonDao.class, EmoticonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerDao.class, StickerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallpaperDao.class, WallpaperDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ComicsDao.class, ComicsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsApplicationDao.class, SettingsApplicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackageDao.class, PackageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToDoDao.class, ToDoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToDoItemDao.class, ToDoItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public NoteDao getNoteDao() {
    // Fast path: a non-null volatile read returns the cached DAO without taking the lock.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      // Every getter locks on this same object, so first-time creation of different DAOs is also
      // serialized.
      synchronized(this) {
        // A second check is needed because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_noteDao == null) {
          // The DAO receives this database, which supplies the connection, transactions and
          // invalidation tracking for its queries.
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public AvatarDao getAvatarDao() {
    if (_avatarDao != null) {
      return _avatarDao;
    } else {
      synchronized(this) {
        if(_avatarDao == null) {
          _avatarDao = new AvatarDao_Impl(this);
        }
        return _avatarDao;
      }
    }
  }

  @Override
  public BackgroundDao getBackgroundDao() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  @Override
  public EmoticonDao getEmoticonDao() {
    if (_emoticonDao != null) {
      return _emoticonDao;
    } else {
      synchronized(this) {
        if(_emoticonDao == null) {
          _emoticonDao = new EmoticonDao_Impl(this);
        }
        return _emoticonDao;
      }
    }
  }

  @Override
  public StickerDao getStickerDao() {
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDao_Impl(this);
        }
        return _stickerDao;
      }
    }
  }

  @Override
  public WallpaperDao getWallpaperDao() {
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDao_Impl(this);
        }
        return _wallpaperDao;
      }
    }
  }

  @Override
  public SettingsApplicationDao getSettingsApplicationDao() {
    if (_settingsApplicationDao != null) {
      return _settingsApplicationDao;
    } else {
      synchronized(this) {
        if(_settingsApplicationDao == null) {
          _settingsApplicationDao = new SettingsApplicationDao_Impl(this);
        }
        return _settingsApplicationDao;
      }
    }
  }

  @Override
  public ComicsDao getComicsDao() {
    if (_comicsDao != null) {
      return _comicsDao;
    } else {
      synchronized(this) {
        if(_comicsDao == null) {
          _comicsDao = new ComicsDao_Impl(this);
        }
        return _comicsDao;
      }
    }
  }

  @Override
  public PackageDao getPackageDao() {
    if (_packageDao != null) {
      return _packageDao;
    } else {
      synchronized(this) {
        if(_packageDao == null) {
          _packageDao = new PackageDao_Impl(this);
        }
        return _packageDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CollectionDao getCollectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public ToDoDao getToDoDao() {
    if (_toDoDao != null) {
      return _toDoDao;
    } else {
      synchronized(this) {
        if(_toDoDao == null) {
          _toDoDao = new ToDoDao_Impl(this);
        }
        return _toDoDao;
      }
    }
  }

  @Override
  public ToDoItemDao getToDoItemDao() {
    if (_toDoItemDao != null) {
      return _toDoItemDao;
    } else {
      synchronized(this) {
        if(_toDoItemDao == null) {
          _toDoItemDao = new ToDoItemDao_Impl(this);
        }
        return _toDoItemDao;
      }
    }
  }
}
