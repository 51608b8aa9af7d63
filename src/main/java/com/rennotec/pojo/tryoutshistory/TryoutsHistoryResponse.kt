package com.rennotec.pojo.tryoutshistory

/**
 * Response of the tryouts history: one page of clubs with their past tryouts, and the total
 * number of clubs for paging.
 */
class TryoutsHistoryResponse {
    var data: HistoryPage? = null

    class HistoryPage {
        var data: List<TryoutsHistoryClubDto>? = null

        /** Total number of clubs over all pages. */
        var count: Int = 0
    }
}
