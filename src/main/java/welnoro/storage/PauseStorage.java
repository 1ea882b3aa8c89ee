/*
 * Builds the pause menu's resume and home buttons, loaded by GameScreen's constructor; resume has
 * the size and place of the main menu's play button.
 */
package welnoro.storage;

import welnoro.objects.GameObject;

/**
 * Pause menu: resume and home buttons.
 */
public class PauseStorage {

    public static GameObject play_pause_button, home_pause_button;

    public static void load(final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {
        play_pause_button = new GameObject("play.png", SCREEN_WIDTH / 2f, SCREEN_HEIGHT * 0.5f, 300 * factor_x, 300 * factor_x);
        home_pause_button = new GameObject("home.png", SCREEN_WIDTH / 2f, SCREEN_HEIGHT * 0.36f, 160 * factor_x, 160 * factor_x);
    }
}
