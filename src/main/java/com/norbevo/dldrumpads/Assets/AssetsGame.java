package com.norbevo.dldrumpads.Assets;

import com.norbevo.dldrumpads.screen.GameScreen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

/**
 * The pad screen's textures. GameScreen.hide clears this manager, so load runs again before each
 * new GameScreen is shown.
 */
public class AssetsGame {

    public static final AssetManager manager = new AssetManager();

    /**
     * Queues the six textures GameScreen takes from this manager. finishLoading blocks until all
     * are loaded.
     */
    public static void load() {
        manager.load(GameScreen.drumbg, Texture.class);
        manager.load("logobar.png", Texture.class);
        manager.load(GameScreen.pversion, Texture.class);
        manager.load("button.png", Texture.class);
        manager.load("presedbutton.png", Texture.class);
        manager.load("presetbutton.png", Texture.class);
        manager.update();
        manager.finishLoading();
    }
}
