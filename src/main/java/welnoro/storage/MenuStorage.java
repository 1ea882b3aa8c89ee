/*
 * Builds the main menu's title font and buttons into static fields. The music and sound icons
 * follow GameScreen.music_on and sound_on, so load must come after GameScreen's constructor reads
 * them from prefs.
 */
package welnoro.storage;

import welnoro.gametwocars.GameScreen;
import welnoro.objects.GameObject;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Main menu: title font and buttons, loaded when the splash ends.
 */
public class MenuStorage {

    public static BitmapFont font_title;
    public static GameObject play_button, ranking_button, rate_button, music_button, sound_button;

    public static void load(final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {
        font_title = new BitmapFont();
        font_title.getData().setScale(10 * factor_x);

        float size = 160 * factor_x;
        // Play under the 2BOATS title, the smaller buttons in a row below it
        play_button = new GameObject("play.png", SCREEN_WIDTH / 2f, SCREEN_HEIGHT * 0.5f, 300 * factor_x, 300 * factor_x);
        // On 480 x 800 the small buttons are 71.1 px, with centres at 96, 192, 288 and 384 and
        // bottoms at 304, under play's bottom at 400.
        ranking_button = new GameObject("ranking.png", SCREEN_WIDTH * 0.2f, SCREEN_HEIGHT * 0.38f, size, size);
        rate_button = new GameObject("rate.png", SCREEN_WIDTH * 0.4f, SCREEN_HEIGHT * 0.38f, size, size);
        music_button = new GameObject(GameScreen.music_on ? "music_on.png" : "music_off.png", SCREEN_WIDTH * 0.6f, SCREEN_HEIGHT * 0.38f, size, size);
        sound_button = new GameObject(GameScreen.sound_on ? "sound_on.png" : "sound_off.png", SCREEN_WIDTH * 0.8f, SCREEN_HEIGHT * 0.38f, size, size);
    }
}
