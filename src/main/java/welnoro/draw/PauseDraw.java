/*
 * Draws the paused game: active obstacles, boats, score and pause icon as in play, then a
 * translucent overlay and the home and resume buttons from PauseStorage. It only draws and changes
 * no positions or timers, so repeated calls show the same scene.
 */
package welnoro.draw;

import welnoro.gametwocars.GameScreen;
import welnoro.storage.GeneralStorage;
import welnoro.storage.PauseStorage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

/**
 * Menu de pausa
 */
public class PauseDraw {


    public static void draw(Batch batch, final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {

        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        batch.begin();
        GeneralStorage.background_game_sprite.draw(batch);

        for (int i = 0; i < 3; i++) {

            if (GeneralStorage.array_blue[i].move) {
                GeneralStorage.array_blue[i].sp.draw(batch);
            }
            if (GeneralStorage.array_red[i].move) {
                GeneralStorage.array_red[i].sp.draw(batch);
            }

        }

        GeneralStorage.boat_blue.sp.draw(batch);
        GeneralStorage.boat_red.sp.draw(batch);

        GeneralStorage.font_points.draw(batch, String.valueOf(GameScreen.points), (int) ((SCREEN_WIDTH - new GlyphLayout(GeneralStorage.font_points, String.valueOf(GameScreen.points)).width) - SCREEN_WIDTH * 0.04), (int) (SCREEN_HEIGHT * 0.96));


        GeneralStorage.pause_sprite.draw(batch);

        // The overlay goes after the scene and before the two buttons, so only the scene is
        // dimmed.
        GeneralStorage.background_transparent_sprite.draw(batch);

        PauseStorage.home_pause_button.sp.draw(batch);
        PauseStorage.play_pause_button.sp.draw(batch);


        batch.end();
    }
}
