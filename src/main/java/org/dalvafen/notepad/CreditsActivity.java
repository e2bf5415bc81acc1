/*
 * Credits screen: shows the app version, a share action and a web link, with a bottom banner and
 * an interstitial that may be shown before the link opens. Ad behaviour comes from static
 * AppConstants flags and ids. The interstitial is shown once a usage counter stored in preferences
 * reaches its threshold, and MainActivity uses the same counter. onCreate must find the views and
 * set context before the ad setup methods run, because both setup methods use them.
 */
package org.dalvafen.notepad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.c;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.j;

import org.dalvafen.notepad.adapter.AppConstants;

public class CreditsActivity extends c {
	TextView versionTextView;
	public f bannerAdView;
	Context context;
	public LinearLayout bannerContainer;
	private i interstitialAd;

	/**
	 * Initialises the ads SDK with the app id on every call. It adds and loads a banner only when
	 * both the global and the credits banner flags are true; otherwise it hides the container.
	 */
	private void setupBannerAd() {
		j.a(this, "ca-app-pub-0000000000000000~0000000000");
		d_2 adRequest = new d_2.a_2().a();
		if (AppConstants.showBannerAd && AppConstants.showCreditsBannerAd) {
			bannerAdView = new f(context);
			bannerAdView.setAdUnitId(AppConstants.creditsBannerAdUnitId);
			bannerAdView.setAdSize(e_2.g);
			bannerContainer.addView(bannerAdView);
			bannerAdView.a(adRequest);
			bannerAdView.setAdListener(new b_2() {
				@Override
				public void a() {
				}

				@Override
				public void a(int errorCode) {
				}

				@Override
				public void b() {
				}

				@Override
				public void c() {
				}

				@Override
				public void d() {
				}

				@Override
				public void e() {
				}

			});
		} else {
			bannerContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * The stored counter and its key are shared with MainActivity, so calls from both activities
	 * add up. With interstitialLaunchRatio 3 the ad is due once the count reaches 30. At 0 or below it is
	 * due on every call. The count resets only when the ad is shown, so a missing ad is retried on
	 * the next call.
	 */
	private void showInterstitialIfDue() {
		long usageCount = AppState.getLongPref(context, "InterStititalFreeUsageCount", 0);
		usageCount += 1;
		if (10 * AppConstants.interstitialLaunchRatio <= usageCount) {
			// interstitialAd stays null when interstitial ads are off, so this check keeps a due
			// count from failing. The count is saved either way.
			if (interstitialAd != null && interstitialAd.a()) {
				interstitialAd.b();
				usageCount = 0;
			} else {
				Log.d("creditsActivity", "The interstitial wasn't loaded yet.");
			}

		}
		Log.d("CreditsActivity", "INTERSTITIAL_FREE_USAGE_COUNT:" + usageCount);
		AppState.saveFreeUsageCount(context, "InterStititalFreeUsageCount",
				usageCount);
	}

	/**
	 * Creates and loads the interstitial only when the flag is on. The listener's c() sends a
	 * fresh request on the same object.
	 */
	private void setupInterstitialAd() {
		if (AppConstants.showInterstitialAds) {
			interstitialAd = new i(this);
			interstitialAd.a(AppConstants.interstitialAdUnitId);
			interstitialAd.a(new d_2.a_2().a());
			interstitialAd.a(new b_2() {
				@Override
				public void a() {
				}

				@Override
				public void a(int errorCode) {
				}

				@Override
				public void b() {
				}

				@Override
				public void c() {
					interstitialAd.a((new d_2.a_2()).a());
				}

				@Override
				public void d() {
				}

				@Override
				public void e() {
				}

			});
		}
	}

	/**
	 * Counts toward the interstitial before the browser view of the link starts.
	 */
	public void dalvafenOnClick(View view) {
		showInterstitialIfDue();
		Uri uri = Uri.parse("http://www.notepad-author.example");
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// context must be set before setupBannerAd, which builds the banner view from it.
		context = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credits);

		versionTextView = (TextView) findViewById(R.id.versionTextView);
		bannerContainer = (LinearLayout) findViewById(R.id.bannerAdBottomLinearLayout);

		versionTextView.setText(AppConstants.appVersion);
		TelephonyManager networkOperator = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String networkOperatorName = networkOperator.getSimOperatorName();
		overridePendingTransition(R.anim.enter, R.anim.exit);


		setupBannerAd();
		setupInterstitialAd();
	}

	public void shareApp(View view) {
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareMessage);
		sharingIntent.setType("text/plain");
		startActivity(sharingIntent);
	}

}
