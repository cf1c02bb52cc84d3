/*
 * Switches the game between its main menu, level select and level scenes, and prepares the sounds
 * and images each one uses in the shared GameContext singleton. Every public show or start method
 * first puts up the transition scene and then passes the engine a handler whose callback does the
 * heavier setup and calls setScene with the target scene. setScene is the one place that updates
 * currentScene and currentType, so scene changes should go through it. Image atlases and sounds
 * are built only when their GameContext fields are still null and are reused on later calls. The
 * theme atlas is rebuilt only when the chosen theme id differs from the one already stored.
 */
package com.jallavio.scene;

import com.jallavio.base.Scene;
import com.jallavio.scenes.GameMenuScene;
import com.jallavio.scenes.LevelScene;
import com.jallavio.scenes.LevelSelectScene;

import java.io.IOException;

import org.andengine.b.a_2;
import org.andengine.opengl.c.a.a.b;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;

/**
 * One shared instance, reached through getInstance, holds the scene objects that the show methods
 * set and reuse.
 */
public final class SceneManager {
    /**
     * The scene must not be null, because getType is called on it after it has been handed to the
     * engine.
     */
    public void setScene(Scene scene) {
        this.engine.a(scene);
        // currentScene and currentType change only after the engine call returns, so an exception
        // there leaves both fields at the previous scene.
        this.currentScene = scene;
        this.currentType = scene.getType();
    }

    /**
     * transitionScene and mainMenuScene have to be set before this is called, or setScene throws
     * on the null scene.
     */
    public void showMainMenu(final a_2 engine) {
        setScene(this.transitionScene); //显示loading
        // The atlas reloads and the switch to the menu happen in the callback passed to engine.a
        // rather than here, so the transition scene is in place before that work begins.
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                // The callback first passes its own handler to engine.b, and only then does the
                // menu setup.
                engine.b(pTimerHandler);
                GameContext gameContext = GameContext.getInstance();
                // Only these two menu atlases are touched here; nothing in this callback creates
                // or fills them, so they are expected to exist in GameContext already.
                gameContext.menuAtlas.f();
                gameContext.menuExtraAtlas.f();
                // The menu passes true to the activity call, and the level select further down
                // passes false.
                GameContext.getInstance().activity.a(true);
                // The outer this is used because, inside the anonymous callback, this refers to
                // the callback object.
                setScene(SceneManager.this.mainMenuScene);
            }
        }));
    }

    /**
     * Clears the stored level scene, runs prepareSceneChange on the calling thread, and builds the
     * level select scene and its atlas in the callback.
     */
    public void showLevelSelect(final a_2 engine) {
        setScene(this.transitionScene); //显示loading
        // Dropping the level scene here means startLevel or showLevel creates a new LevelScene the
        // next time a level is entered.
        this.levelScene = null;
        // prepareSceneChange runs before the callback is handed to the engine, while the
        // transition scene is already set.
        GameContext.getInstance().prepareSceneChange();
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);

                // levelSelectScene is assigned at the end of each run of this callback, so the
                // atlas is created and filled only on the first visit; later visits take the else
                // branch and only reload it.
                if (SceneManager.this.levelSelectScene == null){
                	GameContext gameContext = GameContext.getInstance();

                	// The atlas is kept in GameContext.levelSelectAtlas so the else branch can
                	// reach it on later visits.
                	gameContext.levelSelectAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);

                	// This base path is set before the file names below are looked up, so each
                	// name is relative to it.
                	b.a("gfx/level_select/");
                	// The two trailing numbers differ from file to file, and img16 is the only one
                	// here given without them.
                	gameContext.img12Region = b.a(gameContext.levelSelectAtlas, gameContext.activity, "doreamon_img12.png", 3, 1);
                    gameContext.img15Region = b.a(gameContext.levelSelectAtlas, gameContext.activity, "doreamon_img15.png", 2, 1);
                	gameContext.img13Region = b.a(gameContext.levelSelectAtlas, gameContext.activity, "doreamon_img13.png", 2, 1);
                	gameContext.img11Region = b.a(gameContext.levelSelectAtlas, gameContext.activity, "doreamon_img11.png", 2, 1);
                	gameContext.img14Region = b.a(gameContext.levelSelectAtlas, gameContext.activity, "doreamon_img14.png", 1, 3);
                    gameContext.img16Region = b.a(gameContext.levelSelectAtlas, gameContext.activity, "doreamon_img16.png");
                	
                    // If the call that takes the new one-one object throws, the handler runs
                    // org.andengine.g.d.a_2.b() and does not call f() on the atlas, but the code
                    // after the try still builds and shows the scene.
                    try {
    					gameContext.levelSelectAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
    					gameContext.levelSelectAtlas.f();
    				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
    					org.andengine.g.d.a_2.b();
    				}
                }
                else{
                	// On later visits the same atlas object is kept, and only f() is called on it
                	// again.
                	GameContext.getInstance().levelSelectAtlas.f();
                }
                GameContext.getInstance().activity.a(false);
                // A new LevelSelectScene is created on every visit, even though the atlas it uses
                // is built only once.
                SceneManager.this.levelSelectScene = new LevelSelectScene();
                setScene(SceneManager.this.levelSelectScene);
            }
        }));
    }

    /**
     * Unlike showLevel, this builds the LevelScene without loading any sounds or images and
     * without calling prepareSceneChange or prepareLevel.
     */
    public void startLevel(final a_2 engine, final int level) {
        setScene(this.transitionScene); //显示loading
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                engine.b(pTimerHandler);

                SceneManager.this.levelScene = new LevelScene(level);
                SceneManager.this.setScene(SceneManager.this.levelScene);
            }
        }));
    }

    /**
     * Loads the sounds for the level on the calling thread, runs prepareSceneChange and
     * prepareLevel, then builds the level images and the LevelScene in the callback.
     */
    public void showLevel(final a_2 engine, final int level) {
        setScene(this.transitionScene); //显示loading
        
        // Only exact matches load sounds: for example, level 10 or 20 load sound38, while level 15
        // falls through every branch and loads none.
        if (level == 10 || level == 20) {
			GameContext gameContext = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				// The null check makes the load happen only once; a later visit to level 10 or 20
				// reuses the stored sound.
				if (gameContext.sound38 == null) {
					gameContext.sound38 = org.andengine.a.c.b.a(
							gameContext.engine.c(),
							gameContext.activity, "doreamon_sound38.mp3");

				}
			} catch (IOException e) {
				// A failed load is printed and skipped, so the field stays null and the level
				// still starts; the next visit to such a level tries again.
				e.printStackTrace();
			}
        }
        else if (level == 30 || level == 40){
        	GameContext gameContext = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				if (gameContext.sound6 == null) {
					// Whether sound23, sound37 and sound32 get loaded depends only on sound6: once
					// sound6 is set, none of the four is loaded again.
					gameContext.sound6 = org.andengine.a.c.b.a(
							gameContext.engine.c(),
							gameContext.activity, "doreamon_sound6.mp3");
	        		// If this or a later load throws, sound6 is already set, so the sounds after
	        		// the failing one are not retried on later visits.
	        		gameContext.sound23 = org.andengine.a.c.b.a(
							gameContext.engine.c(),
							gameContext.activity, "doreamon_sound23.mp3");
		        	gameContext.sound37= org.andengine.a.c.b.a(
							gameContext.engine.c(),
							gameContext.activity, "doreamon_sound37.mp3");
		        	gameContext.sound32= org.andengine.a.c.b.a(
							gameContext.engine.c(),
							gameContext.activity, "doreamon_sound32.mp3");

				}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        else if (level == 50){
        	GameContext gameContext = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				if (gameContext.sound16 == null) {
					// Level 50 is the only level that loads sound16 here.
					gameContext.sound16 = org.andengine.a.c.b.a(
							gameContext.engine.c(),
							gameContext.activity, "doreamon_sound16.mp3");

				}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        else if (level == 60){
        	GameContext gameContext = GameContext.getInstance();
			org.andengine.a.c.b.a("mfx/");
			try {
				if (gameContext.sound47 == null) {
					// Level 60 is the only level that loads sound47 here.
					gameContext.sound47 = org.andengine.a.c.b.a(
							gameContext.engine.c(),
							gameContext.activity, "doreamon_sound47.mp3");

				}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        else if (level == 70 || level == 80){
			// Levels 70 through 120 in steps of ten share this one call; the three branches do the
			// same thing.
			GameContext.getInstance().loadLateLevelSounds();
        }
        else if (level == 90 || level == 100){
			GameContext.getInstance().loadLateLevelSounds();
        }
        else if (level == 110 || level == 120){
			GameContext.getInstance().loadLateLevelSounds();
        }
        
		// Both calls run after the sounds are loaded and before the callback is passed to the
		// engine.
		GameContext.getInstance().prepareSceneChange();
		GameContext.getInstance().prepareLevel();
        
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {

            @Override
            public void a(org.andengine.b.b.b.b pTimerHandler) {
                // The level setup below runs only after the callback has passed its own handler to
                // engine.b.
                engine.b(pTimerHandler);

				GameContext gameContext = GameContext.getInstance();
				// Every image name below is looked up relative to this base path.
				b.a("gfx/game/");
				// the shared game atlases are created only once and reloaded afterwards
				if (gameContext.mainGameAtlas == null && gameContext.secondGameAtlas == null && gameContext.thirdGameAtlas == null){
					// This block runs only on the first level shown; every atlas the later steps
					// use, themeAtlas, levelItemAtlas and levelSpriteAtlas included, is created
					// here.
					gameContext.mainGameAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);
					gameContext.secondGameAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);
					gameContext.thirdGameAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);
					gameContext.themeAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);
					gameContext.fourthGameAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);
					gameContext.levelSpriteAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);
					gameContext.wideAtlas = new c(gameContext.activity.k(), 1024, 512, f.b);
					gameContext.smallAtlas = new c(gameContext.activity.k(), 512, 256, f.b);
					gameContext.iconAtlas = new c(gameContext.activity.k(), 128, 128, f.b);
					gameContext.levelItemAtlas = new c(gameContext.activity.k(), 128, 128, f.b);
					// tallAtlas is the only one here built with f.i instead of f.b.
					gameContext.tallAtlas = new c(gameContext.activity.k(), 256, 512, f.i);
					
					gameContext.img45Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img45.png", 6, 1);
					gameContext.img29Region = b.a(gameContext.tallAtlas, gameContext.activity, "doreamon_img29.png", 3, 3);
					gameContext.img46Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img46.png", 3,1);
					gameContext.img19Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img19.png");
					gameContext.img69Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img69.png");
					gameContext.img61Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img61.png", 4, 1);
					gameContext.img47Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img47.png", 4, 1);
					gameContext.img82Region= b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img82.png", 4, 1);
					gameContext.img67Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img67.png", 2, 1);
					gameContext.img28Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img28.png", 4, 1);
					gameContext.img65Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img65.png", 2, 1);
					
					// This atlas is kept only in a local variable, so nothing else in this class
					// can reach it after f() is called at the end of this block.
					org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(gameContext.activity.k(), 16, 512, f.d);
					gameContext.img59Region = b.a(atlas, gameContext.activity, "doreamon_img59.png");
					atlas.f();
					
					gameContext.img51Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img51.png", 1, 1);
					gameContext.img84Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img84.png", 1, 5);
					gameContext.img20Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img20.png");
					gameContext.img54Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img54.png");
					gameContext.img48Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img48.png", 2, 1);
					gameContext.img81Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img81.png", 2, 1);
					gameContext.img71Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img71.png", 2, 1);
					gameContext.img91Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img91.png", 2, 1);
					gameContext.img73Region= b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img73.png", 2, 1);
					gameContext.img93Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img93.png", 1, 3);
					gameContext.img76Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img76.png", 9, 1);
					gameContext.img50Region = b.a(gameContext.fourthGameAtlas, gameContext.activity, "doreamon_img50.png", 1, 1);
					gameContext.img77Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img77.png", 2, 1);
					gameContext.img63Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img63.png", 5, 1);
					gameContext.img25Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img25.png", 3, 1);
					gameContext.img62Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img62.png", 5, 1);
					gameContext.img41Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img41.png", 3, 2);
					gameContext.img34Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img34.png", 2, 1);
					gameContext.img92Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img92.png", 5, 1);
					gameContext.img78Region = b.a(gameContext.smallAtlas, gameContext.activity, "doreamon_img78.png", 5, 1);
					gameContext.img53Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img53.png", 5, 1);
					gameContext.img60Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img60.png", 5, 1);
					gameContext.img68Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img68.png", 5, 1);
					gameContext.img39Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img39.png", 3, 1);
					gameContext.img52Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img52.png", 7, 1);
					gameContext.img90Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img90.png");
					gameContext.img95Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img95.png", 3, 1);
					gameContext.img24Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img24.png", 4, 1);
					gameContext.img44Region = b.a(gameContext.secondGameAtlas, gameContext.activity, "doreamon_img44.png", 2, 5);
					gameContext.img31Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img31.png", 2, 1);
					gameContext.img38Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img38.png", 2, 1);
					gameContext.img85Region = b.a(gameContext.mainGameAtlas, gameContext.activity, "doreamon_img85.png", 2, 1);
					gameContext.img57Region = b.a(gameContext.thirdGameAtlas, gameContext.activity, "doreamon_img57.png");
					gameContext.img32Region = b.a(gameContext.thirdGameAtlas, gameContext.activity, "doreamon_img32.png", 2, 1);
					gameContext.img55Region = b.a(gameContext.thirdGameAtlas, gameContext.activity, "doreamon_img55.png", 9, 4);
					gameContext.img86Region = b.a(gameContext.thirdGameAtlas, gameContext.activity, "doreamon_img86.png", 2, 1);
					gameContext.img26Region = b.a(gameContext.thirdGameAtlas, gameContext.activity, "doreamon_img26.png", 2, 1);
					gameContext.img37Region = b.a(gameContext.fourthGameAtlas, gameContext.activity, "doreamon_img37.png");
					gameContext.img56Region = b.a(gameContext.fourthGameAtlas, gameContext.activity, "doreamon_img56.png");
					gameContext.img43Region = b.a(gameContext.fourthGameAtlas, gameContext.activity, "doreamon_img43.png", 4, 1);
					gameContext.img21Region = b.a(gameContext.fourthGameAtlas, gameContext.activity, "doreamon_img21.png", 1, 1);
					gameContext.img18Region = b.a(gameContext.thirdGameAtlas, gameContext.activity, "doreamon_img18.png");
					gameContext.img40Region = b.a(gameContext.fourthGameAtlas, gameContext.activity, "doreamon_img40.png", 2, 1);
					gameContext.img17Region = b.a(gameContext.fourthGameAtlas, gameContext.activity, "doreamon_img17.png", 5, 1);
					gameContext.img83Region = b.a(gameContext.wideAtlas, gameContext.activity, "doreamon_img83.png");
					gameContext.img49Region = b.a(gameContext.iconAtlas, gameContext.activity, "doreamon_img49.png");
					
					// A failure on any atlas jumps straight to the catch, so the atlases after it
					// in this list do not get their f() call.
					try {
						gameContext.mainGameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gameContext.mainGameAtlas.f();
						gameContext.secondGameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gameContext.secondGameAtlas.f();
						gameContext.thirdGameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gameContext.thirdGameAtlas.f();
						gameContext.fourthGameAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gameContext.fourthGameAtlas.f();
						// wideAtlas is given (0, 0) where the others in this list are given (1,
						// 1).
						gameContext.wideAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
						gameContext.wideAtlas.f();
						gameContext.smallAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gameContext.smallAtlas.f();
						gameContext.iconAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gameContext.iconAtlas.f();
						// themeAtlas, levelSpriteAtlas and levelItemAtlas are left out here
						// because they are filled and handled in the steps after this block.
						gameContext.tallAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
						gameContext.tallAtlas.f();
					} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
						org.andengine.g.d.a_2.b();
					}
				}
				else{
					// On later levels only these three atlases get f() called again; the regions
					// stored on the first pass are reused.
					gameContext.mainGameAtlas.f();
					gameContext.secondGameAtlas.f();
					gameContext.thirdGameAtlas.f();
				}
				// The level item image is chosen on every call: levels up to 80 use img42, 81 to
				// 100 use img89, and above 100 use img42 again, so level 95 gets img89 and level
				// 101 gets img42.
				if (level <= 80){
					gameContext.levelItemRegion = b.a(gameContext.levelItemAtlas, gameContext.activity, "doreamon_img42.png", 1, 1);
				}
				else if (level > 80 && level <= 100){
					gameContext.levelItemRegion = b.a(gameContext.levelItemAtlas, gameContext.activity, "doreamon_img89.png", 1, 1);
				}
				else if (level > 100 ){
					gameContext.levelItemRegion = b.a(gameContext.levelItemAtlas, gameContext.activity, "doreamon_img42.png", 1, 1);
				}
				try {
					// Each call adds a new region to levelItemAtlas and then passes it the
					// one-zero object and calls f().
					gameContext.levelItemAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
					gameContext.levelItemAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}
				// The branches cover every int, so every level gets a sprite region; for example
				// level 65 goes to the 61 to 80 range and uses img35 with 4 and 4.
				if (level <= 20) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity, "doreamon_img22.png",
							5, 2);
				} else if (level > 20 && level <= 40) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity, "doreamon_img27.png",
							4, 2);
				} else if (level > 40 && level <= 60) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity, "doreamon_img23.png",
							4, 2);
				} else if (level >60 && level <= 80) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity, "doreamon_img35.png",
							4, 4);
				} else if (level > 80 && level <= 100) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity, "doreamon_img33.png",
							4, 4);
				} else if (level > 100 ) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity, "doreamon_img30.png",
							4, 4);
				}
				try {
					// As with the item atlas, this runs on every level, after the new region has
					// been added.
					gameContext.levelSpriteAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
					gameContext.levelSpriteAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}
				
				// the theme atlas is rebuilt only when the theme changes
				boolean themeChanged = true;
				// The multiple-of-ten test comes before the range checks, so level 20 gets theme 7
				// and not theme 1, while level 35 fails this test and lands in the 21 to 40 range,
				// giving theme 2.
				if (level % 10 == 0){
            		if (gameContext.currentThemeId != 7) {
            			// The list is cleared only when the theme id differs, so visiting levels
            			// 21 and 22 in a row adds img36 once.
            			gameContext.levelThemeRegions.clear();
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img75.png"));
                        gameContext.currentThemeId = 7;
                    } else {
                        themeChanged = false;
                    }
            	}
            	else if(level <= 20){
            		if (gameContext.currentThemeId != 1) {
            			gameContext.levelThemeRegions.clear();
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img66.png"));
                        gameContext.currentThemeId = 1;
                    } else {
                        themeChanged = false;
                    }
            	}
            	else if(level > 20 && level <= 40){
            		if (gameContext.currentThemeId != 2) {
            			gameContext.levelThemeRegions.clear();
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img36.png"));
                        gameContext.currentThemeId = 2;
                    } else {
                        themeChanged = false;
                    }
            	}
            	else if(level > 40 && level <= 60){
            		if (gameContext.currentThemeId != 4) {
            			gameContext.levelThemeRegions.clear();
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img64.png"));
                        gameContext.currentThemeId = 4;
                    } else {
                        themeChanged = false;
                    }
            	}
            	else if(level > 60 && level <= 80){
            		// This is the only theme that adds two regions to the list.
            		if (gameContext.currentThemeId != 5) {
            			gameContext.levelThemeRegions.clear();
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img87.png"));
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img94.png"));
                        gameContext.currentThemeId = 5;
                    } else {
                        themeChanged = false;
                    }
            	}
            	else if(level > 80 && level <= 100){
            		if (gameContext.currentThemeId != 6) {
            			gameContext.levelThemeRegions.clear();
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img70.png"));
                        gameContext.currentThemeId = 6;
                    } else {
                        themeChanged = false;
                    }
            	}
            	else if(level > 100 && level <= 120){
            		if (gameContext.currentThemeId != 8) {
            			gameContext.levelThemeRegions.clear();
                        gameContext.levelThemeRegions.add(b.a(gameContext.themeAtlas, gameContext.activity, "doreamon_img58.png"));
                        gameContext.currentThemeId = 8;
                    } else {
                        themeChanged = false;
                    }
            	}
            	else {
            		themeChanged = false;
            	}
            	// Only a changed theme gets the new zero-zero object and then f(); an unchanged
            	// theme just calls f() again on the atlas as it is.
            	if (themeChanged) {
                    try {
                        gameContext.themeAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                        gameContext.themeAtlas.f();
                    } catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
                        org.andengine.g.d.a_2.b();
                    }
            	}
            	else{
            		gameContext.themeAtlas.f();
            	}
                // The new LevelScene is created only after every atlas step above has finished.
                SceneManager.this.levelScene = new LevelScene(level);
                SceneManager.this.setScene(SceneManager.this.levelScene);
            }
        }));
    }
    
    /**
     * The instance is created when the class is first initialized, so every caller gets that same
     * object.
     */
    public static SceneManager getInstance() {
        return instance;
    }

    /**
     * The engine is read once, in the constructor, from GameContext; the show methods use the
     * engine passed in as a parameter instead.
     */
    private a_2 engine;

    /**
     * Singleton
     */
    private static final SceneManager instance = new SceneManager();
    /**
     * These public scene fields are assigned outside this class; setScene reads transitionScene
     * and mainMenuScene, so both need to be set before the show methods are used.
     */
    public Scene startScene;
    public Scene mainMenuScene;
    public GameMenuScene transitionScene;
    public Scene currentScene;
    /**
     * The null test in showLevelSelect uses this field to decide whether the level select atlas
     * still has to be built.
     */
    private Scene levelSelectScene;
    /**
     * Set to null by showLevelSelect and replaced with a new LevelScene on every startLevel or
     * showLevel.
     */
    private Scene levelScene;

    /**
     * Starts as TYPE_MENU and afterwards holds whatever getType returned for the last scene passed
     * to setScene.
     */
    private int currentType;

    /**
     * Integer scene type codes from 1 to 5.
     */
    public static final class SceneType {

        public static final int TYPE_MENU = 1;
        public static final int TYPE_LEVEL_SELECT = 2;
        public static final int TYPE_GAME = 3;
        public static final int TYPE_RESULT = 4;
        public static final int TYPE_LOADING = 5;

        /**
         * Holds the five codes in ascending order, the same order they are declared in above.
         */
        private static final int VALUES[] = { TYPE_MENU, TYPE_LEVEL_SELECT, TYPE_GAME, TYPE_RESULT, TYPE_LOADING };

    }

    /**
     * Because the static instance is built while the class is being initialized,
     * GameContext.getInstance() runs at that point too.
     */
    public SceneManager() {
        this.currentType = SceneType.TYPE_MENU;
        // The engine is copied at construction, so if GameContext has not set its engine by then,
        // this field keeps null.
        this.engine = GameContext.getInstance().engine;
    }

}
