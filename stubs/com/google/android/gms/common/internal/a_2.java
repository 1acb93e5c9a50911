// Stand-in for the services library's client base, which cannot be had here: only the member the
// project calls.
package com.google.android.gms.common.internal;

/** A client of a connected remote service. */
public abstract class a_2 {
    /** The connected service's interface. */
    public abstract Object q();
}
