/*
 * Posts notifications whenever the activity stops and clears them when it starts again. onStop
 * reads the default shared preferences and, if enabled, picks icon names from the saved set or
 * from the full resource list when that set is empty. Each name is mapped to a drawable ID by
 * getDrawableId and posted by showNotification. The screen content is a MainFragment placed over
 * android.R.id.content.
 */
package com.dallano.suspicications;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class MainActivity extends AppCompatActivity {

    /**
     * Returns the drawable ID matching the given icon name
     * @param iconName The icon name to get the ID of
     * @return The asked drawable ID
     */
    private int getDrawableId(String iconName)
    {
        // Lowercases the name because drawable resource names are lowercase; getIdentifier returns
        // 0 when no drawable matches.
        return getResources().getIdentifier(iconName.toLowerCase(), "drawable", "com.dallano.suspicications");
    }

    /**
     * Displays a notification for this app
     * @param drawableId ID of the drawable to show
     *
     */
    private void showNotification(int drawableId)
    {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Suspicications");

        builder.setSmallIcon(drawableId)
                .setContentText(getResources().getText(R.string.notification_text))
                .setAutoCancel(true)
                .setChannelId("Suspicications_Channel");

        // Create an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, MainActivity.class);

        // Tapping the notification reopens this activity, and auto-cancel dismisses the
        // notification on tap.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        this,
                        0,
                        resultIntent,
                        0
                );
        builder.setContentIntent(resultPendingIntent);
        // The drawable ID doubles as the notification ID, so posting the same icon again replaces
        // the earlier notification instead of adding one.
        NotificationManagerCompat.from(this).notify(drawableId, builder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        getFragmentManager().beginTransaction().replace(android.R.id.content, new MainFragment()).commit();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Clears all of this app's notifications once the activity is visible, so they only remain
        // while the app is away.
        NotificationManagerCompat.from(this).cancelAll();
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        if (sharedPreferences.getBoolean("activated_preference", true))
        {
            // Copied because the set returned by getStringSet must not be modified; an empty
            // selection falls back to every value in icons_values.
            Set<String> iconNames = new HashSet<>(sharedPreferences.getStringSet("icon_list", new HashSet<String>()));
            if (iconNames.size() == 0)
                iconNames.addAll(Arrays.asList(getResources().getStringArray(R.array.icons_values)));

            boolean showALot = sharedPreferences.getBoolean("switch_preference", false);
            String chosenNotification;
            Random random = new Random();

            if (showALot)
            {
                List<String> iconNamesArray = new ArrayList<>();
                iconNamesArray.addAll(iconNames);
                int i, rand;
                // Up to three distinct icons, picked at random without repetition
                for (i = 0 ; i<3 && i<iconNamesArray.size()+i ; i++)
                {
                    rand = random.nextInt(iconNamesArray.size());
                    chosenNotification = iconNamesArray.get(rand);
                    showNotification(getDrawableId(chosenNotification));
                    iconNamesArray.remove(rand);
                }
            }
            else
            {
                int randIndex = random.nextInt(iconNames.size());
                // HashSet has no fixed order, so indexing its array copy at a random position
                // picks any one name.
                chosenNotification = (String) (iconNames.toArray())[randIndex];
                showNotification(getDrawableId(chosenNotification));
            }
        }
    }
}
