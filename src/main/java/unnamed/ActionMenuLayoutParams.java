/*
 * Layout parameters for children of an action menu. On top of the linear layout fields, they carry
 * whether a child is the overflow button, the cells it uses, any extra pixels, and whether it may
 * or did expand. The exported properties show these fields in view debugging tools.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

public class ActionMenuLayoutParams extends LinearLayoutCompat.LayoutParams {

    @ViewDebug.ExportedProperty
    public boolean isOverflowButton;

    @ViewDebug.ExportedProperty
    public int cellsUsed;

    @ViewDebug.ExportedProperty
    public int extraPixels;

    @ViewDebug.ExportedProperty
    public boolean expanded;

    public boolean preventEdgeOffset;

    @ViewDebug.ExportedProperty
    public boolean expandable;

    public ActionMenuLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionMenuLayoutParams(ViewGroup.LayoutParams other) {
        super(other);
    }

    /**
     * Only isOverflowButton is copied from the other params; the remaining extra fields start at
     * false or 0.
     */
    public ActionMenuLayoutParams(ActionMenuLayoutParams other) {
        super(other);
        this.isOverflowButton = other.isOverflowButton;
    }

    public ActionMenuLayoutParams(int width, int height) {
        super(width, height);
        this.isOverflowButton = false;
    }
}
