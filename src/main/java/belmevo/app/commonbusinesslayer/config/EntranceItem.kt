/*
 * Sealed base for the Gson-deserialized entrance item types, holding the route, code and image
 * URLs they share. Reading code checks it against SpecialCode.codes. When it is one of them and
 * the subclass carries a SpecialCode annotation whose specialCodes lacks it, an error is logged,
 * but the value is returned either way.
 */
package belmevo.app.commonbusinesslayer.config

import app.tracking.util.log.Logger
import com.google.gson.annotations.SerializedName

/**
 * 入口配置项的公共字段
 */
sealed class EntranceItem {

    @SerializedName("route")
    var route: String? = null
        private set

    @SerializedName("code")
    var code: Int = 0
        get() {
            val specialCode = SpecialCode
            val codes = specialCode.codes
            // 只有特殊code才有必要检查
            if (codes.contains(field)) {
                val annotation = javaClass.getAnnotation(SpecialCode::class.java)
                if (annotation != null && !annotation.specialCodes.contains(field)) {
                    Logger.error(annotation.javaClass.simpleName, "不能处理的特殊code: %s", field)
                }
            }
            return field
        }
        private set

    @SerializedName("img")
    var img: String? = null
        private set

    @SerializedName("selected_img")
    var selectedImg: String? = null
        private set

    @SerializedName("unselected_img")
    var unselectedImg: String? = null
        private set

    @SerializedName("img_dark")
    var imgDark: String? = null
        private set

    @SerializedName("selected_img_dark")
    private var selectedImgDark: String? = null

    @SerializedName("unselected_img_dark")
    private var unselectedImgDark: String? = null

    /**
     * The dark image is used when present. Only null falls back to the normal image, so an empty
     * dark URL is returned as is.
     */
    val selectedImgWithFallback: String?
        get() = selectedImgDark ?: selectedImg

    val unselectedImgWithFallback: String?
        get() = unselectedImgDark ?: unselectedImg
}
