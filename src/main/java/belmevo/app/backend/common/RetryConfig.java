/*
 * Supplies the count that ApiResponseRequest reads once, when it is built, into its retry policy.
 */
package belmevo.app.backend.common;

/**
 * 重试策略
 */
public interface RetryConfig {
    int getRetryCount();
}
