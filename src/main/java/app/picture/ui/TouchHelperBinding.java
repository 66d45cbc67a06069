/*
 * An ItemTouchManager.Listener that holds the preview fragment together with an ItemTouchHelper;
 * its body adds no behavior.
 */
package app.picture.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

import adapter.ItemTouchManager;

public final class TouchHelperBinding implements ItemTouchManager.Listener {
    public final ItemTouchHelper touchHelper;public final PictureSelectorFragment fragment;


    public TouchHelperBinding(PictureSelectorFragment fragment, ItemTouchHelper touchHelper) {
        this.fragment = fragment;
        this.touchHelper = touchHelper;
    }


}
