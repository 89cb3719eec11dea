package ch.valneza.unitysdk.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.CacheDao;
import ch.valneza.unitysdk.data.local.db.dao.CacheDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of UnityDatabase: creates the schema of version 13, checks an opened or
 * migrated database against it, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnityDatabase_Impl extends UnityDatabase {
  private volatile CacheDao _cacheDao;

  private volatile CommunityDao _communityDao;

  private volatile ArticleLikesDao _articleLikeDao;

  private volatile ContentRatingDao _articleRatingDao;

  private volatile ArticleStateDao _articleStateDao;

  private volatile ArticleSharesDao _articleShareDao;

  private volatile CommentLikesDao _commentsLikeDao;

  private volatile ArticleDetailDao _articleDetailDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`articleId` TEXT NOT NULL, `categoryId` TEXT, `likes` TEXT, `shares` TEXT, `bookmarks` TEXT, `reads` TEXT, `views` TEXT, `comments` TEXT, `contentRatings` TEXT, PRIMARY KEY(`articleId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_community_categoryId` ON `community` (`categoryId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_community_articleId` ON `community` (`articleId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_like` (`id` TEXT NOT NULL, `likeActivityId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_like_id` ON `article_like` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_state` (`id` TEXT NOT NULL, `readAt` INTEGER, `synced` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_state_id` ON `article_state` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_share` (`id` TEXT NOT NULL, `shareAt` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_share_id` ON `article_share` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_like` (`articleId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `likeActivityId` TEXT, `likes` TEXT, `isLiked` INTEGER NOT NULL, `reaction` TEXT, `reactionId` TEXT, PRIMARY KEY(`articleId`, `commentId`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comment_like_articleId_commentId` ON `comment_like` (`articleId`, `commentId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_detail` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `contentUpdated` TEXT, `categoryId` TEXT, `detail` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_detail_timestamp` ON `article_detail` (`timestamp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_rating` (`metaDataId` TEXT NOT NULL, `ratingId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `hasVoted` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, PRIMARY KEY(`ratingId`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_rating_ratingId` ON `content_rating` (`ratingId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_rating_metaDataId` ON `content_rating` (`metaDataId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94de32efb19266c17f6772734495ace6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        db.execSQL("DROP TABLE IF EXISTS `community`");
        db.execSQL("DROP TABLE IF EXISTS `article_like`");
        db.execSQL("DROP TABLE IF EXISTS `article_state`");
        db.execSQL("DROP TABLE IF EXISTS `article_share`");
        db.execSQL("DROP TABLE IF EXISTS `comment_like`");
        db.execSQL("DROP TABLE IF EXISTS `article_detail`");
        db.execSQL("DROP TABLE IF EXISTS `content_rating`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(3);
        _columnsCache.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCache = new TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
        final TableInfo _existingCache = TableInfo.read(db, "cache");
        if (!_infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "cache(ch.valneza.unitysdk.data.local.db.model.CacheItem).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(9);
        _columnsCommunity.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("shares", new TableInfo.Column("shares", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("bookmarks", new TableInfo.Column("bookmarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("reads", new TableInfo.Column("reads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("contentRatings", new TableInfo.Column("contentRatings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(2);
        _indicesCommunity.add(new TableInfo.Index("index_community_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        _indicesCommunity.add(new TableInfo.Index("index_community_articleId", true, Arrays.asList("articleId"), Arrays.asList("ASC")));
        final TableInfo _infoCommunity = new TableInfo("community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        final TableInfo _existingCommunity = TableInfo.read(db, "community");
        if (!_infoCommunity.equals(_existingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "community(ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleLike = new HashMap<String, TableInfo.Column>(2);
        _columnsArticleLike.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleLike.put("likeActivityId", new TableInfo.Column("likeActivityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleLike = new HashSet<TableInfo.Index>(1);
        _indicesArticleLike.add(new TableInfo.Index("index_article_like_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleLike = new TableInfo("article_like", _columnsArticleLike, _foreignKeysArticleLike, _indicesArticleLike);
        final TableInfo _existingArticleLike = TableInfo.read(db, "article_like");
        if (!_infoArticleLike.equals(_existingArticleLike)) {
          return new RoomOpenHelper.ValidationResult(false, "article_like(ch.valneza.unitysdk.data.local.db.model.ArticleLike).\n"
                  + " Expected:\n" + _infoArticleLike + "\n"
                  + " Found:\n" + _existingArticleLike);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleState = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleState.put("readAt", new TableInfo.Column("readAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleState.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleState = new HashSet<TableInfo.Index>(1);
        _indicesArticleState.add(new TableInfo.Index("index_article_state_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleState = new TableInfo("article_state", _columnsArticleState, _foreignKeysArticleState, _indicesArticleState);
        final TableInfo _existingArticleState = TableInfo.read(db, "article_state");
        if (!_infoArticleState.equals(_existingArticleState)) {
          return new RoomOpenHelper.ValidationResult(false, "article_state(ch.valneza.unitysdk.data.local.db.model.ArticleState).\n"
                  + " Expected:\n" + _infoArticleState + "\n"
                  + " Found:\n" + _existingArticleState);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleShare = new HashMap<String, TableInfo.Column>(2);
        _columnsArticleShare.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleShare.put("shareAt", new TableInfo.Column("shareAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleShare = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleShare = new HashSet<TableInfo.Index>(1);
        _indicesArticleShare.add(new TableInfo.Index("index_article_share_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleShare = new TableInfo("article_share", _columnsArticleShare, _foreignKeysArticleShare, _indicesArticleShare);
        final TableInfo _existingArticleShare = TableInfo.read(db, "article_share");
        if (!_infoArticleShare.equals(_existingArticleShare)) {
          return new RoomOpenHelper.ValidationResult(false, "article_share(ch.valneza.unitysdk.data.local.db.model.ArticleShare).\n"
                  + " Expected:\n" + _infoArticleShare + "\n"
                  + " Found:\n" + _existingArticleShare);
        }
        final HashMap<String, TableInfo.Column> _columnsCommentLike = new HashMap<String, TableInfo.Column>(7);
        _columnsCommentLike.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentLike.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentLike.put("likeActivityId", new TableInfo.Column("likeActivityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentLike.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentLike.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentLike.put("reaction", new TableInfo.Column("reaction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentLike.put("reactionId", new TableInfo.Column("reactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentLike = new HashSet<TableInfo.Index>(1);
        _indicesCommentLike.add(new TableInfo.Index("index_comment_like_articleId_commentId", true, Arrays.asList("articleId", "commentId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCommentLike = new TableInfo("comment_like", _columnsCommentLike, _foreignKeysCommentLike, _indicesCommentLike);
        final TableInfo _existingCommentLike = TableInfo.read(db, "comment_like");
        if (!_infoCommentLike.equals(_existingCommentLike)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_like(ch.valneza.unitysdk.data.local.db.model.CommentLike).\n"
                  + " Expected:\n" + _infoCommentLike + "\n"
                  + " Found:\n" + _existingCommentLike);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsArticleDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetail.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetail.put("contentUpdated", new TableInfo.Column("contentUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetail.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleDetail.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleDetail = new HashSet<TableInfo.Index>(1);
        _indicesArticleDetail.add(new TableInfo.Index("index_article_detail_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoArticleDetail = new TableInfo("article_detail", _columnsArticleDetail, _foreignKeysArticleDetail, _indicesArticleDetail);
        final TableInfo _existingArticleDetail = TableInfo.read(db, "article_detail");
        if (!_infoArticleDetail.equals(_existingArticleDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "article_detail(ch.valneza.unitysdk.data.local.db.model.ArticleDetail).\n"
                  + " Expected:\n" + _infoArticleDetail + "\n"
                  + " Found:\n" + _existingArticleDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsContentRating = new HashMap<String, TableInfo.Column>(5);
        _columnsContentRating.put("metaDataId", new TableInfo.Column("metaDataId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentRating.put("ratingId", new TableInfo.Column("ratingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentRating.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentRating.put("hasVoted", new TableInfo.Column("hasVoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentRating.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentRating = new HashSet<TableInfo.Index>(2);
        _indicesContentRating.add(new TableInfo.Index("index_content_rating_ratingId", true, Arrays.asList("ratingId"), Arrays.asList("ASC")));
        _indicesContentRating.add(new TableInfo.Index("index_content_rating_metaDataId", false, Arrays.asList("metaDataId"), Arrays.asList("ASC")));
        final TableInfo _infoContentRating = new TableInfo("content_rating", _columnsContentRating, _foreignKeysContentRating, _indicesContentRating);
        final TableInfo _existingContentRating = TableInfo.read(db, "content_rating");
        if (!_infoContentRating.equals(_existingContentRating)) {
          return new RoomOpenHelper.ValidationResult(false, "content_rating(ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO).\n"
                  + " Expected:\n" + _infoContentRating + "\n"
                  + " Found:\n" + _existingContentRating);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94de32efb19266c17f6772734495ace6", "94de32efb19266c17f6772734495ace6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache", "community", "article_like", "article_state", "article_share", "comment_like", "article_detail", "content_rating");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache`");
      _db.execSQL("DELETE FROM `community`");
      _db.execSQL("DELETE FROM `article_like`");
      _db.execSQL("DELETE FROM `article_state`");
      _db.execSQL("DELETE FROM `article_share`");
      _db.execSQL("DELETE FROM `comment_like`");
      _db.execSQL("DELETE FROM `article_detail`");
      _db.execSQL("DELETE FROM `content_rating`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleDetailDao.class, ArticleDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleLikesDao.class, ArticleLikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleSharesDao.class, ArticleSharesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleStateDao.class, ArticleStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentLikesDao.class, CommentLikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityDao.class, CommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContentRatingDao.class, ContentRatingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CacheDao cacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }

  @Override
  public CommunityDao communityDao() {
    if (_communityDao != null) {
      return _communityDao;
    } else {
      synchronized(this) {
        if(_communityDao == null) {
          _communityDao = new CommunityDao_Impl(this);
        }
        return _communityDao;
      }
    }
  }

  @Override
  public ArticleLikesDao articleLikeDao() {
    if (_articleLikeDao != null) {
      return _articleLikeDao;
    } else {
      synchronized(this) {
        if(_articleLikeDao == null) {
          _articleLikeDao = new ArticleLikesDao_Impl(this);
        }
        return _articleLikeDao;
      }
    }
  }

  @Override
  public ContentRatingDao articleRatingDao() {
    if (_articleRatingDao != null) {
      return _articleRatingDao;
    } else {
      synchronized(this) {
        if(_articleRatingDao == null) {
          _articleRatingDao = new ContentRatingDao_Impl(this);
        }
        return _articleRatingDao;
      }
    }
  }

  @Override
  public ArticleStateDao articleStateDao() {
    if (_articleStateDao != null) {
      return _articleStateDao;
    } else {
      synchronized(this) {
        if(_articleStateDao == null) {
          _articleStateDao = new ArticleStateDao_Impl(this);
        }
        return _articleStateDao;
      }
    }
  }

  @Override
  public ArticleSharesDao articleShareDao() {
    if (_articleShareDao != null) {
      return _articleShareDao;
    } else {
      synchronized(this) {
        if(_articleShareDao == null) {
          _articleShareDao = new ArticleSharesDao_Impl(this);
        }
        return _articleShareDao;
      }
    }
  }

  @Override
  public CommentLikesDao commentsLikeDao() {
    if (_commentsLikeDao != null) {
      return _commentsLikeDao;
    } else {
      synchronized(this) {
        if(_commentsLikeDao == null) {
          _commentsLikeDao = new CommentLikesDao_Impl(this);
        }
        return _commentsLikeDao;
      }
    }
  }

  @Override
  public ArticleDetailDao articleDetailDao() {
    if (_articleDetailDao != null) {
      return _articleDetailDao;
    } else {
      synchronized(this) {
        if(_articleDetailDao == null) {
          _articleDetailDao = new ArticleDetailDao_Impl(this);
        }
        return _articleDetailDao;
      }
    }
  }

}
