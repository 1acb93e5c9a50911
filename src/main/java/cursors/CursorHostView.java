package cursors;

import android.content.Context;
import android.view.View;

/** A view whose pointer icon is set by cursor name. */
public class CursorHostView extends View implements pointers.CursorDelegate {
    public CursorHostView(Context context) {
        super(context);
    }
}
