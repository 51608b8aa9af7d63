/*
 * Screen callbacks for API error bodies, transport failures and loader visibility.
 */
package com.rennotec.base

import okhttp3.ResponseBody

interface BaseView {

   fun apiError(errorBody : ResponseBody?)
   fun apiFaliure()
   fun showLoader(isLoading:Boolean)


}
