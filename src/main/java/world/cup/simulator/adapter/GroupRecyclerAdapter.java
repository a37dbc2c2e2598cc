/*
 * Shows group standings as one flat list in which header entries mark each group and team entries
 * follow them. Team rows show name, flag and points on green when qualified or grey otherwise.
 * Header rows show the group name in white on ocean blue, with a calendar icon that calls
 * Openable.open with the group index. The icon is red until the header's points are saved.
 */
package world.cup.simulator.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import world.cup.simulator.R;
import world.cup.simulator.config.Openable;
import world.cup.simulator.model.TeamRecycler;

public class GroupRecyclerAdapter extends RecyclerView.Adapter<GroupRecyclerAdapter.MyViewHolder> {

    /**
     * Headers and teams share one list; isHeader decides how each row is drawn.
     */
    private ArrayList<TeamRecycler> teams;
    private Context context;
    Openable callback;
    private LayoutInflater inflater;

    public GroupRecyclerAdapter(Context context, ArrayList<TeamRecycler> teams, Openable callback) {
        this.inflater = LayoutInflater.from(context);
        this.teams = teams;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.team_element, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Holders are not recycled, so a holder bound as a header, with white text and a visible
        // calendar, is not rebound later as a team row, which resets neither.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GroupRecyclerAdapter.MyViewHolder holder, int position) {
        try {
            // Reads the holder's adapter position rather than the position argument; any exception
            // while binding is caught at the end, leaving the row as far as it got.
            if (!teams.get(holder.getAdapterPosition()).isHeader()) {
                holder.name.setText(teams.get(holder.getAdapterPosition()).getName());
                if (teams.get(holder.getAdapterPosition()).isQualified()) {
                    holder.element.setBackgroundColor(context.getResources().getColor(R.color.green));
                } else {
                    holder.element.setBackgroundColor(context.getResources().getColor(R.color.grey));
                }
                holder.flag.setVisibility(View.VISIBLE);
                try {
                    Picasso.get().load(teams.get(holder.getAdapterPosition()).getFlag()).into(holder.flag);

                } catch (Exception e) {
                }
                // Team rows show their points as a number; header rows clear this field instead.
                holder.points.setText(String.valueOf(teams.get(holder.getAdapterPosition()).getPoints()));
            } else {
                holder.name.setText(teams.get(holder.getAdapterPosition()).getName());
                holder.name.setTextColor(context.getResources().getColor(R.color.white));
                holder.element.setBackgroundColor(context.getResources().getColor(R.color.ocean_blue));
                holder.flag.setVisibility(View.INVISIBLE);

                // isPointsSaved selects the plain calendar; an unsaved group gets the red one.
                if (teams.get(holder.getAdapterPosition()).isPointsSaved()) {
                    Drawable shape = context.getResources().getDrawable(R.drawable.ic_calendar);
                    holder.calendar.setImageDrawable(shape);
                } else {
                    Drawable shape = context.getResources().getDrawable(R.drawable.ic_calendar_red);
                    holder.calendar.setImageDrawable(shape);
                }

                holder.calendar.setVisibility(View.VISIBLE);
                holder.calendar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is looked up when the icon is clicked, not at bind time, so
                        // the group index follows the row if items shift.
                        callback.open(teams.get(holder.getAdapterPosition()).getGroupIndex());
                    }
                });

                holder.points.setText("");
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
        ImageView calendar;
        TextView name;
        LinearLayout element;
        TextView points;

        public MyViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.team_flag);
            calendar = itemView.findViewById(R.id.team_calendar);
            name = itemView.findViewById(R.id.team_name);
            element = itemView.findViewById(R.id.team_element);
            points = itemView.findViewById(R.id.team_points);
        }
    }
}
