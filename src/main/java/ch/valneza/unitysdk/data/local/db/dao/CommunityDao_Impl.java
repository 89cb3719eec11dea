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
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO;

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
 * Room data-access implementation for the `community` table.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class CommunityDao_Impl extends CommunityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityDataDTO> __insertionAdapterOfCommunityDataDTO;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public CommunityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityDataDTO = new EntityInsertionAdapter<CommunityDataDTO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `community` (`articleId`,`categoryId`,`likes`,`shares`,`bookmarks`,`reads`,`views`,`comments`,`contentRatings`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CommunityDataDTO value) {
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLikes());
        }
        if (value.getShares() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShares());
        }
        if (value.getBookmarks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookmarks());
        }
        if (value.getReads() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReads());
        }
        if (value.getViews() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getViews());
        }
        if (value.getComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComments());
        }
        if (value.getContentRatings() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentRatings());
        }
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM community WHERE categoryId = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final CommunityDataDTO items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityDataDTO.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends CommunityDataDTO> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityDataDTO.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertItem(final CommunityDataDTO item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityDataDTO.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object get(final String articleId, final Continuation<? super CommunityDataDTO> $completion) {
    final String _sql = "SELECT * FROM community WHERE community.articleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommunityDataDTO>() {
      @Override
      @Nullable
      public CommunityDataDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CommunityDataDTO _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CommunityDataDTO(_cursor);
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
  public Object get(final String categoryId, final List<String> articleIds, final Continuation<? super List<CommunityDataDTO>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM community WHERE categoryId =");
    _stringBuilder.append("?");
    _stringBuilder.append("and articleId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, articleIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + articleIds.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex++;
    for (String _item : articleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommunityDataDTO>>() {
      @Override
      @Nullable
      public List<CommunityDataDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CommunityDataDTO(_cursor));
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
  public Flow<CommunityDataDTO> getFlow(final String articleId) {
    final String _sql = "SELECT * FROM community WHERE community.articleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"community"}, new Callable<CommunityDataDTO>() {
      @Override
      @Nullable
      public CommunityDataDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CommunityDataDTO _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_CommunityDataDTO(_cursor);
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
  public Flow<List<CommunityDataDTO>> getFlowList(final String categoryId) {
    final String _sql = "SELECT * FROM community WHERE community.categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"community"}, new Callable<List<CommunityDataDTO>>() {
      @Override
      @Nullable
      public List<CommunityDataDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CommunityDataDTO(_cursor));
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
  public Object deleteByCategory(final String category, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, category);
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
          __preparedStmtOfDeleteByCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCommunitiesForCategory(final String categoryId, final Continuation<? super List<CommunityDataDTO>> $completion) {
    final String _sql = "SELECT * FROM community WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CommunityDataDTO>>() {
      @Override
      @Nullable
      public List<CommunityDataDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CommunityDataDTO> _result = new ArrayList<CommunityDataDTO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CommunityDataDTO(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private CommunityDataDTO __entityCursorConverter_CommunityDataDTO(final Cursor _cursor) {
    final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
    final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
    final int _cursorIndexOfBookmarks = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarks");
    final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(_cursor, "reads");
    final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
    final int _cursorIndexOfContentRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "contentRatings");
    final String _tmpArticleId;
    if (_cursor.isNull(_cursorIndexOfArticleId)) {
      _tmpArticleId = null;
    } else {
      _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
    }
    final String _tmpCategoryId;
    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
      _tmpCategoryId = null;
    } else {
      _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
    }
    final String _tmpLikes;
    if (_cursor.isNull(_cursorIndexOfLikes)) {
      _tmpLikes = null;
    } else {
      _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
    }
    final String _tmpShares;
    if (_cursor.isNull(_cursorIndexOfShares)) {
      _tmpShares = null;
    } else {
      _tmpShares = _cursor.getString(_cursorIndexOfShares);
    }
    final String _tmpBookmarks;
    if (_cursor.isNull(_cursorIndexOfBookmarks)) {
      _tmpBookmarks = null;
    } else {
      _tmpBookmarks = _cursor.getString(_cursorIndexOfBookmarks);
    }
    final String _tmpReads;
    if (_cursor.isNull(_cursorIndexOfReads)) {
      _tmpReads = null;
    } else {
      _tmpReads = _cursor.getString(_cursorIndexOfReads);
    }
    final String _tmpViews;
    if (_cursor.isNull(_cursorIndexOfViews)) {
      _tmpViews = null;
    } else {
      _tmpViews = _cursor.getString(_cursorIndexOfViews);
    }
    final String _tmpComments;
    if (_cursor.isNull(_cursorIndexOfComments)) {
      _tmpComments = null;
    } else {
      _tmpComments = _cursor.getString(_cursorIndexOfComments);
    }
    final String _tmpContentRatings;
    if (_cursor.isNull(_cursorIndexOfContentRatings)) {
      _tmpContentRatings = null;
    } else {
      _tmpContentRatings = _cursor.getString(_cursorIndexOfContentRatings);
    }
    return new CommunityDataDTO(_tmpArticleId, _tmpCategoryId, _tmpLikes, _tmpShares, _tmpBookmarks, _tmpReads, _tmpViews, _tmpComments, _tmpContentRatings);
  }
}
