/*
 * Pairs a nullable list of SearchData entries with a nullable count.
 */
package com.rennotec.pojo.instalikesearch

class NewSearchData {
    var data: List<SearchData>? = null
    var count: Int? = null
}
