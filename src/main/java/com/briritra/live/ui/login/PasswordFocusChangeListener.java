/*
 * Forwards focus changes on an input view to a static focus handler: kind 0 sends them to
 * PassWordLoginFragment, every other kind to ResetPasswordActivity, with target cast to that
 * class.
 */
package com.briritra.live.ui.login;

import android.view.View;

public final class PasswordFocusChangeListener implements View.OnFocusChangeListener {
    // selects which handler runs
    public final int kind;
    /**
     * Typed as Object so one class serves both screens; a target that does not match its kind
     * throws ClassCastException when focus changes.
     */
    public final Object target;

    public PasswordFocusChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                PassWordLoginFragment.onInputFocusChanged((PassWordLoginFragment) this.target, view, hasFocus);
                return;
            default:
                ResetPasswordActivity.onInputFocusChanged((ResetPasswordActivity) this.target, view, hasFocus);
                return;
        }
    }
}
