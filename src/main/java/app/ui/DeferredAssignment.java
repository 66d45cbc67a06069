/*
 * Captures a value and writes it into the holder's field a only when run, on whichever thread
 * executes it.
 */
package app.ui;

import app.ui.g_2;

public final class DeferredAssignment implements Runnable {

    public final Object value;

    public final g_2.a_2 holder;

    public DeferredAssignment(g_2.a_2 holder, Object value) {
        super();

        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        holder.a = value;
    }
}
