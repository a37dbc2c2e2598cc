/*
 * Binds a list of Match objects to editable fixture rows, showing team codes, flags, kick-off time
 * and two goal fields. getView builds each row from scratch, fills a ViewHolder and attaches it as
 * the row's tag. Typing in a goal field writes the parsed number straight back into the Match at
 * that row's position. The list given to the constructor is therefore shared and edited in place,
 * and callers read the scores from it.
 */
package world.cup.simulator.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import world.cup.simulator.R;
import world.cup.simulator.model.Match;

public class FixtureAdapter extends BaseAdapter implements ListAdapter {
    /**
     * Stored by reference, not copied; the goal watchers call setHomeGoals and setAwayGoals on its
     * elements.
     */
    private List<Match> fixture;
    private Context context;
    LayoutInflater mInflater;

    public FixtureAdapter(Context context, List<Match> fixture) {
        this.context = context;
        this.fixture = fixture;
    }

    @Override
    public int getCount() {
        return fixture.size();
    }

    @Override
    public Object getItem(int position) {
        return fixture.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = new ViewHolder();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored, so each row carries only
        // the two watchers added below and none left from another position.
        convertView = mInflater.inflate(R.layout.fixture_element, null);
        holder.homeGoals = convertView.findViewById(R.id.home_goals);
        // The position tag is later copied into the field's view id, which the watcher uses to
        // find its Match.
        holder.homeGoals.setTag(position);
        // A match with no score yet shows 0, but the Match itself stays null until a value is
        // typed.
        holder.homeGoals.setText(fixture.get(position).getHomeGoals() == null ? "0" : fixture.get(position).getHomeGoals().toString());
        holder.awayGoals = convertView.findViewById(R.id.away_goals);
        holder.awayGoals.setTag(position);
        holder.awayGoals.setText(fixture.get(position).getAwayGoals() == null ? "0" : fixture.get(position).getAwayGoals().toString());
        holder.team1 = convertView.findViewById(R.id.team1);
        holder.team2 = convertView.findViewById(R.id.team2);
        holder.flag1 = convertView.findViewById(R.id.flag1);
        holder.flag2 = convertView.findViewById(R.id.flag2);

        // Team codes are the first three letters in upper case; a null name or one shorter than
        // three letters throws, and the catch leaves the field unset.
        try {
            holder.team1.setText(fixture.get(position).getTeam1Name().substring(0, 3).toUpperCase());
        } catch (Exception e) {
        }

        try {
            holder.team2.setText(fixture.get(position).getTeam2Name().substring(0, 3).toUpperCase());
        } catch (Exception e) {
        }

        try {
            Picasso.get().load(fixture.get(position).getTeam1Flag()).into(holder.flag1);
        } catch (Exception e) {
        }

        try {
            Picasso.get().load(fixture.get(position).getTeam2Flag()).into(holder.flag2);
        } catch (Exception e) {
        }

        holder.date = convertView.findViewById(R.id.date);
        try {
            // Parse the match time in the configured time zone, then print it in the device's time zone
            String kickOffText = fixture.get(position).getDate() + " " + fixture.get(position).getHours() + ":" + fixture.get(position).getMinutes() + ":00";
            // The text built above must match this resource pattern, otherwise parse throws and
            // the date field stays unset.
            SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.date_format));
            sdf.setTimeZone(TimeZone.getTimeZone(context.getString(R.string.timezone)));
            Date kickOff = sdf.parse(kickOffText);

            // The printing formats keep the device's default time zone and locale, so the weekday
            // name is localised and the clock time is shifted from the source zone.
            SimpleDateFormat sdfPrint = new SimpleDateFormat("EEEE");
            String dayName = sdfPrint.format(kickOff);

            sdfPrint = new SimpleDateFormat("dd");
            String day = sdfPrint.format(kickOff);

            sdfPrint = new SimpleDateFormat("MM");
            String month = sdfPrint.format(kickOff);

            sdfPrint = new SimpleDateFormat("HH");
            String hours = sdfPrint.format(kickOff);

            sdfPrint = new SimpleDateFormat("mm");
            String minutes = sdfPrint.format(kickOff);

            holder.date.setText(dayName + " " + day + "/" + month + " - " + hours + ":" + minutes + "hs");
        } catch (Exception e) {
        }
        convertView.setTag(holder);

        int id = (int) holder.homeGoals.getTag();
        // Replaces the layout id with the position; from here on the field can't be found by
        // R.id.home_goals, and its id is the index the watcher edits.
        holder.homeGoals.setId(id);
        // The watcher is added after the initial setText, so showing the stored score does not
        // write it back.
        holder.homeGoals.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditText editText = holder.homeGoals;
                // Empty text is skipped so clearing the field keeps the last saved score rather
                // than resetting it; a non-numeric or over-large entry keeps it too.
                if (editText.getText().toString().length() > 0) {
                    try {
                        // getId returns the position set above, so this writes into the Match
                        // shown by this row.
                        fixture.get(holder.homeGoals.getId()).setHomeGoals(Integer.valueOf(editText.getText().toString()));
                    } catch (NumberFormatException e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        id = (int) holder.awayGoals.getTag();
        holder.awayGoals.setId(id);
        holder.awayGoals.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditText editText = holder.awayGoals;
                if (editText.getText().toString().length() > 0) {
                    try {
                        // Writes the away score into the Match at this row's position; non-numeric
                        // or empty text leaves it unchanged.
                        fixture.get(holder.awayGoals.getId()).setAwayGoals(Integer.valueOf(editText.getText().toString()));
                    } catch (NumberFormatException e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return convertView;
    }
}
