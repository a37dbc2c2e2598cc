/*
 * Shows the top three teams of a finished tournament, with flags loaded through Picasso, and
 * offers buttons to share the ranking as text or to go back to the home screen. The team list
 * arrives in the fragment arguments and is read in reverse: index 2 is shown first, index 1 second
 * and index 0 third. onCreateView reads the arguments and calls showWinners, while onViewCreated
 * wires the two buttons. getShareDescription uses the same index order for the shared text.
 */
package world.cup.simulator.fragments;

import android.content.Intent;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import world.cup.simulator.R;
import world.cup.simulator.databinding.FragmentWinnersBinding;
import world.cup.simulator.model.Team;

public class WinnersFragment extends Fragment {

    private FragmentWinnersBinding binding;

    View root = null;

    private ArrayList<Team> teams;

    private RelativeLayout loading;
    private LinearLayout adLayout;
    private LinearLayout homeLayout;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentWinnersBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        loading = root.findViewById(R.id.loadingPanel);
        loading.setVisibility(View.GONE);
        homeLayout = root.findViewById(R.id.homeLayout);
        homeLayout.setVisibility(View.VISIBLE);
        try {
            adLayout = root.findViewById(R.id.adLayout);
            AdView adView = root.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adLayout.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }
        Bundle bundle = getArguments();
        // A null arguments bundle throws here. A list shorter than three makes showWinners stop at
        // its first get and leave the names unset, since its catch ends the filling.
        this.teams = (ArrayList<Team>) bundle.getSerializable(getActivity().getApplicationContext().getString(R.string.teams));

        showWinners();

        return root;

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.restartExecutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart tries the NavHostFragment lookup first and the view's controller second;
                // if both fail, the tap does nothing.
                try {
                    NavHostFragment.findNavController(WinnersFragment.this)
                            .navigate(R.id.action_Winners_to_Home);
                }catch (Exception e){
                    try {
                        Navigation.findNavController(getView())
                                .navigate(R.id.action_Winners_to_Home);
                    } catch (Exception e1) {
                    }
                }
            }
        });
        binding.shareExecutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sends a plain-text message made of the ranking from getShareDescription, a
                    // newline, then the string from R.string.play_store, shown through a chooser.
                    // Any failure, such as a missing context, is ignored.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.share_title));
                    String shareMessage = getShareDescription() + "\n";
                    shareMessage = shareMessage + getContext().getString(R.string.play_store);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    getContext().startActivity(Intent.createChooser(shareIntent, getContext().getString(R.string.share_select)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Lines follow the on-screen order, index 2 first. For teams [A, B, C] the text is "1- C", "2-
     * B", "3- A", each name followed by a symbol and a newline. Fewer than three teams gives an
     * empty string, which leaves only the store line in the message.
     */
    private String getShareDescription(){
        try {
            return "1- " + this.teams.get(2).getName() + "\uD83E\uDD47" + "\n2- " + this.teams.get(1).getName() + "\uD83E\uDD48" + "\n3- " + this.teams.get(0).getName() + "\uD83E\uDD49" + "\n";
        }catch (Exception e){
            return "";
        }
    }

    public void showWinners(){

        try {
            AdView adView = root.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.bringToFront();
        }catch (Exception e){

        }
        // All visibility changes come before the team rows, so the buttons appear even if filling
        // a row fails.
        try {

            loading.setVisibility(View.GONE);
            binding.shareExecutor.setVisibility(View.VISIBLE);
            binding.restartExecutor.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);

            // Index 2 fills the first slot. The flag loads for the first two slots have their own
            // catch, so a bad flag does not stop the next name being set.
            binding.teamName1.setText(this.teams.get(2).getName());
            try {
                Picasso.get()
                        .load(this.teams.get(2).getFlag())
                        .into(binding.teamFlag1);
            }catch (Exception e){

            }
            binding.teamName2.setText(this.teams.get(1).getName());
            try{
                Picasso.get()
                        .load(this.teams.get(1).getFlag())
                        .into(binding.teamFlag2);
            }catch (Exception e){

            }
            binding.teamName3.setText(this.teams.get(0).getName());
            // The last flag load falls to the outer catch, which has nothing left to skip.
            Picasso.get()
                    .load(this.teams.get(0).getFlag())
                    .into(binding.teamFlag3);

        }catch (Exception e){

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view's binding.
        binding = null;
    }
}
