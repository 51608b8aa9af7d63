package com.rennotec.pojo.instalikesearch

/**
 * Response envelope of the explore grid: one page of results and the total count.
 */
class SearchMain {
    var data: NewSearchData? = null
}
