// Stand-in for XPopup (not served): where a popup shows.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
