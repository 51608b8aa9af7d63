package com.rennotec.pojo.tryoutshistory

import com.rennotec.pojo.Created
import com.rennotec.pojo.CreatedByData

/**
 * A club with the tryouts it held, one row of the tryouts history. is_loader marks the extra
 * row added at the end of a page while more pages can be loaded; it is never sent by the server.
 */
class TryoutsHistoryClubDto {
    var club: CreatedByData? = null

    var tryouts: List<Created>? = null

    var is_loader: Boolean = false
}
