/*
 * Connects the three LiveData values and two click actions of GameViewModel to the game screen
 * views. A long of dirty bits records what has changed. setGameViewModel, the LiveData change
 * callbacks routed through onFieldChange, and invalidateAll each set bits and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, re-reads only the affected
 * LiveData, and writes only the affected views. Clicks on the egg image and the rewarded ad button
 * go through OnClickListener objects that call _internalCallbackOnClick with source id 1 or 2, and
 * that method forwards the click to the current model.
 */
package lanretia.galaxyegg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanretia.galaxyegg.R;
import lanretia.galaxyegg.generated.callback.OnClickListener;

public class FragmentGameBindingImpl extends FragmentGameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the banner is found by its id, at slot 5 of the view array; slots 0 to 4 are filled
        // from the views' binding tags, which the constructor later clears.
        sViewsWithIds.put(R.id.game_banner, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the LiveData slots 0, 1 and 2 that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.gameCountdownText.setTag(null);
        this.gameEggImage.setTag(null);
        this.gameRewardDurationText.setTag(null);
        this.gameRewardedAdButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is part of every mask tested in executeBindings,
                // so the next pass reads all values and also attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the game view model, is known here; any other id returns false so
        // the caller can tell it was not applied.
        if (1 == variableId) {
            setGameViewModel((lanretia.galaxyegg.ui.game.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameViewModel(@Nullable lanretia.galaxyegg.ui.game.GameViewModel gameViewModel) {
        this.mGameViewModel = gameViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new model makes all three
            // LiveData be fetched and observed again. The click listeners are not attached again,
            // because they read mGameViewModel when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the countdown text, 1
        // is the multiplier and 2 is the egg count text; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGameViewModelRewardCountDownText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameViewModelMultiplier((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGameViewModelEggCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameViewModelRewardCountDownText(androidx.lifecycle.LiveData<java.lang.String> gameViewModelRewardCountDownText, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is the bit set, and true is
        // returned so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameViewModelMultiplier(androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelMultiplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameViewModelEggCountText(androidx.lifecycle.LiveData<java.lang.String> gameViewModelEggCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameViewModelRewardCountDownTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> gameViewModelRewardCountDownText = null;
        boolean gameViewModelMultiplierInt1 = false;
        java.lang.String gameViewModelEggCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> gameViewModelMultiplier = null;
        lanretia.galaxyegg.ui.game.GameViewModel gameViewModel = mGameViewModel;
        androidx.lifecycle.LiveData<java.lang.String> gameViewModelEggCountText = null;
        int gameViewModelMultiplierInt = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the countdown LiveData (0x1), the model (0x8) and a full refresh
            // (0x10); for example, a change to the multiplier alone (0x2) gives 0x2 & 0x19 = 0, so
            // this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (gameViewModel != null) {
                        // read gameViewModel.rewardCountDownText
                        gameViewModelRewardCountDownText = gameViewModel.getRewardCountDownText();
                    }
                    // Runs even when the LiveData is null, so that an observer on an old LiveData
                    // is dropped when the model or its LiveData goes away.
                    updateLiveDataRegistration(0, gameViewModelRewardCountDownText);


                    if (gameViewModelRewardCountDownText != null) {
                        // read gameViewModel.rewardCountDownText.getValue()
                        gameViewModelRewardCountDownTextGetValue = gameViewModelRewardCountDownText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (gameViewModel != null) {
                        // read gameViewModel.multiplier
                        gameViewModelMultiplier = gameViewModel.getMultiplier();
                    }
                    updateLiveDataRegistration(1, gameViewModelMultiplier);


                    if (gameViewModelMultiplier != null) {
                        // read safeUnbox(gameViewModel.multiplier.getValue())
                        gameViewModelMultiplierInt = ViewDataBinding.safeUnbox(gameViewModelMultiplier.getValue());
                    }


                    // The ad button is enabled only when the multiplier is exactly 1; a null
                    // model, a null LiveData or a null value gives 0, and the button is disabled.
                    gameViewModelMultiplierInt1 = gameViewModelMultiplierInt == 1;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (gameViewModel != null) {
                        // read gameViewModel.eggCountText
                        gameViewModelEggCountText = gameViewModel.getEggCountText();
                    }
                    updateLiveDataRegistration(2, gameViewModelEggCountText);


                    if (gameViewModelEggCountText != null) {
                        // read gameViewModel.eggCountText.getValue()
                        gameViewModelEggCountTextGetValue = gameViewModelEggCountText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The egg count text goes into the view named gameCountdownText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameCountdownText, gameViewModelEggCountTextGetValue);
        }
        // Listeners are attached only on a full refresh; setting a new model alone (0x8) does not
        // attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.gameEggImage.setOnClickListener(mCallback1);
            this.gameRewardedAdButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The reward countdown text goes into gameRewardDurationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameRewardDurationText, gameViewModelRewardCountDownTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.gameRewardedAdButton.setEnabled(gameViewModelMultiplierInt1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so clicks always reach the latest one; with no
        // model set, the click does nothing.
        lanretia.galaxyegg.ui.game.GameViewModel gameViewModel = mGameViewModel;

        switch(sourceId) {
            case 1: {
                // gameViewModel.onEggClicked()
                if (gameViewModel != null) {
                    gameViewModel.onEggClicked();
                }
                break;
            }
            case 2: {
                // gameViewModel.onRewardedAdClicked()
                if (gameViewModel != null) {
                    gameViewModel.onRewardedAdClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): gameViewModel.rewardCountDownText
        flag 1 (0x2L): gameViewModel.multiplier
        flag 2 (0x4L): gameViewModel.eggCountText
        flag 3 (0x8L): gameViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
