/*
 * Holds one immutable flag; both constructors store only enabled, ignoring the Configuration
 * argument.
 */
package app.ui;

import android.content.res.Configuration;

public final class ConfigState {

    public final boolean enabled;

    public ConfigState(boolean enabled, Configuration from) {
        this.enabled = enabled;
    }

    public ConfigState(boolean enabled) {
        this.enabled = enabled;
    }
}
