/*
 * Draws the frame that plays right after a collision, then hands control to the game-over menu.
 * Each call clears the screen, draws the background, active obstacles, both boats, score and pause
 * icon, and advances time_acu_gameover by the frame delta. When hit is true, the obstacle chosen
 * by side and index blinks through fixed time windows while the other active obstacles are drawn
 * steadily. Once the timer passes 1.6 seconds, the game-over menu assets are loaded once, the
 * state becomes GAMEOVER_MENU and an interstitial may be scheduled.
 */
package welnoro.draw;

import welnoro.C;
import welnoro.gametwocars.GameScreen;
import welnoro.storage.GameOverMenuStorage;
import welnoro.storage.GeneralStorage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Timer;

/**
 * Pantalla del gameOver
 */

public class GameOverDraw {

    /**
     * Seconds accumulated by draw. Nothing in this class resets it, so it must start at zero for
     * the blink windows and the 1.6 second hand-off to line up.
     */
    public static float time_acu_gameover = 0;

    /**
     * side 2 selects array_blue and side 1 selects array_red for the blink, and index is the slot
     * 0 to 2 in that array. Both are ignored when hit is false.
     */
    public static void draw(Batch batch, final int SCREEN_WIDTH, final int SCREEN_HEIGHT, final float factor_x, float factor_y, int index, int side, boolean hit) {
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        batch.begin();

        GeneralStorage.background_game_sprite.draw(batch);

        time_acu_gameover = time_acu_gameover + Gdx.graphics.getDeltaTime();

        for (int i = 0; i < 3; i++) {

            if (GeneralStorage.array_blue[i].move == true) {
                if(hit==false){
                    GeneralStorage.array_blue[i].sp.draw(batch);

                }else{
                    if(side==2 && index==i){
                        // The hit obstacle blinks: it is only visible during these intervals
                        if ((time_acu_gameover >= 0.2 && time_acu_gameover <= 0.4) || (time_acu_gameover >= 0.6 && time_acu_gameover <= 0.8) || (time_acu_gameover >= 1 && time_acu_gameover <= 1.2) ){
                            GeneralStorage.array_blue[i].sp.draw(batch);

                        }else if(time_acu_gameover >= 1.4 && time_acu_gameover <= 1.6  && GameScreen.show_blue_particles==false && GameScreen.show_red_particles==false){
                            GeneralStorage.array_blue[i].sp.draw(batch);

                        }

                    }else{
                        GeneralStorage.array_blue[i].sp.draw(batch);

                    }

                }

            }

            if (GeneralStorage.array_red[i].move == true) {

                if(hit==false){
                    GeneralStorage.array_red[i].sp.draw(batch);

                }else{
                    if(side==1 && index==i){

                        if ((time_acu_gameover >= 0.2 && time_acu_gameover <= 0.4) || (time_acu_gameover >= 0.6 && time_acu_gameover <= 0.8) || (time_acu_gameover >= 1 && time_acu_gameover <= 1.2) ){
                            GeneralStorage.array_red[i].sp.draw(batch);

                        }else if(time_acu_gameover >= 1.4 && time_acu_gameover <= 1.6  && GameScreen.show_blue_particles==false && GameScreen.show_red_particles==false){
                            GeneralStorage.array_red[i].sp.draw(batch);

                        }

                    }else{

                        GeneralStorage.array_red[i].sp.draw(batch);

                    }

                }

            }

        }


        GeneralStorage.boat_blue.sp.draw(batch);
        GeneralStorage.boat_red.sp.draw(batch);

        // The score is right-aligned with a margin of 4% of the width. For example, on a 1080-wide
        // screen with text 60 wide, x = 1080 - 60 - 43.2 = 976.8, cast to 976.
        GeneralStorage.font_points.draw(batch, String.valueOf(GameScreen.points), (int) ((SCREEN_WIDTH - new GlyphLayout(GeneralStorage.font_points, String.valueOf(GameScreen.points)).width) - SCREEN_WIDTH * 0.04), (int) (SCREEN_HEIGHT * 0.96));


        GeneralStorage.pause_sprite.draw(batch);

        if(time_acu_gameover>1.6){
            if (GameScreen.loaded_gameover == false) {
                GameOverMenuStorage.load(SCREEN_WIDTH, SCREEN_HEIGHT, factor_x);
                GameScreen.loaded_gameover = true;
            }

            GameScreen.state = GameScreen.GameState.GAMEOVER_MENU;


            // The ad is scheduled only when randomNum(0,101) does not exceed
            // C.interstitial_percentage. The libGDX Timer runs the request 10 seconds later,
            // outside this draw call.
            if(GameScreen.randomNum(0,101)<=C.interstitial_percentage){
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        GameScreen.actionResolver.showOrLoadInterstital();
                    }
                }, 10);
            }

        }

        // Particles are drawn last so they appear above the obstacles, boats and score.
        if(GameScreen.show_red_particles==true){
            GameScreen.red_particles.draw(batch, Gdx.graphics.getDeltaTime());
        }


        if(GameScreen.show_blue_particles==true){
            GameScreen.blue_particles.draw(batch, Gdx.graphics.getDeltaTime());
        }

        batch.end();
    }
}
