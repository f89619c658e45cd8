/*
 * Holds a name and a music path as an immutable pair, set once in the constructor and only read
 * afterwards.
 */
package com.valletro.mix.dj.studio;

public class ItemsHelper {

    private final String name;
    private final String pathMusic;



    public ItemsHelper(String name, String pathMusic) {
        this.name = name;
        this.pathMusic = pathMusic;

    }

    public String getName() {
        return name;
    }

    /**
     * Returns the value passed as pathMusic.
     */
    public String getPathMusic() {
        return pathMusic;
    }


}
