/*
 * Wraps a raw byte array and also carries a fixed JSON listing of preset tracks.
 */
package com.valletro.mix.dj.studio;

public class AudioData {

    /**
     * The constructor keeps the caller's array reference, so changes made through either reference
     * are seen by both.
     */
    public byte[] bytes;

    /**
     * This JSON holds a data_app array of five objects, each with a file_location URL and a
     * file_name display title.
     */
    public static String AudiList = "{\"data_app\":[{\"file_location\":\"http://203.0.113.10/preset/egzod-paper-crowns-feat-leo-the-kind-ncs-release.mp3\",\"file_name\":\"Egzod Paper Crowns Feat Leo The Kind Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electric-joy-ride-origin-ncs-release.mp3\",\"file_name\":\"Electric Joy Ride Origin Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light--jordan-kelvin-james-wait-for-you-feat-anna-yvette-ncs-release.mp3\",\"file_name\":\"Electro Light Jordan Kelvin James Wait For You Feat Anna Yvette Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light-fall-for-gravity-feat-nathan-brumley-ncs-release.mp3\",\"file_name\":\"Electro Light Fall For Gravity Feat Nathan Brumley Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light-feat-iain-mannix-clearly-venemy-remix.mp3\",\"file_name\":\"Electro Light Feat Iain Mannix Clearly Venemy Remix\"}]}";


    public AudioData(byte[] bytes) {
        this.bytes = bytes;
    }


}
