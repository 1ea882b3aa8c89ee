/*
 * Keeps the ActionResolver it is given and, when libGDX calls create, builds one SpriteBatch and
 * the GameScreen with both; Game then forwards frames to that screen.
 */
package welnoro.gametwocars;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The class each backend starts, given the platform's action resolver.
 */
public class MainGame extends Game {

    private final ActionResolver actionResolver;

    public MainGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {
        setScreen(new GameScreen(new SpriteBatch(), actionResolver));
    }
}
