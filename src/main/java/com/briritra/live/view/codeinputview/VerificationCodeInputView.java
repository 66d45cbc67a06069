/*
 * Builds six bordered boxes in a row and makes the layout act as its own text editor, so the soft
 * keyboard's keys reach onKeyDown. Digits go into the public codes list, either one at a time from
 * keys or in bulk from setCode. Both paths end in showCode, which repaints the boxes and notifies
 * the listener. A tap requests focus and the keyboard; a long press feeds clipboard text to
 * setCode.
 */
package com.briritra.live.view.codeinputview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of boxes for an SMS code, one digit each, typed on the number keyboard or pasted with a
 * long press.
 */
public class VerificationCodeInputView extends LinearLayout {

    /**
     * The number of boxes, and the most digits that this class's own methods put in codes.
     */
    public static final int CODE_LENGTH = 6;

    /** Hears each digit and the full code. */
    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    /** The digits typed so far. */
    public final ArrayList<String> codes = new ArrayList<>();
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Focus lets the input method attach to this view, so key events reach onKeyDown.
        setFocusable(true);
        setFocusableInTouchMode(true);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            LayoutParams params = new LayoutParams((int) (40 * density), (int) (46 * density));
            params.leftMargin = params.rightMargin = (int) (5 * density);
            addView(box, params);
            boxes[i] = box;
        }
        setOnClickListener(v -> onInputClick(this));
        setOnLongClickListener(v -> {
            handleLongClick(this);
            return true;
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    /** Shows the digits in [codes]; tells the listener, and when the code is full, hands it over. */
    public void showCode() {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the typed digits are blanked, so a delete empties the last box.
            boxes[i].setText(i < codes.size() ? codes.get(i) : "");
        }
        // onInput fires on every change, including deletes. onComplete follows only while six
        // digits are present, and again on any later call while the code is still full.
        if (onInputListener != null) {
            onInputListener.onInput();
            if (codes.size() == CODE_LENGTH) {
                StringBuilder code = new StringBuilder();
                for (String digit : codes) {
                    code.append(digit);
                }
                onInputListener.onComplete(code.toString());
            }
        }
    }

    /** Fills the boxes with the digits of [code], as read from an SMS or the clipboard. */
    public void setCode(String code) {
        codes.clear();
        // Non-digits are skipped and anything past six digits is dropped; for example, "code:
        // 12-34 567" keeps 1, 2, 3, 4, 5, 6. A null code gives an empty list, which is still
        // passed to showCode.
        for (int i = 0; code != null && i < code.length() && codes.size() < CODE_LENGTH; i++) {
            char c = code.charAt(i);
            if (c >= '0' && c <= '9') {
                codes.add(String.valueOf(c));
            }
        }
        showCode();
    }

    /** A tap brings up the number keyboard. */
    public static void onInputClick(VerificationCodeInputView view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** A long press pastes the code that was copied. */
    public static void handleLongClick(VerificationCodeInputView view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item's text is used. An empty clipboard or a non-text item leaves
        // the code unchanged.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            view.setCode(clip.getItemAt(0).getText().toString());
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Declaring the view a text editor lets the input method open for it, although it is a
        // plain layout.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        // A BaseInputConnection that is not a full editor turns committed characters into key
        // events, so digits arrive in onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (codes.size() < CODE_LENGTH) {
                // KEYCODE_0 to KEYCODE_9 are consecutive, so the offset gives the digit; for
                // example, KEYCODE_7 minus KEYCODE_0 is 7. Digit keys are consumed even when the
                // code is full.
                codes.add(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
                showCode();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (!codes.isEmpty()) {
                // Delete removes only the last digit. On an empty code the key is consumed with no
                // change and no listener call.
                codes.remove(codes.size() - 1);
                showCode();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
