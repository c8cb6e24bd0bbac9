package lanretia.galaxyegg.ui.game;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Locale;

/**
 * The game: an egg count that each egg click lowers by the multiplier, and a reward that raises
 * the multiplier for a fixed time while the time left counts down.
 */
public class GameViewModel extends ViewModel {
    private static final int START_EGG_COUNT = 1000;
    private static final int REWARD_MULTIPLIER = 2;
    private static final int REWARD_SECONDS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<String> eggCountText = new MutableLiveData<>();
    private final MutableLiveData<Integer> multiplier = new MutableLiveData<>();
    private final MutableLiveData<String> rewardCountDownText = new MutableLiveData<>();
    private int eggCount = START_EGG_COUNT;
    private int rewardSecondsLeft;

    private final Runnable rewardTick = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking, so from 30 the countdown shows 00:29 … 00:01, and the
            // 30th tick ends the reward.
            rewardSecondsLeft--;
            if (rewardSecondsLeft > 0) {
                showRewardTimeLeft();
                handler.postDelayed(this, 1000);
            } else {
                // A null text clears the countdown view.
                multiplier.setValue(1);
                rewardCountDownText.setValue(null);
            }
        }
    };

    public GameViewModel() {
        eggCountText.setValue(String.valueOf(eggCount));
        multiplier.setValue(1);
    }

    public LiveData<String> getEggCountText() {
        return eggCountText;
    }

    public LiveData<Integer> getMultiplier() {
        return multiplier;
    }

    /** The reward's time left as mm:ss; none while no reward runs. */
    public LiveData<String> getRewardCountDownText() {
        return rewardCountDownText;
    }

    public void onEggClicked() {
        // The constructor sets the multiplier, so getValue is never null here. The clamp keeps the
        // count at 0, so 1 egg left with multiplier 2 gives 0, not -1.
        eggCount = Math.max(0, eggCount - multiplier.getValue());
        eggCountText.setValue(String.valueOf(eggCount));
    }

    /** Grants the reward: the multiplier is REWARD_MULTIPLIER for REWARD_SECONDS. */
    public void onRewardedAdClicked() {
        multiplier.setValue(REWARD_MULTIPLIER);
        rewardSecondsLeft = REWARD_SECONDS;
        // Shows 00:30 at once; the first tick follows a second later.
        showRewardTimeLeft();
        handler.postDelayed(rewardTick, 1000);
    }

    private void showRewardTimeLeft() {
        rewardCountDownText.setValue(
                String.format(Locale.US, "%02d:%02d", rewardSecondsLeft / 60, rewardSecondsLeft % 60));
    }

    @Override
    protected void onCleared() {
        // Stops a running countdown so no tick fires after the model is cleared.
        handler.removeCallbacks(rewardTick);
    }
}
