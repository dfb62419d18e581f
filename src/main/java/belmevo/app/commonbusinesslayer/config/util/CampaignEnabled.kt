/*
 * Extension properties treat a main or page entrance as enabled only when its img and route are
 * both non-null and non-empty.
 */
package belmevo.app.commonbusinesslayer.config.util

import android.text.TextUtils
import belmevo.app.commonbusinesslayer.config.EntranceItem
import belmevo.app.commonbusinesslayer.config.MainEntrance

val MainEntrance.isMainCampaignEnabled: Boolean
    get() {
        return !TextUtils.isEmpty(img) && !TextUtils.isEmpty(route)
    }

val EntranceItem.isPageCampaignEnabled: Boolean
    get() = !TextUtils.isEmpty(img) && !TextUtils.isEmpty(route)
