package com.norvino.scena.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import com.norvino.scena.R;
import com.norvino.scena.ScenaUser;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private final ScenaUser user = new ScenaUser();

    @Test
    public void firstLaunchAsksForTheTermsAndAcceptingGoesOnToDiscovery() throws Exception {
        ScenaUser.wifi();
        user.launch();
        assertTrue(user.dialog().isShowing());
        assertEquals(user.screen().getString(R.string.accept_conditions),
                ((TextView) user.dialog().findViewById(android.R.id.message)).getText().toString());

        user.answer(DialogInterface.BUTTON_POSITIVE);
        user.follow(DeviceDiscoveryActivity.class);
        assertTrue(ScenaUser.app().getSharedPreferences("ScenePreferences", 0).getBoolean("ACCEPTED_CONDITIONS", false));
    }
}
