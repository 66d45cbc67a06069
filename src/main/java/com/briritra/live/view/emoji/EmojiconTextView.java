/*
 * Renders emoji as image spans inside a text view. Every text set goes through the overridden
 * setText, which copies the text into a SpannableStringBuilder, clears earlier EmojiconSpans and
 * scans characters from emojiconOffset onward, attaching an EmojiconSpan wherever a lookup in
 * EmojiconData yields a drawable id. Size, alignment, offset, scan limit and the system-emoji
 * switch are read from XML attributes in init, and then the current text is set again so that the
 * scan uses them. Changing the size re-sets the text, while changing useSystemDefault takes effect
 * from the next setText.
 */
package com.briritra.live.view.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendatra.live.app.R;

import emojicon.EmojiconData;
import emojicon.EmojiconSpan;

public class EmojiconTextView extends AppCompatTextView {
    /**
     * Pixel size handed to each EmojiconSpan; it defaults to the text size when no attributes are
     * given.
     */
    public int emojiconSize;
    public int emojiconAlignment;
    public int defaultTextSize;
    public int emojiconOffset = 0;
    /**
     * Number of characters scanned after emojiconOffset; a negative value scans to the end of the
     * text.
     */
    public int maxLength = -1;
    public boolean useSystemDefault = false;

    public EmojiconTextView(Context context) {
        super(context);
        init(null);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Each constructor calls this after the superclass is built, and indices 0 to 4 of the
     * Emojicon styleable are read by position. Without attributes only the size is set, so
     * alignment stays 0 and the offset and limit keep their field defaults.
     */
    public final void init(AttributeSet attrs) {
        defaultTextSize = (int) getTextSize();
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) ta.getDimension(1, getTextSize());
            emojiconAlignment = ta.getInt(0, DynamicDrawableSpan.ALIGN_BASELINE);
            emojiconOffset = ta.getInteger(3, 0);
            maxLength = ta.getInteger(2, -1);
            useSystemDefault = ta.getBoolean(4, false);
            ta.recycle();
        }
        // Re-sets the current text so the emoji scan runs again with the values just read.
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        // TextView.setText(CharSequence) routes through the overridden two-argument setText, so
        // the spans are rebuilt at the new size.
        super.setText(getText());
    }

    /**
     * The value is only stored, so text already shown keeps its spans until setText is called
     * again.
     */
    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            Context context = getContext();
            SparseIntArray emojiMap = EmojiconData.emojiMap;
            if (!useSystemDefault) {
                int length = builder.length();
                int index = emojiconOffset;
                int end;
                // The scan window is [emojiconOffset, end). With offset 2, maxLength 5 and length
                // 10, 5 < 8 gives end 7; a negative maxLength, or one reaching past the text,
                // gives end equal to length.
                if (maxLength >= 0 && maxLength < length - index) {
                    end = maxLength + index;
                } else {
                    end = length;
                }
                // Spans from an already processed Spanned, such as getText() passed back in, are
                // removed so a rescan does not stack duplicate spans.
                EmojiconSpan[] oldSpans = builder.getSpans(0, length, EmojiconSpan.class);
                for (int i = 0; i < oldSpans.length; i++) {
                    builder.removeSpan(oldSpans[i]);
                }
                int skip;
                for (; index < end; index += skip) {
                    char c = builder.charAt(index);
                    skip = 1;
                    int icon;
                    // Characters in U+E000..U+EFFF are looked up as SoftBank emoji first
                    if (c >> 12 == 14) {
                        icon = EmojiconData.softbankMap.get(c);
                        if (icon == 0) {
                            // A skip of 0 marks the char as unresolved, so the code-point lookup
                            // below runs and sets skip itself.
                            skip = 0;
                        }
                    } else {
                        icon = 0;
                        skip = 0;
                    }
                    if (icon == 0) {
                        // codePointAt joins a surrogate pair, so a supplementary emoji advances
                        // index by 2. Code points up to 255 are not looked up on their own and get
                        // an icon only through the keycap or modifier checks below.
                        int unicode = Character.codePointAt(builder, index);
                        skip = Character.charCount(unicode);
                        if (unicode > 255) {
                            icon = EmojiconData.emojiMap.get(unicode);
                        }
                        int next = index + skip;
                        // Follow-up characters at or past end are not examined, so a sequence cut
                        // off by maxLength keeps only its base.
                        if (next < end) {
                            int followUnicode = Character.codePointAt(builder, next);
                            // U+FE0F variation selector, optionally followed by U+20E3 keycap
                            if (followUnicode == 0xFE0F) {
                                // For "1", U+FE0F, U+20E3 with a known keycap icon, skip grows
                                // from 1 to 3 and one span covers all three chars. With no keycap
                                // icon both follow-ups are left out and skip stays 1. A U+FE0F not
                                // followed by U+20E3 is not consumed and is scanned as its own
                                // character next.
                                int followSkip = Character.charCount(followUnicode);
                                int afterNext = next + followSkip;
                                if (afterNext < end) {
                                    int followFollowUnicode = Character.codePointAt(builder, afterNext);
                                    if (followFollowUnicode == 0x20E3) {
                                        int followFollowSkip = Character.charCount(followFollowUnicode);
                                        int keyCapIcon = EmojiconData.getKeyCapEmoji(unicode);
                                        if (keyCapIcon == 0) {
                                            followFollowSkip = 0;
                                            followSkip = 0;
                                        } else {
                                            icon = keyCapIcon;
                                        }
                                        skip += followSkip + followFollowSkip;
                                    }
                                }
                            } else {
                                int followSkip;
                                int resourceId;
                                // A bare U+20E3 right after the base is handled the same way, just
                                // without the variation selector.
                                if (followUnicode == 0x20E3) {
                                    followSkip = Character.charCount(followUnicode);
                                    resourceId = EmojiconData.getKeyCapEmoji(unicode);
                                    if (resourceId != 0) {
                                        icon = resourceId;
                                    } else {
                                        followSkip = 0;
                                    }
                                    skip += followSkip;
                                } else if (EmojiconData.modifierMap.get(followUnicode, 0) > 0) {
                                    // Emoji with a modifier are resolved by drawable name and cached
                                    followSkip = Character.charCount(followUnicode);
                                    // For base U+1F44D and follower U+1F3FB the name is
                                    // emoji_1f44d_1f3fb. Only hits are cached, so a missing
                                    // drawable is searched for again on each scan.
                                    String resourceName = "emoji_" + Integer.toHexString(unicode) + "_"
                                            + Integer.toHexString(followUnicode);
                                    if (EmojiconData.resourceCache.containsKey(resourceName)) {
                                        resourceId = (Integer) EmojiconData.resourceCache.get(resourceName);
                                    } else {
                                        resourceId = context.getResources()
                                                .getIdentifier(resourceName, "drawable",
                                                context.getApplicationContext().getPackageName());
                                        if (resourceId != 0) {
                                            EmojiconData.resourceCache.put(resourceName, resourceId);
                                        }
                                    }
                                    if (resourceId != 0) {
                                        icon = resourceId;
                                    } else {
                                        followSkip = 0;
                                    }
                                    skip += followSkip;
                                }
                            }
                        }
                    }
                    // icon stays 0 when no table matched, leaving the characters as plain text.
                    // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
                    if (icon > 0) {
                        builder.setSpan(new EmojiconSpan(context, icon, emojiconSize, emojiconAlignment, defaultTextSize),
                                index, index + skip, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            text = builder;
        }
        // Empty or null text, and text scanned with useSystemDefault set, still reach the
        // superclass; in the latter case no spans are added or removed.
        super.setText(text, type);
    }
}
