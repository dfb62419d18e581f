/*
 * Runtime-retained class annotation listing the special codes an entrance item handles, e.g.
 * @SpecialCode(-1, -3); codes lists -1, -2 and -3 together.
 */
package belmevo.app.commonbusinesslayer.config

/**
 * 入口配置项能处理的特殊code。-1：每次都展示（已保存-1时总是需要更新）；-2：主入口的code不算变化；
 * -3：每次都需要更新且不保存。
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SpecialCode(vararg val specialCodes: Int) {
    companion object {
        /**
         * 所有特殊code
         */
        val codes: IntArray = intArrayOf(-1, -2, -3)
    }
}
