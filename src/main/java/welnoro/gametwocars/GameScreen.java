/*
 * Runs the game as a state machine held in static fields: render advances play only while RUNNING,
 * then draws with the class for the current state, and touchDown picks what a touch does from that
 * same state. During play, pools of three obstacles a side start in pairs every INTERVAL seconds
 * and fall; each one scores on leaving the bottom or ends the run through hit. The constructor
 * loads prefs, assets and music and must run first.
 */
package welnoro.gametwocars;

import welnoro.C;
import welnoro.draw.GameOverDraw;
import welnoro.draw.GameOverMenuDraw;
import welnoro.draw.MenuDraw;
import welnoro.draw.PauseDraw;
import welnoro.draw.RunningDraw;
import welnoro.draw.SplashDraw;
import welnoro.objects.GameObject;
import welnoro.storage.GameOverMenuStorage;
import welnoro.storage.GeneralStorage;
import welnoro.storage.MenuStorage;
import welnoro.storage.PauseStorage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.MathUtils;

/**
 * The game's one screen: it holds the state, moves the scene during play, answers touches and
 * draws each frame with the drawing class of the current state.
 */
public class GameScreen extends InputAdapter implements Screen {

    public enum GameState { SPLASH, MENU, RUNNING, PAUSE, GAMEOVER, GAMEOVER_MENU }

    public static GameState state = GameState.SPLASH;
    /**
     * points counts obstacles passed this run on both sides; best is the highest score, kept in
     * prefs.
     */
    public static int points = 0, best = 0;
    public static boolean show_blue_particles = false, show_red_particles = false, loaded_gameover = false;
    public static boolean music_on, sound_on;
    public static ParticleEffect red_particles, blue_particles;
    public static ActionResolver actionResolver;
    public static Preferences prefs;

    public static int SCREEN_WIDTH, SCREEN_HEIGHT;
    public static float factor_x, factor_y;

    // Obstacles fall this share of the screen height a second; a pair starts each interval (s)
    static final float SPEED = 0.45f, INTERVAL = 1.1f;
    static float time_next_obstacle = 0;
    /**
     * Pool slot, 0 to 2, and side, 1 red or 2 blue, of the obstacle that ended the run, handed to
     * GameOverDraw.
     */
    static int hit_index, hit_side;

    private final Batch batch;

    public GameScreen(Batch batch, ActionResolver actionResolver) {
        this.batch = batch;
        GameScreen.actionResolver = actionResolver;
        SCREEN_WIDTH = Gdx.graphics.getWidth();
        SCREEN_HEIGHT = Gdx.graphics.getHeight();
        // Sizes are given for a 1080 x 1920 screen
        factor_x = SCREEN_WIDTH / 1080f;
        factor_y = SCREEN_HEIGHT / 1920f;

        prefs = Gdx.app.getPreferences("2BOATS");
        best = prefs.getInteger("best", 0);
        music_on = prefs.getBoolean("music", true);
        sound_on = prefs.getBoolean("sound", true);

        GeneralStorage.load(SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
        PauseStorage.load(SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
        red_particles = new ParticleEffect();
        red_particles.load(Gdx.files.internal("hit.p"), Gdx.files.internal(""));
        // Copied from the loaded red effect instead of loading hit.p twice, so the two can be
        // placed and started apart.
        blue_particles = new ParticleEffect(red_particles);
        play_music();
    }

    /**
     * A number from min up to, not including, max.
     */
    public static int randomNum(int min, int max) {
        // MathUtils.random(int, int) includes both ends, hence max - 1: randomNum(0, 2) gives 0 or
        // 1.
        return MathUtils.random(min, max - 1);
    }

    @Override
    public void render(float delta) {
        // Updating before drawing means a hit in this frame switches state to GAMEOVER, and the
        // switch below already draws the game-over frame.
        if (state == GameState.RUNNING) {
            update(delta);
        }
        switch (state) {
            case SPLASH:
                SplashDraw.draw(batch, SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
                break;
            case MENU:
                MenuDraw.draw(batch, SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
                break;
            case RUNNING:
                RunningDraw.draw(batch, SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
                break;
            case PAUSE:
                PauseDraw.draw(batch, SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
                break;
            case GAMEOVER:
                show_red_particles = show_red_particles && !red_particles.isComplete();
                show_blue_particles = show_blue_particles && !blue_particles.isComplete();
                GameOverDraw.draw(batch, SCREEN_WIDTH, SCREEN_HEIGHT, factor_x, factor_y, hit_index, hit_side, true);
                break;
            case GAMEOVER_MENU:
                GameOverMenuDraw.draw(batch, SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
                break;
        }
    }

    /**
     * Moves red before blue, and moves blue only if red did not just hit, so one frame never calls
     * hit twice.
     */
    static void update(float delta) {
        time_next_obstacle -= delta;
        if (time_next_obstacle <= 0) {
            // The countdown is reset, not added to, so overshoot is dropped: a frame taking it
            // from 0.1 to -0.1 still starts the next pair 1.1 s later.
            time_next_obstacle = INTERVAL;
            start_obstacle(GeneralStorage.array_red, 0);
            start_obstacle(GeneralStorage.array_blue, 2);
        }
        move_obstacles(GeneralStorage.array_red, GeneralStorage.boat_red, 1, delta);
        if (state == GameState.RUNNING) {
            move_obstacles(GeneralStorage.array_blue, GeneralStorage.boat_blue, 2, delta);
        }
    }

    /**
     * Lanes 0 and 1 are red's half, 2 and 3 blue's.
     */
    public static float lane_x(int lane) {
        // On 480 px, lanes 0 to 3 are centred at 60, 180, 300 and 420.
        return SCREEN_WIDTH * (2 * lane + 1) / 8f;
    }

    // The first stopped obstacle starts above the top, in a random lane of its half
    static void start_obstacle(GameObject[] array, int first_lane) {
        // If all three are falling, nothing starts. On 480 x 800 an obstacle falls 800 + 66.7 px
        // at 360 px/s, about 2.4 s, so with a 1.1 s interval at most three per side are ever in
        // flight.
        for (GameObject obstacle : array) {
            if (!obstacle.move) {
                obstacle.move = true;
                obstacle.sp.setCenterX(lane_x(first_lane + randomNum(0, 2)));
                obstacle.sp.setY(SCREEN_HEIGHT);
                return;
            }
        }
    }

    /**
     * Obstacles fall SPEED screen heights a second, 45 px per 0.125 s frame on 800 px. One whose
     * top is below 0 stops and scores. Otherwise, touching the boat's box ends the run, and the
     * return leaves the rest of the pool unmoved this frame.
     */
    static void move_obstacles(GameObject[] array, GameObject boat, int side, float delta) {
        for (int i = 0; i < 3; i++) {
            if (array[i].move) {
                array[i].sp.translateY(-SPEED * SCREEN_HEIGHT * delta);
                if (array[i].sp.getY() + array[i].sp.getHeight() < 0) {
                    array[i].move = false;
                    points++;
                } else if (array[i].sp.getBoundingRectangle().overlaps(boat.sp.getBoundingRectangle())) {
                    hit(array[i], i, side);
                    return;
                }
            }
        }
    }

    static void hit(GameObject obstacle, int index, int side) {
        if (sound_on) {
            GeneralStorage.hit_sound.play();
        }
        // GameOverDraw does not reset its own clock
        GameOverDraw.time_acu_gameover = 0;
        state = GameState.GAMEOVER;
        hit_index = index;
        hit_side = side;

        // Only the struck side's flag is set, so a flag left over from the other side is cleared
        // as well.
        ParticleEffect effect = side == 1 ? red_particles : blue_particles;
        effect.setPosition(obstacle.sp.getX() + obstacle.sp.getWidth() / 2, obstacle.sp.getY() + obstacle.sp.getHeight() / 2);
        effect.start();
        show_red_particles = side == 1;
        show_blue_particles = side == 2;

        if (points > best) {
            best = points;
            prefs.putInteger("best", best).flush();
        }
        if (C.LEADERBOARDS) {
            actionResolver.submitScore(points);
        }
    }

    // Moves a boat to the other lane of its half
    static void steer(GameObject boat) {
        // The centre is cast to int before * 4 / width, an integer division giving lane 0 to 3.
        // lane ^ 1 then swaps 0 and 1 or 2 and 3, keeping the boat in its half. On 480 px, red at
        // 60 gives 240 / 480 = 0 and moves to lane 1 at 180.
        int lane = (int) (boat.sp.getX() + boat.sp.getWidth() / 2) * 4 / SCREEN_WIDTH;
        boat.sp.setCenterX(lane_x(lane ^ 1));
    }

    /**
     * Used by menu play and game-over replay. Stopped obstacles rejoin the pool where they are,
     * since start_obstacle sets both x and y; boats go back to their outer lanes.
     */
    static void new_run() {
        points = 0;
        time_next_obstacle = 0;
        for (int i = 0; i < 3; i++) {
            GeneralStorage.array_red[i].move = false;
            GeneralStorage.array_blue[i].move = false;
        }
        GeneralStorage.boat_red.sp.setCenterX(lane_x(0));
        GeneralStorage.boat_blue.sp.setCenterX(lane_x(3));
        state = GameState.RUNNING;
    }

    // Restarts the music from the start when it is on
    static void play_music() {
        GeneralStorage.music.stop();
        if (music_on) {
            GeneralStorage.music.play();
        }
    }

    // Turns music or sound on or off, keeps the choice and shows it on the button
    static boolean toggle(String name, boolean on, GameObject button) {
        // on is the old value: with music on, this stores false, shows music_off.png and returns
        // false for the caller to keep.
        prefs.putBoolean(name, !on).flush();
        button.sp.setRegion(GameObject.texture(name + (on ? "_off.png" : "_on.png")));
        return !on;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX gives y from the top, sprites are placed from the bottom
        float x = screenX, y = SCREEN_HEIGHT - screenY;
        // The pause icon wins over steering; any other touch steers the boat of the half it falls
        // in.
        if (state == GameState.RUNNING) {
            if (GeneralStorage.pause_sprite.getBoundingRectangle().contains(x, y)) {
                state = GameState.PAUSE;
            } else {
                steer(x < SCREEN_WIDTH / 2f ? GeneralStorage.boat_red : GeneralStorage.boat_blue);
            }
        } else if (state == GameState.PAUSE) {
            // A touch on neither button leaves the game paused; going home leaves points and
            // obstacles for new_run to reset.
            if (PauseStorage.play_pause_button.touched(x, y)) {
                state = GameState.RUNNING;
            } else if (PauseStorage.home_pause_button.touched(x, y)) {
                state = GameState.MENU;
            }
        } else if (state == GameState.MENU) {
            // One button acts per touch, tried in this order; the ranking check is skipped
            // entirely when C.LEADERBOARDS is false.
            if (MenuStorage.play_button.touched(x, y)) {
                new_run();
            } else if (C.LEADERBOARDS && MenuStorage.ranking_button.touched(x, y)) {
                actionResolver.showLeaderboard();
            } else if (MenuStorage.rate_button.touched(x, y)) {
                actionResolver.rateGame();
            } else if (MenuStorage.music_button.touched(x, y)) {
                music_on = toggle("music", music_on, MenuStorage.music_button);
                play_music();
            } else if (MenuStorage.sound_button.touched(x, y)) {
                sound_on = toggle("sound", sound_on, MenuStorage.sound_button);
            }
        } else if (state == GameState.GAMEOVER_MENU) {
            if (GameOverMenuStorage.replay_button.touched(x, y)) {
                new_run();
            } else if (GameOverMenuStorage.home_button.touched(x, y)) {
                state = GameState.MENU;
            } else if (C.LEADERBOARDS && GameOverMenuStorage.ranking_button.touched(x, y)) {
                actionResolver.showLeaderboard();
            } else if (GameOverMenuStorage.share_button.touched(x, y)) {
                // points still holds the finished run's score here, since only new_run resets it.
                actionResolver.shareScore(points);
            }
        }
        return true;
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }
}
