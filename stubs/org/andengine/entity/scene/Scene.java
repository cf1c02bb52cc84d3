/* Plain stand-in for the engine's scene: it draws nothing. */
package org.andengine.entity.scene;

public class Scene {
}
