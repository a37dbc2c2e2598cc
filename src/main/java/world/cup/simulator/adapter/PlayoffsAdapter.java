/*
 * Lists playoff teams by name and flag, drawing the same row for both the selected view and the
 * drop-down list.
 */
package world.cup.simulator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import world.cup.simulator.R;
import world.cup.simulator.model.Team;

public class PlayoffsAdapter extends ArrayAdapter<Team> {
    public PlayoffsAdapter(Context context, ArrayList<Team> teams) {
        // Resource id 0 is passed because initView inflates its own layout rather than letting
        // ArrayAdapter do so.
        super(context, 0, teams);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when given, so every field must be set on each call, including clearing
        // the flag when loading fails.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.playoff_element, parent, false);

        ImageView flag = convertView.findViewById(R.id.playoff_flag);
        TextView name = convertView.findViewById(R.id.playoff_name);
        name.setText(getItem(position).getName());

        try {
            Picasso.get().load(getItem(position).getFlag()).into(flag);
        } catch (Exception e) {
            // A team with no flag path shows no flag, not the one a reused row held before.
            Picasso.get().cancelRequest(flag);
            flag.setImageDrawable(null);
        }

        return convertView;
    }
}
