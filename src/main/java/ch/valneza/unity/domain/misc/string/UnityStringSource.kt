/*
 * Turns the keys of UnityStringConfig into localized text. Each key is looked up in one of two
 * maps of resource ids, and the id is resolved through StringProvider, which picks the resources
 * of the current activity or the application. Plain strings and plurals are kept in separate maps,
 * so a key works only with the method that reads its map. Unknown keys fail with
 * IllegalStateException rather than returning empty text. setStringIdForKey can point a
 * plain-string key at another resource id at runtime, for this instance only.
 */
package ch.valneza.unity.domain.misc.string

import androidx.annotation.StringRes
import ch.valneza.unity.domain.R
import javax.inject.Inject

class UnityStringSource @Inject constructor(private val stringProvider: StringProvider) {

    /**
     * Maps each key to a string resource id; many keys map to resources with other names, e.g.
     * REPORT_COMMENT to ReportCommentButton. RATIONALE_STORAGE_PERMISSION is listed twice with the
     * same id; mutableMapOf keeps the later pair, so the map holds one entry for it.
     */
    private val mutableMap = mutableMapOf(

        UnityStringConfig.BEFORE_ONE_HOUR to R.string.BeforeOneHour,
        UnityStringConfig.BEFORE_SOME_HOURS to R.string.BeforeSomeHours,
        UnityStringConfig.COMMENT_POSTING_SUCCEEDED to R.string.CommentPostingSucceeded,
        UnityStringConfig.COMMENT_POSTING_FAILED to R.string.CommentPostingFailed,
        UnityStringConfig.VOTE_BUTTON to R.string.VoteButton,
        UnityStringConfig.ALL_COMMENTS_TITLE to R.string.AllCommentsTitle,
        UnityStringConfig.ALL_COMMENTS to R.string.AllComments,
        UnityStringConfig.RELATED_ARTICLES to R.string.RelatedArticles,
        UnityStringConfig.COMMENT_EDIT_SEND to R.string.CommentEditSend,
        UnityStringConfig.COMMENT_EDIT_CANCEL to R.string.CommentEditCancel,
        UnityStringConfig.EDIT_COMMENT_DISCLAIMER to R.string.EditCommentDisclaimer,
        UnityStringConfig.NICKNAME to R.string.Nickname,
        UnityStringConfig.ADD_COMMENT to R.string.AddComment,
        UnityStringConfig.REPORT_COMMENT to R.string.ReportCommentButton,
        UnityStringConfig.REPORT_COMMENT_TEXT to R.string.ReportCommentText,
        UnityStringConfig.REPORT_COMMENT_AUTHOR to R.string.ReportCommentAuthor,
        UnityStringConfig.REPLY_COMMENT to R.string.ReplyComment,
        UnityStringConfig.FROM to R.string.from,
        UnityStringConfig.CLOSE to R.string.Close,
        UnityStringConfig.SKIP_AD to R.string.SkipAd,
        UnityStringConfig.SKIP_IN to R.string.SkipIn_xx,
        UnityStringConfig.AD_DURATION to R.string.AdDuration_xx,
        UnityStringConfig.JW_PLAYER_CC_SUBTITLE to R.string.JWPlayerCCSubtitle,
        UnityStringConfig.COMMENTS_NOT_ALLOWED to R.string.CommentsNotAllowed,
        UnityStringConfig.BEFORE to R.string.Before,
        UnityStringConfig.BREAKING_NEWS to R.string.BreakingNewsIndicator,
        UnityStringConfig.ONE_MINUTE to R.string.OneMinute,
        UnityStringConfig.SOME_MINUTES to R.string.SomeMinutes,
        UnityStringConfig.UPDATED_AT to R.string.UpdatedAt,
        UnityStringConfig.LAST_UPDATED_AT to R.string.LastUpdatedAt,
        UnityStringConfig.PUBLISHED_AT to R.string.PublishedAt,
        UnityStringConfig.PUBLISHED_TODAY_AT to R.string.PublishedTodayAt,
        UnityStringConfig.TODAY_DATE_FORMAT to R.string.TodayDateFormat,
        UnityStringConfig.PUBLISHED_DATE_FORMAT to R.string.PublishedDateFormat,
        UnityStringConfig.INFO_BOX_OPEN to R.string.InfoboxShowContent,
        UnityStringConfig.INFO_BOX_CLOSE to R.string.InfoboxHideContent,
        UnityStringConfig.POLL_SEND to R.string.SendButton,
        UnityStringConfig.RATIONALE_LOCATION_PERMISSION to R.string.LocationPermissionDescription,
        UnityStringConfig.RATIONALE_STORAGE_PERMISSION to R.string.ChooseMediaRationale,
        UnityStringConfig.RATINGS_EXPLANATION to R.string.RatingsExplanation,
        UnityStringConfig.ACCESSIBILITY_YOUR_OPINION to R.string.accessibilityYourOpinion,
        UnityStringConfig.RATIONALE_STORAGE_PERMISSION to R.string.ChooseMediaRationale,
        UnityStringConfig.TODAY to R.string.Today,
        UnityStringConfig.YESTERDAY to R.string.Yesterday,
        UnityStringConfig.DAY_BEFORE_YESTERDAY to R.string.DayBeforeYesterday,
        UnityStringConfig.OLDER to R.string.Older,
        UnityStringConfig.MENU_CONTACT to R.string.MenuContact,
        UnityStringConfig.UPDATE_LATER to R.string.UpdateLater,
        UnityStringConfig.MORE_ARTICLES to R.string.InfinitySection,
        UnityStringConfig.TEASER_DATE_FORMAT to R.string.TeaserDateFormat,
        UnityStringConfig.ABO to R.string.Abo,
        UnityStringConfig.LOGIN to R.string.Login,
      UnityStringConfig.STORY_POLL_LOGIN_INFO to R.string.StoryPollLoginInfo,
      UnityStringConfig.STORY_TAGS_TITLE to R.string.StoryTagsTitle,
      UnityStringConfig.AUTHOR_MORE_INFO to R.string.AuthorMoreInfo,
    UnityStringConfig.READER_FEEDBACK_TEXT to R.string.ReaderFeedbackText,
    UnityStringConfig.READER_FEEDBACK_LINK to R.string.ReaderFeedbackLink
    )

    /**
     * Maps each key to a plurals resource id; only getQuantityString reads this map.
     */
    private val pluralsMutableMap = mutableMapOf(
        UnityStringConfig.TOTAL_COMMENTS_COUNT_PLURAL to R.plurals.TotalCommentCount,
        UnityStringConfig.TOTAL_PARTICIPANTS to R.plurals.TotalParticipants,
        UnityStringConfig.MINUTES_COUNT to R.plurals.MinuteCount,
        UnityStringConfig.HOURS_COUNT to R.plurals.HoursCount,
        UnityStringConfig.RATINGS to R.plurals.Ratings,
        UnityStringConfig.PARTICIPANTS to R.plurals.Participants,
        UnityStringConfig.TOTAL_VOTES to R.plurals.TotalVotes,
    )


    /**
     * Example: getQuantityString(HOURS_COUNT, 2) finds R.plurals.HoursCount, and StringProvider
     * uses 2 both to choose the plural form and as its format argument. A key missing here throws,
     * and that includes every plain-string key.
     */
    fun getQuantityString(key: String, value: Int): String {
        val resourceId = pluralsMutableMap[key]
            ?: throw IllegalStateException("Please Add key parameter")
        return stringProvider.getQuantityString(resourceId, value)
    }

    /**
     * Reads only the string map, so plural keys such as MINUTES_COUNT throw here.
     */
    fun getString(key: String): String {
        val resourceId = mutableMap[key]
            ?: throw IllegalStateException("Please Add key parameter")
        return stringProvider.getString(resourceId)
    }

    /**
     * Adds or replaces the id for a key in the string map only, so plural keys cannot be
     * redirected. Later getString calls on this instance use the new id.
     */
    fun setStringIdForKey(key: String, @StringRes value: Int) {
        // Removing first does not change the result, because the map ends up holding value for key
        // either way.
        if (mutableMap.containsKey(key)) mutableMap.remove(key)
        mutableMap[key] = value
    }
}
