/*
 * Adds nothing of its own: it passes the XML constructor through to FloatingActionButton.Behavior
 * so a layout can name it as a behavior.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;

public class DetailFabBehvior extends FloatingActionButton.Behavior {

    public DetailFabBehvior(Context activity, AttributeSet attrs) {
        super(activity, attrs);
    }
}
