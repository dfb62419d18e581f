package belmevo.app.fundamental.Tools;

/**
 * Marks an activity whose resumed state is tracked by {@link ActivityTracker}.
 */
public interface LifecycleAware {
}
