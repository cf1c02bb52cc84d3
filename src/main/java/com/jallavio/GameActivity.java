package com.jallavio;

import com.jallavio.scene.GameContext;
import com.jallavio.scene.SceneManager;
import com.jallavio.scenes.GameMenuScene;
import com.jallavio.scenes.MainMenuScene;

import org.andengine.ui.activity.BaseGameActivity;

/**
 * The start of the game: sets GameContext up, then opens the main menu through the loading scene.
 */
public class GameActivity extends BaseGameActivity {
    @Override
    protected void onCreateResources() {
        // GameContext must hold the engine before SceneManager is first touched.
        GameContext.getInstance().setup(this.getEngine(), this);
    }

    @Override
    protected void onCreateScene() {
        SceneManager sceneManager = SceneManager.getInstance();
        sceneManager.transitionScene = new GameMenuScene();
        sceneManager.mainMenuScene = new MainMenuScene();
        sceneManager.showMainMenu(this.getEngine());
    }
}
