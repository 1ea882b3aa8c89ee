/*
 * Draws the main menu: background, pause icon, both boats and the score, then a translucent
 * overlay, the centred 2BOATS title and five buttons whose sprites come from MenuStorage. Unlike
 * the other screens it draws no obstacles. MenuStorage.load must have run first, as SplashDraw
 * ensures before switching to MENU.
 */
package welnoro.draw;

import welnoro.gametwocars.GameScreen;
import welnoro.storage.GeneralStorage;
import welnoro.storage.MenuStorage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

public class MenuDraw {

    public static void draw(Batch batch, final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {
        Gdx.gl.glClearColor(1, 0, 0, 0.3f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        batch.begin();
        GeneralStorage.background_game_sprite.draw(batch);

        GeneralStorage.pause_sprite.draw(batch);

        GeneralStorage.boat_blue.sp.draw(batch);
        GeneralStorage.boat_red.sp.draw(batch);

        GeneralStorage.font_points.draw(batch, String.valueOf(GameScreen.points), (int) ((SCREEN_WIDTH - new GlyphLayout(GeneralStorage.font_points, String.valueOf(GameScreen.points)).width) - SCREEN_WIDTH * 0.04), (int) (SCREEN_HEIGHT * 0.96));


        // The overlay goes after the boats and score and before the title and buttons, so only the
        // scene is dimmed.
        GeneralStorage.background_transparent_sprite.draw(batch);

        // The title is centred by subtracting its measured width from the screen width and halving
        // the result, with its baseline at 80% of the height.
        MenuStorage.font_title.draw(batch, "2BOATS", (SCREEN_WIDTH - new GlyphLayout(MenuStorage.font_title, "2BOATS").width) / 2, (float) (SCREEN_HEIGHT * 0.8));

        MenuStorage.play_button.sp.draw(batch);
        MenuStorage.ranking_button.sp.draw(batch);
        MenuStorage.rate_button.sp.draw(batch);
        MenuStorage.music_button.sp.draw(batch);
        MenuStorage.sound_button.sp.draw(batch);

        batch.end();
    }
}
