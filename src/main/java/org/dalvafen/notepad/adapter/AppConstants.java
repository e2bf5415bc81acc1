package org.dalvafen.notepad.adapter;

/**
 * All fields are static and not final, so they are shared across the process and any class can
 * change them at runtime. The values here are only the starting ones.
 */
public class AppConstants{
    // Public Constants
    public static String appVersion = "2.0.1";
    public static int configVersion = 1;
    
    // Home Banner Flag
    public static boolean showHomeBannerAd = false;
    
    // AD IDs
    public static String interstitialAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String noteBannerAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String homeBannerAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String creditsBannerAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
    
    // Feature Flags
    public static boolean showBannerAd = true;
    public static boolean showNoteBannerAd = true;
    public static boolean showInterstitialAds = true;
    public static boolean showCreditsBannerAd = true;
    
    // Share Message
    public static String shareMessage = "Hey, I found the following application very usefull\nHope you'll like it. Checkout at: https://play.google.com/store/apps/details?id=org.example.notepad";
    
    // Ad, Note and Layout Settings
    public static double interstitialLaunchRatio = 0.3;
    public static double bannerLaunchRatio = 1.0;
    /**
     * The units differ: 300 is seconds (five minutes), while 2000 below is a number of
     * characters.
     */
    public static long configSyncIntervalSeconds = 300;
    public static int maxNoteLength = 2000;
    /**
     * This is static and non-final, so it lasts only as long as the process and starts again at 0
     * when the class is next loaded.
     */
    public static int layoutMode = 0;
    public static int noOfColumns = 3;
    
    // Test ID
    public static String testBannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"; public static String testInterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    
}
