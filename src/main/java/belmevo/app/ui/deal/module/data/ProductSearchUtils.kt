/*
 * Specializes DealsAPIUtils for ProductItem results, forwarding routing, page size and params to
 * it.
 */
package belmevo.app.ui.deal.module.data

import app.deal.backend.response.item.ProductItem
import belmevo.app.ui.deal.common.utils.DealsAPIUtils

class ProductSearchUtils(searchString: String, routing: String, pageSize: Int, params: String) : DealsAPIUtils<ProductItem>(routing, pageSize, params)
