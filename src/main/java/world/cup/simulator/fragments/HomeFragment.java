/*
 * Home screen with two ways forward: one button navigates to the pots screen and the other to the
 * playoffs screen. onCreateView hides the loading panel, shows the home layout and loads a banner
 * ad, and onViewCreated wires both buttons to their navigation helpers.
 */
package world.cup.simulator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import world.cup.simulator.R;
import world.cup.simulator.databinding.FragmentHomeBinding;

public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private RelativeLayout loading;
    View root = null;
    private LinearLayout homeLayout;
    private LinearLayout adLayout;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        loading = root.findViewById(R.id.loadingPanel);
        loading.setVisibility(View.GONE);

        homeLayout = root.findViewById(R.id.homeLayout);
        homeLayout.setVisibility(View.VISIBLE);

        // Ad setup is wrapped so that a missing ad view or a failed request leaves the home screen
        // usable. The ad layout becomes visible only if loadAd was reached.
        try {
            adLayout = root.findViewById(R.id.adLayout);
            AdView adView = root.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {}
        return root;

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.drawExecutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the home content and both buttons and shows the loading panel before
                // navigating, so a second tap on either button cannot start another navigation.
                homeLayout.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
                binding.drawExecutor.setVisibility(View.GONE);
                binding.realGroupsExecutor.setVisibility(View.GONE);
                navigateToPots();
            }
        });
        
        binding.realGroupsExecutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeLayout.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
                binding.drawExecutor.setVisibility(View.GONE);
                binding.realGroupsExecutor.setVisibility(View.GONE);
                navigateToPlayoffs();
            }
        });
    }

    /**
     * Tries the fragment's NavController, then the one found from the root view. If both fail, the
     * screen stays behind the loading panel, since nothing restores the buttons.
     */
    private void navigateToPots() {
        try {
            NavHostFragment.findNavController(HomeFragment.this)
                    .navigate(R.id.action_Home_to_Pots);
        } catch (Exception e) {
            try {
                Navigation.findNavController(getView()).navigate(R.id.action_Home_to_Pots);
            } catch (Exception ex){}
        }
    }

    private void navigateToPlayoffs() {
        try {
            NavHostFragment.findNavController(HomeFragment.this)
                    .navigate(R.id.action_Home_to_Playoffs);
        } catch (Exception e) {
            try {
                Navigation.findNavController(getView()).navigate(R.id.action_Home_to_Playoffs);
            } catch (Exception ex){}
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, and the click listeners read binding, so they must
        // not run past this point.
        binding = null;
    }

}
