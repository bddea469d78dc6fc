/*
 * Four log levels declared in the order NONE, ERROR, WARNING, DEBUG, so their ordinals run from 0
 * to 3.
 */
package app.settings2;

public enum LogLevel {
    NONE,
    ERROR,
    WARNING,
    DEBUG
}
