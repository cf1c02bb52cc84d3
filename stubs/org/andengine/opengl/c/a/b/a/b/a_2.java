/* Plain stand-in for the engine's texture atlas builder exception. */
package org.andengine.opengl.c.a.b.a.b;

public class a_2 extends Exception {
    private static final long serialVersionUID = 1L;
}
