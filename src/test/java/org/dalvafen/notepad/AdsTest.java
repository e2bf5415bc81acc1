/*
 * Checks that each screen's banner follows its AppConstants flag. It also checks a use counter
 * kept in shared preferences: it grows with each counted tap, drops back once a due interstitial
 * is shown, and keeps growing when none was loaded.
 */
package org.dalvafen.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.f;

import org.dalvafen.notepad.adapter.AppConstants;
import org.junit.Test;

public class AdsTest extends AppTest {

    private static boolean showsBanner(Activity screen) {
        ViewGroup container = screen.findViewById(R.id.bannerAdBottomLinearLayout);
        // A shown banner needs both a visible container and a banner view f as its first child.
        return container.getVisibility() == View.VISIBLE && container.getChildAt(0) instanceof f;
    }

    private static long usageCount(Activity screen) {
        return screen.getSharedPreferences("com.example.notepad.NOTEPAD_PREF", 0)
                .getLong("InterStititalFreeUsageCount", -1);
    }

    @Test
    public void bannersAreShownOrHiddenByTheirFlagsOnEachScreen() {
        // Flags for the list screen are set before startMain and flags for later screens after it,
        // because starting the list copies the shipped defaults over AppConstants values such as
        // showHomeBannerAd.
        AppConstants.showBannerAd = true;
        AppConstants.showHomeBannerAd = true;
        MainActivity main = startMain();
        assertTrue(showsBanner(main));

        AppConstants.showNoteBannerAd = false;
        shadowOf(main).clickMenuItem(R.id.action_new);
        assertEquals(View.GONE, follow(main, NoteActivity.class)
                .findViewById(R.id.bannerAdBottomLinearLayout).getVisibility());

        AppConstants.showCreditsBannerAd = true;
        shadowOf(main).clickMenuItem(R.id.action_credits);
        assertTrue(showsBanner(follow(main, CreditsActivity.class)));
    }

    @Test
    public void interstitialIsShownOnceDueThenItsCountStartsAgain() {
        MainActivity main = startMain();
        main.findViewById(R.id.newNoteButton).performClick();
        main.findViewById(R.id.newNoteButton).performClick();
        assertEquals(2, usageCount(main));
        // interstitial_launch_ratio 0.3: due at the third use
        shadowOf(main).clickMenuItem(R.id.action_new);
        // Class i marks itself loaded as soon as it gets a request, and showing it calls its
        // listener's c(); the count reads 0 right after the due use.
        assertEquals(0, usageCount(main));

        shadowOf(main).clickMenuItem(R.id.action_credits);
        CreditsActivity credits = follow(main, CreditsActivity.class);
        credits.findViewById(R.id.authorButton).performClick();
        // The count lives in shared preferences, so the tap on the credits screen carries on from
        // 0 to 1.
        assertEquals(1, usageCount(credits));
    }

    @Test
    public void dueInterstitialThatIsNotLoadedKeepsCounting() {
        AppConstants.showInterstitialAds = false;
        MainActivity main = startMain();
        for (int use = 0; use < 4; use++) {
            main.findViewById(R.id.newNoteButton).performClick();
        }
        assertEquals(4, usageCount(main));
    }
}
