/*
 * Five constants whose ordinals rise from LevelDebug through LevelNone, in that order.
 */
package app.log;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
