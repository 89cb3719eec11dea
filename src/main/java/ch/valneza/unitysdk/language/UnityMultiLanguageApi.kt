/*
 * Application-scoped entry point for changing the UI language at runtime. Construction registers
 * the auto-update handler with the process lifecycle on the main dispatcher. init stores the
 * replacement prefix in FirebaseFilePrefs and initializes Restring and ViewPump, so it is expected
 * to run before switchLanguage or updateUI. switchLanguage picks a Restring locale by checking
 * FirebaseFilePrefs.availableLanguages. updateUI reapplies the current locale and rewords the
 * content view, so views that are already inflated show the new strings. File-update listeners are
 * passed straight to the lifecycle handler.
 */
package ch.valneza.unitysdk.language

import android.app.Application
import android.view.Window

import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.ProcessLifecycleOwner

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler

import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

@AppScope
class UnityMultiLanguageApi @Inject constructor(
    private val lifecycleHandler: MultiLanguageAutoUpdateCycleHandler,
    private val localDataRepository: FirebaseFilePrefs,
    appDispatchers: AppDispatchers
) {

    /**
     * Main dispatcher, because lifecycle observers must be added on the main thread.
     */
    private val coroutineMainScope: CoroutineScope = CoroutineScope(appDispatchers.main)

    init {
        initLifeCycleOwner()
    }

    /**
     * Registers the lifecycle handler as an observer of the process lifecycle
     */
    private fun initLifeCycleOwner() {
        // Because this is launched, registration happens asynchronously after the constructor
        // returns.
        coroutineMainScope.launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleHandler)
        }
    }

    fun addOnFileUpdateListener(callback: () -> Unit) {
        lifecycleHandler.addOnFileUpdateListener(callback)
    }

    /**
     * Initializes Restring and ViewPump and applies the initial language
     */
    fun init(application: Application, initialLanguage: String, replacementPrefix: String? = null) {
        // Stored before the initial switchLanguage call, so the prefix is in place when the first
        // locale is applied.
        localDataRepository.prefixReplacement = replacementPrefix
        Restring.init(application)
        // RewordInterceptor lets ViewPump apply Restring strings to views as they are inflated.
        ViewPump.init(RewordInterceptor)
        switchLanguage(initialLanguage)
    }

    fun removeOnFileUpdateListener(callback: () -> Unit) {
        lifecycleHandler.removeOnFileUpdateListener(callback)
    }

    fun switchLanguage(langKey: String?) {
        if (langKey == null) {
            Restring.setLocale(UnityMultiLangFactory.LOCALE_DEFAULT)
        } else {
            // Lowercased with Locale.ENGLISH so the device locale cannot change the result; for
            // example, "DE" becomes "de" and matches an available "de".
            val lowerCaseLangKey = langKey.lowercase(Locale.ENGLISH)
            when {
                localDataRepository.availableLanguages.contains(lowerCaseLangKey) -> {
                    Restring.setLocale(Locale(lowerCaseLangKey))
                }
                // Example: with available {"de","fr"}, the key "IT" sets the default locale; with
                // an empty list, the current locale stays unchanged.
                localDataRepository.availableLanguages.isNotEmpty() -> {
                    Restring.setLocale(UnityMultiLangFactory.LOCALE_DEFAULT)
                }
                else -> {
                    // Do nothing if language provided not exists
                }
            }
        }
    }

    fun updateUI(window: Window) {
        try {
            // Re-running switchLanguage with the current language makes it fall back to the
            // default locale if that language is no longer available.
            val currentLang = Restring.getLocale()
            switchLanguage(currentLang.language)
            val rootView = window.decorView.findViewById<ContentFrameLayout>(android.R.id.content)
            // Reword walks the view tree and reapplies strings; any failure, including a missing
            // root view, is logged at debug level and swallowed.
            Reword.reword(rootView!!)
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }
}
