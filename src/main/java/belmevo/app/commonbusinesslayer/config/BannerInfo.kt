package belmevo.app.commonbusinesslayer.config

/**
 * 结果页banner入口（"track_result_banner"）
 */
@SpecialCode(-1, -3)
class BannerInfo : EntranceItem()
