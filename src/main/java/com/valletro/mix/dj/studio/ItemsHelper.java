package com.valletro.mix.dj.studio;

public class ItemsHelper {

    private final String name;
    private final String app_page;



    public ItemsHelper(String name, String app_page) {
        this.name = name;
        this.app_page = app_page;

    }

    public String getName() {
        return name;
    }

    /**
     * Returns the value passed as app_page.
     */
    public String getPathMusic() {
        return app_page;
    }


}
