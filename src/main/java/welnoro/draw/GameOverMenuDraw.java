/*
 * Draws the game-over menu over a still game scene: background, active obstacles, boats, score and
 * pause icon, then the translucent overlay, the replay, home, ranking and share buttons, and the
 * score table. Its fonts and buttons come from GameOverMenuStorage, so that class's load must have
 * run first, as GameOverDraw ensures before switching to GAMEOVER_MENU.
 */
package welnoro.draw;

import welnoro.gametwocars.GameScreen;
import welnoro.storage.GameOverMenuStorage;
import welnoro.storage.GeneralStorage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

/**
 * Pantalla del gameOver menú
 */

public class GameOverMenuDraw {

    public static void draw(Batch batch, final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        batch.begin();
        GeneralStorage.background_game_sprite.draw(batch);

        for (int i = 0; i < 3; i++) {

            if (GeneralStorage.array_blue[i].move == true) {
                GeneralStorage.array_blue[i].sp.draw(batch);
            }
            if (GeneralStorage.array_red[i].move == true) {
                GeneralStorage.array_red[i].sp.draw(batch);
            }
        }


        GeneralStorage.boat_blue.sp.draw(batch);
        GeneralStorage.boat_red.sp.draw(batch);

        GeneralStorage.font_points.draw(batch, String.valueOf(GameScreen.points), (int) ((SCREEN_WIDTH - new GlyphLayout(GeneralStorage.font_points, String.valueOf(GameScreen.points)).width) - SCREEN_WIDTH * 0.04), (int) (SCREEN_HEIGHT * 0.96));


        GeneralStorage.pause_sprite.draw(batch);

        // Everything drawn after the overlay sits above the dimmed scene.
        GeneralStorage.background_transparent_sprite.draw(batch);

        GameOverMenuStorage.replay_button.sp.draw(batch);
        GameOverMenuStorage.home_button.sp.draw(batch);
        GameOverMenuStorage.ranking_button.sp.draw(batch);
        GameOverMenuStorage.share_button.sp.draw(batch);

        // Each table row puts its label left-aligned at 27% of the width and its value
        // right-aligned to end at 73%. The SCORE baseline sits 32.2% of the height below the top;
        // for example, 1920 - 618.24 = 1301.76, cast to 1301.
        GameOverMenuStorage.font_gameover_other.draw(batch, "SCORE", (int) (SCREEN_WIDTH * 0.27), (int) (SCREEN_HEIGHT - SCREEN_HEIGHT * 0.322));
        GameOverMenuStorage.font_gameover_other.draw(batch, String.valueOf(GameScreen.points), (int) (SCREEN_WIDTH * 0.73 - new GlyphLayout(GameOverMenuStorage.font_gameover_other, String.valueOf(GameScreen.points)).width), (int) (SCREEN_HEIGHT - SCREEN_HEIGHT * 0.322));

        // The BEST row drops by the height of the score text plus 2% of the screen height. The
        // value on the next line reuses that same offset, so both entries share one baseline.
        GameOverMenuStorage.font_gameover_other.draw(batch, "BEST", (int) (SCREEN_WIDTH * 0.27), (int) (SCREEN_HEIGHT - SCREEN_HEIGHT * 0.322 - new GlyphLayout(GameOverMenuStorage.font_gameover_other, String.valueOf(GameScreen.points)).height - SCREEN_HEIGHT * 0.02));
        GameOverMenuStorage.font_gameover_other.draw(batch, String.valueOf(GameScreen.best), (int) (SCREEN_WIDTH * 0.73 - new GlyphLayout(GameOverMenuStorage.font_gameover_other, String.valueOf(GameScreen.best)).width), (int) (SCREEN_HEIGHT - SCREEN_HEIGHT * 0.322 - new GlyphLayout(GameOverMenuStorage.font_gameover_other, String.valueOf(GameScreen.points)).height - SCREEN_HEIGHT * 0.02));

        // GAME OVER is centred horizontally and sits 12.5% of the height above the SCORE row, at
        // 1541.76 on a 1920-high screen.
        GameOverMenuStorage.font_gameover_title.draw(batch, "GAME OVER", (SCREEN_WIDTH - new GlyphLayout(GameOverMenuStorage.font_gameover_title, "GAME OVER").width) / 2, (float) (SCREEN_HEIGHT - SCREEN_HEIGHT * 0.322 + SCREEN_HEIGHT * 0.125));
        batch.end();

    }
}
