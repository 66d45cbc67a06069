/*
 * Builds a phone-number field from an EditText with a one-pixel line below it, and keeps the typed
 * text grouped as 3-4-4 digits. Each edit passes through the text watcher, which rewrites the
 * content with format and then hands the result to the registered listener. The formatting flag
 * stops that rewrite from feeding back into itself.
 */
package com.briritra.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A phone number field that writes the number in groups, "138 1234 5678", with a line under it.
 */
public class AutoFormatEditText extends LinearLayout {

    /** Hears the text each time it changes. */
    public interface BeforeTextChangedListener {
        /**
         * Receives the whole text after it has been regrouped, not the raw keystrokes.
         */
        void onTextChanged(String text);
    }

    public final EditText etTextPhone;
    public final View viewLine;
    private BeforeTextChangedListener beforeTextChangedListener;
    /**
     * True only while the watcher is replacing the text with its formatted form.
     */
    private boolean formatting;

    public AutoFormatEditText(Context context) {
        this(context, null);
    }

    public AutoFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        etTextPhone = new EditText(context);
        etTextPhone.setBackground(null);
        etTextPhone.setSingleLine(true);
        etTextPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Thirteen characters hold eleven digits plus the two group spaces.
        etTextPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        etTextPhone.setHint("请输入手机号");
        addView(etTextPhone, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewLine = new View(context);
        viewLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(viewLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        etTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    // Replacing the text fires afterTextChanged again; the flag makes that nested
                    // call return at once, so the listener hears only the outer, formatted result.
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
                if (beforeTextChangedListener != null) {
                    beforeTextChangedListener.onTextChanged(s.toString());
                }
            }
        });
    }

    /** The digits of [text] as "3 4 4" groups: "13812345678" gives "138 1234 5678". */
    public static String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < 11; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        // The space at 7 goes in first so that index 3 still points into the digits: "13812345678"
        // becomes "1381234 5678", then "138 1234 5678". Non-digits are dropped and digits past the
        // eleventh are ignored, so "1381" gives "138 1" and an empty string gives "".
        if (digits.length() > 7) {
            digits.insert(7, ' ');
        }
        if (digits.length() > 3) {
            digits.insert(3, ' ');
        }
        return digits.toString();
    }

    public void setEditText(String text) {
        // Null is set as empty; setting the text runs the watcher, so the field shows the grouped
        // form and the cursor goes to its end.
        etTextPhone.setText(text == null ? "" : text);
        etTextPhone.setSelection(etTextPhone.getText().length());
    }

    public void setBeforeTextChangedListener(BeforeTextChangedListener listener) {
        beforeTextChangedListener = listener;
    }
}
