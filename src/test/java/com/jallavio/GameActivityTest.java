/*
 * Tests the scene flow through one GameActivity that start() creates once for the whole class.
 * start() runs onCreate, records the scene before and after one 0.1 s update, and records whether
 * both menu atlases are loaded. Each test then makes a SceneManager call and uses tick(), which
 * requires the loading scene to be showing and advances the engine once. All tests share the
 * engine and the singletons, and JUnit fixes no order among them, so each test sees the state the
 * previous ones left.
 */
package com.jallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallavio.base.Scene;
import com.jallavio.scene.GameContext;
import com.jallavio.scene.SceneManager;
import com.jallavio.scene.SceneManager.SceneType;
import com.jallavio.scenes.GameMenuScene;
import com.jallavio.scenes.LevelScene;
import com.jallavio.scenes.LevelSelectScene;
import com.jallavio.scenes.MainMenuScene;

import java.lang.reflect.Field;

import org.andengine.b.a_2;
import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job, each through the game as GameActivity starts it. */
public class GameActivityTest {
    private static GameActivity activity;
    private static a_2 engine;
    /**
     * These snapshots are taken in start() because later tests move the scene on and unload the
     * menu atlases.
     */
    private static Object sceneAtStart;
    private static Object sceneAfterTimer;
    private static boolean menuLoaded;

    @BeforeClass
    public static void start() {
        activity = new GameActivity();
        activity.onCreate();
        engine = activity.getEngine();
        sceneAtStart = engine.getScene();
        engine.onUpdate(0.1f);
        sceneAfterTimer = engine.getScene();
        menuLoaded = GameContext.getInstance().menuAtlas.isLoaded() && GameContext.getInstance().menuExtraAtlas.isLoaded();
    }

    private static Scene tick() {
        Scene before = (Scene) engine.getScene();
        // A call that did not put the loading scene up fails here, before any time passes.
        assertTrue(before instanceof GameMenuScene);
        engine.onUpdate(0.1f);
        return (Scene) engine.getScene();
    }

    @Test
    public void startShowsTheLoadingSceneThenTheMainMenu() {
        assertTrue(sceneAtStart instanceof GameMenuScene);
        assertTrue(sceneAfterTimer instanceof MainMenuScene);
        assertTrue(menuLoaded);
    }

    @Test
    public void levelSelectMakesItsAtlasOnceAndANewSceneEachVisit() {
        GameContext gameContext = GameContext.getInstance();
        SceneManager.getInstance().showLevelSelect(engine);
        Scene first = tick();
        org.andengine.opengl.c.a.a.c atlas = gameContext.levelSelectAtlas;
        assertEquals("gfx/level_select/doreamon_img11.png", gameContext.img11Region.getAssetPath());
        assertEquals(6, atlas.getTextureRegions().size());
        // The activity's a(boolean) has not been given true at this point.
        assertFalse(activity.getLastA());

        SceneManager.getInstance().showLevelSelect(engine);
        // The second visit has already unloaded the atlas before the tick. After the tick it is
        // loaded again, with still six regions, so they were not made a second time.
        assertFalse(atlas.isLoaded());
        Scene second = tick();
        assertTrue(second instanceof LevelSelectScene);
        assertNotSame(first, second);
        assertSame(atlas, gameContext.levelSelectAtlas);
        assertEquals(6, atlas.getTextureRegions().size());
        assertTrue(atlas.isLoaded());
    }

    @Test
    public void showLevelLoadsTheLevelsAssetsThenShowsIt() {
        GameContext gameContext = GameContext.getInstance();
        SceneManager.getInstance().showLevel(engine, 30);
        // The sound is checked before the tick, so level 30's sounds are expected from the
        // showLevel call itself.
        assertEquals("mfx/doreamon_sound6.mp3", gameContext.sound6.getAssetPath());
        Scene scene = tick();
        assertEquals(30, ((LevelScene) scene).getLevel());
        assertTrue(gameContext.mainGameAtlas.isLoaded() && gameContext.themeAtlas.isLoaded());
        assertEquals("gfx/game/doreamon_img27.png", gameContext.levelSpriteRegion.getAssetPath());
    }

    @Test
    public void startLevelShowsTheLevelAndLoadsNothing() {
        GameContext gameContext = GameContext.getInstance();
        Object sprite = gameContext.levelSpriteRegion;
        // The sprite and sound count are taken beforehand so the test can see that startLevel adds
        // no sound and chooses no new sprite.
        int sounds = engine.c().getSounds().size();
        SceneManager.getInstance().startLevel(engine, 70);
        Scene scene = tick();
        assertEquals(70, ((LevelScene) scene).getLevel());
        assertEquals(sounds, engine.c().getSounds().size());
        assertSame(sprite, gameContext.levelSpriteRegion);
    }

    @Test
    public void setSceneShowsTheSceneAndFollowsItsType() throws Exception {
        SceneManager sceneManager = SceneManager.getInstance();
        Scene scene = new LevelSelectScene();
        sceneManager.setScene(scene);
        assertSame(scene, engine.getScene());
        assertSame(scene, sceneManager.currentScene);
        // currentType is private, so reflection reads it to check that it follows the scene's
        // getType().
        Field currentType = SceneManager.class.getDeclaredField("currentType");
        currentType.setAccessible(true);
        assertEquals(SceneType.TYPE_LEVEL_SELECT, currentType.get(sceneManager));
    }
}
