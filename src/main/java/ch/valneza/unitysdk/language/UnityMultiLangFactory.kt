/*
 * Builds AppCompat delegates and wrapped contexts that send string lookups through Restring, so
 * views can show strings managed by that library. Both delegate builders hand the same wrapContext
 * function to a wrapper: one also routes view inflation through ViewPump, and the other wraps the
 * delegate only. LOCALE_DEFAULT is the shared fallback locale that
 * UnityMultiLanguageApi.switchLanguage applies.
 */
package ch.valneza.unitysdk.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.Display

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegateWrapper
import androidx.appcompat.app.ViewPumpAppCompatDelegate

import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

import java.util.Locale

class UnityMultiLangFactory {
    companion object Factory {
        private const val DEFAULT = "default"
        /**
         * Locale built from the "default" tag; switchLanguage sets it when no key is given or the
         * key is not among the available languages.
         */
        val LOCALE_DEFAULT : Locale =
            Locale(DEFAULT)

        fun buildDelegate(
            baseDelegate: AppCompatDelegate,
            baseContext: Context
        ): AppCompatDelegate {
            // Wraps the base delegate so inflated views pass through ViewPump and the base context
            // passes through wrapContext.
            return ViewPumpAppCompatDelegate(
                baseDelegate, baseContext,
                WrapContext(::wrapContext),
            )
        }

        fun buildSimpleAppCompatDelegate(
            baseDelegate: AppCompatDelegate,
            baseContext: Context
        ): AppCompatDelegate {
            return AppCompatDelegateWrapper(
                baseDelegate,
                WrapContext(::wrapContext))
        }

        /**
         * The anonymous ContextWrapper sits inside and Restring's wrapper outside, so Restring
         * sees a context whose getDisplay does not throw.
         */
        fun wrapContext(context: Context): Context {
            return Restring.wrapContext(wrapper = object : ContextWrapper(context) {

                override fun getDisplay(): Display? {
                    /**
                     * Some contexts throw UnsupportedOperationException here; report no display instead.
                     */
                    return try {
                        super.getDisplay()
                    } catch (e: UnsupportedOperationException) {
                        null
                    }
                }
            })
        }

        /**
         * Pass-through to Restring.wrapResources for callers that need wrapped Resources without
         * wrapping a whole context.
         */
        fun wrapResources(context: Context, resources: Resources): Resources {
            return Restring.wrapResources(context, resources)
        }
    }
}
