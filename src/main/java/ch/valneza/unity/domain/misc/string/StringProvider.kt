/*
 * Resolves string and plural resources against a live activity's resources, and falls back to the
 * application's. A lifecycle callback registered in init keeps the activities that were created
 * and not yet destroyed, in creation order. Lookups prefer activeContext when it is set, then the
 * newest tracked activity, then the application.
 */
package ch.valneza.unity.domain.misc.string

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Resolves strings with the resources of the active or most recently created activity
 */
@Singleton
class StringProvider @Inject constructor(val application: Application) {


    /**
     * Activities in creation order, appended on create and removed on destroy, so the last element
     * is the newest live activity.
     */
    var mutableList = mutableListOf<Activity>()
    var activeContext: Context? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                mutableList.add(activity)
                Timber.d("ACT on create $activity")
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                mutableList.remove(activity)
                Timber.d("ACT on destroy $activity")
            }
        })
    }

    /**
     * Looks a string up by its resource name in the context's own package; Android returns 0 when
     * no such string exists.
     */
    private fun getIdentifier(context: Context, stringName: String): Int {
        val packageName = context.packageName
        return context.resources.getIdentifier(stringName, "string", packageName)
    }

    /**
     * Take resources using following logic:
     * 1. takes the active context and use it's resources
     * 2. in case there is no active context - it takes the most recently created activity that is not destroyed
     * 3. in case all activities are destroyed returns null
     */
    fun getResources(): Resources? {
        activeContext?.let { return it.resources }
        // Takes the last element of a copy of the list, or null when no activity is live, which
        // sends callers to the application's resources.
        return mutableList.toList().lastOrNull()?.resources
    }

    fun getQuantityString(@PluralsRes stringId: Int, value: Int) : String {
        // value is used twice, once to choose the plural form and once to fill its placeholder, so
        // value 3 yields the form for 3 with 3 inserted.
        return getResources()?.getQuantityString(stringId, value, value)
            ?: application.resources.getQuantityString(stringId, value, value)
    }

    fun getString(@StringRes stringId: Int): String {
        return getResources()?.getString(stringId)
                ?: application.resources.getString(stringId)
    }

    fun getStringByResName(stringName: String): String? {
        // Name lookup uses the first of activeContext, the newest activity or the application;
        // once any activity is tracked, the application is not consulted. An identifier of 0 (name
        // not found) yields null. Any other identifier is resolved again through getString and
        // getResources.
        val identifier: Int? = activeContext?.let { getIdentifier(it, stringName) }
            ?: if (mutableList.isNotEmpty()) {
                val context = mutableList.last()
                context?.let {
                    getIdentifier(
                        it,
                        stringName
                    )
                }
            } else {
                getIdentifier(application, stringName)
            }
        return identifier?.takeIf { it != 0 }?.let {
            getString(it)
        }
    }
}
