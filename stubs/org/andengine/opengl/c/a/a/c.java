/* Plain stand-in for the engine's buildable bitmap texture atlas: building packs nothing. */
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.f;
import org.andengine.opengl.texture.TextureManager;

public class c extends a_2 {
    public c(final TextureManager pTextureManager, final int pWidth, final int pHeight, final f pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    /** Builds the atlas with pBuilder. */
    public void a(final org.andengine.opengl.c.a.b.a.a_2 pBuilder) throws org.andengine.opengl.c.a.b.a.b.a_2 {
    }
}
