/*
 * GameScreen calls these through a static field; the desktop launcher passes DesktopActionResolver
 * in through MainGame.
 */
package welnoro.gametwocars;

/**
 * Phone services the game asks for: ads, leaderboard, sharing and rating.
 */
public interface ActionResolver {

    void showOrLoadInterstital();

    void showLeaderboard();

    void submitScore(int score);

    void shareScore(int score);

    void rateGame();
}
