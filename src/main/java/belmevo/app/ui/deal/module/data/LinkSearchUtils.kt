/*
 * Specializes DealsAPIUtils for DealItem results, forwarding routing, page size and params to it.
 */
package belmevo.app.ui.deal.module.data

import app.deal.backend.response.item.DealItem
import belmevo.app.ui.deal.common.utils.DealsAPIUtils

class LinkSearchUtils(searchString: String, routing: String, pageSize: Int, params: String) : DealsAPIUtils<DealItem>(routing, pageSize, params)
