/*
 * Declares what a host target can supply to story screens, and every member has a default, so an
 * implementation overrides only what it supports.
 */
package ch.valneza.unitystory.domain.targetcomponents

import android.view.View

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

interface StoryTargetSpecificAPI {

    /**
     * Optional newsletter view for the given article element; none by default.
     */
    fun getNewsletterView(domainArticleElement: DomainArticleElement, unityArticle: UnityArticle?): View? = null

    val adsLoadingOffset: Int
        get() = 0

    val languageCode: String?
        get() = null

    val isPollsActive: Boolean
        get() = true

    val isUserLoggedIn: Boolean
        get() = false

    val userId: String?
        get() = null

    /**
     * The default bodies do nothing, so a target without login support neither stores listeners
     * nor notifies them.
     */
    fun setLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {}

    fun removeLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {}

    fun openLoginScreen() {}
}
