/*
 * Creates the scene's sprites, boats, obstacle pools, score font and audio into static fields that
 * GameScreen reads and moves each frame. GameScreen's constructor calls load; a second call
 * replaces every object, which each new GameScreen in the tests does.
 */
package welnoro.storage;

import welnoro.gametwocars.GameScreen;
import welnoro.objects.GameObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The scene: splash, background, pause sprite, boats, obstacles, score font, music and hit sound.
 * Loaded once when the game starts.
 */
public class GeneralStorage {

    public static Sprite splash_sprite, background_game_sprite, pause_sprite, background_transparent_sprite;
    public static GameObject boat_blue, boat_red;
    public static GameObject[] array_blue = new GameObject[3], array_red = new GameObject[3];
    public static BitmapFont font_points;
    public static Music music;
    public static Sound hit_sound;

    public static void load(final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x) {
        splash_sprite = GameObject.sprite("splash.png", SCREEN_WIDTH / 2f, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        background_game_sprite = GameObject.sprite("background.png", SCREEN_WIDTH / 2f, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        background_transparent_sprite = GameObject.sprite("transparent.png", SCREEN_WIDTH / 2f, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        // Top left corner, as the score is top right
        float size = 100 * factor_x;
        // On 480 x 800 the 44.4 px icon spans x 19.2 to 63.6 and y 736.4 to 780.8, inset 4 percent
        // of the width from both edges.
        pause_sprite = GameObject.sprite("pause.png", SCREEN_WIDTH * 0.04f + size / 2, SCREEN_HEIGHT - SCREEN_WIDTH * 0.04f - size, size, size);

        // Red has the left half, blue the right, each starting in its outer lane
        boat_red = new GameObject("boat_red.png", GameScreen.lane_x(0), SCREEN_HEIGHT * 0.08f, 150 * factor_x, 250 * factor_x);
        boat_blue = new GameObject("boat_blue.png", GameScreen.lane_x(3), SCREEN_HEIGHT * 0.08f, 150 * factor_x, 250 * factor_x);
        // Three per side, the size move_obstacles loops over; they wait above the top, centred at
        // x 0, until start_obstacle places them.
        for (int i = 0; i < 3; i++) {
            array_red[i] = new GameObject("obstacle_red.png", 0, SCREEN_HEIGHT, 150 * factor_x, 150 * factor_x);
            array_blue[i] = new GameObject("obstacle_blue.png", 0, SCREEN_HEIGHT, 150 * factor_x, 150 * factor_x);
        }

        font_points = new BitmapFont();
        font_points.getData().setScale(5 * factor_x);

        music = Gdx.audio.newMusic(Gdx.files.internal("music.wav"));
        // Loops until stopped; play_music stops and restarts it.
        music.setLooping(true);
        hit_sound = Gdx.audio.newSound(Gdx.files.internal("hit.wav"));
    }
}
