/*
 * Home screen of the notepad. onCreate loads all notes from NoteDao into shared AppState, shows
 * them in a RecyclerView as a grid or a list, and starts a remote-config fetch. The fetched values
 * are copied into static AppConstants fields holding ad flags, ad unit ids, note size, column
 * count and share text. Banner and interstitial ads are set up from those fields, and the
 * interstitial shows once a usage counter in preferences, shared with CreditsActivity, reaches a
 * remote-set threshold. Menu items open credits, settings, a new note or a share sheet, or flip
 * the layout, and onResume reloads the notes so the title count and adapters stay current.
 */
package org.dalvafen.notepad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.j;
import com.google.android.gms.f.h;

import org.dalvafen.notepad.adapter.AppConstants;
import org.dalvafen.notepad.adapter.GridNoteAdapter;
import org.dalvafen.notepad.adapter.RowNoteAdapter;

public class MainActivity extends Activity {
	RecyclerView recyclerView;
	Context context;
	String logTag = "MainActivity";
	RowNoteAdapter listAdapter;
	GridNoteAdapter gridAdapter;
	public f bannerAdView;
	public LinearLayout bannerContainer;
	private i interstitialAd;
	private com.google.firebase.remoteconfig.a_2 remoteConfig;

	/**
	 * Fetches with a listener tied to this activity. Only the log depends on task.b();
	 * applyRemoteConfig runs whatever the outcome, so AppConstants is filled from either fetched
	 * or default values.
	 */
	private void fetchRemoteConfig() {
		remoteConfig.b().a(this, new com.google.android.gms.f.c<Boolean>() {

			@Override
			public void a(h<Boolean> task) {
				if (task.b()) {
					boolean updated = task.d();
					Log.d(logTag, "Config params updated: " + updated);
				}
				applyRemoteConfig();

			}
		});
	}

	/**
	 * Copies remote values into static AppConstants fields that CreditsActivity also reads.
	 * setupBannerAd and setupInterstitialAd run right after fetchRemoteConfig returns, without
	 * waiting for this method, so they may still see the values from before the fetch.
	 */
	private void applyRemoteConfig() {
		AppConstants.configSyncIntervalSeconds = remoteConfig.d("config_sync_time_interval");

		AppConstants.showInterstitialAds = remoteConfig.b("show_interstitial_ad");
		AppConstants.interstitialLaunchRatio = remoteConfig.c("interstitial_launch_ratio");
		AppConstants.bannerLaunchRatio = remoteConfig.c("banner_launch_ratio");
		AppConstants.showBannerAd = remoteConfig.b("show_banner_ad");
		AppConstants.showHomeBannerAd = remoteConfig.b("show_home_banner_ad");
		AppConstants.showNoteBannerAd = remoteConfig.b("show_note_banner_ad");
		AppConstants.showCreditsBannerAd = remoteConfig.b("show_credits_banner_ad");

		// The long is narrowed to int; a value outside the int range would wrap.
		AppConstants.maxNoteLength = (int) remoteConfig.d("note_max_size");
		AppConstants.homeBannerAdUnitId = remoteConfig.a("admob_home_banner_ad_id");
		AppConstants.noteBannerAdUnitId = remoteConfig.a("admob_note_banner_ad_id");
		AppConstants.creditsBannerAdUnitId = remoteConfig.a("admob_credits_banner_ad_id");
		AppConstants.interstitialAdUnitId = remoteConfig.a("admob_interstitial_ad_id");
		AppConstants.shareMessage = remoteConfig.a("app_share_message");
		AppConstants.testBannerAdUnitId = remoteConfig.a("admob_banner_test_ad_id");
		AppConstants.testInterstitialAdUnitId = remoteConfig.a("admob_interstitial_test_ad_id");

		// Only onCreate uses this column count; the layout toggle in onOptionsItemSelected builds
		// its grid with 3 columns.
		AppConstants.noOfColumns = (int) remoteConfig.d("no_of_columns");

	}

	/**
	 * Same flow as in CreditsActivity, gated by the home banner flag and using the home ad unit
	 * id.
	 */
	private void setupBannerAd() {

		j.a(this, "ca-app-pub-0000000000000000~0000000000");
		d_2 adRequest = new d_2.a_2().a();
		if (AppConstants.showBannerAd && AppConstants.showHomeBannerAd) {
			bannerAdView = new f(context);
			bannerAdView.setAdUnitId(AppConstants.homeBannerAdUnitId);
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
	 * The counter and its key are shared with CreditsActivity. Example with
	 * interstitialLaunchRatio 2: a stored 19 becomes 20, which meets 10 * 2, so the ad is shown if
	 * loaded and 0 is saved. If the ad is not loaded, 20 is saved and the next call, at 21, tries
	 * again. A ratio of 0 makes every call due.
	 */
	private void showInterstitialIfDue() {
		long usageCount = AppState.getLongPref(context, "InterStititalFreeUsageCount", 0);
		usageCount += 1;
		if (10 * AppConstants.interstitialLaunchRatio <= usageCount) {
			if (interstitialAd != null && interstitialAd.a()) {
				interstitialAd.b();
				usageCount = 0;
			} else {
				Log.d("MainActivity", "The interstitial wasn't loaded yet.");
			}
		}
		Log.d("MainActivity", "INTERSTITIAL_FREE_USAGE_COUNT:" + usageCount);
		AppState.saveFreeUsageCount(context, "InterStititalFreeUsageCount",
				usageCount);
	}

	/**
	 * Leaves interstitialAd null when the flag is off, and showInterstitialIfDue checks for that.
	 * The listener's c() loads a new request on the same object.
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

	public void newNote(View view) {
		showInterstitialIfDue();
		// Clears the shared selection, so no earlier note or index is left in AppState when
		// NoteActivity starts.
		AppState.currentNote = null;
		AppState.selectedIndex = -1;
		Intent intent = new Intent(this, NoteActivity.class);
		startActivity(intent);
	}

	/**
	 * Identical to newNote; each tap advances the interstitial counter once.
	 */
	public void newNoteOnClick(View view) {
		showInterstitialIfDue();
		AppState.currentNote = null;
		AppState.selectedIndex = -1;
		Intent intent = new Intent(this, NoteActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		NoteDao noteDao = new NoteDao(this);
		// Notes must be loaded before the title and both adapters read AppState.notes.
		AppState.notes = noteDao.getAllNotes();

		context = this;
		setTitle(getResources().getString(R.string.notes) + "("
				+ AppState.notes.size() + ")");
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

		bannerContainer = (LinearLayout) findViewById(R.id.bannerAdBottomLinearLayout);

		// Both adapters wrap the same list. Only the one matching layoutMode is attached, and the
		// other is kept for the layout toggle.
		listAdapter = new RowNoteAdapter(AppState.notes, context);
		gridAdapter = new GridNoteAdapter(AppState.notes, context);

		// layoutMode 0 means grid and anything else means list; onOptionsItemSelected flips
		// it.
		if (AppConstants.layoutMode == 0) {
			recyclerView.removeAllViews();
			recyclerView.setLayoutManager(new GridLayoutManager(this, AppConstants.noOfColumns));
			recyclerView.setAdapter(gridAdapter);
		} else {
			recyclerView.removeAllViews();
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setAdapter(listAdapter);
		}

		remoteConfig = com.google.firebase.remoteconfig.a_2.a();
		com.google.firebase.remoteconfig.f settings = new com.google.firebase.remoteconfig.f.a_2().a(true).b(3600L).a();
		remoteConfig.a(settings);
		// The XML defaults are set before fetching, so applyRemoteConfig has values to read even
		// when the fetch fails.
		remoteConfig.a(R.xml.remote_config);

		fetchRemoteConfig();
		setupBannerAd();
		setupInterstitialAd();
		SharedPreferences securityPreferences = getSharedPreferences(
				"com.example.notepad.NOTEPAD_PREF", Context.MODE_PRIVATE);
		AppState.pin = securityPreferences.getString("PIN", "");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * action_new passes a null view, which newNote does not use. The layout toggle flips the
	 * static layoutMode, so a later onCreate in the same process opens in the chosen mode, and it
	 * sets the other mode's icon.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_credits) {
			Intent intent = new Intent(this, CreditsActivity.class);
			startActivity(intent);
		} else if (id == R.id.action_settings) {
			startActivity(new Intent(this, SettingActivity.class));
		} else if (id == R.id.action_new) {
			newNote(null);

		} else if (id == R.id.action_share_application) {
			Intent sharingIntent = new Intent();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_TEXT,
					AppConstants.shareMessage);
			sharingIntent.setType("text/plain");
			startActivity(sharingIntent);

		} else if (id == R.id.action_layout) {
			if (AppConstants.layoutMode == 0) {
				AppConstants.layoutMode = 1;
				item.setIcon(getDrawable(R.drawable.grid_26));
				recyclerView.removeAllViews();
				recyclerView.setLayoutManager(new LinearLayoutManager(context));
				recyclerView.setAdapter(listAdapter);
			} else {
				AppConstants.layoutMode = 0;
				item.setIcon(getDrawable(R.drawable.list_26));
				recyclerView.removeAllViews();
				recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
				recyclerView.setAdapter(gridAdapter);

			}

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reloads notes from NoteDao on each resume, so notes changed in other activities appear. On
	 * first start this repeats the load already done in onCreate. Both adapters get the new list,
	 * which keeps the hidden one current for the toggle.
	 */
	@Override
	public void onResume() {
		super.onResume();
		NoteDao noteDao = new NoteDao(this);
		AppState.notes = noteDao.getAllNotes();
		setTitle(getResources().getString(R.string.notes) + "("
				+ AppState.notes.size() + ")");
		listAdapter.setNotes(AppState.notes);
		gridAdapter.setNotes(AppState.notes);
	}

}
