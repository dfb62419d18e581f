/*
 * Upgrades the stored Realm schema: when the stored version is 1, it adds a Date field named
 * latestTrackTime to TrackingDALModel, if that class exists.
 */
package belmevo.app.fundamental.Tools.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration
import java.util.Date

class AppRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var old = oldVersion
        //从版本 1 升级
        if (old == 1L) {
            //给 TrackingDALModel 添加 latestTrackTime 字段
            realm.schema["TrackingDALModel"]?.addField("latestTrackTime", Date::class.java)
            old++
        }
    }
}
