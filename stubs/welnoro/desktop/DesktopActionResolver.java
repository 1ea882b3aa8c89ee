package welnoro.desktop;

import welnoro.C;
import welnoro.gametwocars.ActionResolver;

/**
 * Stand-in for the phone's ad, leaderboard, share and rating services, which are not rebuilt on
 * the desktop: it prints each request on standard output.
 */
public class DesktopActionResolver implements ActionResolver {

    public void showOrLoadInterstital() {
        System.out.println("interstitial ad requested: " + C.AD_UNIT_ID_INTERSTITIAL);
    }

    public void showLeaderboard() {
        System.out.println("leaderboard shown: " + C.LEADERBOARD_ID);
    }

    public void submitScore(int score) {
        System.out.println("score " + score + " submitted to leaderboard: " + C.LEADERBOARD_ID);
    }

    public void shareScore(int score) {
        System.out.println("share: I scored " + score + " points in 2BOATS!");
    }

    public void rateGame() {
        System.out.println("rating page opened");
    }
}
