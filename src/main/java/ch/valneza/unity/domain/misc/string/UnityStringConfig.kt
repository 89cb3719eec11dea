/*
 * Holds the string keys that UnityStringSource maps to Android string or plural resource ids;
 * callers pass these constants to its getString or getQuantityString. Each value is only a map
 * key, so lookups keep working as long as both sides use the same constant. A value need not match
 * the name of the resource it maps to.
 */
package ch.valneza.unity.domain.misc.string

class UnityStringConfig {
    companion object {
        const val VOTE_BUTTON = "VoteButton"
        const val ALL_COMMENTS_TITLE = "AllCommentsTitle"
        const val ALL_COMMENTS = "AllComments"
        const val RELATED_ARTICLES = "RelatedArticles"
        const val COMMENT_EDIT_SEND = "CommentEditSend"
        const val COMMENT_EDIT_CANCEL = "CommentEditCancel"
        const val EDIT_COMMENT_DISCLAIMER = "EditCommentDisclaimer"
        const val NICKNAME = "Nickname"
        const val ADD_COMMENT = "AddComment"
        const val REPORT_COMMENT = "ReportComment"
        const val REPORT_COMMENT_TEXT = "ReportCommentText"
        const val REPORT_COMMENT_AUTHOR = "ReportCommentAuthor"
        const val REPLY_COMMENT = "ReplyComment"
        const val FROM = "from"
        const val SKIP_AD = "SkipAd"
        const val CLOSE = "Close"
        /**
         * SkipIn_xx and AdDuration_xx both map to string resources of the same names in
         * UnityStringSource.
         */
        const val SKIP_IN = "SkipIn_xx"
        const val AD_DURATION = "AdDuration_xx"
        const val READER_FEEDBACK_TEXT = "ReaderFeedbackText"
        const val READER_FEEDBACK_LINK = "ReaderFeedbackLink"
        const val JW_PLAYER_CC_SUBTITLE = "JWPlayerCCSubtitle"
        const val COMMENTS_NOT_ALLOWED = "CommentsNotAllowed"
        const val COMMENT_POSTING_SUCCEEDED = "CommentPostingSucceeded"
        const val COMMENT_POSTING_FAILED = "CommentPostingFailed"
        const val BEFORE = "before"
        /**
         * The value differs from the constant's name; UnityStringSource maps it to
         * R.string.BreakingNewsIndicator.
         */
        const val BREAKING_NEWS = "Eilmeldung"
        const val ONE_MINUTE = "OneMinute"
        const val SOME_MINUTES = "SomeMinutes"
        const val UPDATED_AT = "UpdatedAt"
        const val LAST_UPDATED_AT = "LastUpdatedAt"
        const val PUBLISHED_AT = "PublishedAt"
        const val PUBLISHED_TODAY_AT = "PublishedTodayAt"
        const val TODAY_DATE_FORMAT = "TodayDateFormat"
        const val PUBLISHED_DATE_FORMAT = "PublishedDateFormat"
        /**
         * Participants, TotalParticipants, RatingsTitle, TotalVotes, TotalCommentCountPlural,
         * MinuteCount and HoursCount are keys of the plurals map, so they must be read with
         * getQuantityString; getString throws for them.
         */
        const val PARTICIPANTS = "Participants"
        const val TOTAL_PARTICIPANTS = "TotalParticipants"
        const val RATINGS = "RatingsTitle"
        const val RATINGS_EXPLANATION = "RatingsExplanation"
        const val INFO_BOX_OPEN = "InfoBoxOpen"
        const val INFO_BOX_CLOSE = "InfoBoxClose"
        const val POLL_SEND = "PollSend"
        const val RATIONALE_LOCATION_PERMISSION = "RationaleLocationPermission"
        const val RATIONALE_STORAGE_PERMISSION = "RationaleStoragePermission"
        /**
         * Recent has an entry in neither map of UnityStringSource, so both lookups throw for it
         * unless setStringIdForKey adds it to the string map.
         */
        const val RECENT = "Recent"
        const val OLDER = "Older"
        const val TOTAL_VOTES = "TotalVotes"
        const val ACCESSIBILITY_YOUR_OPINION = "accessibilityYourOpinion"
        const val TOTAL_COMMENTS_COUNT_PLURAL = "TotalCommentCountPlural"
        const val MINUTES_COUNT = "MinuteCount"
        const val HOURS_COUNT = "HoursCount"
        const val TODAY = "Today"
        const val YESTERDAY = "Yesterday"
        const val DAY_BEFORE_YESTERDAY = "DayBeforeYesterday"
        const val MENU_CONTACT = "MenuContact"
        const val UPDATE_LATER = "UpdateLater"
        const val BEFORE_ONE_HOUR = "BeforeOneHour"
        const val BEFORE_SOME_HOURS = "BeforeSomeHours"
        /**
         * The value contains a space and maps to R.string.InfinitySection.
         */
        const val MORE_ARTICLES = "More Articles"
        const val ABO = "Abo"
        const val LOGIN = "Login"
        const val STORY_POLL_LOGIN_INFO = "StoryPollLoginInfo"
        const val STORY_TAGS_TITLE = "StoryTagsTitle"
        const val AUTHOR_MORE_INFO = "AuthorMoreInfo"
        const val TEASER_DATE_FORMAT = "TeaserDateFormat"
    }
}
