package com.jallavio.scene;

import com.jallavio.GameActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.b.a_2;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Singleton that holds the engine, the activity and the atlases, regions and sounds that
 * SceneManager loads.
 */
public final class GameContext {
    private static final GameContext instance = new GameContext();

    public a_2 engine;
    public GameActivity activity;

    public c menuAtlas;
    public c menuExtraAtlas;
    public c levelSelectAtlas;
    public c mainGameAtlas;
    public c secondGameAtlas;
    public c thirdGameAtlas;
    public c fourthGameAtlas;
    public c themeAtlas;
    public c levelSpriteAtlas;
    public c levelItemAtlas;
    public c wideAtlas;
    public c smallAtlas;
    public c iconAtlas;
    public c tallAtlas;

    // level select
    public TextureRegion img11Region, img12Region, img13Region, img14Region, img15Region, img16Region;
    // the shared game atlases
    public TextureRegion img17Region, img18Region, img19Region, img20Region, img21Region, img24Region,
            img25Region, img26Region, img28Region, img29Region, img31Region, img32Region, img34Region,
            img37Region, img38Region, img39Region, img40Region, img41Region, img43Region, img44Region,
            img45Region, img46Region, img47Region, img48Region, img49Region, img50Region, img51Region,
            img52Region, img53Region, img54Region, img55Region, img56Region, img57Region, img59Region,
            img60Region, img61Region, img62Region, img63Region, img65Region, img67Region, img68Region,
            img69Region, img71Region, img73Region, img76Region, img77Region, img78Region, img81Region,
            img82Region, img83Region, img84Region, img85Region, img86Region, img90Region, img91Region,
            img92Region, img93Region, img95Region;
    // chosen by the level
    public TextureRegion levelItemRegion;
    public TextureRegion levelSpriteRegion;
    public final List<TextureRegion> levelThemeRegions = new ArrayList<TextureRegion>();
    public int currentThemeId = 0;

    public Sound sound6, sound16, sound23, sound32, sound37, sound38, sound47;

    public static GameContext getInstance() {
        return instance;
    }

    /**
     * Keeps the engine and the activity and makes the menu atlases, which the main menu loads.
     */
    public void setup(final a_2 pEngine, final GameActivity pActivity) {
        this.engine = pEngine;
        this.activity = pActivity;
        this.menuAtlas = new c(pActivity.k(), 1024, 1024, f.b);
        this.menuExtraAtlas = new c(pActivity.k(), 1024, 1024, f.b);
    }

    /**
     * Unloads the atlases that the show methods load again with f(); those loaded only once stay.
     */
    public void prepareSceneChange() {
        for (c atlas : new c[] { this.menuAtlas, this.menuExtraAtlas, this.levelSelectAtlas, this.mainGameAtlas,
                this.secondGameAtlas, this.thirdGameAtlas, this.themeAtlas }) {
            if (atlas != null) {
                atlas.unload();
            }
        }
    }

    /**
     * Empties and unloads the level item and sprite atlases, so that each level's build holds only
     * its own item and sprite sheet.
     */
    public void prepareLevel() {
        for (c atlas : new c[] { this.levelItemAtlas, this.levelSpriteAtlas }) {
            if (atlas != null) {
                atlas.clearTextureAtlasSources();
                atlas.unload();
            }
        }
    }

    /**
     * Loads the sounds of levels 10 to 60 at once, each only while it is still null.
     */
    public void loadLateLevelSounds() {
        org.andengine.a.c.b.a("mfx/");
        try {
            if (this.sound38 == null) {
                this.sound38 = this.loadSound("doreamon_sound38.mp3");
            }
            if (this.sound6 == null) {
                this.sound6 = this.loadSound("doreamon_sound6.mp3");
                this.sound23 = this.loadSound("doreamon_sound23.mp3");
                this.sound37 = this.loadSound("doreamon_sound37.mp3");
                this.sound32 = this.loadSound("doreamon_sound32.mp3");
            }
            if (this.sound16 == null) {
                this.sound16 = this.loadSound("doreamon_sound16.mp3");
            }
            if (this.sound47 == null) {
                this.sound47 = this.loadSound("doreamon_sound47.mp3");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Sound loadSound(final String pFileName) throws IOException {
        return org.andengine.a.c.b.a(this.engine.c(), this.activity, pFileName);
    }
}
