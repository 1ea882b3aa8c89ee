/*
 * Builds the game-over menu's fonts and buttons into static fields, read for drawing and by
 * GameScreen's touch checks; each load replaces them.
 */
package welnoro.storage;

import welnoro.objects.GameObject;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Game-over menu: fonts and buttons, loaded once by GameOverDraw.
 */
public class GameOverMenuStorage {

    public static GameObject replay_button, home_button, ranking_button, share_button;
    public static BitmapFont font_gameover_other, font_gameover_title;

    public static void load(final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {
        font_gameover_other = new BitmapFont();
        font_gameover_other.getData().setScale(5 * factor_x);
        font_gameover_title = new BitmapFont();
        font_gameover_title.getData().setScale(8 * factor_x);

        // Sized by factor_x alone so buttons stay square: on 480 x 800 the small ones are 71.1 px
        // with bottoms at 208, and replay is 133.3 px with its bottom at 304.
        float size = 160 * factor_x;
        // Replay under the SCORE and BEST rows, the smaller buttons in a row below it
        replay_button = new GameObject("replay.png", SCREEN_WIDTH / 2f, SCREEN_HEIGHT * 0.38f, 300 * factor_x, 300 * factor_x);
        home_button = new GameObject("home.png", SCREEN_WIDTH * 0.3f, SCREEN_HEIGHT * 0.26f, size, size);
        ranking_button = new GameObject("ranking.png", SCREEN_WIDTH * 0.5f, SCREEN_HEIGHT * 0.26f, size, size);
        share_button = new GameObject("share.png", SCREEN_WIDTH * 0.7f, SCREEN_HEIGHT * 0.26f, size, size);
    }
}
