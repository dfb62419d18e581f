package belmevo.app.commonbusinesslayer.config

/**
 * deals首页弹窗入口（"deals_main_popup"）
 */
@SpecialCode(-1)
class DealsMainPopupEntrance : EntranceItem()
