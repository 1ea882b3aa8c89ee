/*
 * Opens the game in a 450 x 800 window, which has the 9:16 shape of the 1080 x 1920 design size,
 * so factor_x and factor_y both come to 0.417.
 */
package welnoro.desktop;

import welnoro.gametwocars.MainGame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: a portrait window, with the stand-in of the phone services.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("2BOATS");
        config.setWindowedMode(450, 800);
        new Lwjgl3Application(new MainGame(new DesktopActionResolver()), config);
    }
}
