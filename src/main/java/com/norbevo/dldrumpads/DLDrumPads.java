/*
 * Starts the game by loading the pad screen's textures into AssetsGame.manager, storing preset 1
 * if no preset is stored yet, and then showing a new GameScreen.
 */
package com.norbevo.dldrumpads;

import com.norbevo.dldrumpads.Assets.AssetsGame;
import com.norbevo.dldrumpads.screen.GameScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class DLDrumPads extends Game {

    @Override
    public void create() {
        // This must come before setScreen, because setScreen calls the new screen's show at once.
        AssetsGame.load();

        // GameScreen.show loads sounds only for preset 1 or 2, so a first start stores 1.
        Preferences pref = Gdx.app.getPreferences("com.norbevo.dldrumpads.setting");
        if (!pref.contains("changepreset")) {
            pref.putInteger("changepreset", 1);
            pref.flush();
        }

        setScreen(new GameScreen());
    }
}
