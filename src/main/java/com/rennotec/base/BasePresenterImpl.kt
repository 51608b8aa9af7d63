package com.rennotec.base

open class BasePresenterImpl<V : BaseView>: BasePresenter<V> {
    // Subclasses read the view as a property too; the getter gets another JVM name so it does
    // not clash with getView().
    @get:JvmName("currentView")
    protected var view: V? = null
        private set

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Null before attachView and after detachView, so callers use safe calls.
     */
    protected fun getView(): V? {
        return view
    }

}
