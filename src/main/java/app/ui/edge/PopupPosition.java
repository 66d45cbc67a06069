/*
 * Four constants, in order: Left, Right, Top, Bottom.
 */
package app.ui.edge;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
