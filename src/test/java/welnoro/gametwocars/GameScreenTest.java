/*
 * Runs GameScreen headless on a mocked 480 x 800 screen with a mocked ActionResolver, driving it
 * through render and touchDown and reading or setting its static state directly. Each test starts
 * in the menu after prefs are reset and 3 s of splash. Since the state is static, tests put back
 * whatever later tests would see.
 */
package welnoro.gametwocars;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static welnoro.gametwocars.GameScreen.*;
import static welnoro.storage.GeneralStorage.*;

import welnoro.C;
import welnoro.draw.GameOverDraw;
import welnoro.draw.SplashDraw;
import welnoro.objects.GameObject;
import welnoro.storage.GameOverMenuStorage;
import welnoro.storage.MenuStorage;
import welnoro.storage.PauseStorage;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Timer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameScreenTest {

    /**
     * 1/8 s is exact in binary, so frames runs exactly 8 frames a second.
     */
    static final float FRAME = 0.125f;
    ActionResolver resolver = mock(ActionResolver.class);
    GameScreen screen;

    @BeforeClass
    public static void startHeadless() {
        new HeadlessApplication(new ApplicationAdapter() {});
        Gdx.gl = Gdx.gl20 = mock(GL20.class);
        Gdx.graphics = mock(Graphics.class);
        // factor_x is then 0.444: boats are 66.7 x 111.1 px, and lanes are centred at 60, 180, 300
        // and 420.
        when(Gdx.graphics.getWidth()).thenReturn(480);
        when(Gdx.graphics.getHeight()).thenReturn(800);
        when(Gdx.graphics.getDeltaTime()).thenReturn(FRAME);
    }

    // The game as it starts, through 3 seconds of splash
    @Before
    public void startGame() {
        // Reset so that a toggle or best from another test does not carry over.
        Gdx.app.getPreferences("2BOATS").putInteger("best", 0).putBoolean("music", true).putBoolean("sound", true).flush();
        state = GameState.SPLASH;
        SplashDraw.time_acu_splash = 0;
        screen = new GameScreen(mock(Batch.class), resolver);
        frames(3);
    }

    void frames(float seconds) {
        for (float t = 0; t < seconds; t += FRAME) {
            screen.render(FRAME);
        }
    }

    // Touches the middle of a sprite, given top-down as libGDX does
    void touch(GameObject o) {
        screen.touchDown((int) center_x(o), (int) (800 - o.sp.getY() - o.sp.getHeight() / 2), 0, 0);
    }

    static float center_x(GameObject o) {
        return o.sp.getX() + o.sp.getWidth() / 2;
    }

    // Play, with the first pair of obstacles away from the boats and no more started
    void play() {
        touch(MenuStorage.play_button);
        // This frame starts the first pair in slot 0; the large countdown then stops any more from
        // starting.
        screen.render(FRAME);
        time_next_obstacle = 100;
        array_red[0].sp.setCenterX(lane_x(1));
        array_blue[0].sp.setCenterX(lane_x(2));
    }

    /**
     * Enters game-over without hit, so there is no sound, particles, submission or best. The 2 s
     * of frames take it on to GAMEOVER_MENU, as touchOnNoButtonChangesNothing asserts.
     */
    void endRun() {
        state = GameState.GAMEOVER;
        GameOverDraw.time_acu_gameover = 0;
        frames(2);
    }

    @Test
    public void splashLeadsToLoadedMenu() {
        assertEquals(GameState.MENU, state);
        assertNotNull(MenuStorage.play_button);
        assertNotNull(MenuStorage.font_title);
    }

    @Test
    public void touchOnEachHalfMovesOnlyThatBoat() {
        play();
        // x 100 is left of the middle, 240, so only red moves, from 60 to 180; x 400 then moves
        // only blue, from 420 to 300.
        screen.touchDown(100, 400, 0, 0);
        assertEquals(180, center_x(boat_red), 0.01);
        assertEquals(420, center_x(boat_blue), 0.01);
        screen.touchDown(400, 400, 0, 0);
        assertEquals(180, center_x(boat_red), 0.01);
        assertEquals(300, center_x(boat_blue), 0.01);
    }

    @Test
    public void passingObstaclesScore() {
        play();
        // Slot 0 starts at y 800 and falls 45 px a frame. Counting play's frame, 25 frames take it
        // 1125 px, below -66.7, so each side passes once: 2 points.
        frames(3);
        assertEquals(GameState.RUNNING, state);
        assertEquals(2, points);
        assertFalse(array_red[0].move || array_blue[0].move);
    }

    @Test
    public void obstacleReachingBoatEndsRun() {
        play();
        hit_sound = mock(Sound.class);
        Timer.instance().clear();
        C.interstitial_percentage = 100;
        // Set to 5 so the test also covers hit putting the clock back to 0.
        GameOverDraw.time_acu_gameover = 5;
        points = 7;
        array_blue[1].move = true;
        array_blue[1].sp.setCenterX(lane_x(3));
        // 40 frames is 5 s; the obstacle reaches the boat's top at y 175.1 after about 14 frames.
        for (int i = 0; i < 40 && state == GameState.RUNNING; i++) {
            screen.render(FRAME);
        }
        assertEquals(GameState.GAMEOVER, state);
        assertEquals(2, hit_side);
        assertEquals(1, hit_index);
        assertTrue(show_blue_particles && !show_red_particles);
        verify(hit_sound).play();
        // This needs C.LEADERBOARDS true; best is 7 because prefs started at 0.
        verify(resolver).submitScore(7);
        assertEquals(7, Gdx.app.getPreferences("2BOATS").getInteger("best"));

        frames(2);
        assertEquals(GameState.GAMEOVER_MENU, state);
        assertFalse(show_blue_particles);
        // The interstitial asked for 10 s later, brought forward
        Timer.instance().delay(-10000);
        Timer.instance().stop();
        Timer.instance().start();
        verify(resolver, timeout(2000)).showOrLoadInterstital();
        C.interstitial_percentage = 40;
    }

    @Test
    public void pauseFreezesThenResumeAndHomeGoWhereTheyShould() {
        play();
        // y 760 from the bottom, inside the pause icon at x 19.2 to 63.6 and y 736.4 to 780.8.
        screen.touchDown(40, 40, 0, 0);
        assertEquals(GameState.PAUSE, state);
        float y = array_red[0].sp.getY();
        frames(1);
        assertEquals(y, array_red[0].sp.getY(), 0);

        touch(PauseStorage.play_pause_button);
        frames(FRAME);
        assertTrue(array_red[0].sp.getY() < y);
        screen.touchDown(40, 40, 0, 0);
        touch(PauseStorage.home_pause_button);
        assertEquals(GameState.MENU, state);
    }

    // A run that scored, with a boat and an obstacle out of place, ends in the game-over menu
    void endDirtyRun() {
        // Red moves to 180, which a clean run must put back at 60.
        screen.touchDown(100, 400, 0, 0);
        points = 3;
        array_blue[1].move = true;
        endRun();
    }

    void assertCleanRun() {
        assertEquals(GameState.RUNNING, state);
        assertEquals(0, points);
        assertFalse(array_red[0].move || array_blue[1].move);
        assertEquals(60, center_x(boat_red), 0.01);
    }

    @Test
    public void playAndReplayStartACleanRunAndHomeGoesToMenu() {
        play();
        endDirtyRun();
        touch(GameOverMenuStorage.replay_button);
        assertCleanRun();

        endDirtyRun();
        touch(GameOverMenuStorage.home_button);
        assertEquals(GameState.MENU, state);
        touch(MenuStorage.play_button);
        assertCleanRun();
    }

    @Test
    public void rankingRateAndShareReachTheResolver() {
        touch(MenuStorage.ranking_button);
        touch(MenuStorage.rate_button);
        play();
        endDirtyRun();
        touch(GameOverMenuStorage.ranking_button);
        touch(GameOverMenuStorage.share_button);
        // Needs C.LEADERBOARDS true for both ranking touches; share gets the 3 points endDirtyRun
        // set.
        verify(resolver, times(2)).showLeaderboard();
        verify(resolver).rateGame();
        verify(resolver).shareScore(3);
    }

    @Test
    public void musicAndSoundToggleAndAreKept() {
        // Both start on from the reset prefs, so each touch turns one off and swaps it to the
        // cached _off texture.
        touch(MenuStorage.music_button);
        touch(MenuStorage.sound_button);
        assertSame(GameObject.texture("music_off.png"), MenuStorage.music_button.sp.getTexture());
        assertSame(GameObject.texture("sound_off.png"), MenuStorage.sound_button.sp.getTexture());

        // Reads the saved prefs. Touches still go to screen, which works because the state and
        // buttons are static and this constructor does not reload MenuStorage.
        new GameScreen(mock(Batch.class), resolver);
        assertFalse(music_on || sound_on);
        touch(MenuStorage.music_button);
        assertTrue(Gdx.app.getPreferences("2BOATS").getBoolean("music"));
    }

    @Test
    public void touchOnNoButtonChangesNothing() {
        // y 750 from the bottom is above every menu and game-over button.
        screen.touchDown(240, 50, 0, 0);
        play();
        endRun();
        screen.touchDown(240, 50, 0, 0);
        assertEquals(GameState.GAMEOVER_MENU, state);
        assertTrue(music_on && sound_on);
        // endRun skips hit, so even submitScore is never called.
        verifyNoInteractions(resolver);
    }
}
