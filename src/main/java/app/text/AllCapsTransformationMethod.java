/*
 * Shows text upper-cased by the rules of the locale read from the context's configuration at
 * construction. The underlying text is left unchanged.
 */
package app.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is captured once, so a later configuration change does not reach this
        // instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            // Locale-aware casing can change the length, e.g. German ß becomes SS.
            return charSequence.toString().toUpperCase(locale);
        }
        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
    }
}
