package com.rennotec.interfaces

/**
 * To call function when back pressed called
 * */
interface IOnBackPressed {

    /**
     * To call function when back pressed called ,this is override on Activity/Fragment
     */
    fun onBackPressed(): Boolean
}
