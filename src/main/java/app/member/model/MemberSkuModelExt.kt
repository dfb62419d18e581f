/*
 * Extension functions that map a MemberProduct's numeric level or its name to display resources: a
 * detail text, a level icon, a colour and a display name. Level-based lookups log an error for
 * unknown levels and fall back to null or the free-member icon. Name-based lookups fall back to a
 * grey colour or the generic unknown word.
 */
package app.member.model

import app.tracking.util.log.Logger
import app.databinding.ColorRes
import app.databinding.DrawableIds
import app.resource.keys.ResBuyerSKU
import app.resource.keys.ResBuyerSKUDetails
import app.resource.keys.ResGWord
import belmevo.app.backendpay.product.MemberProduct
import belmevo.app.uikit.utils.ResourceUtils

/*
 * 这个类是用来将那些通用的东西放到里面
 */

fun MemberProduct.getFirstDetail(): String? {
    // Only levels 4010 and 4020 have a detail text, read with keys 2001 and 3001. Any other level,
    // including 0, logs an error and returns null.
    return when (level) {
        4010 -> {
            ResBuyerSKUDetails.text.getValue("2001")
        }
        4020 -> {
            ResBuyerSKUDetails.text.getValue("3001")
        }
        else -> {
            Logger.error("MemberSKUModelExt", "找不到对应等级说明:${level}")
            null
        }
    }
}
// 获取等级Icon Id,
fun MemberProduct.getImageID(): Int {
    // Level 0 maps to the free icon without logging. Unknown levels also get the free icon, but
    // are logged.
    return when (level) {
        0 -> {
            DrawableIds.member_free
        }
        4010 -> {
            DrawableIds.member_buyer_ordinary
        }
        4020 -> {
            DrawableIds.member_buyer_senior
        }
        else -> {
            Logger.error("MemberSKUModelExt", "找不到对应等级图片:${level}")
            DrawableIds.member_free
        }
    }
}

fun MemberProduct.getLevelColor(): Int {
    return if (name == null) {
        ResBuyerSKU.colorPrice.getColor(name)
    }
    else if (!ResBuyerSKU.colorPrice.contains(name)) {
        ResourceUtils.getColor2(ColorRes.gray_700)
    } else {
        ResBuyerSKU.colorPrice.getColor(name)
    }
}

fun MemberProduct.getDisplayName(): String {
    // The _subscription suffix is stripped before the lookup, so gold_subscription is looked up as
    // gold. A null name or a missing key both yield the unknown word.
    name?.replace("_subscription", "")?.let {
        return ResBuyerSKU.name.getValue(it) ?: ResGWord.otherUnknown.globalValue
    }
        ?: return ResGWord.otherUnknown.globalValue
}
