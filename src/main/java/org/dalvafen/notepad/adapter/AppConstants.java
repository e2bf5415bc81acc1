package org.dalvafen.notepad.adapter;

/**
 * All fields are static and not final, so they are shared across the process and any class can
 * change them at runtime. The values here are only the starting ones.
 */
public class AppConstants{
    // Public Constants
    public static String appVersion = "2.0.1";
    public static int configVersion = 1;
    
    // Debug Settings
    public static boolean debugMode = false;
    
    // AD IDs
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
    
    // Feature Flags
    public static boolean adsEnabled = true;
    public static boolean showBannerAds = true;
    public static boolean showInterstitialAds = true;
    public static boolean showNativeAds = true;
    
    // Share Message
    public static String shareMessage = "Hey, I found the following application very usefull\nHope you'll like it. Checkout at: https://play.google.com/store/apps/details?id=org.example.notepad";
    
    // Ad Settings
    public static double adProbability = 0.3;
    public static double adMultiplier = 1.0;
    /**
     * The units differ: 300 is seconds (five minutes), while 2000 below is milliseconds (two
     * seconds).
     */
    public static long adIntervalSeconds = 300;
    public static int adDelayMillis = 2000;
    /**
     * This is static and non-final, so it lasts only as long as the process and starts again at 0
     * when the class is next loaded.
     */
    public static int sessionCounter = 0;
    public static int maxAdsPerSession = 3;
    
    // Test ID
    public static String testBannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"; public static String testInterstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    
}
