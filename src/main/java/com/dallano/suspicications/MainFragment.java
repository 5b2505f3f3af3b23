/*
 * Shows the settings screen by filling a preference fragment from the preferences XML resource
 * when it is created.
 */
package com.dallano.suspicications;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class MainFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
