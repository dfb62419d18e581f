/*
 * Passes each loading value to the supplied callback, null included, and returns no further
 * binders.
 */
package belmevo.app.ui.track.page.trackmain.binding.tabbinding

import app.binding.FieldBinder

internal class LoadingCallback(private val setLoading: (Boolean?) -> Unit
) : FieldBinder.Mapper1<Boolean?> {
    override fun call(loading: Boolean?): Array<FieldBinder> {
        setLoading(loading)
        return arrayOf()
    }
}
