/*
 * Attach/detach contract that gives a presenter a view between the two calls.
 */
package com.rennotec.base

interface BasePresenter<V:BaseView> {
       fun attachView(view : V)
       fun detachView()
}
