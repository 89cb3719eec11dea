/*
 * Stores and reads rating records in the SQLite table content_rating through Room, mapping each
 * ContentRatingDTO to five columns and back. Writes go through two entity adapters and one shared
 * delete statement, all built once in the constructor, and each write runs in its own transaction.
 * Every write except insertItem is a suspending call handed to CoroutinesRoom.execute. One-shot
 * reads bind their arguments, run a cancellable query, map cursor rows to DTOs and release the
 * query in a finally block, while the two getListFlow methods return a Flow that reruns one bound
 * query whenever content_rating changes. Dates travel as nullable Long timestamps through one
 * shared Converters instance, and booleans travel as 1 or 0.
 */
package ch.valneza.unitysdk.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ch.valneza.unitysdk.data.local.db.converter.Converters;
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ContentRatingDao against the database passed to the constructor; every
 * method below uses that same database and the adapters built from it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentRatingDao_Impl extends ContentRatingDao {
  // Database that owns every transaction and query here; all adapters and shared statements are
  // bound to it.
  private final RoomDatabase __db;

  // Writes one DTO or many with INSERT OR REPLACE, so an insert that clashes with an existing row
  // on a unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<ContentRatingDTO> __insertionAdapterOfContentRatingDTO;

  // Single converter instance used both when binding creationDate on insert and when reading it
  // back, so the Date-to-Long mapping is the same in both directions.
  private final Converters __converters = new Converters();

  // Deletes by ratingId only; the other fields of the DTO passed in play no part in which rows are
  // removed.
  private final EntityDeletionOrUpdateAdapter<ContentRatingDTO> __deletionAdapterOfContentRatingDTO;

  // Reusable DELETE statement; each use must acquire it, bind it, execute it and release it, which
  // deleteByMetaDataId does in that order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMetaDataId;

  // Builds all statement objects once; their SQL comes from createQuery, so nothing touches the
  // table until a DAO method is called.
  public ContentRatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentRatingDTO = new EntityInsertionAdapter<ContentRatingDTO>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices used below: 1 metaDataId, 2 ratingId, 3
        // questionId, 4 hasVoted, 5 creationDate.
        return "INSERT OR REPLACE INTO `content_rating` (`metaDataId`,`ratingId`,`questionId`,`hasVoted`,`creationDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentRatingDTO value) {
        // String columns bind SQL NULL for a null getter result, so later reads see isNull and
        // rebuild the field as null.
        if (value.getMetaDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMetaDataId());
        }
        if (value.getRatingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRatingId());
        }
        if (value.getQuestionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionId());
        }
        final int _tmp;
        // The boolean is stored as an integer; true binds 1 and false binds 0, and every read
        // turns any nonzero value back into true.
        _tmp = value.getHasVoted() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final Long _tmp_1;
        // The converter's result is a boxed Long that may be null, so it is checked and bound as
        // NULL rather than passed to bindLong, where unboxing a null would throw.
        _tmp_1 = __converters.dateToTimestamp(value.getCreationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfContentRatingDTO = new EntityDeletionOrUpdateAdapter<ContentRatingDTO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `content_rating` WHERE `ratingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentRatingDTO value) {
        // With a null ratingId the WHERE clause compares ratingId = NULL, which is never true in
        // SQL, so no row is deleted.
        if (value.getRatingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRatingId());
        }
      }
    };
    this.__preparedStmtOfDeleteByMetaDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain table and column names resolve the same as the backquoted forms used by the
        // adapters.
        final String _query = "DELETE FROM content_rating WHERE metaDataId = ?";
        return _query;
      }
    };
  }

  // Converters is created directly as a field of this class, so no converter has to be supplied
  // from outside and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspending single insert; the true flag asks CoroutinesRoom to run the callable in a
  // transaction context, and the explicit begin and end here wrap the insert itself.
  @Override
  public Object insert(final ContentRatingDTO items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentRatingDTO.insert(items);
          // Marking success before the finally block is what lets endTransaction commit; if insert
          // throws, this line is skipped and endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The whole list goes into one transaction, so either every item is written or, if one insert
  // throws, none are; an empty list commits an empty transaction.
  @Override
  public Object insert(final List<? extends ContentRatingDTO> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentRatingDTO.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking variant of the single insert for callers outside a coroutine; it runs on the calling
  // thread with the same commit-or-rollback pattern.
  @Override
  public void insertItem(final ContentRatingDTO item) {
    // Throws if the calling thread is inside a suspending Room transaction, keeping this blocking
    // transaction out of that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentRatingDTO.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose ratingId matches the item's; handle reports how many rows it affected,
  // and that count is discarded here.
  @Override
  public Object delete(final ContentRatingDTO item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfContentRatingDTO.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every rating tied to one content id with a single statement; zero matching rows is not
  // an error.
  @Override
  public Object deleteByMetaDataId(final String metaDataId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire lends the shared compiled statement, or a new one if it is already lent out; the
        // release in the finally block returns it for later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMetaDataId.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and metaDataId = NULL matches nothing, so the call then deletes no
        // rows.
        if (metaDataId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, metaDataId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction and also on the exception path, so the statement is
          // handed back only after the commit or rollback has finished.
          __preparedStmtOfDeleteByMetaDataId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one rating by ratingId; the suspended result is null when no row matches.
  @Override
  public Object get(final String ratingId, final Continuation<? super ContentRatingDTO> continuation) {
    final String _sql = "SELECT * FROM content_rating WHERE content_rating.ratingId = ?";
    // The query holds one bind slot and comes from a pool; it must be released exactly once, which
    // the callable's finally block does after reading the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ratingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ratingId);
    }
    // Lets the running query be cancelled along with the calling coroutine instead of running to
    // completion.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentRatingDTO>() {
      @Override
      public ContentRatingDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once before the row is read, and a missing column
          // throws here rather than being read at the wrong index.
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final ContentRatingDTO _result;
          // Only the first row is read; any further rows returned for the same ratingId would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMetaDataId;
            if (_cursor.isNull(_cursorIndexOfMetaDataId)) {
              _tmpMetaDataId = null;
            } else {
              _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            }
            final String _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final boolean _tmpHasVoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVoted);
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the insertion
            // adapter.
            _tmpHasVoted = _tmp != 0;
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate_1;
            // The possibly null Long is passed as is, so a NULL column reaches the converter as
            // null.
            _tmpCreationDate_1 = __converters.fromTimestamp(_tmpCreationDate);
            _result = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate_1);
          } else {
            // An empty result gives null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are released here, on the success path and when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the row with the smallest creationDate, or null when the table is empty; with
  // timestamps 1000 and 2000 the 1000 row is returned, and because SQLite sorts NULL first in
  // ascending order, a row without a creationDate comes ahead of any dated row.
  @Override
  public Object getOldestEntry(final Continuation<? super ContentRatingDTO> continuation) {
    final String _sql = "SELECT * FROM content_rating ORDER BY creationDate ASC LIMIT 1";
    // Zero bind slots, since this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentRatingDTO>() {
      @Override
      public ContentRatingDTO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final ContentRatingDTO _result;
          if(_cursor.moveToFirst()) {
            final String _tmpMetaDataId;
            if (_cursor.isNull(_cursorIndexOfMetaDataId)) {
              _tmpMetaDataId = null;
            } else {
              _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            }
            final String _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final boolean _tmpHasVoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmp != 0;
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate_1;
            _tmpCreationDate_1 = __converters.fromTimestamp(_tmpCreationDate);
            _result = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every rating for one content id as a list, empty when none match; a null id binds NULL
  // and so also yields an empty list.
  @Override
  public Object getRatingsForContent(final String metaDataId,
      final Continuation<? super List<ContentRatingDTO>> continuation) {
    final String _sql = "SELECT * FROM content_rating WHERE content_rating.metaDataId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (metaDataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, metaDataId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentRatingDTO>>() {
      @Override
      public List<ContentRatingDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          // The list is presized to the row count, and moveToNext from the starting position
          // visits each row exactly once.
          final List<ContentRatingDTO> _result = new ArrayList<ContentRatingDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId;
            if (_cursor.isNull(_cursorIndexOfMetaDataId)) {
              _tmpMetaDataId = null;
            } else {
              _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            }
            final String _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final boolean _tmpHasVoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmp != 0;
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate_1;
            _tmpCreationDate_1 = __converters.fromTimestamp(_tmpCreationDate);
            _item = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // count(*) always yields exactly one row, so a table of 3 rows gives 3 and an empty table gives
  // 0.
  @Override
  public Object getRowCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT count( * ) FROM content_rating";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Reads column 0, the only column of the count query, and boxes it into an Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same query as getRatingsForContent, but returned as a Flow that emits a fresh list on
  // collection and again each time content_rating is written.
  @Override
  public Flow<List<ContentRatingDTO>> getListFlow(final String metaDataId) {
    final String _sql = "SELECT * FROM content_rating WHERE content_rating.metaDataId = ?";
    // This query is bound once here and reused by every rerun of call, so it cannot be released
    // after each cursor and is released in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (metaDataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, metaDataId);
    }
    // The table name array sets which tables' changes make the flow rerun the query; writes to
    // other tables trigger nothing.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"content_rating"}, new Callable<List<ContentRatingDTO>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ContentRatingDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final List<ContentRatingDTO> _result = new ArrayList<ContentRatingDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentRatingDTO _item;
            final String _tmpMetaDataId;
            if (_cursor.isNull(_cursorIndexOfMetaDataId)) {
              _tmpMetaDataId = null;
            } else {
              _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            }
            final String _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final boolean _tmpHasVoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmp != 0;
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate_1;
            _tmpCreationDate_1 = __converters.fromTimestamp(_tmpCreationDate);
            _item = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; releasing the statement here would break the next
          // emission, which binds nothing new and reuses it.
          _cursor.close();
        }
      }
    });
  }

  // Same as the single-id flow, but matches any of several content ids with one IN clause; a null
  // list throws on size before any query is built.
  @Override
  public Flow<List<ContentRatingDTO>> getListFlow(final List<String> metaDataIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM content_rating WHERE metaDataId IN (");
    final int _inputSize = metaDataIds.size();
    // Writes one placeholder per id, comma separated; for ids a, b, c the SQL becomes SELECT *
    // FROM content_rating WHERE metaDataId IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the list, so the bind count equals the list size, which must
    // match the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to slots 1, 2, 3 and so on; a null element binds NULL, which matches
    // no row inside IN, and a repeated id does not repeat rows in the result.
    for (String _item : metaDataIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"content_rating"}, new Callable<List<ContentRatingDTO>>() {
      @Override
      public void finalize() {
        // Releases the pooled query only when the callable itself is collected, since every
        // emission of the flow reuses the same bound statement.
        _statement.release();
      }

      @Override
      public List<ContentRatingDTO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMetaDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDataId");
          final int _cursorIndexOfRatingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVoted");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final List<ContentRatingDTO> _result = new ArrayList<ContentRatingDTO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentRatingDTO _item_1;
            final String _tmpMetaDataId;
            if (_cursor.isNull(_cursorIndexOfMetaDataId)) {
              _tmpMetaDataId = null;
            } else {
              _tmpMetaDataId = _cursor.getString(_cursorIndexOfMetaDataId);
            }
            final String _tmpRatingId;
            if (_cursor.isNull(_cursorIndexOfRatingId)) {
              _tmpRatingId = null;
            } else {
              _tmpRatingId = _cursor.getString(_cursorIndexOfRatingId);
            }
            final String _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
            }
            final boolean _tmpHasVoted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVoted);
            _tmpHasVoted = _tmp != 0;
            final Long _tmpCreationDate;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmpCreationDate = null;
            } else {
              _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            final Date _tmpCreationDate_1;
            _tmpCreationDate_1 = __converters.fromTimestamp(_tmpCreationDate);
            _item_1 = new ContentRatingDTO(_tmpMetaDataId,_tmpRatingId,_tmpQuestionId,_tmpHasVoted,_tmpCreationDate_1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Each run closes its own cursor even when mapping throws, while the statement stays
          // open for the next change to the table.
          _cursor.close();
        }
      }
    });
  }
}
