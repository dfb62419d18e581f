/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection. The method is looked up once, in a holder object initialised on first use,
 * and subclasses can replace both methods.
 */
package kotlin.i

import java.lang.reflect.Method

internal open class a {
    open fun a(cause: Throwable, exception: Throwable) {
        // Does nothing when the runtime Throwable has no addSuppressed(Throwable) method.
        a.a?.invoke(cause, exception)
    }

    open fun b(): kotlin.l.c = kotlin.l.b()

    private object a {
        @JvmField
        val a: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            a = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // The result of this lookup is not kept.
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
