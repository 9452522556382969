/*
 * Runs a twelve-pad drum screen on a libGDX Stage. show builds a fixed 720x1280 camera and
 * viewport, reads the saved preset number to load one of two sets of twelve sounds, then creates
 * the pad actors and attaches their touch listeners. The listeners only flip per-pad touchdown
 * flags. Each render frame, TouchedChange reads those flags, swaps pad textures and starts or
 * stops the matching sound. A preset button loads the next screen's textures into the static
 * manager and switches screens, and hide then disposes everything this screen created.
 */
package com.norbevo.dldrumpads.screen;

import com.norbevo.dldrumpads.Assets.AssetsGame;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Per-pad state lives in parallel numbered fields (sprite, actor, touch flag, play latch, sound),
 * and index n in each family belongs to the same pad.
 */
public class GameScreen implements Screen {

    /**
     * Created in show around the FitViewport and the shared batch; receives all touch input once
     * show sets it as the input processor.
     */
    private Stage stage;
    /**
     * Created in show and shared with the stage, so both the manual sprite drawing and the actors
     * use one batch; disposed separately in dispose.
     */
    private SpriteBatch batch;
    private OrthographicCamera camera;
    /**
     * Virtual world size in units. The camera, the viewport and every hard-coded position below
     * assume a portrait 720 by 1280 layout.
     */
    private int w = 720, h = 1280;
    /**
     * buttonact1 to buttonact12 are the pad sprites drawn by Act1 to Act12 and retextured every
     * frame by TouchedChange. actpresed is the preset button's sprite.
     */
    private Sprite bg, version, logobar, buttonact1, buttonact2, buttonact3, buttonact4, buttonact5,
            buttonact6, buttonact7, buttonact8, buttonact9, buttonact10, buttonact11,
            buttonact12, actpresed;
    /**
     * Preferences store opened under the settings name in show and read there to pick the sound
     * set.
     */
    private static Preferences pref;
    /**
     * Preset index from preferences. Values 1 and 2 each select a sound set; any other value,
     * including the 0 that getInteger returns for a missing key, loads no sounds.
     */
    private int changepreset;

    /**
     * Pad actors, one inner class per pad; each is bound to the buttonact sprite with the same
     * number.
     */
    private Act1 button_1;
    private Act2 button_2;
    private Act3 button_3;
    private Act4 button_4;
    private Act5 button_5;
    private Act6 button_6;
    private Act7 button_7;
    private Act8 button_8;
    private Act9 button_9;
    private Act10 button_10;
    private Act11 button_11;
    private Act12 button_12;
    private ActPreset actPresed;

    /**
     * Set by each pad's touchDown listener, cleared by its touchUp, and polled by TouchedChange
     * every frame.
     */
    private boolean touchdown1, touchdown2, touchdown3, touchdown4, touchdown5, touchdown6,
            touchdown7, touchdown8, touchdown9, touchdown10, touchdown11, touchdown12;

    /**
     * Play latches: true means the pad's sound may start on its next press. Only tou12 has an
     * initializer. The others start false, but TouchedChange sets each one true on the first frame
     * its pad is not pressed, which is the state before any touch.
     */
    private boolean tou1, tou2, tou3, tou4, tou5, tou6,
            tou7, tou8, tou9, tou10, tou11, tou12 = true;

    /**
     * Created in show from the chosen preset folder and released in dispose; pad n plays sound n.
     */
    private Sound s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12;

    /**
     * Asset paths for the preset screen; presedload queues drumbg and pversion together with these
     * and the rest.
     */
    public static final String drumbg = "drumbg.png";
    public static final String pversion = "version.png";
    public static final String backb = "backbutton.png";
    public static final String pbar = "preset/presetbar.png";
    public static final String dubstepon = "preset/dubstepon.png";
    public static final String dubstepoff = "preset/dubstepoff.png";
    public static final String electroon = "preset/electroon.png";
    public static final String electrooff = "preset/electrooff.png";
    /**
     * Static, so it outlives any GameScreen instance. It is separate from AssetsGame.manager,
     * which supplies this screen's own textures and is cleared in dispose.
     */
    public static final AssetManager manager = new AssetManager();

    //Sounds:
    private String soundskrillex1 = "soundskrillex/1.wav", soundskrillex2 = "soundskrillex/2.wav",
            soundskrillex3 = "soundskrillex/3.wav", soundskrillex4 = "soundskrillex/4.wav",
            soundskrillex5 = "soundskrillex/5.wav", soundskrillex6 = "soundskrillex/6.wav",
            soundskrillex7 = "soundskrillex/7.wav", soundskrillex8 = "soundskrillex/8.wav",
            soundskrillex9 = "soundskrillex/9.wav", soundskrillex10 = "soundskrillex/10.wav",
            soundskrillex11 = "soundskrillex/11.wav", soundskrillex12 = "soundskrillex/12.wav";

    /**
     * Second set of twelve numbered wav files, loaded when the preset is 2. The set declared above
     * is used for preset 1, and in both sets file n belongs to pad n.
     */
    private String soundduftpunk1 = "soundduftpunk/1.wav", soundduftpunk2 = "soundduftpunk/2.wav",
            soundduftpunk3 = "soundduftpunk/3.wav", soundduftpunk4 = "soundduftpunk/4.wav",
            soundduftpunk5 = "soundduftpunk/5.wav", soundduftpunk6 = "soundduftpunk/6.wav",
            soundduftpunk7 = "soundduftpunk/7.wav", soundduftpunk8 = "soundduftpunk/8.wav",
            soundduftpunk9 = "soundduftpunk/9.wav", soundduftpunk10 = "soundduftpunk/10.wav",
            soundduftpunk11 = "soundduftpunk/11.wav", soundduftpunk12 = "soundduftpunk/12.wav";


    /**
     * Builds rendering objects, sprites, sounds and actors in a fixed order. The stage must exist
     * before ActersButtons adds actors to it. The input processor is set last, so touches reach
     * the stage only after the pads and listeners exist.
     */
    @Override
    public void show() {

        //Batch and Apply camera to Viewport:
        batch = new SpriteBatch();
        // An orthographic camera starts centered on the origin. Translating it by half its size
        // (360, 640) moves its view to x 0..720 and y 0..1280, so world coordinates have their
        // origin at the bottom-left like the sprite positions below.
        camera = new OrthographicCamera(w, h);
        camera.translate(w / 2, h / 2);
        // FitViewport keeps the 720x1280 aspect ratio on any screen size and letterboxes the
        // remainder. Both the stage and the manual sprite drawing use this same camera.
        FitViewport viewp = new FitViewport(w, h, camera);
        stage = new Stage(viewp, batch);


        //D R A W .. Create Sprites:
        bg = new Sprite(AssetsGame.manager.get(drumbg, Texture.class));
        // Origin and position at 0,0 place the background's bottom-left corner at the world
        // origin.
        bg.setOrigin(0, 0);
        bg.setPosition(0, 0);

        logobar = new Sprite(AssetsGame.manager.get("logobar.png", Texture.class));
        logobar.setOrigin(0, 0);
        // 1280 - 165 = 1115, so the bar's bottom edge sits above the top pad row, which ends at
        // 887 + 217 = 1104.
        logobar.setPosition(0, h - 165);

        version = new Sprite(AssetsGame.manager.get(pversion, Texture.class));
        version.setOrigin(0, 0);
        // (720 / 2) - 48 = 312 on x; y 120 keeps it below the bottom pad row, which starts at 176.
        version.setPosition((w / 2) - 48, 120);

        //Get Sharedpref Var and Apply Sounds:
        pref = Gdx.app.getPreferences("com.norbevo.dldrumpads.setting");
        // getInteger gives 0 when the key was never written, and 0 matches neither branch below.
        changepreset = pref.getInteger("changepreset");
        Gdx.app.log("changepreset", String.valueOf(changepreset));

        //Change sound preset:
        if (changepreset == 1){
            // Each newSound loads one internal wav file into a Sound that stays in memory until
            // dispose.
            s1 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex1));
            s2 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex2));
            s3 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex3));
            s4 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex4));
            s5 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex5));
            s6 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex6));
            s7 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex7));
            s8 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex8));
            s9 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex9));
            s10 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex10));
            s11 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex11));
            s12 = Gdx.audio.newSound(Gdx.files.internal(soundskrillex12));
        } else if (changepreset == 2){
            // Fills the same twelve slots from the second folder. Only one branch runs, so each s
            // field is created at most once per call to show.
            s1 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk1));
            s2 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk2));
            s3 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk3));
            s4 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk4));
            s5 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk5));
            s6 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk6));
            s7 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk7));
            s8 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk8));
            s9 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk9));
            s10 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk10));
            s11 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk11));
            s12 = Gdx.audio.newSound(Gdx.files.internal(soundduftpunk12));
        }


        // Must follow the stage's creation, since it adds the actors to the stage and attaches
        // their listeners.
        ActersButtons();
        // From here the stage hit-tests touches against the actors and calls the listeners set in
        // ClickButtons.
        Gdx.input.setInputProcessor(stage);
    }


    /**
     * Queues the preset screen's textures on the static manager and blocks until they are loaded.
     * It is called from the preset click handler on the render thread, so that frame waits for the
     * loading to finish.
     */
    public void presedload() {
        //Загрузка ассетов в пресед экран:
        manager.load(drumbg, Texture.class);
        manager.load(pbar, Texture.class);
        manager.load(dubstepon, Texture.class);
        manager.load(dubstepoff, Texture.class);
        manager.load(electroon, Texture.class);
        manager.load(electrooff, Texture.class);
        manager.load(pversion, Texture.class);
        manager.load(backb, Texture.class);
        // update starts processing the queue. finishLoading then blocks until every queued asset
        // is in memory and throws if any file fails to load.
        manager.update();
        manager.finishLoading();
    }

    @Override
    public void render(float delta) {

        // Catching the back key stops the system from acting on it, so the polling check below can
        // handle it.
        Gdx.input.setCatchBackKey(true);
        // isKeyPressed polls the current key state, so this fires on the first frame the key is
        // down: a 20 ms vibration, then the application quits.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
            Gdx.input.vibrate(20);
            Gdx.app.exit();
        }
        // Clears to opaque black, which also colors the letterbox bars left by FitViewport.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Recomputes combined after the translate in show. The batch needs that matrix before
        // drawing the sprites in world units.
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        // The background, bar and version sprite are drawn first, so the pad actors drawn by the
        // stage appear on top of them.
        batch.begin();
        bg.draw(batch);
        logobar.draw(batch);
        version.draw(batch);
        batch.end();

        // The manual batch pass has already ended, which the stage requires because it begins and
        // ends the same batch itself. act then advances actor actions by the frame delta, and
        // TouchedChange runs last in the frame.
        stage.draw();
        stage.act(Gdx.graphics.getDeltaTime());

        //Изменение цвета кнопок
        TouchedChange();
    }


    /**
     * Turns the per-pad touch flags into sound and visuals once per frame. While a pad is pressed,
     * it shows presedbutton.png and, guarded by its tou latch, starts its sound once. While a pad
     * is released, it shows button.png, rearms the latch and stops the sound. Example for pad 1
     * over four frames: down (play, tou1 false), still down (no replay), up (stop, tou1 true),
     * down again (play). A pad therefore sounds only while held.
     */
    public void TouchedChange(){
        if (touchdown1 == true) {
            // The texture is looked up in AssetsGame.manager on every frame, so both button
            // textures must stay loaded for as long as this screen renders.
            buttonact1.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            // The latch lets play fire on the first pressed frame only, instead of restarting the
            // sound on every frame the pad is held.
            if (tou1) {
                s1.play();
                tou1 = false;
            }
        } else {
            buttonact1.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou1 = true;
            // stop halts all playing instances of this sound. It runs on every released frame, and
            // has no effect when nothing is playing.
            s1.stop();
        }

        // Pads 2 through 12 repeat the same pattern, each with its own sprite, latch and sound.
        if (touchdown2 == true) {
            buttonact2.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou2  == true) {
                s2.play();
                tou2 = false;
            }
        } else {
            buttonact2.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou2 = true;
            s2.stop();
        }

        if (touchdown3 == true) {
            buttonact3.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou3 == true) {
                s3.play();
                tou3 = false;
            }
        } else {
            buttonact3.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou3 = true;
            s3.stop();
        }

        if (touchdown4 == true) {
            buttonact4.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou4 == true) {
                s4.play();
                tou4 = false;
            }
        } else {
            buttonact4.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou4 = true;
            s4.stop();
        }

        if (touchdown5 == true) {
            buttonact5.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou5 == true) {
                s5.play();
                tou5 = false;
            }
        } else {
            buttonact5.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou5 = true;
            s5.stop();
        }

        if (touchdown6 == true) {
            buttonact6.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou6 == true) {
                s6.play();
                tou6 = false;
            }
        } else {
            buttonact6.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou6 = true;
            s6.stop();
        }

        if (touchdown7 == true) {
            buttonact7.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou7 == true) {
                s7.play();
                tou7 = false;
            }
        } else {
            buttonact7.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou7 = true;
            s7.stop();
        }

        if (touchdown8 == true) {
            buttonact8.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou8 == true) {
                s8.play();
                tou8 = false;
            }
        } else {
            buttonact8.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou8 = true;
            s8.stop();
        }

        if (touchdown9 == true) {
            buttonact9.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou9 == true) {
                s9.play();
                tou9 = false;
            }
        } else {
            buttonact9.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou9 = true;
            s9.stop();
        }

        if (touchdown10 == true) {
            buttonact10.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou10 == true) {
                s10.play();
                tou10 = false;
            }
        } else {
            buttonact10.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou10 = true;
            s10.stop();
        }

        if (touchdown11 == true) {
            buttonact11.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou11 == true) {
                s11.play();
                tou11 = false;
            }
        } else {
            buttonact11.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou11 = true;
            s11.stop();
        }

        if (touchdown12 == true) {
            buttonact12.setTexture(AssetsGame.manager.get("presedbutton.png", Texture.class));
            if (tou12 == true) {
                s12.play();
                tou12 = false;
            }
        } else {
            buttonact12.setTexture(AssetsGame.manager.get("button.png", Texture.class));
            tou12 = true;
            s12.stop();
        }

    }


    /**
     * Creates the twelve pad actors and the preset button, sizes and places them in world units,
     * adds them to the stage, then attaches their listeners. The pads form a 3 by 4 grid of
     * 217-unit squares, with columns at x 20, 252 and 483 and rows at y 887, 650, 413 and 176 from
     * top to bottom. Example: the right column ends at 483 + 217 = 700, leaving 20 units on the
     * right to match the left margin. The rows step by 237, which leaves a 20-unit gap between
     * them.
     */
    public void ActersButtons(){

        // Constructing each actor also creates the matching buttonact sprite in the outer class.
        // TouchedChange reads those sprites on every frame from the first render on.
        button_1 = new Act1();
        button_1.setSize(217, 217);
        button_1.setPosition(20, 887);

        button_2 = new Act2();
        button_2.setSize(217, 217);
        button_2.setPosition(252, 887);

        button_3 = new Act3();
        button_3.setSize(217, 217);
        button_3.setPosition(483, 887);

        button_4 = new Act4();
        button_4.setSize(217, 217);
        button_4.setPosition(20, 650);

        button_5 = new Act5();
        button_5.setSize(217, 217);
        button_5.setPosition(252, 650);

        button_6 = new Act6();
        button_6.setSize(217, 217);
        button_6.setPosition(483, 650);

        button_7 = new Act7();
        button_7.setSize(217, 217);
        button_7.setPosition(20, 413);

        button_8 = new Act8();
        button_8.setSize(217, 217);
        button_8.setPosition(252, 413);

        button_9 = new Act9();
        button_9.setSize(217, 217);
        button_9.setPosition(483, 413);

        button_10 = new Act10();
        button_10.setSize(217, 217);
        button_10.setPosition(20, 176);

        button_11 = new Act11();
        button_11.setSize(217, 217);
        button_11.setPosition(252, 176);

        button_12 = new Act12();
        button_12.setSize(217, 217);
        button_12.setPosition(483, 176);

        actPresed = new ActPreset();
        actPresed.setSize(72, 72);
        // On x, 628 + 72 = 700 lines the button's right edge up with the pads' right edge.
        actPresed.setPosition(628, 1164); //1280-72-36-8

        // Add order sets draw order and which actor is hit first when actors overlap. These bounds
        // don't overlap, so the order only matters if positions change.
        stage.addActor(button_1);
        stage.addActor(button_2);
        stage.addActor(button_3);
        stage.addActor(button_4);
        stage.addActor(button_5);
        stage.addActor(button_6);
        stage.addActor(button_7);
        stage.addActor(button_8);
        stage.addActor(button_9);
        stage.addActor(button_10);
        stage.addActor(button_11);
        stage.addActor(button_12);
        stage.addActor(actPresed);

        // Listeners are attached last because they use the actor fields assigned above.
        ClickButtons();
    }


    /**
     * Pad 1's actor. It draws the outer buttonact1 sprite stretched to the actor's bounds, so it
     * shows whatever texture TouchedChange set last. Act2 through Act12 follow the same pattern,
     * each with its own sprite field.
     */
    public class Act1 extends Actor{

        public Act1() {
            // Starts on the unpressed texture and assigns the outer-class field, not a field of
            // the actor itself.
            buttonact1 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Draws the sprite as a plain texture region at the actor's position and size, so the
            // sprite's own position, scale and color don't affect the result.
            batch.draw(buttonact1, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act2 extends Actor{

        public Act2() {
            buttonact2 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact2, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act3 extends Actor{

        public Act3() {
            buttonact3 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact3, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act4 extends Actor{

        public Act4() {
            buttonact4 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact4, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act5 extends Actor{

        public Act5() {
            buttonact5 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact5, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act6 extends Actor{

        public Act6() {
            buttonact6 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact6, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act7 extends Actor{

        public Act7() {
            buttonact7 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact7, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act8 extends Actor{

        public Act8() {
            buttonact8 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact8, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act9 extends Actor{

        public Act9() {
            buttonact9 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact9, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act10 extends Actor{

        public Act10() {
            buttonact10 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact10, getX(), getY(), getWidth(), getHeight());
        }
    }

    public class Act11 extends Actor{

        public Act11() {
            buttonact11 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact11, getX(), getY(), getWidth(), getHeight());
        }
    }

    /**
     * The last pad: it sits at the bottom-right of the grid and draws buttonact12.
     */
    public class Act12 extends Actor{

        public Act12() {
            buttonact12 = new Sprite(AssetsGame.manager.get("button.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(buttonact12, getX(), getY(), getWidth(), getHeight());
        }
    }

    /**
     * Preset button actor. Its sprite uses presetbutton.png and, unlike the pads, is never
     * retextured.
     */
    public class ActPreset extends Actor{

        public ActPreset() {
            actpresed = new Sprite(AssetsGame.manager.get("presetbutton.png", Texture.class));
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(actpresed, getX(), getY(), getWidth(), getHeight());
        }
    }


    /**
     * Attaches listeners so that touching a pad sets its touchdown flag and releasing it clears
     * the flag, and so that clicking the preset button leaves this screen. The listeners don't
     * play sounds themselves.
     */
    public void ClickButtons(){

        button_1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown1 = true;
                return touchdown1;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the flag changes here; TouchedChange sees it on the next frame, restores
                // the texture and stops the sound.
                touchdown1 = false;
            }
        });

        // Pads 2 through 12 get the same press and release handling, each writing its own flag.
        button_2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown2 = true;
                return touchdown2;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown2 = false;
            }

        });

        button_3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown3 = true;
                return touchdown3;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown3 = false;
            }

        });

        button_4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown4 = true;
                return touchdown4;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown4 = false;
            }

        });

        button_5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown5 = true;
                return touchdown5;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown5 = false;
            }

        });

        button_6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown6 = true;
                return touchdown6;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown6 = false;
            }

        });

        button_7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown7 = true;
                return touchdown7;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown7 = false;
            }

        });

        button_8.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown8 = true;
                return touchdown8;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown8 = false;
            }

        });

        button_9.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown9 = true;
                return touchdown9;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown9 = false;
            }

        });

        button_10.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown10 = true;
                return touchdown10;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown10 = false;
            }

        });

        button_11.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown11 = true;
                return touchdown11;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown11 = false;
            }

        });

        button_12.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                touchdown12 = true;
                return touchdown12;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                touchdown12 = false;
            }

        });

        // ClickListener calls clicked only when a press is released over the button, so dragging
        // off the button cancels the switch.
        actPresed.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // 20 ms vibration as press feedback, the same pulse used for the back key.
                Gdx.input.vibrate(20);

                // Loads the next screen's textures first. Game.setScreen then calls this screen's
                // hide, which disposes it and clears AssetsGame.manager.
                presedload();

                ((Game) Gdx.app.getApplicationListener()).setScreen(new Preset());

            }

        });


        }


    /**
     * Only the viewport is updated. The camera keeps the position set in show, so the world stays
     * at 0..720 by 0..1280 inside the fitted area.
     */
    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    /**
     * Nothing is saved or released on pause; sounds and textures stay loaded.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Leaving the screen, for example through Game.setScreen in the preset click handler, releases
     * all of its resources in one step.
     */
    @Override
    public void hide() {

        dispose();
    }

    @Override
    public void dispose() {

        // clear unloads every asset held by AssetsGame.manager, including the button textures that
        // TouchedChange looks up, so this screen must not render after this point.
        AssetsGame.manager.clear();
        // Each Sound is released individually because it was created directly through Gdx.audio,
        // not through an asset manager.
        s1.dispose();
        s2.dispose();
        s3.dispose();
        s4.dispose();
        s5.dispose();
        s6.dispose();
        s7.dispose();
        s8.dispose();
        s9.dispose();
        s10.dispose();
        s11.dispose();
        s12.dispose();
        // The stage was given an external batch, so disposing the stage does not dispose that
        // batch, and the batch needs its own call.
        stage.dispose();
        batch.dispose();
    }
}
