/*
 * Shared static settings: ad unit identifiers, a leaderboard switch and identifier, and the chance
 * used when deciding whether to show an interstitial.
 */
package welnoro;

public class C {
    public static String AD_UNIT_ID_BANNER ="ca-app-pub-0000000000000000/0000000000";
    public static String AD_UNIT_ID_INTERSTITIAL ="ca-app-pub-0000000000000000/1111111111";
    public static final boolean LEADERBOARDS = true;
    public static String LEADERBOARD_ID = "LEADERBOARD_ID_PLACEHOLDER";
    public static int interstitial_percentage =40;
}
