/* Plain stand-in for the engine's texture atlas builder. */
package org.andengine.opengl.c.a.b.a;

public class a_2 {
    public a_2(final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
    }
}
