/*
 * Builds one shared Realm configuration the first time the object is used, and exposes it as a
 * static field to Java.
 */
package belmevo.app.fundamental.Tools.realm

import io.realm.RealmConfiguration

object RealmConfigHolder {
    @JvmStatic
    val realmConfiguration: RealmConfiguration = run {
        val builder = RealmConfiguration.Builder()
        builder.name("17track.realm")
        builder.migration(AppRealmMigration())
        //数据库版本，根据版本进行数据升级
        builder.schemaVersion(2)
        builder.allowQueriesOnUiThread(true)
        builder.allowWritesOnUiThread(true)
        builder.build()
    }
}
