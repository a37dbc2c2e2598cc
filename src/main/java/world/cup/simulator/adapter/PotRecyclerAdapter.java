/*
 * Shows a flat list of header and team entries. Team rows get the name cut to 15 characters and
 * the flag on grey. Header rows get the name in white on ocean blue with the flag hidden.
 */
package world.cup.simulator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.customview.widget.Openable;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import world.cup.simulator.R;
import world.cup.simulator.model.TeamRecycler;

public class PotRecyclerAdapter extends RecyclerView.Adapter<PotRecyclerAdapter.MyViewHolder> {

    private ArrayList<TeamRecycler> teams;
    private Context context;
    Openable callback;
    private LayoutInflater inflater;

    public PotRecyclerAdapter(Context context, ArrayList<TeamRecycler> teams, Openable callback) {
        this.inflater = LayoutInflater.from(context);
        this.teams = teams;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.team_element, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Holders are not recycled, so the white text a header sets is not carried into a team
        // row.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PotRecyclerAdapter.MyViewHolder holder, int position) {
        // Any exception while binding, such as a null name reaching length(), is swallowed and
        // leaves the row partly bound.
        try {
            if (!teams.get(position).isHeader()) {
                String name = teams.get(position).getName();
                // A name of 20 characters shows its first 15; one of 15 or fewer is shown
                // unchanged.
                if (name.length() >= 15){
                    name = name.substring(0,15);
                }
                holder.name.setText(name);
                holder.element.setBackgroundColor(context.getResources().getColor(R.color.grey));
                holder.flag.setVisibility(View.VISIBLE);

                // Not wrapped on its own: an exception here goes to the outer catch, after the
                // name and background are already set.
                Picasso.get().load(teams.get(position).getFlag()).into(holder.flag);

            } else {
                holder.name.setText(teams.get(position).getName());
                holder.name.setTextColor(context.getResources().getColor(R.color.white));
                holder.element.setBackgroundColor(context.getResources().getColor(R.color.ocean_blue));
                holder.flag.setVisibility(View.INVISIBLE);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView flag;
        TextView name;
        LinearLayout element;

        public MyViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.team_flag);
            name = itemView.findViewById(R.id.team_name);
            element = itemView.findViewById(R.id.team_element);
        }
    }
}
