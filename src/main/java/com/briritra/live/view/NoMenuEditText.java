/*
 * Turns off the text-selection and insertion action menus and long press, so the field takes
 * typing but offers no copy, cut or paste popup.
 */
package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text without the copy and paste menu.
 */
public class NoMenuEditText extends AppCompatEditText {

    /**
     * Both callbacks share this instance. Returning false from onCreateActionMode makes the
     * framework drop the action mode, so no menu appears.
     */
    private static final ActionMode.Callback NO_MENU = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    public NoMenuEditText(Context context) {
        this(context, null);
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomSelectionActionModeCallback(NO_MENU);
        setCustomInsertionActionModeCallback(NO_MENU);
        // This also blocks the long-press route into selection.
        setLongClickable(false);
    }
}
