/*
 * Hosts the app's navigation graph under a toolbar-backed action bar and adds three menu actions.
 * onCreate forces light mode, inflates the view binding and wires the nav controller to the action
 * bar. The AppBarConfiguration it stores is reused by onSupportNavigateUp for Up handling. Menu
 * picks go to executeRules, executeShare or executeFeedback; feedback is a two-step dialog chain
 * whose first answer leads either to a store prompt or to a mail prompt. Saved instance state is
 * emptied right after it is written.
 */
package world.cup.simulator;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import world.cup.simulator.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    /**
     * Built once in onCreate from the navigation graph and read by onSupportNavigateUp, so it must
     * be set before any Up press.
     */
    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the light theme whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The binding root must be the content view before setSupportActionBar and
        // findNavController, since both rely on views inside it.
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // With the graph as source, the graph's start destination counts as top-level, so the
        // action bar shows no Up arrow there.
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The three ids are checked one after another; whichever matches, control still reaches
        // the super call, whose result is returned.
        int id = item.getItemId();

        if (id == R.id.action_rules) {

            executeRules(this);

        }

        if (id == R.id.action_share) {

            executeShare(this);

        }

        if (id == R.id.action_feedback) {

            executeFeedback(this);

        }

        return super.onOptionsItemSelected(item);
    }


    public void executeRules(final Context context) {

        try {


            // The listener is empty, so pressing Ok only closes the dialog, which AlertDialog does
            // on any button click.
            final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };

            // Built on this activity rather than the passed context; the message joins three rule
            // strings separated by blank lines, with fixed text after the second.
            new AlertDialog.Builder(MainActivity.this)
                    .setMessage(getApplicationContext().getString(R.string.rule2) + ".\n\n" + getApplicationContext().getString(R.string.rule3) + " 31 Mar 2022." + "\n\n" + getApplicationContext().getString(R.string.rule4) + ".\n\n")
                    .setPositiveButton("Ok", dialogClickListener)
                    .show();


        } catch (Exception pe) {
        }
    }

    public void executeShare(final Context context) {

        try {

            // Plain-text send intent whose body is the share description, a blank line, then the
            // store string.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(R.string.share_title));
            String shareMessage = "\n" + getApplicationContext().getString(R.string.share_description) + "\n\n";
            shareMessage = shareMessage + getApplicationContext().getString(R.string.play_store);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser is started from the application context, which is not an activity, so
            // FLAG_ACTIVITY_NEW_TASK is set as Android requires for such starts.
            getApplicationContext().startActivity(Intent.createChooser(shareIntent, getApplicationContext().getString(R.string.share_select)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        } catch (Exception pe) {
        }
    }


    /**
     * Static, so any context can be passed, but showing an AlertDialog needs an activity context;
     * the menu handler passes this activity.
     */
    public static void executeFeedback(final Context context) {

        try {

            final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // One listener serves both buttons and routes on the button code: yes leads to
                    // the store prompt, no to the mail prompt; closing the dialog without a button
                    // runs neither.
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            executePositiveFeedback(context);
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            executeNegativeFeedback(context);
                            break;

                    }
                }
            };

            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.feedback_question))
                    .setPositiveButton(context.getString(R.string.feedback_yes), dialogClickListener)
                    .setNegativeButton(context.getString(R.string.feedback_no), dialogClickListener)
                    .show();

        } catch (Exception pe) {
        }

    }

    /**
     * Second step after yes: on a further yes it views the play_store string as a URI with
     * ACTION_VIEW; no only closes the dialog.
     */
    public static void executePositiveFeedback(final Context context) {


        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent store = new Intent(Intent.ACTION_VIEW,

                                Uri.parse(context.getString(R.string.play_store)));
                        context.startActivity(store);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;

                }
            }
        };

        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.feedback_positive_question))
                .setPositiveButton(context.getString(R.string.feedback_positive_yes), dialogClickListener)
                .setNegativeButton(context.getString(R.string.feedback_positive_no), dialogClickListener)
                .show();

    }

    /**
     * Second step after no: on yes it builds a mail with the feedback address and subject and no
     * body text.
     */
    public static void executeNegativeFeedback(final Context context) {

        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent mail = new Intent(Intent.ACTION_SEND);
                        mail.setType("text/plain");
                        mail.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.feedback_mail)});
                        mail.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_mail_subject));
                        mail.putExtra(Intent.EXTRA_TEXT, "");
                        // This second setType replaces "text/plain", so the intent goes out as
                        // message/rfc822, which narrows handlers to mail-capable apps.
                        mail.setType("message/rfc822");
                        // If no app handles the intent, startActivity throws
                        // ActivityNotFoundException; it is caught, so the tap simply does nothing.
                        try {
                            context.startActivity(mail);
                        } catch (ActivityNotFoundException e) {
                        }
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        break;

                }
            }
        };

        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.feedback_negative_question))
                .setPositiveButton(context.getString(R.string.feedback_negative_yes), dialogClickListener)
                .setNegativeButton(context.getString(R.string.feedback_negative_no), dialogClickListener)
                .show();

    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // navigateUp returns false at the top-level destination, and then the activity's default
        // Up handling runs.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the view and fragment state just written, so a recreated
        // activity starts without restored state.
        outState.clear();
    }
}
