/*
 * Inflates every layout that the generated data-binding mapper knows and checks that each one
 * yields a binding whose public final instance fields are all set. Layouts the mapper lacks are
 * skipped, and the count of layouts that are checked is pinned.
 */
package ir.talsatra.bazik.y;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every data-binding layout inflates through DataBindingUtil and gets its binding, with each of its views. */
    @Test
    public void everyLayoutGivesItsBindingWithEachView() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            // A layout counts only if the mapper has a non-zero id for its default or its v21
            // variant; a layout with neither is not a data-binding layout.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0
                    && mapper.getLayoutId("layout-v21/" + layout.getName() + "_0") == 0) {
                continue;
            }
            // The FrameLayout is only a parent for layout params; false keeps the view unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            for (Field view : binding.getClass().getFields()) {
                // Public final instance fields of a generated binding hold its views; static
                // fields are skipped.
                if (Modifier.isFinal(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            bindings++;
        }
        // Adding or removing a data-binding layout changes this count, so it has to be updated
        // with it.
        assertEquals(97, bindings);
    }
}
