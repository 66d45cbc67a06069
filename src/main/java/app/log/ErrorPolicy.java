/*
 * Declares two constants, OnErrorDiscard and OnErrorRecover, with no attached behaviour here.
 */
package app.log;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
