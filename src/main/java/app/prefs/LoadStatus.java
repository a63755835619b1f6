/*
 * Stages that ResourceLoadState.mergeStates steps between while merging load states.
 */
package app.prefs;

public enum LoadStatus {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}
