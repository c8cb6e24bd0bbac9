/*
 * Declares the binding for the game screen layout: it holds five views taken from
 * R.layout.fragment_game and the GameViewModel those views show, and a concrete subclass writes
 * the model's data into them. The static inflate and bind methods pass the layout id to
 * ViewDataBinding.inflateInternal or bind. When no component is given, they pass DataBindingUtil's
 * default component. The model enters only through setGameViewModel, which subclasses implement,
 * and getGameViewModel returns whatever was last set, or null before that.
 */
package lanretia.galaxyegg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import lanretia.galaxyegg.R;
import lanretia.galaxyegg.ui.game.GameViewModel;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gameBanner;

  @NonNull
  public final MaterialTextView gameCountdownText;

  @NonNull
  public final ImageView gameEggImage;

  @NonNull
  public final MaterialTextView gameRewardDurationText;

  @NonNull
  public final MaterialButton gameRewardedAdButton;

  @Bindable
  protected GameViewModel mGameViewModel;

  /**
   * _localFieldCount is the number of observable values the base class keeps registrations for;
   * the concrete subclass passes 3, one per LiveData it watches.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gameBanner, MaterialTextView gameCountdownText, ImageView gameEggImage,
      MaterialTextView gameRewardDurationText, MaterialButton gameRewardedAdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBanner = gameBanner;
    this.gameCountdownText = gameCountdownText;
    this.gameEggImage = gameEggImage;
    this.gameRewardDurationText = gameRewardDurationText;
    this.gameRewardedAdButton = gameRewardedAdButton;
  }

  public abstract void setGameViewModel(@Nullable GameViewModel gameViewModel);

  @Nullable
  public GameViewModel getGameViewModel() {
    return mGameViewModel;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point when no custom
    // component is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *             ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout parameters, and
    // the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *             DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was already inflated from fragment_game instead of inflating a
    // new one.
    return bind(component, view, R.layout.fragment_game);
  }
}
