/*
 * Turns route config JSON into choices for the current user: which named entrance config applies
 * and which keyword items to show. A display rule matches when the user's bucket, region and app
 * version all pass its optional lists. Rules are scanned from the end, so the last matching rule
 * wins. When no rule matches, selectEntrance falls back to the "default" entry of the bundled
 * asset file. Region, bucket and version code are read once, at construction.
 */
package belmevo.app.commonbusinesslayer.config

import android.text.TextUtils
import belmevo.app.fundamental.device.DeviceInfo
import app.tracking.util.log.Logger
import common.app.fundamental.preferences.PreferencesTools
import com.google.gson.Gson
import belmevo.app.fundamental.Tools.tuple.Pair2
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * 根据命中条件选择入口配置，未命中时使用默认配置
 */
class EntranceConfigParser constructor(preferencesTools: PreferencesTools) {


    private val userRegion: String = preferencesTools.getCountry()
    /**
     * Keeps the last two digits of the stored bucket, e.g. 1234 becomes 34.
     */
    private val userBucket: Int = (preferencesTools.getUserBucket() % 100).toInt()
    private val appVersionCode: Int = DeviceInfo.getVersionCode()
    /**
     * 默认入口配置（assets中的entrance_route_config.json）
     */
    private val defaultEntrance: UserEntranceConfig?
        get() {
            // Reads and parses the asset file on every access; nothing is cached.
            val config = Gson().fromJson(readAssetConfig(), EntranceRouteModel::class.java)
            return config.entranceConfig?.entranceMap?.get(DEFAULT_CONFIG_KEY)
        }

    /**
     * Returns null if the asset cannot be opened or read, and logs the IOException. readLine drops
     * the line breaks and they are not added back, which JSON does not need.
     */
    private fun readAssetConfig(): String? {
        //Read configFile
        var text: String? = null
        try {
            val context = DeviceInfo.getContext()
            val inputStream = context.assets.open(DEFAULT_PARSER_FILE_NAME)
            val samsungTabReader = InputStreamReader(inputStream)
            val samsungTabReaderBufferedReader = BufferedReader(samsungTabReader)
            // use closes the buffered reader, and through it the asset stream, even when reading
            // throws.
            samsungTabReaderBufferedReader.use {
                val finalTabTextSamsung = StringBuilder()
                var line: String?
                while (samsungTabReaderBufferedReader.readLine().also { line = it } != null) {
                    finalTabTextSamsung.append(line)
                }
                text = finalTabTextSamsung.toString()
            }
        } catch (e: IOException) {
            Logger.error("DealsCampaignParser", "Assets配置文件读取异常。error: %s", e)
        }

        return text
    }

    /**
     * 区域命中，展示入口需要的条件1
     */
    private fun matchesRegion(displayConfig: UserDisplayConfig?): Boolean {
        // An absent or empty country means no region restriction. Otherwise the rule matches when
        // country contains the user's region.
        displayConfig?.country
                ?.takeIf { it.isNotEmpty() }
                ?.let { return it.contains(userRegion) }
        return true
    }

    /**
     * 桶命中，是展示入口的条件2
     */
    private fun matchesBucket(displayConfig: UserDisplayConfig?): Boolean {
        // Each entry is a "start-end" range with start inclusive and end exclusive. With bucket
        // 34, "0-50" matches and "20-34" does not. Any matching entry gives true and malformed
        // entries are logged and skipped. A non-empty list with no match gives false; an absent or
        // empty list gives true.
        displayConfig?.phrase
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    for (value in it) {
                        try {
                            // A value with no dash throws on strings[1], and a non-numeric part
                            // throws on toInt. Both are caught below.
                            value.split("-".toRegex())
                                    .let { strings ->
                                        val start = strings[0].toInt()
                                        val end = strings[1].toInt()
                                        if (start <= userBucket && end > userBucket) {
                                            return true
                                        }

                                    }

                        } catch (throwable: Throwable) {
                            Logger.error("DealsCampaignParser", "matchPhrase error: $throwable")
                        }

                    }
                    return false
                }
                ?: return true
    }

    /**
     * 版本控制，展示入口需要的条件3
     */
    private fun matchesVersion(displayConfig: UserDisplayConfig?): Boolean {
        // Same range format as matchesBucket, checked against the app version code: "100-200"
        // matches codes 100 through 199.
        displayConfig?.version
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    for (value in it) {
                        try {
                            value.split("-".toRegex())
                                    .let { strings ->
                                        val start = strings[0].toInt()
                                        val end = strings[1].toInt()
                                        if (start <= appVersionCode && end > appVersionCode) {
                                            return true
                                        }
                                    }
                        } catch (throwable: Throwable) {
                            Logger.error("DealsCampaignParser", "matchVersion error: $throwable")
                        }

                    }
                    return false
                }
                ?: return true
    }

    /**
     * 通过命中条件，决定用什么入口
     */
    fun selectEntrance(route: String?): Pair2<String?, UserEntranceConfig?> {

        // A null route or unparsable JSON gives (null, null), not the default entrance.
        val parseConfig = parseConfig(route)
        if (parseConfig == null) {
            return Pair2.of(null, null)
        }
        // select by priority from user display config list
        val userDisplayConfig = parseConfig.entranceConfig?.run {
            // Reversing makes later rules win: if rules [A, B] both match, B is chosen. The checks
            // short-circuit in the order bucket, region, version.
            displayConfigs?.reversed()
                    ?.firstOrNull { displayConfig: UserDisplayConfig ->
                        // 当前用户亮显策略，匹配的第一个。
                        matchesBucket(displayConfig)
                                && matchesRegion(displayConfig)
                                && matchesVersion(displayConfig)

                    }
        }
        return if (userDisplayConfig != null) {
            // If the chosen name has no entry in entranceMap, the second value is null, not the
            // default.
            Pair2.of(userDisplayConfig.name,
                    parseConfig.entranceConfig?.entranceMap?.get(userDisplayConfig.name))

        } else {
            Pair2.of(DEFAULT_CONFIG_KEY, this.defaultEntrance)
        }
    }

    /**
     * 过滤入口导航
     */
    fun getEntranceItems(route: String?): List<ItemKeywordConfig> {
        val model = parseConfig(route) ?: return listOf()
        // Uses the same reverse-order matching over the keyword rules. The winner's keyword names
        // are looked up in keywordConfigMap, and unknown names are dropped. Any null along the
        // chain gives an empty list.
        return model.keywordConfig
                ?.displayConfig
                ?.reversed()
                ?.firstOrNull { displayConfig: UserDisplayConfig ->
                    // 当前用户亮显策略，匹配的第一个。
                    matchesBucket(displayConfig)
                            && matchesRegion(displayConfig)
                            && matchesVersion(displayConfig)
                }?.keywords
                ?.mapNotNull { key ->
                    model.keywordConfig?.keywordConfigMap?.get(key)
                }
                ?.toList()
                ?: listOf()
    }

    /**
     * 解析入口配置json
     */
    fun parseConfig(route: String?): EntranceRouteModel? {
        // Empty or null text returns null without calling Gson. A parse exception is logged and
        // also returns null.
        if (TextUtils.isEmpty(route)) {
            return null
        } else {
            return try {
                Gson().fromJson(route, EntranceRouteModel::class.java)
            } catch (e: Exception) {
                Logger.error("DealsEntranceRouteControl", "解析入口配置json异常：%s", e)
                null
            }

        }

    }

    companion object {
        /**
         * 默认入口配置的名称
         */
        private const val DEFAULT_CONFIG_KEY = "default"
        /**
         * 配置文件名称
         */
        private const val DEFAULT_PARSER_FILE_NAME = "entrance_route_config.json"
    }

}
