/*
 * Launches MainActivity under Robolectric and checks the starting egg count, that the reward
 * button is enabled, and that one egg click lowers the count by one.
 */
package lanretia.galaxyegg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheGameAndCountsTheEggDown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bindings rerun from a task posted to the main looper, so the looper is drained before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = activity.findViewById(R.id.game_countdown_text);
        assertEquals("1000", count.getText().toString());
        assertTrue(activity.findViewById(R.id.game_rewarded_ad_button).isEnabled());

        // The multiplier starts at 1, so one click turns 1000 into 999.
        activity.findViewById(R.id.game_egg_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("999", count.getText().toString());
    }
}
