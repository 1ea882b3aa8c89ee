/*
 * Draws one frame of active play: the background, then each of the three slots of both obstacle
 * arrays whose move flag is set, then both boats, the score at the top right and the pause icon.
 * It only draws and changes no state.
 */
package welnoro.draw;

import welnoro.gametwocars.GameScreen;
import welnoro.storage.GeneralStorage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

/**
 * Pantalla cuando se está jugando (cuando hay que pulsar)
 */

public class RunningDraw {

    public static void draw(Batch batch, final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        batch.begin();
        GeneralStorage.background_game_sprite.draw(batch);


        // Here red obstacles are drawn before blue in each slot, the reverse of the other screens.
        // Where a red and a blue sprite overlap, the blue one therefore shows on top.
        for (int i = 0; i < 3; i++) {
                if (GeneralStorage.array_red[i].move == true) {
                    GeneralStorage.array_red[i].sp.draw(batch);
                }

                if (GeneralStorage.array_blue[i].move == true) {
                    GeneralStorage.array_blue[i].sp.draw(batch);
                }


        }

        GeneralStorage.boat_blue.sp.draw(batch);
        GeneralStorage.boat_red.sp.draw(batch);

        GeneralStorage.font_points.draw(batch, String.valueOf(GameScreen.points), (int) ((SCREEN_WIDTH - new GlyphLayout(GeneralStorage.font_points, String.valueOf(GameScreen.points)).width) - SCREEN_WIDTH * 0.04), (int) (SCREEN_HEIGHT * 0.96));


        // The pause sprite is drawn last so it stays above obstacles and boats.
        GeneralStorage.pause_sprite.draw(batch);

        batch.end();
    }
}
