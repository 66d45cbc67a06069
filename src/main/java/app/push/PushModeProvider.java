/*
 * Lazily created shared instance holding two int fields, both starting at zero.
 */
package app.push;

public final class PushModeProvider {
    public static PushModeProvider instance = null;

    public int primary = 0;
    public int secondary = 0;

    public static PushModeProvider getInstance() {
        // The instance is created on the first call and returned unchanged on every later call.
        if (instance == null) {
            instance = new PushModeProvider();
        }
        return instance;
    }

}
