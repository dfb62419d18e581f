/*
 * Replaces the reflective path with a direct addSuppressed call on cause.
 */
package kotlin.i.d

internal open class a : kotlin.i.a() {
    override fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
