/*
 * Skinnable edit text that reads text and background skin attributes through two helpers at
 * construction and reapplies both in applySkin. It also drives the soft keyboard. Gaining focus or
 * a touch down shows it, and losing focus hides it. Gaining focus also moves the cursor to the end
 * of the text.
 */
package com.calroro.skin.wedget.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import com.calroro.skin.wedget.SkinCompatSupportable
import com.calroro.skin.wedget.helper.SkinCompatBackgroundHelper
import com.calroro.skin.wedget.helper.SkinCompatEditTextHelper

import kotlin.LazyThreadSafetyMode

class EditTextX : AppCompatEditText, SkinCompatSupportable {

    /**
     * Built on first access in the constructor body. Mode NONE means no locking, so this helper
     * should be touched from one thread only; mBackgroundHelper uses the default synchronized
     * lazy.
     */
    private val skinTextHelper: SkinCompatEditTextHelper by lazy(LazyThreadSafetyMode.NONE) {
        SkinCompatEditTextHelper(this)
    }
    private val mBackgroundHelper: SkinCompatBackgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        skinTextHelper.loadFromAttributes(attrs, defStyleAttr)
        mBackgroundHelper.loadFromAttributes(attrs, defStyleAttr)
        // 监听获取焦点时软键盘的弹出与隐藏
        onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, isFocus: Boolean) {
                // Views that are not EditTextX are ignored. Placing the selection at the text
                // length puts the cursor at the end, so text abc gives selection 3.
                val editText = view as? EditTextX ?: return
                if (isFocus) {
                    editText.showSoftKeyboard()
                    editText.setSelection(
                        editText.text.toString().length
                    )
                } else editText.hideSoftKeyboard()
            }
        }
    }

    override fun applySkin() {
        skinTextHelper.applySkin()
        mBackgroundHelper.applySkin()
    }

    /**
     * Declared as a member extension, so it can be called only within EditTextX's scope. If the
     * service is not an InputMethodManager, nothing happens.
     */
    fun View.hideSoftKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            windowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Makes the view focusable before requesting focus, then repeats the focus request and
     * keyboard call 200 ms later through the view's message queue.
     */
    fun View.showSoftKeyboard() {
        this.isFocusable = true
        this.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            this, InputMethodManager.SHOW_IMPLICIT
        )
        // request the keyboard once more after a short delay
        this.postDelayed({
            this.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                this, InputMethodManager.SHOW_IMPLICIT
            )
        }, 200L)
    }

    /**
     * Shows the keyboard before the normal touch handling and returns super's result, so touch
     * processing itself is unchanged.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            showSoftKeyboard()
        }
        return super.onTouchEvent(event)
    }

}
