/*
 * Checks the asset rules behind showLevel and GameContext's unload methods, all on one shared
 * engine. start() lets the main menu come up, opens level 1 and then visits level select once.
 * open(level) calls showLevel and advances 0.1 s so that the level is built. soundsAfter counts
 * how many sounds one open adds to the engine's sound manager, which only ever grows. forgetSounds
 * nulls GameContext's seven sound fields so that later opens load them again.
 */
package com.jallavio.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallavio.GameActivity;

import org.andengine.b.a_2;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules that showLevel and GameContext's preparation rest on. */
public class SceneRulesTest {
    private static a_2 engine;
    private static GameContext gameContext;

    @BeforeClass
    public static void start() {
        GameActivity activity = new GameActivity();
        activity.onCreate();
        engine = activity.getEngine();
        // This update lets the start-up timer finish before any level is opened.
        engine.onUpdate(0.1f);
        gameContext = GameContext.getInstance();
        // a level before level select's first visit: the levels after it still read gfx/game/
        open(1);
        SceneManager.getInstance().showLevelSelect(engine);
        engine.onUpdate(0.1f);
    }

    private static void open(int level) {
        SceneManager.getInstance().showLevel(engine, level);
        engine.onUpdate(0.1f);
    }

    private static int soundsAfter(int level) {
        int before = engine.c().getSounds().size();
        open(level);
        // For example, with 10 and 20 already opened, opening 30 finds sound6 null and adds
        // sound6, 23, 37 and 32, so this returns 4.
        return engine.c().getSounds().size() - before;
    }

    private static void forgetSounds() {
        // These are chained assignments: every field named on the line ends up null.
        gameContext.sound6 = gameContext.sound16 = gameContext.sound23 = gameContext.sound32 = null;
        gameContext.sound37 = gameContext.sound38 = gameContext.sound47 = null;
    }

    @Test
    public void soundsAreLoadedOnlyForTheTensAndOnlyOnce() {
        forgetSounds();
        // Level 45 is not a multiple of ten, so it adds nothing even with every sound null.
        assertEquals(0, soundsAfter(45));
        // Each tens level up to 60 is expected to add only its own group: 10 gives sound38, 30 the
        // group of four, 50 sound16 and 60 sound47. Levels 20 and 70 add none.
        assertEquals(1, soundsAfter(10));
        assertEquals("mfx/doreamon_sound38.mp3", gameContext.sound38.getAssetPath());
        assertEquals(0, soundsAfter(20));
        assertEquals(4, soundsAfter(30));
        assertEquals("mfx/doreamon_sound32.mp3", gameContext.sound32.getAssetPath());
        assertEquals(1, soundsAfter(50));
        assertEquals("mfx/doreamon_sound16.mp3", gameContext.sound16.getAssetPath());
        assertEquals(1, soundsAfter(60));
        assertEquals("mfx/doreamon_sound47.mp3", gameContext.sound47.getAssetPath());
        assertEquals(0, soundsAfter(70));

        forgetSounds();
        // With everything null again, level 110 is expected to add all seven at once, as
        // loadLateLevelSounds does when each of its null checks passes.
        assertEquals(7, soundsAfter(110));
        assertNotNull(gameContext.sound23);
        assertNotNull(gameContext.sound37);
        // All seven sounds are set by now, so level 120 adds none.
        assertEquals(0, soundsAfter(120));
    }

    @Test
    public void sharedGameAtlasesAreMadeOnceAndReloaded() {
        // Level 1 is opened first so that the shared atlases exist. Level 2 must then reuse the
        // same atlas and region objects, add no regions, and have all three atlases loaded again.
        open(1);
        c main = gameContext.mainGameAtlas;
        int regions = main.getTextureRegions().size();
        TextureRegion img45 = gameContext.img45Region;
        open(2);
        assertSame(main, gameContext.mainGameAtlas);
        assertSame(img45, gameContext.img45Region);
        assertEquals(regions, main.getTextureRegions().size());
        assertTrue(main.isLoaded() && gameContext.secondGameAtlas.isLoaded() && gameContext.thirdGameAtlas.isLoaded());
    }

    private static void assertItemAndSprite(int level, String item, String sprite, int columns, int rows) {
        open(level);
        assertEquals("gfx/game/doreamon_" + item + ".png", gameContext.levelItemRegion.getAssetPath());
        assertEquals("gfx/game/doreamon_" + sprite + ".png", gameContext.levelSpriteRegion.getAssetPath());
        assertEquals(columns, gameContext.levelSpriteRegion.getTileColumns());
        assertEquals(rows, gameContext.levelSpriteRegion.getTileRows());
        // each level's build holds only its own item and sprite sheet
        assertEquals(1, gameContext.levelItemAtlas.getTextureRegions().size());
        assertEquals(1, gameContext.levelSpriteAtlas.getTextureRegions().size());
    }

    @Test
    public void itemAndSpriteSheetFollowTheLevelRanges() {
        // These cases trace the range edges: 20 and 21 differ in sprite, as do 80 and 81, and 100
        // and 101. The item differs only for 81 to 100.
        assertItemAndSprite(0, "img42", "img22", 5, 2);
        assertItemAndSprite(20, "img42", "img22", 5, 2);
        assertItemAndSprite(21, "img42", "img27", 4, 2);
        assertItemAndSprite(60, "img42", "img23", 4, 2);
        assertItemAndSprite(80, "img42", "img35", 4, 4);
        assertItemAndSprite(81, "img89", "img33", 4, 4);
        assertItemAndSprite(100, "img89", "img33", 4, 4);
        assertItemAndSprite(101, "img42", "img30", 4, 4);
    }

    private static void assertTheme(int level, int themeId, String... images) {
        open(level);
        assertEquals(themeId, gameContext.currentThemeId);
        // The sizes are compared exactly because some themes have more than one region, for
        // example the two regions of level 65.
        assertEquals(images.length, gameContext.levelThemeRegions.size());
        for (int i = 0; i < images.length; i++) {
            assertEquals("gfx/game/doreamon_" + images[i] + ".png", gameContext.levelThemeRegions.get(i).getAssetPath());
        }
        assertTrue(gameContext.themeAtlas.isLoaded());
    }

    @Test
    public void themesChangeByRangeAndTensTakeThemeSeven() {
        // Tens such as 20 and 0 take theme 7 even where their neighbours differ, for example 21
        // takes theme 2. Negative level -5 takes theme 1.
        assertTheme(21, 2, "img36");
        assertTheme(20, 7, "img75");
        assertTheme(0, 7, "img75");
        assertTheme(-5, 1, "img66");
        assertTheme(65, 5, "img87", "img94");
        assertTheme(41, 4, "img64");
        assertTheme(95, 6, "img70");
        assertTheme(111, 8, "img58");

        // an unchanged theme is not rebuilt, and a level above 120 keeps the theme
        TextureRegion region = gameContext.levelThemeRegions.get(0);
        // The region count is saved so that reopening in theme 8 can be seen to add no theme
        // regions.
        int atlasRegions = gameContext.themeAtlas.getTextureRegions().size();
        assertTheme(115, 8, "img58");
        assertTheme(125, 8, "img58");
        assertSame(region, gameContext.levelThemeRegions.get(0));
        assertEquals(atlasRegions, gameContext.themeAtlas.getTextureRegions().size());
    }

    @Test
    public void preparationUnloadsOnlyWhatIsLoadedAgain() {
        // Level 45 is opened so that every atlas checked below exists and is loaded.
        open(45);
        // prepareSceneChange unloads just the seven atlases in its list. The other seven, which
        // are loaded only once, must stay loaded.
        gameContext.prepareSceneChange();
        for (c atlas : new c[] { gameContext.menuAtlas, gameContext.menuExtraAtlas, gameContext.levelSelectAtlas,
                gameContext.mainGameAtlas, gameContext.secondGameAtlas, gameContext.thirdGameAtlas, gameContext.themeAtlas }) {
            assertFalse(atlas.isLoaded());
        }
        for (c atlas : new c[] { gameContext.fourthGameAtlas, gameContext.wideAtlas, gameContext.smallAtlas,
                gameContext.iconAtlas, gameContext.tallAtlas, gameContext.levelItemAtlas, gameContext.levelSpriteAtlas }) {
            assertTrue(atlas.isLoaded());
        }
        // prepareLevel both clears the item and sprite atlases' regions and unloads them.
        gameContext.prepareLevel();
        for (c atlas : new c[] { gameContext.levelItemAtlas, gameContext.levelSpriteAtlas }) {
            assertFalse(atlas.isLoaded());
            assertTrue(atlas.getTextureRegions().isEmpty());
        }
    }
}
