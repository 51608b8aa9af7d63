/*
 * Callback through which a search tab receives the current query text.
 */
package com.rennotec.ui.home.sections.play.search

interface PerformSearch {
    fun onQueryChanged(query: String)
}
