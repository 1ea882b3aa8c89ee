/*
 * Wraps a Sprite placed by its horizontal centre and bottom edge, plus the move flag GameScreen
 * sets on pooled obstacles while they fall; textures come from a static cache keyed by file name.
 */
package welnoro.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.HashMap;

/**
 * A sprite on screen: a boat, an obstacle (falling while move is set) or a button.
 */
public class GameObject {

    public Sprite sp;
    public boolean move = false;

    private static final HashMap<String, Texture> textures = new HashMap<>();

    public GameObject(String file, float center_x, float y, float width, float height) {
        sp = sprite(file, center_x, y, width, height);
    }

    /**
     * Each image file is loaded once and shared by its sprites.
     */
    public static Texture texture(String file) {
        // Loads a file only on first request; later calls return that same Texture, so sprites and
        // icon swaps share it.
        return textures.computeIfAbsent(file, Texture::new);
    }

    public static Sprite sprite(String file, float center_x, float y, float width, float height) {
        Sprite sprite = new Sprite(texture(file));
        // setBounds wants the left edge: centre 240 and width 100 give x 190.
        sprite.setBounds(center_x - width / 2, y, width, height);
        return sprite;
    }

    /**
     * x and y measured from the bottom left, as sprites are placed.
     */
    public boolean touched(float x, float y) {
        return sp.getBoundingRectangle().contains(x, y);
    }
}
