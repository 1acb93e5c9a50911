/*
 * Anything whose pointer icon can be set; CursorHostView satisfies it through View's own
 * setPointerIcon.
 */
package pointers;

import android.view.PointerIcon;

public interface CursorDelegate {
    void setPointerIcon(PointerIcon icon);
}
