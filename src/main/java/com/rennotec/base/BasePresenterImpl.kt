package com.rennotec.base

open class BasePresenterImpl<V : BaseView>: BasePresenter<V> {
    private var view: V? = null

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
