/*
 * Checks the fragment_game binding under Robolectric. Each way of inflating or binding must find
 * the same five views, and a foreign view is refused. The tests also check how a bound
 * GameViewModel's egg count, reward countdown and reward button show through the views. Clicks
 * reach the model at once, but the views change only when the main looper runs the posted rebind,
 * which the idle helper drives.
 */
package lanretia.galaxyegg.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.List;

import lanretia.galaxyegg.R;
import lanretia.galaxyegg.ui.game.GameViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentGameBindingTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh started activity to act
     * as lifecycle owner.
     */
    private final AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = owner.getLayoutInflater();

    /**
     * Binds a model with the owner set, then runs the first posted rebind so the views show the
     * model's values.
     */
    private FragmentGameBinding boundTo(GameViewModel model) {
        FragmentGameBinding binding = FragmentGameBinding.inflate(inflater);
        binding.setLifecycleOwner(owner);
        binding.setGameViewModel(model);
        idle(Duration.ZERO);
        return binding;
    }

    /**
     * Advances the paused main looper's clock by the given duration and runs every task due by
     * then, including the model's one-second reward ticks. A duration of zero runs only what is
     * already due.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void everyInflateAndBindGivesTheLayoutsViews() {
        FrameLayout parent = new FrameLayout(owner);
        // When attached, the binding's root is the parent's newest child rather than the parent
        // that inflate returns.
        FragmentGameBinding attached = FragmentGameBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), attached.getRoot());
        for (FragmentGameBinding binding : List.of(attached,
                FragmentGameBinding.inflate(inflater, parent, false),
                FragmentGameBinding.inflate(inflater),
                FragmentGameBinding.inflate(inflater, (Object) null),
                FragmentGameBinding.bind(inflater.inflate(R.layout.fragment_game, null)))) {
            View root = binding.getRoot();
            assertTrue(binding instanceof FragmentGameBindingImpl);
            assertSame(root.findViewById(R.id.game_banner), binding.gameBanner);
            assertSame(root.findViewById(R.id.game_countdown_text), binding.gameCountdownText);
            assertSame(root.findViewById(R.id.game_egg_image), binding.gameEggImage);
            assertSame(root.findViewById(R.id.game_reward_duration_text), binding.gameRewardDurationText);
            assertSame(root.findViewById(R.id.game_rewarded_ad_button), binding.gameRewardedAdButton);
        }
    }

    @Test
    public void bindRejectsAViewNotFromTheLayout() {
        // A bare FrameLayout lacks the layout/fragment_game_0 tag that the mapper asks for, so
        // binding it throws.
        assertThrows(IllegalArgumentException.class, () -> FragmentGameBinding.bind(new FrameLayout(owner)));
    }

    @Test
    public void eggClicksCountDownAndTheRewardDoublesThemForAWhile() {
        FragmentGameBinding binding = boundTo(new GameViewModel());
        assertEquals("1000", binding.gameCountdownText.getText().toString());
        assertEquals("", binding.gameRewardDurationText.getText().toString());
        assertTrue(binding.gameRewardedAdButton.isEnabled());

        binding.gameEggImage.performClick();
        idle(Duration.ZERO);
        assertEquals("999", binding.gameCountdownText.getText().toString());

        binding.gameRewardedAdButton.performClick();
        // The multiplier is already 2 when this click reads it, because LiveData's setValue acts
        // at once, so 999 minus 2 gives 997.
        binding.gameEggImage.performClick();
        idle(Duration.ofSeconds(10));
        assertEquals("997", binding.gameCountdownText.getText().toString());
        // Ten ticks take the 30 seconds left down to 20, shown as 00:20, and the button stays off
        // while the reward runs.
        assertEquals("00:20", binding.gameRewardDurationText.getText().toString());
        assertFalse(binding.gameRewardedAdButton.isEnabled());

        // The thirtieth tick reaches zero, resets the multiplier to 1 and clears the text, so the
        // next click takes 997 to 996.
        idle(Duration.ofSeconds(20));
        assertEquals("", binding.gameRewardDurationText.getText().toString());
        assertTrue(binding.gameRewardedAdButton.isEnabled());
        binding.gameEggImage.performClick();
        idle(Duration.ZERO);
        assertEquals("996", binding.gameCountdownText.getText().toString());
    }

    @Test
    public void withNoModelClicksDoNothing() {
        // With no model the texts stay empty and the button stays off, and the clicks reach
        // nothing.
        FragmentGameBinding binding = boundTo(null);
        binding.gameEggImage.performClick();
        binding.gameRewardedAdButton.performClick();
        idle(Duration.ZERO);
        assertEquals("", binding.gameCountdownText.getText().toString());
        assertFalse(binding.gameRewardedAdButton.isEnabled());
    }

    @Test
    public void aReplacedModelNoLongerDrivesTheViews() {
        GameViewModel first = new GameViewModel();
        FragmentGameBinding binding = boundTo(first);
        binding.setGameViewModel(new GameViewModel());
        idle(Duration.ZERO);
        // The first model's LiveData lose their observers, so only the new model writes to the
        // views.
        assertFalse(first.getEggCountText().hasObservers());

        binding.gameEggImage.performClick();
        idle(Duration.ZERO);
        assertEquals("999", binding.gameCountdownText.getText().toString());
        assertEquals("1000", first.getEggCountText().getValue());
    }

    @Test
    public void theEggCountStopsAtZero() {
        GameViewModel model = new GameViewModel();
        // These are 1001 clicks from 1000: the last would give -1, which Math.max keeps at 0.
        for (int i = 0; i <= 1000; i++) {
            model.onEggClicked();
        }
        assertEquals("0", model.getEggCountText().getValue());
    }
}
