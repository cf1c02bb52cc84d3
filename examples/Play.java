/*
 * Runs GameActivity off a device and walks its scene flow, printing what each step shows. onCreate
 * sets GameContext up and asks for the main menu. Then, for each level given on the command line,
 * it asks SceneManager for level select, showLevel and startLevel. After every request, tick
 * samples the engine's scene, advances its timer handlers by 0.1 s and samples it again. The
 * engine and the GameContext and SceneManager singletons are the only state shared across the run,
 * so each level starts from what the previous one left.
 */
import com.jallavio.GameActivity;
import com.jallavio.base.Scene;
import com.jallavio.scene.GameContext;
import com.jallavio.scene.SceneManager;
import com.jallavio.scenes.LevelScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.b.a_2;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Plays the scene flow as the engine and the player's taps would: the start, then for each
 * level N given as an argument, level select, showLevel(N) and startLevel(N). After each call
 * the engine is advanced by 0.1 s and one line is printed.
 */
public class Play {
    public static void main(String[] args) {
        GameActivity activity = new GameActivity();
        // onCreate runs onCreateResources before onCreateScene, so GameContext holds the engine by
        // the time SceneManager first uses it.
        activity.onCreate();
        a_2 engine = activity.getEngine();
        tick("start", engine, false);
        SceneManager sceneManager = SceneManager.getInstance();
        for (String arg : args) {
            // A non-numeric argument throws NumberFormatException and ends the run. Zero and
            // negative numbers are passed on unchanged.
            int level = Integer.parseInt(arg);
            sceneManager.showLevelSelect(engine);
            tick("showLevelSelect", engine, false);
            sceneManager.showLevel(engine, level);
            tick("showLevel(" + level + ")", engine, true);
            // The tests expect startLevel to load nothing, so the assets printed here are those
            // the preceding showLevel chose.
            sceneManager.startLevel(engine, level);
            tick("startLevel(" + level + ")", engine, true);
        }
    }

    private static void tick(String pAsked, a_2 pEngine, boolean pLevel) {
        // The scene is read before onUpdate because a timer callback may replace it during the
        // update.
        String before = describe((Scene) pEngine.getScene());
        // The engine only adds this time to each registered handler, and a handler fires once its
        // total reaches its own seconds. If no handler is due, the before and after scenes match.
        pEngine.onUpdate(0.1f);
        StringBuilder line = new StringBuilder(pAsked + ": " + before + " -> " + describe((Scene) pEngine.getScene()));
        if (pLevel) {
            GameContext gameContext = GameContext.getInstance();
            List<String> theme = new ArrayList<String>();
            for (TextureRegion region : gameContext.levelThemeRegions) {
                theme.add(region.getAssetPath());
            }
            List<String> sounds = new ArrayList<String>();
            // c() returns the engine's one SoundManager, and the sound factory appends every sound
            // it makes there. The printed list therefore grows across levels and is never reset.
            for (Sound sound : pEngine.c().getSounds()) {
                sounds.add(sound.getAssetPath());
            }
            line.append(" item=").append(gameContext.levelItemRegion.getAssetPath())
                    .append(" sprite=").append(gameContext.levelSpriteRegion.getAssetPath())
                    .append(" theme=").append(theme).append(" sounds=").append(sounds);
        }
        System.out.println(line);
    }

    private static String describe(Scene pScene) {
        // For example, a LevelScene built for level 30 prints as "LevelScene type", its getType()
        // number, then "level 30".
        String text = pScene.getClass().getSimpleName() + " type " + pScene.getType();
        return pScene instanceof LevelScene ? text + " level " + ((LevelScene) pScene).getLevel() : text;
    }
}
