package compat;

import java.util.HashMap;

/** A platform object with the handler that serves it. */
public class CompatWrapper {
    /** Cursor names to system pointer types, built on first use. */
    public static HashMap<String, Integer> cursorMap;

    public final Object target;
    public final Object handler;

    public CompatWrapper(Object target, Object handler) {
        this.target = target;
        this.handler = handler;
    }
}
