/* Plain stand-in for the engine's texture options: only the constants the game names. */
package org.andengine.opengl.c;

public class f {
    public static final f b = new f();
    public static final f d = new f();
    public static final f i = new f();
}
