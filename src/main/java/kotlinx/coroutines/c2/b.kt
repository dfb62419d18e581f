@file:JvmName("b")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.c2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts the block with the given [receiver] immediately in the current thread, inside the
 * thread context of [completion], and hands a non-suspended result or a failure to [completion].
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend (R) -> T).a(
    receiver: R,
    completion: Continuation<T>
) {
    // Registers the coroutine with the debug probes before the block starts, so the probes see it
    // even if the block completes without suspending.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = actualCompletion.context
        // Installs the completion's thread context only while the block runs in this call. The
        // finally restores it even if the block throws, so the caller's thread is left as it was.
        val threadState = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, threadState)
        }
    } catch (e: Throwable) {
        // A synchronous throw from the block goes to completion as a failure instead of reaching
        // the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // On suspension the block resumes completion itself later, so resuming here too would deliver
    // a result twice.
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Runs [block] with the given [receiver] directly in the scope coroutine and returns either
 * [COROUTINE_SUSPENDED] or the completed value; a failure is rethrown.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.b(
    receiver: R,
    block: suspend (R) -> T
): Any? {
    // The parent job is attached before the block runs, so the block runs as a child of it from
    // its first step.
    initParentJob()
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Completing with the block's value may still wait for children. A thrown failure arrives here
    // as CompletedExceptionally.
    val state = makeCompletingOnce(result)
    // still waiting for children to complete
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        val continuation = uCont
        // With stack-trace recovery on, the exception is rebuilt against the caller's frame, so
        // its trace shows where the caller resumed.
        throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame)
            recoverFromStackFrame(exception, continuation)
        else
            exception
    }
    return state.unboxState()
}
