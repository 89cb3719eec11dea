package ch.brivetro.digital.cmpsdk.internal.ui.presenters

/**
 * Holds the view between attachView and detachView; results that arrive without a view are dropped.
 */
abstract class BasePresenter<V> {
    protected var view: V? = null
        private set

    open fun attachView(view: V?) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }
}
