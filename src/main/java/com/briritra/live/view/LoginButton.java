/*
 * A bold login button whose background and text colour switch with its enabled state.
 */
package com.briritra.live.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.rendatra.live.app.R;

public class LoginButton extends AppCompatButton {
    public LoginButton(Context context) {
        super(context);
        initStyle();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle();
    }

    /**
     * Each constructor calls this, so every instance starts with the enabled background.
     */
    public final void initStyle(){
        setBackground(getResources().getDrawable(R.drawable.bg_login_bt));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabled shows the login background with white text; disabled swaps to the disabled image
        // and the translucent-white colour.
        super.setEnabled(enabled);
        if (enabled){
            setBackground(getResources().getDrawable(R.drawable.bg_login_bt));
            setTextColor(getResources().getColor(R.color.white));
        }else{
            setBackground(getResources().getDrawable(R.mipmap.bg_login_un_enable));
            setTextColor(getResources().getColor(R.color.alph_white));
        }
    }
}
