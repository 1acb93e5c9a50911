/*
 * Keeps one Android Context in a final field for later use.
 */
package compat;

import android.content.Context;

public class ContextHolder {
    public final Context value;

    public ContextHolder(Context value) {
        this.value = value;
    }
}
