/*
 * Activity base that inflates the subclass's binding after BaseActivity.onCreate and makes its
 * root the content view. binding is null before that point and after onDestroy.
 */
package ch.valneza.disco.ui.screens.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Base Activity class with view binding functionality
 */
abstract class ViewBindingBaseActivity<VB : ViewBinding> : BaseActivity() {

    private var _binding: ViewBinding? = null

    val binding
        get() = _binding as VB?

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so onDaggerInitialized and the orientation setup in
        // BaseActivity still see binding as null.
        _binding = getBindingInflater().invoke(layoutInflater)
        setContentView(_binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
