package com.norbevo.dldrumpads.screen;

import com.norbevo.dldrumpads.Assets.AssetsGame;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * Chooses the sound preset: dubstep (changepreset 1, the soundskrillex set) or electro
 * (changepreset 2, the soundduftpunk set). Its textures come from GameScreen.manager, which
 * GameScreen.presedload loaded; AssetsGame.manager was cleared when the pad screen was hidden.
 */
public class Preset implements Screen {

    private Stage stage;
    private SpriteBatch batch;
    private OrthographicCamera camera;
    private int w = 720, h = 1280;
    private Sprite bg, version, presetbar, backbutton, dubstep, electro;
    private Preferences pref;

    private ActSprite button_back;
    private ActSprite button_dubstep;
    private ActSprite button_electro;


    @Override
    public void show() {

        //Batch and Apply camera to Viewport, as in GameScreen:
        batch = new SpriteBatch();
        camera = new OrthographicCamera(w, h);
        camera.translate(w / 2, h / 2);
        FitViewport viewp = new FitViewport(w, h, camera);
        stage = new Stage(viewp, batch);

        //D R A W .. Create Sprites:
        bg = new Sprite(GameScreen.manager.get(GameScreen.drumbg, Texture.class));
        bg.setOrigin(0, 0);
        bg.setPosition(0, 0);

        // Where the logo bar is on the pad screen.
        presetbar = new Sprite(GameScreen.manager.get(GameScreen.pbar, Texture.class));
        presetbar.setOrigin(0, 0);
        presetbar.setPosition(0, h - 165);

        version = new Sprite(GameScreen.manager.get(GameScreen.pversion, Texture.class));
        version.setOrigin(0, 0);
        version.setPosition((w / 2) - 48, 120);

        backbutton = new Sprite(GameScreen.manager.get(GameScreen.backb, Texture.class));
        dubstep = new Sprite(GameScreen.manager.get(GameScreen.dubstepoff, Texture.class));
        electro = new Sprite(GameScreen.manager.get(GameScreen.electrooff, Texture.class));

        pref = Gdx.app.getPreferences("com.norbevo.dldrumpads.setting");
        PresetChange();

        ActersButtons();
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        bg.draw(batch);
        presetbar.draw(batch);
        version.draw(batch);
        batch.end();

        stage.draw();
        stage.act(Gdx.graphics.getDeltaTime());
    }


    /**
     * The stored preset shows its "on" image, the other its "off".
     */
    public void PresetChange(){
        int changepreset = pref.getInteger("changepreset");
        dubstep.setTexture(GameScreen.manager.get(changepreset == 1 ? GameScreen.dubstepon
                : GameScreen.dubstepoff, Texture.class));
        electro.setTexture(GameScreen.manager.get(changepreset == 2 ? GameScreen.electroon
                : GameScreen.electrooff, Texture.class));
    }

    /**
     * Stores the chosen preset for the next GameScreen.show and shows it at once.
     */
    public void SavePreset(int changepreset){
        Gdx.input.vibrate(20);
        pref.putInteger("changepreset", changepreset);
        pref.flush();
        PresetChange();
    }


    /**
     * The back button mirrors GameScreen's preset button at the top left. The two preset buttons
     * sit one above the other in the middle.
     */
    public void ActersButtons(){

        button_back = new ActSprite(backbutton);
        button_back.setSize(72, 72);
        button_back.setPosition(20, 1164);

        button_dubstep = new ActSprite(dubstep);
        button_dubstep.setSize(600, 200);
        button_dubstep.setPosition(60, 760);

        button_electro = new ActSprite(electro);
        button_electro.setSize(600, 200);
        button_electro.setPosition(60, 480);

        stage.addActor(button_back);
        stage.addActor(button_dubstep);
        stage.addActor(button_electro);

        ClickButtons();
    }


    /**
     * Draws its sprite stretched to the actor's bounds, like GameScreen's Act classes.
     */
    public class ActSprite extends Actor{

        private Sprite sprite;

        public ActSprite(Sprite sprite) {
            this.sprite = sprite;
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(sprite, getX(), getY(), getWidth(), getHeight());
        }
    }


    public void ClickButtons(){

        button_dubstep.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SavePreset(1);
            }
        });

        button_electro.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SavePreset(2);
            }
        });

        button_back.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                Gdx.input.vibrate(20);

                // GameScreen.hide cleared AssetsGame.manager; GameScreen.show needs it again.
                AssetsGame.load();

                ((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen());
            }
        });
    }


    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

        dispose();
    }

    /**
     * GameScreen.manager stays loaded; only this screen's own stage and batch go.
     */
    @Override
    public void dispose() {

        stage.dispose();
        batch.dispose();
    }
}
