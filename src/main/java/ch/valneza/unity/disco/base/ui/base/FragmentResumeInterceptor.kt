/*
 * BaseFragment calls this with itself after super.onResume, so every subclass reports each resume;
 * a lambda can implement it.
 */
package ch.valneza.unity.disco.base.ui.base

import androidx.fragment.app.Fragment

fun interface FragmentResumeInterceptor {
    fun onResume(fragment: Fragment)
}
