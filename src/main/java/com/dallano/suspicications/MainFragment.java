package com.dallano.suspicications;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class MainFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        addPreferencesFromResource(R.xml.preferences);
    }
}
