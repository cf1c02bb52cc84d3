/* Plain stand-in for the engine's texture manager: nothing is uploaded. */
package org.andengine.opengl.texture;

public class TextureManager {
}
