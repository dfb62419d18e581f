package belmevo.app.commonbusinesslayer.config

/**
 * 主入口（"main"），code为-2时不算入口变化
 */
@SpecialCode(-2)
class MainEntrance : EntranceItem()
