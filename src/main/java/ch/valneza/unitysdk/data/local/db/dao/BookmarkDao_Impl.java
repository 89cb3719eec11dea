package ch.valneza.unitysdk.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.valneza.unitysdk.data.local.db.converter.Converters;
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem;
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSync;
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateCommentsCount;
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSyncWithTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.Instant;

/**
 * Room data-access implementation for the `bookmarks` table.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class BookmarkDao_Impl extends BookmarkDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<BookmarkItem> __insertionAdapterOfBookmarkItem;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleId;
  private final EntityDeletionOrUpdateAdapter<BookmarkUpdateSync> __updateAdapterOfBookmarkUpdateSyncAsBookmarkItem;
  private final EntityDeletionOrUpdateAdapter<BookmarkUpdateCommentsCount> __updateAdapterOfBookmarkUpdateCommentsCountAsBookmarkItem;
  private final EntityDeletionOrUpdateAdapter<BookmarkUpdateSyncWithTime> __updateAdapterOfBookmarkUpdateSyncWithTimeAsBookmarkItem;
  private final SharedSQLiteStatement __preparedStmtOfMarkAllBookmarksAsNotSynced;

  public BookmarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkItem = new EntityInsertionAdapter<BookmarkItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bookmarks` (`articleId`,`createdAt`,`imageUrl`,`keyword`,`title`,`isPremium`,`type`,`url`,`commentsCount`,`openInNewWindow`,`syncStatus`,`bookmarkedAt`,`opinion`,`styleName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BookmarkItem value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyword());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final Integer _tmp_6 = value.isPremium() == null ? null : (value.isPremium() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getCommentsCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCommentsCount());
        }
        final Integer _tmp_10 = value.getOpenInNewWindow() == null ? null : (value.getOpenInNewWindow() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_10);
        }
        if (value.getSyncStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSyncStatus());
        }
        final Long _tmp_12 = __converters.dateToTimestamp(value.getBookmarkedAt());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_12);
        }
        if (value.getOpinion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOpinion());
        }
        if (value.getArticleStyleName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getArticleStyleName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteArticleId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks WHERE articleId = ?";
        return _query;
      }
    };
    this.__updateAdapterOfBookmarkUpdateSyncAsBookmarkItem = new EntityDeletionOrUpdateAdapter<BookmarkUpdateSync>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `bookmarks` SET `articleId` = ?,`syncStatus` = ? WHERE `articleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BookmarkUpdateSync value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        stmt.bindLong(2, value.getSyncStatus());
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
      }
    };
    this.__updateAdapterOfBookmarkUpdateCommentsCountAsBookmarkItem = new EntityDeletionOrUpdateAdapter<BookmarkUpdateCommentsCount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `bookmarks` SET `articleId` = ?,`commentsCount` = ? WHERE `articleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BookmarkUpdateCommentsCount value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        if (value.getCommentsCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommentsCount());
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleId());
        }
      }
    };
    this.__updateAdapterOfBookmarkUpdateSyncWithTimeAsBookmarkItem = new EntityDeletionOrUpdateAdapter<BookmarkUpdateSyncWithTime>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `bookmarks` SET `articleId` = ?,`syncStatus` = ?,`bookmarkedAt` = ? WHERE `articleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final BookmarkUpdateSyncWithTime value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        stmt.bindLong(2, value.getSyncStatus());
        final Long _tmp_3 = __converters.dateToTimestamp(value.getBookmarkedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        if (value.getArticleId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleId());
        }
      }
    };
    this.__preparedStmtOfMarkAllBookmarksAsNotSynced = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE bookmarks set syncStatus = 0";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final BookmarkItem items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends BookmarkItem> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkItem.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertItem(final BookmarkItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, BookmarkItem> getBookmarksSource() {
    final String _sql = "SELECT *FROM bookmarks ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BookmarkItem>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<BookmarkItem> create() {
        return new LimitOffsetDataSource<BookmarkItem>(__db, _statement, false, true, "bookmarks") {
          @Override
          @NonNull
          protected List<BookmarkItem> convertRows(@NonNull final Cursor _cursor) {
            final List<BookmarkItem> _res = new ArrayList<BookmarkItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _res.add(__entityCursorConverter_BookmarkItem(_cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, BookmarkItem> getBookmarksGroupedSource() {
    final String _sql = "SELECT 'HEADER_DATE_ITEM' as articleId, createdAt, '' as imageUrl, '' as keyword, '' as title, isPremium, type, url, commentsCount, syncStatus, openInNewWindow, opinion, styleName, max(bookmarkedAt + 1) as orderTitle, bookmarkedAt FROM bookmarks WHERE syncStatus != 2 GROUP BY strftime('%Y%m%d', datetime(bookmarkedAt/1000, 'unixepoch', 'localtime')) UNION SELECT articleId, createdAt, imageUrl, keyword, title, isPremium, type, url, commentsCount, syncStatus, openInNewWindow, opinion, styleName, bookmarkedAt, bookmarkedAt as orderTitle FROM bookmarks WHERE syncStatus != 2 ORDER BY bookmarkedAt DESC, orderTitle DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BookmarkItem>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<BookmarkItem> create() {
        return new LimitOffsetDataSource<BookmarkItem>(__db, _statement, false, true, "bookmarks") {
          @Override
          @NonNull
          protected List<BookmarkItem> convertRows(@NonNull final Cursor _cursor) {
            final List<BookmarkItem> _res = new ArrayList<BookmarkItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _res.add(__entityCursorConverter_BookmarkItem(_cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public Flow<List<BookmarkItem>> getBookmarksFlow() {
    final String _sql = "SELECT * FROM bookmarks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<List<BookmarkItem>>() {
      @Override
      @Nullable
      public List<BookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookmarkItem> _result = new ArrayList<BookmarkItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BookmarkItem(_cursor));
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteArticleId(final String articleId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleId.acquire();
        int _argIndex = 1;
        if (articleId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, articleId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteArticleId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<String> idList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bookmarks WHERE articleId IN (");
        StringUtil.appendPlaceholders(_stringBuilder, idList.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object bookmarkUpdateSync(final BookmarkUpdateSync bookmarkUpdateSync, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookmarkUpdateSyncAsBookmarkItem.handle(bookmarkUpdateSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object bookmarkUpdateCommentsCount(final List<BookmarkUpdateCommentsCount> bookmarkUpdateComments, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookmarkUpdateCommentsCountAsBookmarkItem.handleMultiple(bookmarkUpdateComments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object bookmarkUpdateSyncWithTime(final List<BookmarkUpdateSyncWithTime> bookmarkUpdateSync, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookmarkUpdateSyncWithTimeAsBookmarkItem.handleMultiple(bookmarkUpdateSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object isExist(final String articleId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT 1 FROM bookmarks WHERE articleId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object markAllBookmarksAsNotSynced(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllBookmarksAsNotSynced.acquire();
        int _argIndex = 1;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAllBookmarksAsNotSynced.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object bookmarkUpdateSyncMultiple(final List<BookmarkUpdateSync> bookmarkUpdateSync, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookmarkUpdateSyncAsBookmarkItem.handleMultiple(bookmarkUpdateSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBookmarks(final Continuation<? super List<BookmarkItem>> $completion) {
    final String _sql = "SELECT * FROM bookmarks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookmarkItem>>() {
      @Override
      @Nullable
      public List<BookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookmarkItem> _result = new ArrayList<BookmarkItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BookmarkItem(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<BookmarkItem>> $completion) {
    final String _sql = "SELECT * FROM bookmarks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookmarkItem>>() {
      @Override
      @Nullable
      public List<BookmarkItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BookmarkItem> _result = new ArrayList<BookmarkItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BookmarkItem(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadArticleBy(final String id, final Continuation<? super BookmarkItem> $completion) {
    final String _sql = "SELECT * FROM bookmarks WHERE articleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookmarkItem>() {
      @Override
      @Nullable
      public BookmarkItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BookmarkItem _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_BookmarkItem(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private BookmarkItem __entityCursorConverter_BookmarkItem(final Cursor _cursor) {
    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
    final int _cursorIndexOfOpenInNewWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "openInNewWindow");
    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
    final int _cursorIndexOfBookmarkedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkedAt");
    final int _cursorIndexOfOpinion = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion");
    final int _cursorIndexOfStyleName = CursorUtil.getColumnIndexOrThrow(_cursor, "styleName");
    final String _tmpArticleId;
    if (_cursor.isNull(_cursorIndexOfArticleId)) {
      _tmpArticleId = null;
    } else {
      _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
    }
    final Long _tmpCreatedAt_raw;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt_raw = null;
    } else {
      _tmpCreatedAt_raw = _cursor.getLong(_cursorIndexOfCreatedAt);
    }
    final Date _tmpCreatedAt = __converters.fromTimestamp(_tmpCreatedAt_raw);
    final String _tmpImageUrl;
    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
    }
    final String _tmpKeyword;
    if (_cursor.isNull(_cursorIndexOfKeyword)) {
      _tmpKeyword = null;
    } else {
      _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
    }
    final String _tmpTitle;
    if (_cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    final Boolean _tmpIsPremium;
    if (_cursor.isNull(_cursorIndexOfIsPremium)) {
      _tmpIsPremium = null;
    } else {
      _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium) != 0;
    }
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmpUrl;
    if (_cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpCommentsCount;
    if (_cursor.isNull(_cursorIndexOfCommentsCount)) {
      _tmpCommentsCount = null;
    } else {
      _tmpCommentsCount = _cursor.getString(_cursorIndexOfCommentsCount);
    }
    final Boolean _tmpOpenInNewWindow;
    if (_cursor.isNull(_cursorIndexOfOpenInNewWindow)) {
      _tmpOpenInNewWindow = null;
    } else {
      _tmpOpenInNewWindow = _cursor.getInt(_cursorIndexOfOpenInNewWindow) != 0;
    }
    final Integer _tmpSyncStatus;
    if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
      _tmpSyncStatus = null;
    } else {
      _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
    }
    final Long _tmpBookmarkedAt_raw;
    if (_cursor.isNull(_cursorIndexOfBookmarkedAt)) {
      _tmpBookmarkedAt_raw = null;
    } else {
      _tmpBookmarkedAt_raw = _cursor.getLong(_cursorIndexOfBookmarkedAt);
    }
    final Date _tmpBookmarkedAt = __converters.fromTimestamp(_tmpBookmarkedAt_raw);
    final Integer _tmpOpinion;
    if (_cursor.isNull(_cursorIndexOfOpinion)) {
      _tmpOpinion = null;
    } else {
      _tmpOpinion = _cursor.getInt(_cursorIndexOfOpinion);
    }
    final String _tmpStyleName;
    if (_cursor.isNull(_cursorIndexOfStyleName)) {
      _tmpStyleName = null;
    } else {
      _tmpStyleName = _cursor.getString(_cursorIndexOfStyleName);
    }
    return new BookmarkItem(_tmpArticleId, _tmpCreatedAt, _tmpImageUrl, _tmpKeyword, _tmpTitle, _tmpIsPremium, _tmpType, _tmpUrl, _tmpCommentsCount, _tmpOpenInNewWindow, _tmpSyncStatus, _tmpBookmarkedAt, _tmpOpinion, _tmpStyleName);
  }
}
