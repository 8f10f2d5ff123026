/*
 * Wraps string-producing calls in lambdas that run them later, only while the scheduler is active
 * or on the client side. Otherwise the lambdas return `Resources.fallback("")`.
 */
package app.config

import api.response.Resources
import app.blocks.Platform
import app.client.ClientAccess

inline fun deferScheduler(
    crossinline function: () -> String
): () -> String
{
    // `crossinline` is required because `function` is called inside this returned lambda, where a
    // non-local return is not allowed.
    return { evalScheduler(function)
    }
}

inline fun deferClient(
    crossinline function: () -> String
): () -> String
{
    return deferClientImpl(function)
}

inline fun evalScheduler(
    function: () -> String
): String
{
    // The check runs at evaluation time, not when the lambda is created.
    return when (ClientAccess.Scheduler.isActive()) {
        true -> function()

        false -> Resources.fallback("")
    }
}

inline fun deferClientImpl(
    crossinline function: () -> String
): () -> String
{
    return { evalClient(function)
    }
}

inline fun evalClient(
    function: () -> String
): String
{
    return when (Platform.side.isClientSide()) {
        true -> function()

        false -> Resources.fallback("")
    }
}

/**
 * Log messages use the scheduler check, not the client-side check.
 */
inline fun deferLog(
    crossinline function: () -> String
): () -> String
{
    return deferScheduler(function)
}
