/*
 * Covers five behaviours: a pad plays once per hold and stops on release, also after a resize; the
 * stored preset picks the sound folder; Back exits; the preset screen stores a choice that the
 * pads then play; a press slid off a preset button stores nothing. device gives each test a fresh
 * game, preferences file and mocks, and the helpers reach the current screen's stage through the
 * last processor given to Gdx.input.
 */
package com.norbevo.dldrumpads;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.norbevo.dldrumpads.Assets.AssetsGame;
import com.norbevo.dldrumpads.screen.GameScreen;
import com.norbevo.dldrumpads.screen.Preset;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.io.File;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;

/**
 * Drives the real game as the desktop host does: create, render, and touches in screen
 * coordinates through the stage. The device (GL, screen, audio, input) is mocked; a 720x1280
 * screen makes screen x equal world x and screen y equal 1280 - world y.
 */
class DLDrumPadsTest {

    /**
     * Each test gets an empty directory, so its preferences start without changepreset and create
     * stores 1.
     */
    @TempDir
    File dir;
    DLDrumPads game;
    Application app;
    Input input;
    GL20 gl;
    HeadlessPreferences prefs;
    /**
     * Each loaded sound's mock, keyed by file path; it is filled during create and only emptied by
     * an explicit clear.
     */
    Map<String, Sound> sounds = new HashMap<>();

    @BeforeAll
    static void natives() {
        // Loaded once for the class, because the real SpriteBatch and texture decoding use native
        // code.
        GdxNativesLoader.load();
        Gdx.files = new HeadlessFiles();
    }

    @BeforeEach
    void device() {
        game = new DLDrumPads();
        // Real preferences kept in the test's own directory, so tests can read and set
        // changepreset directly.
        prefs = new HeadlessPreferences(Gdx.files.absolute(new File(dir, "setting").getPath()));
        app = mock(Application.class);
        when(app.getPreferences("com.norbevo.dldrumpads.setting")).thenReturn(prefs);
        // An answer rather than a fixed value, so the Preset back button calls setScreen on the
        // game of the current test.
        when(app.getApplicationListener()).thenAnswer(i -> game);
        Gdx.app = app;

        gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Shader compile and link report success, so the SpriteBatch shader is accepted instead of
        // raising an error.
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl)
                .glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl)
                .glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;

        Graphics graphics = mock(Graphics.class);
        // At 720x1280 the FitViewport maps one screen pixel to one world unit.
        when(graphics.getWidth()).thenReturn(720);
        when(graphics.getHeight()).thenReturn(1280);
        Gdx.graphics = graphics;

        Audio audio = mock(Audio.class);
        // Each newSound call makes a fresh mock and records it under its path, so tests can verify
        // play and stop per pad.
        when(audio.newSound(any())).thenAnswer(i -> {
            Sound sound = mock(Sound.class);
            sounds.put(((FileHandle) i.getArgument(0)).path(), sound);
            return sound;
        });
        Gdx.audio = audio;

        input = mock(Input.class);
        Gdx.input = input;
    }

    private Stage stage() {
        // All setInputProcessor calls are captured; getValue returns the last one, which is the
        // stage of the screen shown most recently.
        ArgumentCaptor<InputProcessor> stage = ArgumentCaptor.forClass(InputProcessor.class);
        verify(input, atLeastOnce()).setInputProcessor(stage.capture());
        return (Stage) stage.getValue();
    }

    private void press(int x, int y) {
        // This flips from world y to screen y; for example, press(360, 758) sends touchDown(360,
        // 522).
        stage().touchDown(x, 1280 - y, 0, Input.Buttons.LEFT);
    }

    private void release(int x, int y) {
        stage().touchUp(x, 1280 - y, 0, Input.Buttons.LEFT);
    }

    private void click(int x, int y) {
        press(x, y);
        release(x, y);
    }

    /** The file name of the texture that the actor at world (x, y) draws. */
    private String drawn(AssetManager manager, int x, int y) {
        Batch batch = mock(Batch.class);
        // hit takes world coordinates and only returns touchable actors; that actor is drawn into
        // a mock batch, and exactly one five-argument draw is expected.
        stage().hit(x, y, true).draw(batch, 1);
        ArgumentCaptor<TextureRegion> region = ArgumentCaptor.forClass(TextureRegion.class);
        verify(batch).draw(region.capture(), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        // This maps the drawn texture back to the file name it was loaded under in the given
        // manager.
        return manager.getAssetFileName(region.getValue().getTexture());
    }

    @Test
    void holdingAPadPlaysItsSoundOnceAndReleaseStopsIt() {
        game.create();
        game.render();
        Sound pad5 = sounds.get("soundskrillex/5.wav");

        // Three renders while the press is held still give exactly one play.
        press(360, 758);
        game.render();
        game.render();
        game.render();
        verify(pad5, times(1)).play();
        verify(sounds.get("soundskrillex/1.wav"), never()).play();
        assertEquals("presedbutton.png", drawn(AssetsGame.manager, 360, 758));

        // This drops the earlier play, so the checks below only count calls made after the
        // release.
        clearInvocations(pad5);
        release(360, 758);
        game.render();
        verify(pad5).stop();
        verify(pad5, never()).play();
        assertEquals("button.png", drawn(AssetsGame.manager, 360, 758));

        // A window twice as wide keeps the world's scale and centres it, 360 from the left edge.
        game.resize(1440, 1280);
        press(360 + 360, 758);
        game.render();
        verify(pad5).play();
    }

    @Test
    void theStoredPresetChoosesTheSoundSet() {
        game.create();
        assertEquals(1, prefs.getInteger("changepreset"));
        // Preset 1 loads twelve sounds, all from one folder.
        assertEquals(12, sounds.size());
        assertTrue(sounds.keySet().stream().allMatch(path -> path.startsWith("soundskrillex/")));

        sounds.clear();
        prefs.putInteger("changepreset", 2);
        // The new game keeps the stored 2, because create only writes a preset when none is
        // stored.
        new DLDrumPads().create();
        assertEquals(12, sounds.size());
        assertTrue(sounds.keySet().stream().allMatch(path -> path.startsWith("soundduftpunk/")));
    }

    @Test
    void backHeldOnThePadScreenExits() {
        game.create();
        game.render();
        verify(app, never()).exit();

        // From now on every isKeyPressed(BACK) reports the key as held.
        when(input.isKeyPressed(Input.Keys.BACK)).thenReturn(true);
        game.render();
        verify(app).exit();
    }

    @Test
    void theChosenPresetIsStoredAndPlaysBackOnThePads() {
        game.create();
        game.render();
        Stage pads = stage();

        // The point (664, 1200) on the pad screen opens the preset screen.
        click(664, 1200);
        assertInstanceOf(Preset.class, game.getScreen());
        // Hiding the pad screen cleared its stage, and the deleted shader program shows that its
        // batch was disposed.
        assertEquals(0, pads.getActors().size);
        verify(gl).glDeleteProgram(anyInt());
        game.render();
        // (360, 860) lies in the dubstep button, which spans x 60 to 660 and y 760 to 960, and the
        // stored 1 shows its on image.
        assertEquals(GameScreen.dubstepon, drawn(GameScreen.manager, 360, 860));

        // (360, 580) lies in the electro button, which spans y 480 to 680.
        click(360, 580);
        assertEquals(2, prefs.getInteger("changepreset"));
        assertEquals(GameScreen.electroon, drawn(GameScreen.manager, 360, 580));
        assertEquals(GameScreen.dubstepoff, drawn(GameScreen.manager, 360, 860));

        // (56, 1200) lies in the back button, which spans x 20 to 92 and y 1164 to 1236.
        click(56, 1200);
        assertInstanceOf(GameScreen.class, game.getScreen());
        game.render();
        press(128, 995);
        game.render();
        verify(sounds.get("soundduftpunk/1.wav")).play();
    }

    @Test
    void aPresetPressThatSlidesOffStoresNothing() {
        game.create();
        click(664, 1200);

        press(360, 580);
        // The drag ends at y 1050, which is above both preset buttons and below the back button,
        // so the release lands on no button and clicked never fires.
        stage().touchDragged(360, 1280 - 1050, 0);
        release(360, 1050);
        assertEquals(1, prefs.getInteger("changepreset"));
    }
}
