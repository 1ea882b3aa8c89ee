/*
 * Shows the splash image and counts elapsed time in time_acu_splash. Once three seconds have
 * accumulated, it loads the menu assets and switches the state to MENU.
 */
package welnoro.draw;

import welnoro.gametwocars.GameScreen;
import welnoro.storage.GeneralStorage;
import welnoro.storage.MenuStorage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Intro
 */

public class SplashDraw {

    public static float time_acu_splash = 0;

    public static void draw(Batch batch, final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {

        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        batch.begin();

        GeneralStorage.splash_sprite.draw(batch);

        time_acu_splash = time_acu_splash + Gdx.graphics.getDeltaTime();
        // The splash sprite is still drawn on the frame that switches state. Nothing here resets
        // time_acu_splash, so it must be zero when the splash starts.
        if (time_acu_splash >= 3) {
            MenuStorage.load(SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
            GameScreen.state = GameScreen.GameState.MENU;
        }

        batch.end();
    }


}
