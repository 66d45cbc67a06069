/*
 * Holds the ContentResolver read from the given context once, at construction, in a public mutable
 * field.
 */
package com.briritra.live.ui.video;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverHolder {

    public ContentResolver resolver;

    public ContentResolverHolder(Context context) {
        this.resolver = context.getContentResolver();
    }
}
