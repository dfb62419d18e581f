package belmevo.app.commonbusinesslayer.config

/**
 * deals首页悬浮入口（"deals_main_floating"）
 */
@SpecialCode(-1, -3)
class DealsMainFloatingEntrance : EntranceItem()
