/*
 * Desktop entry point: opens a titled window through the LWJGL3 backend and runs DLDrumPads in it,
 * and the Lwjgl3Application constructor keeps running the game loop until the window closes.
 */
package com.norbevo.dldrumpads.desktop;

import com.norbevo.dldrumpads.DLDrumPads;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("DL Drum Pads");
        // A 9:16 portrait window, the shape of the 720x1280 world.
        config.setWindowedMode(360, 640);
        new Lwjgl3Application(new DLDrumPads(), config);
    }
}
