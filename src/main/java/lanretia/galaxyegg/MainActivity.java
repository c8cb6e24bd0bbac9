/*
 * Shows the game screen: inflates its binding, lets this activity's lifecycle drive the bound
 * LiveData and hands the binding a GameViewModel.
 */
package lanretia.galaxyegg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import lanretia.galaxyegg.databinding.FragmentGameBinding;
import lanretia.galaxyegg.ui.game.GameViewModel;

/** The app's start: shows the game screen bound to its view model. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentGameBinding binding = FragmentGameBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        // NewInstanceFactory builds the model with its no-argument constructor, and the provider
        // keeps that model across recreations of this activity.
        binding.setGameViewModel(new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(GameViewModel.class));
        setContentView(binding.getRoot());
    }
}
