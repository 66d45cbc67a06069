/*
 * An edit text that drops focus when Back is released, checked before the input method handles the
 * key.
 */
package com.briritra.live.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search field that gives up the focus when Back closes the keyboard.
 */
public class SoftKeyboardListenerText extends AppCompatEditText {

    public SoftKeyboardListenerText(Context context) {
        super(context);
    }

    public SoftKeyboardListenerText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            clearFocus();
        }
        // Passing the key on to super keeps the normal Back handling, so the keyboard still
        // closes.
        return super.onKeyPreIme(keyCode, event);
    }
}
