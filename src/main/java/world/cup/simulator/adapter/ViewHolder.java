/*
 * Holds the views of one fixture row so FixtureAdapter can fill them and attach them as the row's
 * tag.
 */
package world.cup.simulator.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    EditText awayGoals;
    EditText homeGoals;
    TextView date;
    TextView team1;
    TextView team2;
    ImageView flag1;
    ImageView flag2;
}
